/*
 * Pulls the camera list from a remote SOAP web service into the local database and serves stored
 * camera lists back to callers. A fetch first logs in with configured credentials to get a session
 * id, then sends that id in a second request for all camera info. The namespaced XML reply is
 * parsed into CameraInfo objects, and each one is persisted through CameraMapper. Region and
 * full-list reads go to the database only, and doFetch reports how many cameras the last remote
 * fetch returned.
 */
package com.xt.hb.data.camera.svcimpl;

import com.ctc.wstx.util.StringUtil;
import com.xt.hb.data.camera.mapper.CameraMapper;
import com.xt.hb.data.camera.model.CameraInfo;
import com.xt.hb.data.camera.model.CameraUserInfo;
import com.xt.hb.data.service.FetchService;
import com.xt.hb.data.system.GlobalData;
import com.privadex.tools.utils.CollectionUtils;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.Node;
import org.dom4j.XPath;
import org.dom4j.io.SAXReader;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CameraService implements FetchService {
    private final static Logger logger = LoggerFactory.getLogger(CameraService.class);
    @Autowired
    private CameraMapper cameraMapper;

    /**
     * Returns null when login yields no session id, when the reply has no camera entries, or when
     * an exception occurs before the list is built. If entries exist but none has a cameraId, the
     * result is an empty list rather than null.
     */
    public List<CameraInfo> getAllCameraInfoList() {
        List<CameraInfo> cameraInfos = null;
        CameraUserInfo userInfo = userLogin();
        // A blank or missing session id stops the fetch before the second request, because the
        // camera query needs a live session.
        if (userInfo == null || userInfo.getSessionId() == null || StringUtil.isAllWhitespace(userInfo.getSessionId())) {
            return cameraInfos;
        }

        StringBuffer sb = new StringBuffer();
        sb.append("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:web=\"http://webservice.cms.hikvision.com\">")
                .append("<soapenv:Header/>")
                .append("<soapenv:Body>")
                .append("<web:getAllCameraInfoForList>")
                .append("<web:sessionId>")
                .append(userInfo.getSessionId())
                .append("</web:sessionId>")
                .append("</web:getAllCameraInfoForList>")
                .append("</soapenv:Body>")
                .append("</soapenv:Envelope>");

        String reqContent = sb.toString();
        // The stream is closed by try-with-resources. Any exception from the call, the parse or
        // persistence is logged and swallowed, so if persistCamera fails partway, the already
        // parsed list is still returned while only some of its cameras were stored.
        try (InputStream in = callWebService(GlobalData.HIKVISION_CMS_WSDL, reqContent)) {
            if (in != null) {
                SAXReader reader = new SAXReader();
                // SOAP responses carry no DTD; reject one to block external entities
                reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                Document doc = reader.read(in);
                // The reply's elements are namespace-qualified, so the ax236 prefix must be bound
                // to that namespace URI, or the XPath would match nothing.
                HashMap<String, String> xmlMap = new HashMap<>();
                xmlMap.put("ax236", "http://bo.webservice.cms.hikvision.com/xsd");
                XPath cameraInfoXpath = doc.createXPath("//ax236:cameraInfoDTOArray");
                cameraInfoXpath.setNamespaceURIs(xmlMap);
                List<Node> cameraInfoNodes = cameraInfoXpath.selectNodes(doc);
                if (cameraInfoNodes != null && !cameraInfoNodes.isEmpty()) {
                    cameraInfos = new ArrayList<>();
                    for (Node cameraInfoNode : cameraInfoNodes) {
                        CameraInfo cameraInfo = parseCameraInfo(cameraInfoNode);
                        if (cameraInfo == null) {
                            continue;
                        }
                        cameraInfos.add(cameraInfo);
                    }
                    // Every parsed camera is written before the list is returned, so a caller
                    // receiving a non-empty list knows persistence was attempted for each entry.
                    if(!CollectionUtils.isEmpty(cameraInfos)) {
                    	for(CameraInfo camera : cameraInfos) {
                    		cameraMapper.persistCamera(camera);
                    	}
                    	return cameraInfos;
                    }
                }
            }
        } catch (Exception e) {
            logger.error("Invoking Hikvision interface {} error.", "getAllCameraInfoForList", e);
        }
        return cameraInfos;
    }
    
    
    
    /**
     * Maps one cameraInfoDTOArray element to a CameraInfo. Returns null when the element has no
     * cameraId, and callers drop such entries.
     */
    private CameraInfo parseCameraInfo(Node cameraInfoNode) {
        if (cameraInfoNode == null) {
            return null;
        }
        // Prefixing the node's absolute unique path keeps the // descendant search inside this one
        // entry. A bare //ax236:cameraId would search from the document root and return the first
        // camera's id for every entry.
        Node cameraId = cameraInfoNode.selectSingleNode(cameraInfoNode.getUniquePath() + "//ax236:cameraId");
        if (cameraId == null) {
            return null;
        }
        CameraInfo cameraInfo = new CameraInfo();
        cameraInfo.setCameraId(cameraId.getStringValue());
        Node indexCode = cameraInfoNode.selectSingleNode(cameraInfoNode.getUniquePath() + "//ax236:indexCode");
        // Optional fields fall back to an empty string when absent, so stored records carry no
        // null text fields.
        cameraInfo.setIndexCode(indexCode != null ? indexCode.getStringValue() : "");
        Node name = cameraInfoNode.selectSingleNode(cameraInfoNode.getUniquePath() + "//ax236:name");
        cameraInfo.setName(name != null ? name.getStringValue() : "");
        Node regionId = cameraInfoNode.selectSingleNode(cameraInfoNode.getUniquePath() + "//ax236:regionId");
        cameraInfo.setRegionId(regionId != null ? regionId.getStringValue() : "");
        Node cameraType = cameraInfoNode.selectSingleNode(cameraInfoNode.getUniquePath() + "//ax236:cameraType");
        cameraInfo.setCameraType(cameraType != null ? cameraType.getStringValue() : "");
        Node streamType = cameraInfoNode.selectSingleNode(cameraInfoNode.getUniquePath() + "//ax236:streamType");
        cameraInfo.setStreamType(streamType != null ? streamType.getStringValue() : "");
        Node pixel = cameraInfoNode.selectSingleNode(cameraInfoNode.getUniquePath() + "//ax236:pixel");
        cameraInfo.setPixel(pixel != null ? pixel.getStringValue() : "");
        Node ptzType = cameraInfoNode.selectSingleNode(cameraInfoNode.getUniquePath() + "//ax236:ptzType");
        cameraInfo.setPtzType(ptzType != null ? ptzType.getStringValue() : "");
        Node sound = cameraInfoNode.selectSingleNode(cameraInfoNode.getUniquePath() + "//ax236:sound");
        cameraInfo.setSound(sound != null ? sound.getStringValue() : "");
        Node longitude = cameraInfoNode.selectSingleNode(cameraInfoNode.getUniquePath() + "//ax236:longitude");
        cameraInfo.setLongitude(longitude != null ? longitude.getStringValue() : "");
        Node latitude = cameraInfoNode.selectSingleNode(cameraInfoNode.getUniquePath() + "//ax236:latitude");
        cameraInfo.setLatitude(latitude != null ? latitude.getStringValue() : "");
        Node curState = cameraInfoNode.selectSingleNode(cameraInfoNode.getUniquePath() + "//ax236:curState");
        // Unlike the other fields, a missing curState defaults to "1" rather than an empty string.
        cameraInfo.setCurState(curState != null ? curState.getStringValue() : "1");
        return cameraInfo;
    }

    /**
     * Reads only from the database and does not trigger a remote fetch. A null or all-whitespace
     * id returns a new empty list.
     */
    public List<CameraInfo> getCameraInfoListByRegionId(String regionId) {
        if (regionId == null || StringUtil.isAllWhitespace(regionId)) {
            return new ArrayList<>();
        }
        return cameraMapper.listCamerasByRegionId(regionId);
    }

    /**
     * Always returns a non-null CameraUserInfo. If the request fails or the reply lacks a
     * sessionId element, the session id stays unset, and getAllCameraInfoList treats that as a
     * failed login.
     */
    private CameraUserInfo userLogin() {
        CameraUserInfo userInfo = new CameraUserInfo();
        userInfo.setUsername(GlobalData.HIKVISION_PLATFORM_USER);
        userInfo.setPassword(GlobalData.HIKVISION_PLATFORM_PWD);
        StringBuffer sb = new StringBuffer();
        sb.append("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:web=\"http://webservice.cms.hikvision.com\">")
                .append("<soapenv:Header/>")
                .append("<soapenv:Body>")
                .append("<web:userLogin>")
                .append("<web:userName>")
                .append(userInfo.getUsername())
                .append("</web:userName>")
                .append("<web:pwd>")
                .append(userInfo.getPassword())
                .append("</web:pwd>")
                .append(" <web:clientIp>")
                .append("")
                .append("</web:clientIp>")
                .append("<web:clientPort>80</web:clientPort>")
                .append("<web:cmsUrl>")
                .append(GlobalData.HIKVISION_PLATFORM_URL)
                .append("</web:cmsUrl>")
                .append("</web:userLogin>")
                .append("</soapenv:Body>")
                .append("</soapenv:Envelope>");

        String reqContent = sb.toString();
        try (InputStream in = callWebService(GlobalData.HIKVISION_CMS_WSDL, reqContent)) {
            if (in != null) {
                SAXReader reader = new SAXReader();
                // SOAP responses carry no DTD; reject one to block external entities
                reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                Document doc = reader.read(in);
                HashMap<String, String> xmlMap = new HashMap<>();
                xmlMap.put("ax236", "http://bo.webservice.cms.hikvision.com/xsd");
                // Takes the first sessionId element anywhere in the reply.
                XPath sessionIdXpath = doc.createXPath("//ax236:sessionId");
                sessionIdXpath.setNamespaceURIs(xmlMap);
                Node sessionIdNode = sessionIdXpath.selectSingleNode(doc);
                if (sessionIdNode != null) {
                    userInfo.setSessionId(sessionIdNode.getStringValue());
                }
            }
        } catch (Exception e) {
            logger.error("Invoking Hikvision interface {} error.", "userLogin", e);
        }
        logger.debug("Invoking Hikvision interface {} successful, user[{}].", "userLogin", userInfo.getUsername());
        return userInfo;
    }

    /**
     * POSTs the SOAP envelope, encoded as GBK as its Content-Type says, and hands back the
     * response stream for the caller to read and close.
     * getInputStream throws on HTTP error statuses, which reaches the caller's catch.
     */
    private InputStream callWebService(String reqUrl, String reqContent) throws Exception {
        // These system properties apply JVM-wide and are set again on every call, giving 20000 ms
        // (20 s) defaults. The connect timeout is also set on this connection, but the read
        // timeout comes only from the property.
        System.setProperty("sun.net.client.defaultConnectTimeout", "20000");
        System.setProperty("sun.net.client.defaultReadTimeout", "20000");
        URL url = new URL(reqUrl);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setRequestMethod("POST");
        // The length is the GBK byte count, matching the bytes written below, not the character
        // count. A Chinese character in a user name is 2 bytes in GBK, so a 5-character name with
        // one such character adds 6 bytes.
        conn.setRequestProperty("Content-Length", String.valueOf(reqContent.getBytes("GBK").length));
        conn.setRequestProperty("Content-Type", "text/xml; charset=GBK");
        conn.setDoOutput(true);
        conn.setDoInput(true);
        conn.setConnectTimeout(20000);
        OutputStream output = conn.getOutputStream();
        output.write(reqContent.getBytes("GBK"));
        output.flush();
        output.close();

        return conn.getInputStream();
    }


	@Override
	public int doFetch() {
		// Runs a full remote fetch and store. A failed fetch (null) counts as 0, as does a reply
		// whose entries all lack a cameraId.
		List<CameraInfo> cameras = getAllCameraInfoList();
		return cameras == null ? 0 : cameras.size();
	}


	@Override
	public String message() {
		// Always returns an empty string, so no status text is reported after a fetch.
		return "";
	}

	public List<CameraInfo> getAllCameraList() {
		// Returns what earlier fetches stored, without contacting the remote service.
		return cameraMapper.getAllCameraList();
	}

	@Override
	public String getName() {
		// Returns a fixed display name for this fetch job.
		return "摄像头列表";
	}
}
