#!/usr/bin/env python3
"""Stand-in for three outside servers that cannot be reached here, on one localhost port:
- the maritime AIS API (GET /msaapi and /blmcgi, 'cmd' and Base64 JSON 'param'), from ships.json;
- the alert-area service behind GlobalData.CBYJ_URL (GET or POST /areas), from areas.json;
- the camera platform SOAP service behind GlobalData.HIKVISION_CMS_WSDL (POST /cms), from cameras.json.
Data files are re-read on every request, so a ship can be moved between two scans.
Settings (environment): STUB_PORT (9400), STUB_DATA (this folder), CMS_USER (admin), CMS_PWD (hik12345).
"""
import base64
import json
import os
import uuid
import xml.etree.ElementTree as ET
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse
from xml.sax.saxutils import escape

PORT = int(os.environ.get("STUB_PORT", "9400"))
DATA = os.environ.get("STUB_DATA", os.path.dirname(os.path.abspath(__file__)))
CMS_USER = os.environ.get("CMS_USER", "admin")
CMS_PWD = os.environ.get("CMS_PWD", "hik12345")
SESSIONS = set()
XSD = "http://bo.webservice.cms.hikvision.com/xsd"
CAMERA_FIELDS = ["cameraId", "indexCode", "name", "regionId", "cameraType", "streamType", "pixel",
                 "ptzType", "sound", "longitude", "latitude", "curState"]


def load(name):
    with open(os.path.join(DATA, name), encoding="utf-8") as f:
        return json.load(f)


def ship(s):
    """A ship as the Ship bean reads it: every field but its track."""
    return {k: v for k, v in s.items() if k != "track"}


def ais(s):
    """A ship as ShipAisInfo reads it: all values as text."""
    info = {"x": s.get("lon"), "y": s.get("lat"), "time": s.get("time"), "sog": s.get("speed"),
            "cog": s.get("course"), "true_head": s.get("truehead"), "shiptp": s.get("ship_type")}
    for k in ["imo", "name", "dest", "mmsi", "callsign", "length", "width", "eta", "draft", "flag",
              "build", "status", "match", "danger", "sbdlb"]:
        info[k] = s.get(k)
    return {k: str(v) for k, v in info.items() if v is not None}


def in_box(s, lb, rt):
    min_x, min_y = (float(v) for v in lb.split(","))
    max_x, max_y = (float(v) for v in rt.split(","))
    return min_x <= s["lon"] <= max_x and min_y <= s["lat"] <= max_y


def maritime(cmd, p):
    ships = load("ships.json")
    if cmd == "0x0101":
        text = p.get("text", "").lower()
        found = [s for s in ships if text in s.get("name", "").lower() or text in s["mmsi"]]
        size = int(p.get("pagemax", 1))
        start = (int(p.get("pagecur", 1)) - 1) * size
        return {"total": len(found), "ships": [ship(s) for s in found[start:start + size]]}
    if cmd == "0x5101":
        return [ais(s) for s in ships if s["mmsi"] == p.get("mmsi")]
    if cmd == "0x5102":
        wanted = p.get("mmsis", "").split("|")
        return [ais(s) for s in ships if s["mmsi"] in wanted]
    if cmd == "0x5113":
        return {"seq": p.get("seq", 0), "ships": [ship(s) for s in ships if in_box(s, p["lb"], p["rt"])]}
    if cmd == "0x5108":
        return {"count": sum(1 for s in ships if in_box(s, p["lb"], p["rt"]))}
    if cmd == "0x0151":
        start, end = int(p["startdt"]), int(p["enddt"])
        items = []
        for s in ships:
            if s["mmsi"] == p.get("mmsi"):
                for lon, lat, t, angle, sog in s.get("track", []):
                    if start <= t <= end:
                        items.append("|".join(str(v) for v in [s["mmsi"], lon, lat, t, angle, sog]))
        return ",".join(items)
    return None


