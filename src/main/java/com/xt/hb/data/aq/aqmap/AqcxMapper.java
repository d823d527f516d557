/*
 * MyBatis mapper with one method per SQL statement for the safety GIS data. The by-GIS-id lookups
 * return one row, either as a column-to-value map or as a model object. The ThreeColumn lists are
 * the rows that the region, gq and jyr trees are built from.
 */
package com.xt.hb.data.aq.aqmap;

import com.xt.hb.data.aq.model.AQUser;
import com.xt.hb.data.aq.model.Qsk;
import com.xt.hb.data.aq.model.ThreeColumn;
import com.xt.hb.data.aq.model.Whzysq;
import com.xt.hb.data.cbyj.model.Cbgg;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface AqcxMapper {
	public Map<String, Object> selectJyrjcxxByGisId(String gisId);

	public List<String> selectMtByJyrid(long jyrid) ;

	public List<ThreeColumn> selectHbszd();

	public List<ThreeColumn> selectHbszdByFID(@Param("fid") String fid);

	public List<ThreeColumn> selectGqByCity(String szd);

	public List<ThreeColumn> selectJyrmcByGq(long gqId);
	public List<ThreeColumn> selectWhJyrmcByGq(long gqId);

	public Map<String,Object> selectMtxxByGisId(String gisId);

	public Map<String, Object> selectGqxxByGisId(String gisId);

	public Map<String, Object> selectBwxxByGisId(String bwId);

	/**
	 * By the usual MyBatis convention, the int returned is the number of rows inserted.
	 */
	public int insertCbgg(Cbgg record) ;
	
	public Qsk selectQskByGisId(String gisId);
	public AQUser  selectUserByName(String username);

	public List<Whzysq> selectWhzysqByBwid(String bwid);
    

}
