/*
 * Implements the maritime queries by building a small JSON object per command, Base64-encoding its
 * UTF-8 bytes as the "param" value beside a "cmd" code from Commond, and sending both as a GET to
 * the base URL plus a service path. Every public query funnels through doRequest; the Object
 * variants call their String twin and hand the text to Gson, while track results are split by
 * hand. The base URL must be set with setUrl before any query, as the factory does.
 */
package com.privadex.tools.hscbdt;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.privadex.tools.hscbdt.bean.PageShipInfo;
import com.privadex.tools.hscbdt.bean.SeqShips;
import com.privadex.tools.hscbdt.bean.ShipAisInfo;
import com.privadex.tools.hscbdt.bean.ShipPosition;
import com.privadex.tools.io.http.HttpResultType;
import com.privadex.tools.io.http.HttpUtil;
import com.privadex.tools.io.http.RequestBean;
import com.privadex.tools.io.http.ResponseBean;

import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Base64;

class HscbdtServiceImpl implements HscbdtService{
	
	/**
	 * Base address; doRequest appends "/" plus msaapi or blmcgi to it.
	 */
	private String url;
	
	public static final String SVC_MSAAPI = "msaapi";
	public static final String SVC_BLMCGI = "blmcgi";
	public static final Gson gson = new Gson();
	
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	
	@Override
	public String searchStringResultByKeyword(String text, int pageIndex,int pageSize) {
		// Page values below 1 are raised to 1, so pageIndex 0 and pageSize -5 become 1 and 1.
		if(pageIndex < 1)
			pageIndex = 1;
		if(pageSize <1)
			pageSize = 1;
		
		JsonObject query = new JsonObject();
		//查询信息
		query.addProperty("text", text);
		//请求当前页
		query.addProperty("pagecur", pageIndex);
		//请求分页数
		query.addProperty("pagemax", pageSize);
		//是否请求完整字段
		query.addProperty("details", true);
		//是否过滤词
		query.addProperty("filter", false);
		
		Map<String, String> params = new HashMap<>(2);
		params.put("cmd",Commond.QUERY_KEYWORD.getValue());
		params.put("param", new String( Base64.encodeBase64(query.toString().getBytes(StandardCharsets.UTF_8)) ));
		
		return doRequest(params,SVC_MSAAPI,-1).getStringResult();
	}
	
	@Override
	public PageShipInfo searchObjectResultByKeyword(String text, int pageIndex, int pageSize) {
		String result = this.searchStringResultByKeyword(text, pageIndex, pageSize);
		return gson.fromJson(result, PageShipInfo.class) ;
	}
	
	@Override
	public ShipAisInfo[] searchDynamicObjectByMMSI(String... mmsi) {
		String result = searchDynamicByMMSI(mmsi);
		return gson.fromJson(result, ShipAisInfo[].class) ;
	}

	@Override
	public String searchDynamicByMMSI(String... mmsi) {
		if(null == mmsi || mmsi.length ==0)
			throw new IllegalArgumentException("参数不能为空");
		
		Map<String, String> params = new HashMap<>();
		JsonObject query = new JsonObject();
		// One MMSI uses the single-target command with field "mmsi"; more use the multi-target
		// command with "mmsis", e.g. {"a","b","c"} gives "a|b|c".
		if(mmsi.length == 1) {
			params.put("cmd", Commond.QUERY_SINGLE.getValue());
			query.addProperty("mmsi", mmsi[0]);
		}
		else {
			params.put("cmd", Commond.QUERY_MANY.getValue()); 
			StringBuilder mmsiBuffer = new StringBuilder();
			for(String m : mmsi) {
				mmsiBuffer.append(m).append("|");
			}
			// Drops the trailing '|' the loop leaves after the last MMSI; the array is non-empty
			// here, so there is always one to drop.
			mmsiBuffer.deleteCharAt(mmsiBuffer.length() -1);
			query.addProperty("mmsis", mmsiBuffer.toString());
		}
		
		params.put("param", new String( Base64.encodeBase64(query.toString().getBytes(StandardCharsets.UTF_8)) ));
		
		return doRequest(params,SVC_MSAAPI,-1).getStringResult();
	}