def areas():
    data = load("areas.json")
    for feature in data["features"]:
        for ring in feature["geometry"]["rings"]:
            if ring and ring[0] != ring[-1]:
                ring.append(ring[0])
    return data


def soap(body):
    return ('<?xml version="1.0" encoding="UTF-8"?><soapenv:Envelope xmlns:soapenv='
            '"http://schemas.xmlsoap.org/soap/envelope/" xmlns:ns="http://webservice.cms.hikvision.com" '
            'xmlns:ax236="' + XSD + '"><soapenv:Body>' + body + '</soapenv:Body></soapenv:Envelope>')


def cms(request):
    """Answers (status, SOAP text) for userLogin and getAllCameraInfoForList; request is the decoded body."""
    values = {el.tag.split("}")[-1]: (el.text or "") for el in ET.fromstring(request).iter()}
    if "userLogin" in values:
        if values.get("userName") != CMS_USER or values.get("pwd") != CMS_PWD:
            return 500, soap("<soapenv:Fault><faultcode>soapenv:Server</faultcode>"
                             "<faultstring>用户名或密码错误</faultstring></soapenv:Fault>")
        session = uuid.uuid4().hex
        SESSIONS.add(session)
        return 200, soap("<ns:userLoginResponse><ns:return><ax236:sessionId>" + session +
                         "</ax236:sessionId></ns:return></ns:userLoginResponse>")
    if "getAllCameraInfoForList" in values:
        if values.get("sessionId") not in SESSIONS:
            return 500, soap("<soapenv:Fault><faultcode>soapenv:Server</faultcode>"
                             "<faultstring>会话无效</faultstring></soapenv:Fault>")
        items = "".join("<ax236:cameraInfoDTOArray>" + "".join(
            "<ax236:%s>%s</ax236:%s>" % (f, escape(str(c[f])), f) for f in CAMERA_FIELDS if f in c) +
                        "</ax236:cameraInfoDTOArray>" for c in load("cameras.json"))
        return 200, soap("<ns:getAllCameraInfoForListResponse><ns:return>" + items +
                         "</ns:return></ns:getAllCameraInfoForListResponse>")
    return 400, soap("<soapenv:Fault><faultstring>未知操作</faultstring></soapenv:Fault>")


class Handler(BaseHTTPRequestHandler):
    def reply(self, status, text, content_type):
        data = text.encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", content_type + "; charset=UTF-8")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def do_GET(self):
        url = urlparse(self.path)
        if url.path in ("/msaapi", "/blmcgi"):
            query = parse_qs(url.query)
            try:
                param = json.loads(base64.b64decode(query["param"][0]))
                result = maritime(query["cmd"][0], param)
            except (KeyError, ValueError) as e:
                return self.reply(400, "bad request: %s" % e, "text/plain")
            if result is None:
                return self.reply(400, "unknown cmd", "text/plain")
            text = result if isinstance(result, str) else json.dumps(result, ensure_ascii=False)
            return self.reply(200, text, "application/json")
        if url.path == "/areas":
            return self.reply(200, json.dumps(areas(), ensure_ascii=False), "application/json")
        self.reply(404, "not found", "text/plain")

    def do_POST(self):
        body = self.rfile.read(int(self.headers.get("Content-Length", 0)))
        path = urlparse(self.path).path
        if path == "/areas":
            return self.reply(200, json.dumps(areas(), ensure_ascii=False), "application/json")
        if path == "/cms":
            try:
                status, text = cms(body.decode(self.headers.get_content_charset("utf-8")))
            except ET.ParseError:
                status, text = 400, soap("<soapenv:Fault><faultstring>XML错误</faultstring></soapenv:Fault>")
            return self.reply(status, text, "text/xml")
        self.reply(404, "not found", "text/plain")


if __name__ == "__main__":
    ThreadingHTTPServer(("127.0.0.1", PORT), Handler).serve_forever()
