/*
 * Serves HTTP endpoints for a client: a fixed map of service names to relative paths, one-time
 * tickets, and a trigger to reload system parameters. Tickets live in the cache named tokenCache.
 * system/token stores a new id mapped to true, and system/tokenValid reads the entry and flips it,
 * so a ticket must be issued before it can be checked. Parameter reloads are handed to
 * SystemService.
 */
package com.xt.hb.data.system.ctl;

import com.alibaba.fastjson.JSONObject;
import com.xt.hb.data.system.svc.SystemService;
import com.xt.hb.data.util.IdGenerator;

import javax.servlet.ServletContext;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.Cache;
import org.springframework.cache.ehcache.EhCacheCacheManager;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.context.ServletContextAware;

/**
 * 系统相关服务：服务列表、一次性令牌、参数重载。
 */
@Controller
public class SystemCtl implements ServletContextAware {

	@Autowired
	private SystemService systemService;
	
	@Autowired
	private IdGenerator idGenerator;
	
	@Autowired
	private EhCacheCacheManager cacheManager;
	
	/**
	 * 获取所有服务
	 * 
	 * @return Json
	 */
	@RequestMapping("services")
	public @ResponseBody JSONObject services() {
		JSONObject jo = new JSONObject();
		jo.put("gkgqjryTree", "/aqgis/gkgqjryTree");
		jo.put("cameraTree", "/aqgis/cameraTree");
		jo.put("gq", "/aqgis/gq");
		jo.put("mt", "/aqgis/mt");
		jo.put("bw", "/aqgis/bw");
		jo.put("jyr", "/aqgis/jyr");
		jo.put("qsk", "/aqgis/qsk");
		jo.put("whzysq", "/aqgis/whzysq");
		jo.put("cbyjArea", "/cbyjArea");
		// Ends with an empty bwGisid value, so the caller appends the id to build the full query.
		jo.put("bwPage", "/aqgis/whzysq?bwGisid=");
		jo.put("shipName", "/shipName");
		jo.put("tokenValid", "/system/tokenValid");
		
		return jo;
	}
	
	@RequestMapping("system/token")
	public @ResponseBody String token(String u){
		String ticket = idGenerator.generateStringId();
		
		Cache cache = cacheManager.getCache("tokenCache");
		// Marks the new ticket as unused; tokenValid accepts it once and then flips it to false.
		cache.put(ticket, true);
		return ticket;
	}
	
	/**
	 * 校验令牌，令牌只能成功校验一次
	 */
	@RequestMapping("system/tokenValid/{id}")
	public @ResponseBody boolean tokenValid(@PathVariable String id){
		Cache cache = cacheManager.getCache("tokenCache");
		Cache.ValueWrapper value = cache.get(id);
		if (null != value) {
			Boolean valid = (Boolean)value.get();
			// The first successful check stores false instead of removing the entry. A second
			// check with the same id therefore returns false, just as an unknown id does.
			if (valid) {
				cache.put(id, false);
				return true;
			}
		}
		return false;
	}
	
	/**
	 * 重新加载系统参数（数据服务相关）
	 */
	@RequestMapping("system/reloadParam")
	public @ResponseBody String reloadParam(){
		return systemService.reloadParam();
	}

	ServletContext servletContext = null;
	public void setServletContext(ServletContext servletContext) {
		this.servletContext = servletContext;
	}
}
