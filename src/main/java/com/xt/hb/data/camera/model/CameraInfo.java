/*
 * Plain data holder for one monitoring point from the camera platform, with every attribute kept
 * as a String, coordinates and state included, so no parsing or range check happens here. regionId
 * ties the point to its directory: FetchJobsTest expects getCameraInfoListByRegionId("12") to
 * return the stored camera hk1002 first, and WebTest expects region 11 to list cam2 alone.
 */
package com.xt.hb.data.camera.model;

/**
 * 海康平台监控点信息，regionId为所属目录id
 */
public class CameraInfo {
    /**
     * The fetch tests treat this as the stored row's key: a second fetch of hk1001 overwrites its
     * NAME instead of adding a row.
     */
    private String cameraId;
    private String indexCode;
    private String name;
    private String regionId;
    private String cameraType;
    private String streamType;
    private String pixel;
    private String ptzType;
    private String sound;
    /**
     * Kept as text exactly as received; this bean rejects neither a null nor a malformed
     * coordinate.
     */
    private String longitude;
    private String latitude;
    /**
     * May be null when the platform's reply omits it; FetchJobsTest expects such a camera to be
     * stored with CURSTATE "1", so that default is applied outside this bean.
     */
    private String curState;

    public String getCameraId() {
        return cameraId;
    }
    public void setCameraId(String cameraId) {
        this.cameraId = cameraId;
    }
    public String getIndexCode() {
        return indexCode;
    }
    public void setIndexCode(String indexCode) {
        this.indexCode = indexCode;
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getRegionId() {
        return regionId;
    }
    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }
    public String getCameraType() {
        return cameraType;
    }
    public void setCameraType(String cameraType) {
        this.cameraType = cameraType;
    }
    public String getStreamType() {
        return streamType;
    }
    public void setStreamType(String streamType) {
        this.streamType = streamType;
    }
    public String getPixel() {
        return pixel;
    }
    public void setPixel(String pixel) {
        this.pixel = pixel;
    }
    public String getPtzType() {
        return ptzType;
    }
    public void setPtzType(String ptzType) {
        this.ptzType = ptzType;
    }
    public String getSound() {
        return sound;
    }
    public void setSound(String sound) {
        this.sound = sound;
    }
    public String getLongitude() {
        return longitude;
    }
    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
    public String getLatitude() {
        return latitude;
    }
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }
    public String getCurState() {
        return curState;
    }
    public void setCurState(String curState) {
        this.curState = curState;
    }
}
