/*
 * Service contract behind the GIS controller, covering lookups by GIS id, the region/gq/jyr
 * hierarchy queries, the user lookup for login, the camera tree and the saving of Cbyj and Cbgg
 * records.
 */
package com.xt.hb.data.aq.svc;

import com.xt.hb.data.aq.model.AQUser;
import com.xt.hb.data.aq.model.Qsk;
import com.xt.hb.data.aq.model.ThreeColumn;
import com.xt.hb.data.aq.model.TreeNode;
import com.xt.hb.data.aq.model.Whzysq;
import com.xt.hb.data.cbyj.model.Cbgg;
import com.xt.hb.data.cbyj.model.Cbyj;

import java.util.List;
import java.util.Map;

public interface AqcxService {
	public void saveCbyjgg(Cbyj record);

	public Map<String, Object> selectJyrjcxxByGisId(String gisId);

	public List<String> selectMtByJyrid(long jyrid);

	public List<ThreeColumn> selectHbszd();

	public List<ThreeColumn> selectGqBySzd(long szdId);

	/**
	 * Returns the child regions of fid; the controller calls it first with null and then with the
	 * root row's column1.
	 */
	public List<ThreeColumn> selectHbszdByFID(String fid);

	public List<ThreeColumn> selectJyrmcByGq(long gqid);

	public Map<String, Object> selectMtxxByGisId(String gisId);

	public Map<String, Object> selectGqxxByGisId(String gisId);

	/**
	 * The controller reads the "ID" key of this map and passes it to selectWhzysqByBwid.
	 */
	public Map<String, Object> selectBwxxByGisId(String gisId);

	public int insertCbgg(Cbgg record);

	public Qsk selectQskByGisId(String gisId);
	
	/**
	 * Returns ready-made tree nodes, unlike the ThreeColumn queries, which the controller turns
	 * into nodes itself.
	 */
	public List<TreeNode> getCamerasByFid(String fid);

	public List<Whzysq> selectWhzysqByBwid(String bwid);

	public List<ThreeColumn> selectWhJyrmcByGq(long gqId);
	public AQUser selectUserByName(String username);
}
