/*
 * Implements the query service used by the GIS controller: most methods hand their argument
 * straight to AqcxMapper, while two build their results. saveCbyjgg turns a ship warning record
 * into a notice row, taking the region and area name from the warning-area mapper. getCamerasByFid
 * first groups all cameras from CameraService by region id, then getDirectoryList walks the camera
 * directory table down from the given parent id and places each region's cameras under the
 * directory node with the same id.
 */
package com.xt.hb.data.aq.svcimpl;

import com.xt.hb.data.aq.aqmap.AqcxMapper;
import com.xt.hb.data.aq.model.AQUser;
import com.xt.hb.data.aq.model.Qsk;
import com.xt.hb.data.aq.model.ThreeColumn;
import com.xt.hb.data.aq.model.TreeNode;
import com.xt.hb.data.aq.model.Whzysq;
import com.xt.hb.data.aq.svc.AqcxService;
import com.xt.hb.data.camera.mapper.CameraMapper;
import com.xt.hb.data.camera.model.CameraInfo;
import com.xt.hb.data.camera.svcimpl.CameraService;
import com.xt.hb.data.cbyj.mapper.CbyjAreaMapper;
import com.xt.hb.data.cbyj.model.Cbgg;
import com.xt.hb.data.cbyj.model.Cbyj;
import com.xt.hb.data.cbyj.model.CbyjArea;
import com.privadex.tools.utils.string.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * A Spring service bean; all four collaborators are field-injected and used without null checks.
 */
@Service
public class AqcxServiceImpl implements AqcxService {

	@Autowired
	private AqcxMapper aqcxMapper;
	@Autowired
	private CbyjAreaMapper cbyjAreaMapper ;
	@Autowired
	private CameraMapper cameraMapper;
	@Autowired
	private CameraService cameraService;
	

	@Override
	public void saveCbyjgg(Cbyj record){
		Cbgg gg = new Cbgg() ;
		gg.setCm(record.getCm());
		gg.setYjsj(record.getYjsj());
		StringBuilder sb = new StringBuilder() ;
		// record.getArea() must parse as a long, or NumberFormatException is thrown before
		// anything is saved.
		CbyjArea area = cbyjAreaMapper.selectByPrimaryKey(Long.parseLong(record.getArea())) ;
		gg.setSzd(area.getSzd());
		sb.append("船舶").append(record.getCm()) ;
		// The mmsi in brackets is added only when it has text.
		if(StringUtils.hasText(record.getMmsi())){
			sb.append("[").append(record.getMmsi()).append("]") ;
		}
		// Example: ship "X" with mmsi "123" entering area "A" gives the title 船舶X[123]进入A预警区域;
		// without mmsi it is 船舶X进入A预警区域.
		sb.append("进入").append(area.getAreaname()).append("预警区域") ;
		gg.setTitle(sb.toString());
		// The notice also carries the ship name, warning time and the area's szd copied above.
		aqcxMapper.insertCbgg(gg);
	}
	@Override
	public Map<String, Object> selectJyrjcxxByGisId(String gisId) {
		return aqcxMapper.selectJyrjcxxByGisId(gisId);
	}

	@Override
	public List<String> selectMtByJyrid(long jyrid) {
		return aqcxMapper.selectMtByJyrid(jyrid);
	}

	@Override
	public List<ThreeColumn> selectHbszd() {
		return aqcxMapper.selectHbszd();
	}

	@Override
	public List<ThreeColumn> selectHbszdByFID(String fid) {
		return aqcxMapper.selectHbszdByFID(fid);
	}

	@Override
	public List<ThreeColumn> selectGqBySzd(long szdId) {
		// e.g. szdId 42 becomes the pattern "42%".
		return aqcxMapper.selectGqByCity(szdId+"%");
	}

