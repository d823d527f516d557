-- 测试数据：scripts/test.sh 在 schema.sql 之后载入
DELETE FROM HB_SZD; DELETE FROM GQ; DELETE FROM JYR; DELETE FROM MT; DELETE FROM BW; DELETE FROM QSK;
DELETE FROM WHZYSQ; DELETE FROM AQ_USER; DELETE FROM CBYJ_AREA; DELETE FROM CBYJ; DELETE FROM CBGG;
DELETE FROM CBMC; DELETE FROM HB_CAMERA_DIR; DELETE FROM CAMERA; DELETE FROM SYS_PARAM;

INSERT INTO HB_SZD VALUES ('42', '湖北省', NULL), ('4201', '武汉市', '42'), ('4205', '宜昌市', '42');
INSERT INTO GQ VALUES (10, '1', '阳逻港区', '4201'), (11, '2', '汉口港区', '420102'), (12, '3', '宜昌港区', '4205');
INSERT INTO JYR VALUES (1, '1', '武汉港务集团', 10, '1'), (2, '2', '阳逻集装箱公司', 10, '0'), (3, '3', '宜昌港务公司', 12, '1');
INSERT INTO MT VALUES (1, '1', '一号码头', 1), (2, '2', '二号码头', 1);
INSERT INTO BW VALUES (5, '1', '1号泊位', 1);
INSERT INTO QSK VALUES ('q1', '1', '白沙洲取水口', '4201');
INSERT INTO WHZYSQ VALUES ('w1', 'SQ001', '甲醇', '100', '2026-01-01', '2026-01-01 08:00', '2026-01-02 08:00:00', '5'),
	('w2', 'SQ002', '汽油', '200', '2026-01-03', '2026-01-03 08:00', '2026-01-04 08:00:00', '5'),
	('w3', 'SQ003', '柴油', '300', '2026-01-05', '2026-01-05 08:00', '2026-01-06 08:00:00', '5');
INSERT INTO AQ_USER VALUES ('u1', 'admin', '0192023a7bbd73250516f069df18b500');
INSERT INTO CBYJ_AREA VALUES (1, '阳逻锚地', '4201', NULL), (2, '白沙洲水域', '4201', NULL);
INSERT INTO CBYJ VALUES ('c1', '珠船2005', '1', '413000001', '1', '2026-01-01 08:00:00');
INSERT INTO CBMC VALUES ('ZHU CHUAN 2005', '珠船2005'), ('HAN JIANG 8', '汉江8');
INSERT INTO HB_CAMERA_DIR VALUES ('1', '全部', NULL), ('11', '武汉', '1'), ('12', '宜昌', '1'), ('111', '阳逻', '11');
INSERT INTO CAMERA VALUES ('cam1', 'IC1', '阳逻1号', '111', '0', '0', '1080', '1', '0', '114.5', '30.6', '1'),
	('cam2', 'IC2', '武汉1号', '11', '0', '0', '1080', '0', '0', '114.3', '30.5', '0');
INSERT INTO SYS_PARAM VALUES ('p1', 'SOLR_GIS_CORE', 'gis', NULL, 'Solr核心', '1', 'dataServer'),
	('p2', 'SOLR_URL', 'http://localhost:8983/solr', NULL, 'Solr地址', '1', NULL),
	('p3', 'SOLR_GIS_CORE', 'other', NULL, '其他系统', '1', 'other');
