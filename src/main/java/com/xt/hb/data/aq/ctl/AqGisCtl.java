/*
 * Spring controller that answers JSON requests for the GIS front end, and sends every lookup
 * through the injected AqcxService. Each feature endpoint (gq, jyr, mt, bw, qsk) returns null for
 * a blank id and otherwise returns the service's row. login checks a password, whzysq turns a bw
 * GIS id into a database ID and then pages the results. gkgqjryTree builds a four-level tree
 * (root, city, gq, jyr) with getGqMapByCity, where the wh flag picks which jyr query is used.
 */
package com.xt.hb.data.aq.ctl;

import com.xt.hb.data.aq.model.AQUser;
import com.xt.hb.data.aq.model.Qsk;
import com.xt.hb.data.aq.model.ThreeColumn;
import com.xt.hb.data.aq.model.TreeNode;
import com.xt.hb.data.aq.model.Whzysq;
import com.xt.hb.data.aq.svc.AqcxService;
import com.xt.hb.data.util.Utils;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.privadex.tools.utils.string.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
public class AqGisCtl {
	@Autowired
	private AqcxService aqs;

	
	@RequestMapping("aqgis/gq/{id}")
	@ResponseBody
	public Map<String, Object> gq(@PathVariable String id){
		if (!StringUtils.hasText(id)) {
			return null ;			
		}
		
		return aqs.selectGqxxByGisId(id) ;
	}
	@RequestMapping("aqgis/login")
	@ResponseBody
	public AQUser login(String username,String password){
		// Returns null both for an unknown username and for a wrong password; on a match the
		// password is blanked on the returned object, so the stored value does not reach the
		// response.
		AQUser user = aqs.selectUserByName(username) ;
		if(user != null){
			if (Utils.pwdEquals(password, user.getPassword())) {
				user.setPassword("");
				return user ;
			}
		}
		return null ;
		
	}
	@RequestMapping("aqgis/jyr/{id}")
	@ResponseBody
	public Map<String, Object> jyrjcxx(@PathVariable String id){
		if (!StringUtils.hasText(id)) {
			return null ;			
		}
		Map<String, Object>jyrjcxx = aqs.selectJyrjcxxByGisId(id) ;
		// The same path id serves as the GIS id above and is parsed here as the jyr id; text that
		// is not a number throws NumberFormatException.
		List<String> mtmcs = aqs.selectMtByJyrid(Long.parseLong(id));
		// Names are joined with commas, e.g. ["A","B"] gives "A,B"; with no names the map is
		// returned without "mtmc", and with no jyr row null is returned.
		if (jyrjcxx != null && mtmcs != null && mtmcs.size() > 0) {
			StringBuilder sb = new StringBuilder() ;
			for (String mt : mtmcs) {
				sb.append(mt).append(",") ;
			}
			if (sb.length() > 0) {
				// Removes the comma left after the last name.
				sb.deleteCharAt(sb.length()-1) ;
			}
			
			jyrjcxx.put("mtmc", sb.toString()) ;
			return jyrjcxx ;
		}
		return jyrjcxx ;
	}
	@RequestMapping("aqgis/mt/{id}")
	@ResponseBody
	public Map<String, Object> mt(@PathVariable String id){
		if (!StringUtils.hasText(id)) {
			return null ;			
		}
		return aqs.selectMtxxByGisId(id) ;
	}
	@RequestMapping("aqgis/bw/{id}")
	@ResponseBody
	public Map<String, Object> bw(@PathVariable String id){
		if (!StringUtils.hasText(id)) {
			return null ;			
		}
		return aqs.selectBwxxByGisId(id) ;
	}

	@RequestMapping("aqgis/qsk/{id}")
	@ResponseBody
	public Qsk qsk(@PathVariable String id){
		if (!StringUtils.hasText(id)) {
			return null ;			
		}
		return aqs.selectQskByGisId(id) ;
	}
	