	@Override
	public List<ThreeColumn> selectJyrmcByGq(long gqId) {
		return aqcxMapper.selectJyrmcByGq(gqId);
	}
	@Override
	public List<ThreeColumn> selectWhJyrmcByGq(long gqId) {
		return aqcxMapper.selectWhJyrmcByGq(gqId);
	}

	@Override
	public Map<String, Object> selectMtxxByGisId(String gisId) {
		return aqcxMapper.selectMtxxByGisId(gisId);
	}

	@Override
	public Map<String, Object> selectGqxxByGisId(String gisId) {
		return aqcxMapper.selectGqxxByGisId(gisId);
	}

	@Override
	public Map<String, Object> selectBwxxByGisId(String gisId) {
		return aqcxMapper.selectBwxxByGisId(gisId);
	}

	@Override
	public int insertCbgg(Cbgg record) {
		return aqcxMapper.insertCbgg(record);
	}

	@Override
	public Qsk selectQskByGisId(String gisId) {
		return aqcxMapper.selectQskByGisId(gisId);
	}

	@Override
    public List<TreeNode> getCamerasByFid(String fid) {
		// Groups every camera by region id as leaf nodes with attr "1" and its current state; an
		// empty camera list leaves only directory nodes.
		List<CameraInfo> cameraInfoList = cameraService.getAllCameraList();
		// Keyed by region id; each list keeps cameras in the order CameraService returned them.
		Map<String,List<TreeNode>> regionCameras = new HashMap<String, List<TreeNode>>();
		if (cameraInfoList.size() >0) {
			List<TreeNode> tempNodeList = null ;
			
			for (CameraInfo info : cameraInfoList) {
				tempNodeList = null ;
				// The first camera of a region creates its list and registers it, so later cameras
				// of that region append to the same list.
				if (regionCameras.containsKey(info.getRegionId())) {
					tempNodeList = regionCameras.get(info.getRegionId()) ;
				}else{
					tempNodeList = new ArrayList<TreeNode>();
					regionCameras.put(info.getRegionId(), tempNodeList) ;
				}
				TreeNode node = new TreeNode() ;
				node.setId(info.getCameraId()) ;
				node.setName(info.getName()) ;
				node.setAttr("1");
				node.setOnline(info.getCurState());
				tempNodeList.add(node) ;
			}
		}
		return getDirectoryList(fid,regionCameras) ;
    }
	/**
	 * Recursive: each directory row from selectHbCameraByFid becomes a node, and recursion stops
	 * at directories with no child rows.
	 */
	private  List<TreeNode> getDirectoryList(String fid,Map<String,List<TreeNode>> regionCameras){
		// Rows whose parent is fid; the top call from the controller uses "1".
		List<ThreeColumn> directories =  cameraMapper.selectHbCameraByFid(fid) ;
		if (directories == null) { 
			return null;
		}
		List<TreeNode> nodes = new ArrayList<TreeNode>() ;
		for (ThreeColumn directory : directories) {
			TreeNode directoryNode = new TreeNode(directory) ;
			List<TreeNode> childrenList = new ArrayList<TreeNode>() ;
			// Cameras of this directory are placed first, then the subdirectory nodes;
			// childrenList copies them so the grouped lists are not extended.
			if (regionCameras.containsKey(directoryNode.getId())) {
				directoryNode.setChildren( regionCameras.get(directoryNode.getId()));
				childrenList.addAll(  regionCameras.get(directoryNode.getId()));
			}
			// Recursion depth follows how deeply directories nest in the table.
			childrenList.addAll(getDirectoryList(directoryNode.getId(),regionCameras));
			directoryNode.setChildren(childrenList) ;
			nodes.add(directoryNode);	
			
		}
		return nodes;
	}
	@Override
	public List<Whzysq> selectWhzysqByBwid(String bwid) {
		return aqcxMapper.selectWhzysqByBwid(bwid);
	}

	@Override
	public AQUser selectUserByName(String username) {
		return aqcxMapper.selectUserByName(username);
	}

   


 

}
