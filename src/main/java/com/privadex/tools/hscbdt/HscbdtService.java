package com.privadex.tools.hscbdt;

import com.privadex.tools.hscbdt.bean.PageShipInfo;
import com.privadex.tools.hscbdt.bean.SeqShips;
import com.privadex.tools.hscbdt.bean.ShipAisInfo;
import com.privadex.tools.hscbdt.bean.ShipPosition;

import java.util.Date;

/**
 * 海事局接口
 * @see com.privadex.tools.hscbdt.Commond
 */
public interface HscbdtService {

	/**
	 * 关键字查全量船舶信息 
	 * 
	 * @param text
	 * @param pageIndex
	 * @param pageSize
	 * @return 返回字符串
	 */
	public String searchStringResultByKeyword(String text, int pageIndex,int pageSize);
	
	/**
	 * 关键字查全量船舶信息 
	 * 
	 * @param text
	 * @param pageIndex
	 * @param pageSize
	 * @return 返回对象
	 */
	public PageShipInfo searchObjectResultByKeyword(String text, int pageIndex,int pageSize);

	/**
	 * 通过mmsi查询动态数据
	 * 
	 * @param mmsi
	 * @return 返回字符串
	 */
	public String searchDynamicByMMSI(String... mmsi);
	
	/**
	 * 通过mmsi查询动态数据
	 * 
	 * @param mmsi
	 * @return 返回对象
	 */
	public ShipAisInfo[] searchDynamicObjectByMMSI(String... mmsi);

	/**
	 * 通过范围查询动态数据列表
	 * 
	 * @param seq 批次号
	 * @param lb 起始经纬度
	 * @param rt 结束经纬度
	 * @return 返回字符串
	 */
	public String searchStringResultByArea(int seq, String lb, String rt);
	
	/**
	 * 通过范围查询动态数据列表
	 * 
	 * @param seq 批次号
	 * @param lb 起始经纬度
	 * @param rt 结束经纬度
	 * @return 返回对象
	 */
	public SeqShips searchObjectResultByArea(int seq, String lb, String rt);
	
	
	/**
	 * 通过范围数量
	 * @param lb 起始点
	 * @param rt 结束点
	 * @param shore 海岸
	 */
	public String countByArea(String lb, String rt, int shore);
	
	/**
	 * 航线查询
	 * @param mmsi
	 * @param start 
	 * @param end
	 * @return 一段时间内航线，经纬度以逗号分割
	 */
	public String findTrack(String mmsi, Date start, Date end);
	
	/**
	 * 航线查询
	 * @param mmsi
	 * @param start 
	 * @param end
	 * @return 一段时间内航线位置
	 */
	public ShipPosition[] findTrackObject(String mmsi, Date start, Date end);

	/**
	 * 航线查询
	 * @param uid uid
	 * @param mmsi mmsi
	 * @param start 开始时间
	 * @param end 结束时间
	 * @return 一段时间内航线，经纬度以逗号分割
	 */
	public String findTrack(String uid, String mmsi, Date start, Date end);

	/**
	 * 航线查询
	 * @param uid uid
	 * @param mmsi mmsi
	 * @param start 开始时间
	 * @param end 结束时间
	 * @return 一段时间内航线位置
	 */
	public ShipPosition[] findTrackObject(String uid, String mmsi, Date start, Date end);
	
}
