/*
 * Fetches alert-area polygons as JSON from a configured URL, then for each area asks for ships in
 * its bounding box and keeps those whose position lies inside the polygon. Per area id,
 * currShipsMap holds the ships found on the last scan and tempShipMap a spare list that the next
 * scan fills. The first scan of an area only records this baseline. Each later scan inserts an
 * entry alert ("1") or exit alert ("0") for every ship that appeared or vanished and passes it to
 * aqcxService. Both maps persist across doFetch calls.
 */
package com.xt.hb.data.cbyj.svcimpl;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jts.geom.GeometryFactory;
import com.vividsolutions.jts.geom.Point;
import com.vividsolutions.jts.geom.Polygon;
import com.vividsolutions.jts.geom.PrecisionModel;
import com.xt.hb.data.aq.svc.AqcxService;
import com.xt.hb.data.cbyj.mapper.CbyjMapper;
import com.xt.hb.data.cbyj.model.Cbyj;
import com.xt.hb.data.service.FetchService;
import com.xt.hb.data.system.GlobalData;
import com.xt.hb.data.util.IdGenerator;
import com.privadex.tools.hscbdt.HscbdtService;
import com.privadex.tools.hscbdt.bean.SeqShips;
import com.privadex.tools.hscbdt.bean.Ship;
import com.privadex.tools.io.http.HttpResultType;
import com.privadex.tools.io.http.HttpUtil;
import com.privadex.tools.io.http.RequestBean;
import com.privadex.tools.io.http.ResponseBean;
import com.privadex.tools.utils.string.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CbyjService implements FetchService {

	private final Logger log = LoggerFactory.getLogger(CbyjService.class);
	/**
	 * Ship points use x as longitude and y as latitude, the same order as the polygon coordinates
	 * they are tested against.
	 */
	private GeometryFactory geometryFactory = new GeometryFactory(new PrecisionModel(), 4326);

	@Autowired
	private HscbdtService hscbdtService;

	@Autowired
	private CbyjMapper cbyjMapper;
	@Autowired
	private IdGenerator idGenerator;
	@Autowired
	private AqcxService aqcxService;

	/**
	 * The key set grows by one area the first time a ship query for that area returns non-null,
	 * and message() reports its size.
	 */
	private Map<String, List<Ship>> currShipsMap = new HashMap<String, List<Ship>>();
	private Map<String, List<Ship>> tempShipMap = new HashMap<String, List<Ship>>();

	@Override
	public String getName() {
		return "船舶预警服务";
	}

	@Override
	public int doFetch() {
		RequestBean rb = new RequestBean(HttpResultType.STRING);
		rb.setUrl(GlobalData.CBYJ_URL);
		ResponseBean response = HttpUtil.getInstance().execute(rb);
		String result = response.getStringResult();
		Map<String, Polygon> areas = getPolygonFromResult(result);
		// With no response body nothing is scanned and 0 is returned; a body that is not JSON
		// throws. Otherwise the result is the number of areas.
		if (areas == null)
			return 0;
		for (Map.Entry<String, Polygon> entry : areas.entrySet()) {
			analyseArea(entry.getKey(), entry.getValue());
		}
		return areas.size();
	}

	private void analyseArea(String id, Polygon polygon) {
		Double maxX = null, maxY = null, minX = null, minY = null;
		// The first coordinate seeds all four bounds, and because the else belongs only to the
		// minY check, comparisons run for every later coordinate; (1,5), (3,2), (2,7) give min 1,2
		// and max 3,7.
		for (Coordinate co : polygon.getCoordinates()) {
			if (maxX == null)
				maxX = co.x;
			if (maxY == null)
				maxY = co.y;
			if (minX == null)
				minX = co.x;
			if (minY == null)
				minY = co.y;
			else {
				if (Double.compare(maxX, co.x) < 0)
					maxX = co.x;
				if (Double.compare(maxY, co.y) < 0)
					maxY = co.y;
				if (Double.compare(minX, co.x) > 0)
					minX = co.x;
				if (Double.compare(minY, co.y) > 0)
					minY = co.y;
			}
		}
		// The box can hold ships outside the polygon, so each ship is tested with contains below;
		// a null result leaves both lists as they were.
		SeqShips ships = hscbdtService.searchObjectResultByArea(0, minX + "," + minY, maxX + "," + maxY);
		if (ships == null)
			return;
		List<Ship> currShips = currShipsMap.get(id);
		List<Ship> tempShips = tempShipMap.get(id);
		if (currShips == null) {
			log.info("首次分析区域{}", id);
			currShips = new ArrayList<Ship>();
			for (Ship ship : ships.getShips()) {
				Point cbwz = geometryFactory.createPoint(new Coordinate(ship.getLon(), ship.getLat()));
				if (polygon.contains(cbwz)) {
					currShips.add(ship);
				}
			}
			currShipsMap.put(id, currShips);
			tempShips = new ArrayList<Ship>();
			tempShipMap.put(id, tempShips);
		} else {
			// Empties the spare list before refilling it from this scan.
			tempShips.clear();
			for (Ship ship : ships.getShips()) {
				Point cbwz = geometryFactory.createPoint(new Coordinate(ship.getLon(), ship.getLat()));
				if (polygon.contains(cbwz)) {
					tempShips.add(ship);
					// ship is in the area now but was not before
					if (!currShips.contains(ship)) {
						Cbyj cbyj = new Cbyj();
						cbyj.setId(idGenerator.generateStringId());
						cbyj.setCm(getZwcmByYwcm(ship));
						cbyj.setMmsi(ship.getMmsi());
						cbyj.setLx("1");
						cbyj.setYjsj(new Date());
						cbyj.setArea(id);
						cbyjMapper.insert(cbyj);
						// The alert is inserted first and then passed on, for each change found.
						aqcxService.saveCbyjgg(cbyj);
					}
				}
			}
			// ships that were in the area before but are not any more
			for (Ship ship : currShips) {
				if (!tempShips.contains(ship)) {
					Cbyj cbyj = new Cbyj();
					cbyj.setId(idGenerator.generateStringId());
					cbyj.setCm(getZwcmByYwcm(ship));
					cbyj.setMmsi(ship.getMmsi());
					cbyj.setLx("0");
					cbyj.setYjsj(new Date());
					cbyj.setArea(id);
					cbyjMapper.insert(cbyj);
					aqcxService.saveCbyjgg(cbyj);
				}
			}
			// swap the lists so the current scan becomes the baseline for the next one
			currShipsMap.put(id, tempShips);
			// The old list is cleared only after the exit loop has read it, then kept as the next
			// scan's spare.
			currShips.clear();
			tempShipMap.put(id, currShips);
		}
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	private Map<String, Polygon> getPolygonFromResult(String result) {
		if (result == null) {
			return null;
		}
		ObjectMapper objectMapper = new ObjectMapper();
		Map<String, Object> map = null;
		try {
			map = objectMapper.readValue(result, Map.class);
		} catch (Exception e) {
			throw new IllegalStateException("预警区域解析失败", e);
		}
		// Expects a "features" array whose items carry attributes.ID and geometry.rings; a missing
		// features, attributes or geometry value throws NullPointerException.
		List<Map> features = (List)map.get("features");
		Map<String,Polygon> areas = new HashMap<String,Polygon>();
		for(Map m : features) {
			Map attributes = (Map)m.get("attributes");
			Map geometry = (Map)m.get("geometry");
			// Only the first ring is used, as the outer boundary, and each point is [x, y]; whole
			// numbers arrive as Integer, so points are read as Number.
			List<List<Number>> rings = ((List<List<List<Number>>>)geometry.get("rings")).get(0);
			Polygon area = getPolygonFromPoints(rings);
			// Keys are the ID value as text, so a repeated ID keeps the last polygon.
			areas.put(String.valueOf(attributes.get("ID")), area);
		}
		return areas;
	}

	private Polygon getPolygonFromPoints(List<List<Number>> rings) {
		Coordinate[] coordinates = new Coordinate[rings.size()];
		int index = 0;
		for(List<Number> ps : rings) {
			coordinates[index++] = new Coordinate(ps.get(0).doubleValue(),ps.get(1).doubleValue());
		}
		// Points are passed as received; JTS throws IllegalArgumentException unless the ring is
		// closed (first point equals last) and has at least four points.
		return new GeometryFactory().createPolygon(coordinates);
	}

	/**
	 * Holds a latitude and longitude pair as nullable Doubles.
	 */
	static class MapPoint {
		Double lat;
		Double lon;

		public Double getLat() {
			return lat;
		}

		public void setLat(Double lat) {
			this.lat = lat;
		}

		public Double getLon() {
			return lon;
		}

		public void setLon(Double lon) {
			this.lon = lon;
		}
	}

	/**
	 * With no English name the MMSI is used; otherwise the first non-empty match for the name with
	 * spaces removed, and failing that the English name as given, spaces kept.
	 */
	private String getZwcmByYwcm(Ship ship) {
		String ywcm = ship.getName();
		if (StringUtils.isEmpty(ywcm)) {
			return ship.getMmsi();
		}
		List<String> zwcms = cbyjMapper.selectCbmcByEnName(ywcm.replaceAll(" ", ""));
		if (zwcms == null || zwcms.size() == 0) {
			return ywcm;
		} else {
			if (StringUtils.isEmpty(zwcms.get(0))) {
				return ywcm;
			} else {
				return zwcms.get(0);
			}
		}
	}

	@Override
	public String message() {
		// The count covers areas whose ship query has returned non-null at least once, not the
		// areas in the latest fetch.
		return "共扫描区域数：" + currShipsMap.size();
	}
	
}
