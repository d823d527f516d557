package com.privadex.tools.hscbdt;

/**
 * 海事接口命令
 * <pre>
 *   安全信息API命令
 *  0x0101	关键字查询船舶列表服务	针对全文的查找，获取所有符合条件的船舶及详细信息，nMode=0x0080
 * 	0x5101	查询选中目标信息_单	    用于已知MMSI查询对应船舶的实时信息数据，nMode=0x0100
 *  0x5102	查询选中目标信息_多	    用于已知多个MMSI查询对应船舶的实时信息数据，nMode=0x0100
 *  0x5113	区域信息查询	        限定区域查询，按条件区分进港出港数量和船舶进出港明细数据，nMode=0x0400
 *  0x5108	区域数量查询	        限定区域查询，按条件区分进港出港数量和总数，nMode=0x0200
 *  0x0151	查询船舶轨迹接口	    基于MMSI和起止时间的轨迹数据查询，nMode=0x0010
 * </pre>
 */
public enum Commond {
	/**
	 * 关键字查询船舶列表服务 针对全文的查找，获取所有符合条件的船舶及详细信息，nMode=0x0080
	 */
	QUERY_KEYWORD("0x0101"),
	/**
	 * 查询选中目标信息_单 用于已知MMSI查询对应船舶的实时信息数据，nMode=0x0100
	 */
	QUERY_SINGLE("0x5101"),
	/**
	 * 查询选中目标信息_多 用于已知多个MMSI查询对应船舶的实时信息数据，nMode=0x0100
	 */
	QUERY_MANY("0x5102"),
	/**
	 * 区域信息查询 限定区域查询，按条件区分进港出港数量和船舶进出港明细数据，nMode=0x0400
	 */
	QUERY_AREA("0x5113"),
	/**
	 * 区域数量查询 限定区域查询，按条件区分进港出港数量和总数，nMode=0x0200
	 */
	COUNT_AREA("0x5108"),
	/**
	 * 查询船舶轨迹接口 基于MMSI和起止时间的轨迹数据查询，nMode=0x0010
	 */
	QUERY_TRACK("0x0151");

	private String value;

	/**
	 * The value is sent unchanged as the 'cmd' request parameter, so it stays literal text with
	 * the 0x prefix rather than a parsed number.
	 */
	private Commond(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