	@RequestMapping("aqgis/gkgqjryTree")
	@ResponseBody
	public  List<TreeNode> gkgqjryTree(boolean wh){
		List<TreeNode> nodes = new ArrayList<TreeNode>() ;
		// Only the first row of this query becomes the root; if it returns two rows, the second is
		// ignored.
		List<ThreeColumn> cities = aqs.selectHbszdByFID(null );
		if (cities == null || cities.isEmpty()) {
			return nodes ;
		}
		
		ThreeColumn rootCol = cities.get(0) ;
		TreeNode root = new TreeNode(rootCol) ;
		root.setId(rootCol.getColumn1()) ;
		// Root and city nodes are type "1", gq nodes "2" and jyr nodes "3", and only type "1"
		// nodes get an explicit id here.
		root.setType("1") ;
		nodes.add(root) ;
		
		List<ThreeColumn> citySzds = aqs.selectHbszdByFID(rootCol.getColumn1());
		List<TreeNode> cityNodes = new ArrayList<TreeNode>() ;
		if(citySzds != null){
			for (ThreeColumn szd : citySzds ) {
				TreeNode citySzd = new TreeNode(szd) ;
				citySzd.setId(szd.getColumn1());
				citySzd.setType("1") ;
				cityNodes.add(citySzd) ;
				
				// getGqMapByCity returns null when its query yields null, and the city node then
				// has null children.
				citySzd.setChildren(getGqMapByCity(szd.getColumn1(),wh)) ;
			}
		}
		
		root.setChildren(cityNodes);
		
		return  nodes;
	}
	@Deprecated
	private List<TreeNode> getSzdNodes(boolean wh, List<ThreeColumn> szds) {
		List<TreeNode> nodes = new ArrayList<TreeNode>() ;
		for (ThreeColumn szd : szds) {
			TreeNode szdNode = new TreeNode(szd) ;
			szdNode.setId(szd.getColumn1());
			szdNode.setType("1") ;
			
		    List<ThreeColumn> subSzd = aqs.selectHbszdByFID(szd.getColumn1()) ;
			if (subSzd != null) {
				List<TreeNode> subnodes = getSzdNodes(wh,subSzd) ;
				szdNode.setChildren(subnodes);
			}
			
			if (szdNode.getChildren() == null) {
				szdNode.setChildren(getGqMapByCity(szd.getColumn1(),wh));
			}else{
				szdNode.getChildren().addAll(getGqMapByCity(szd.getColumn1(),wh)) ;
			}
			nodes.add(szdNode);
		}
		
		return nodes;
	}
	@RequestMapping("aqgis/cameraTree")
	@ResponseBody
	public List<TreeNode> cameraTree(){
		
		return aqs.getCamerasByFid("1") ;
	}
	
	@RequestMapping("aqgis/whzysq")
	@ResponseBody
	public PageInfo<Whzysq> getWhzysqByBwid(String bwGisid,int page,int size){
		if (StringUtils.isEmpty(bwGisid)) {
			return null ;
		}
		// Page and size are raised to at least 1, so page=0 with size=-5 becomes page 1 with size
		// 1.
		if (page < 1) {
			page = 1 ;
		}
		if (size < 1 ) {
			size = 1 ;
		}
//		下面 是获取泊位GISID 对应的实际ID
		Map<String,Object> bwxx = aqs.selectBwxxByGisId(bwGisid);
		if (bwxx == null) {
			return null;
		}
		// The ID value is turned into text whatever its type, so a numeric 42 becomes "42" before
		// being used as the bwid.
		String id  = String.valueOf(bwxx.get("ID")) ;
		if (StringUtils.isEmpty(id)) {
			return null;
		}
		// PageHelper.startPage must come directly before the query, because it applies to the next
		// query on this thread; PageInfo then wraps the paged list together with its totals.
		PageHelper.startPage(page, size) ;
		List<Whzysq> whzysqs = aqs.selectWhzysqByBwid(id) ;
		return new PageInfo<Whzysq>(whzysqs) ;
	}
	/**
	 * 根据城市id 获得港口码头 下属的企业递归列表
	 * @param szdId
	 * @param wh
	 */
	private List<TreeNode> getGqMapByCity(String szdId,boolean wh) {
		
		// szdId is a region's column1 parsed as a long. Each gq row's column1 is also parsed for
		// the jyr lookup, so a value that is not a number throws here.
		List<ThreeColumn> gqs = aqs.selectGqBySzd(Long.parseLong(szdId)) ;
		if (gqs == null) {
			return null;
		}
		List<TreeNode> nodes = new ArrayList<TreeNode>() ;
		for (ThreeColumn gq : gqs) {
			TreeNode gqNode = new TreeNode(gq) ;
			gqNode.setType("2");
			List<ThreeColumn> jyrs = null ;
			if(wh){
				jyrs = aqs.selectWhJyrmcByGq(Long.parseLong(gq.getColumn1()));
			}else{
				jyrs = aqs.selectJyrmcByGq(Long.parseLong(gq.getColumn1())) ;
			}
			// The jyr children are set only when there is at least one jyr, and are otherwise left
			// as TreeNode sets them.
			if (jyrs != null && jyrs.size() > 0) {
				List<TreeNode> jyrNodes = new ArrayList<TreeNode>() ;
				for (ThreeColumn jyr : jyrs) {
					TreeNode j = new TreeNode(jyr) ;
					j.setType("3");
					jyrNodes.add(j) ;
				}
				gqNode.setChildren(jyrNodes);
			}
			
			nodes.add(gqNode) ;
		}
		
		return nodes ;
	}

}
