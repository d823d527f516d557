-- 系统参数：让 GlobalData 指向本机替身 stubs/stub.py（端口 9400）
REPLACE INTO SYS_PARAM VALUES
	('stub1', 'CBYJ_URL', 'http://localhost:9400/areas', NULL, '船舶预警区域服务', '1', 'dataServer'),
	('stub2', 'HIKVISION_CMS_WSDL', 'http://localhost:9400/cms', NULL, '海康平台webservice', '1', 'dataServer'),
	('stub3', 'HIKVISION_PLATFORM_USER', 'admin', NULL, '海康平台用户', '1', 'dataServer'),
	('stub4', 'HIKVISION_PLATFORM_PWD', 'hik12345', NULL, '海康平台密码', '1', 'dataServer'),
	('stub5', 'HIKVISION_PLATFORM_URL', 'http://localhost:9400', NULL, '海康平台地址', '1', 'dataServer');