	@Override
	public String searchStringResultByArea(int seq, String lb, String rt) {
		JsonObject query = new JsonObject();
		query.addProperty("seq", seq);
		query.addProperty("lb", lb);
		query.addProperty("rt", rt);
		query.addProperty("circle", "");
		
		Map<String, String> params = new HashMap<>(2);
		params.put("cmd", Commond.QUERY_AREA.getValue());
		params.put("param", new String( Base64.encodeBase64(query.toString().getBytes(StandardCharsets.UTF_8)) ));
		
		// Only the area query passes a timeout, 1000, applied to both connect and socket timeouts;
		// other calls pass -1 to keep HttpUtil's defaults.
		return doRequest(params,SVC_MSAAPI,1000).getStringResult();
	}

	@Override
	public SeqShips searchObjectResultByArea(int seq, String lb, String rt) {
		String result = searchStringResultByArea(seq, lb, rt);
		return gson.fromJson(result,SeqShips.class);
	}

	@Override
	public String countByArea(String lb, String rt, int shore) {
		JsonObject query = new JsonObject();
		query.addProperty("shore", shore);
		query.addProperty("lb", lb);
		query.addProperty("rt", rt);
		
		Map<String, String> params = new HashMap<>(2);
		params.put("cmd", Commond.COUNT_AREA.getValue());
		params.put("param", new String( Base64.encodeBase64(query.toString().getBytes(StandardCharsets.UTF_8)) ));
		
		return doRequest(params,SVC_MSAAPI,-1).getStringResult();
	}

	/**
	 * @param params
	 * @param service
	 * @param timeout -1:默认
	 */
	private ResponseBean doRequest(Map<String, String> params, String service, int timeout) {
		RequestBean request = new RequestBean(HttpResultType.STRING);
		request.setParameters(params);
		request.setMethod("GET");
		request.setUrl(url+"/"+service);
		// Non-positive timeouts, such as -1, leave the request's own timeout settings untouched.
		if(timeout >0) {
			request.setConnectTimeout(timeout);
			request.setSocketTimeout(timeout);
		}

        return HttpUtil.getInstance().execute(request);
	}
	
	@Override
	public ShipPosition[] findTrackObject(String mmsi, Date start, Date end) {
		// An empty uid is sent when the caller gives none.
		return this.findTrackObject("",mmsi, start, end);
	}
	
	@Override
	public String findTrack(String mmsi, Date start, Date end) {
		return this.findTrack("",mmsi, start, end);
	}
	
	@Override
	public ShipPosition[] findTrackObject(String uid, String mmsi, Date start, Date end) { 
		String result = findTrack(uid,mmsi, start, end);
		// Each comma-separated record is split on '|': field 0 is skipped, 1 is longitude, 2
		// latitude, 3 epoch seconds, 4 angle and 5 speed.
		String[] routeArr = result.split(",");
		ShipPosition[] positions = new ShipPosition[routeArr.length];
		for(int i =0; i< routeArr.length; i++) {
			ShipPosition p = new ShipPosition();
			String routeItem = routeArr[i];
			String[] strArr = routeItem.split("\\|");
			// A record without '|' yields a one-element split and leaves its array slot null, so
			// callers must expect null entries.
			if(strArr.length >1) {
				p.setLon(strArr[1]);
				p.setLat(strArr[2]);
				long time = Long.parseLong(strArr[3]);
				// Seconds times 1000 gives the milliseconds Date expects, e.g. 90 becomes 90000.
				p.setTime(new Date(time*1000));
				p.setAngle(strArr[4]);
				p.setSog(strArr[5]);
				positions[i] = p;
			}
		}
		return positions;
	}

	@Override
	public String findTrack(String uid, String mmsi, Date start, Date end) {
		JsonObject query = new JsonObject();
		query.addProperty("uid", uid);
		query.addProperty("mmsi", mmsi);
		// Date milliseconds are cut to whole seconds by integer division, e.g. 90500 ms becomes
		// "90".
		query.addProperty("startdt", String.valueOf(start.getTime()/1000));
		query.addProperty("enddt", String.valueOf(end.getTime()/1000));
		
		Map<String, String> params = new HashMap<>(2);
		params.put("cmd", Commond.QUERY_TRACK.getValue());
		params.put("param", new String( Base64.encodeBase64(query.toString().getBytes(StandardCharsets.UTF_8)) ));
		
		// Track queries go to the blmcgi service while every other command uses msaapi.
		return doRequest(params,SVC_BLMCGI,-1).getStringResult();
	}
}
