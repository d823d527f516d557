/*
 * Serves camera lists over HTTP under the /camera path, returning the cameras stored for one
 * region as the response body and leaving the lookup to CameraService.
 */
package com.xt.hb.data.camera.ctl;

import com.xt.hb.data.camera.model.CameraInfo;
import com.xt.hb.data.camera.svcimpl.CameraService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/camera")
public class CameraController {
    @Autowired
    private CameraService cameraService;

    @ResponseBody
    @RequestMapping(value = "/regionCameras")
    public List<CameraInfo> getCamerasByRegionId(String regionId) {
        // A missing or blank regionId parameter yields an empty list, and no database query is
        // run.
        return cameraService.getCameraInfoListByRegionId(regionId);
    }
}
