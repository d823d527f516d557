/*
 * Declares database access for camera records: querying by region, persisting one camera, listing
 * every stored camera, and a ThreeColumn query by id.
 */
package com.xt.hb.data.camera.mapper;

import com.xt.hb.data.aq.model.ThreeColumn;
import com.xt.hb.data.camera.model.CameraInfo;

import java.util.List;

public interface CameraMapper {

    public List<ThreeColumn> selectHbCameraByFid(String id);

    public List<CameraInfo> listCamerasByRegionId(String regionId);

    public void persistCamera(CameraInfo cameraInfo);

    public List<CameraInfo> getAllCameraList();
}
