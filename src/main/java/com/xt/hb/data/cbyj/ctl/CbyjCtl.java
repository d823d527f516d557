/*
 * Serves three read-only JSON lookups: an alert record with its area id swapped for the area name,
 * an area row by numeric id, and a ship's display name found from its English name. Each one reads
 * through one of the two mappers and writes nothing back.
 */
package com.xt.hb.data.cbyj.ctl;

import com.xt.hb.data.cbyj.mapper.CbyjAreaMapper;
import com.xt.hb.data.cbyj.mapper.CbyjMapper;
import com.xt.hb.data.cbyj.model.Cbyj;
import com.xt.hb.data.cbyj.model.CbyjArea;
import com.privadex.tools.utils.string.StringUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
public class CbyjCtl {

	@Autowired
	private CbyjMapper cbyjMapper;
	@Autowired
	private CbyjAreaMapper cbyjAreaMapper;

	@RequestMapping("cbyj/{id}")
	@ResponseBody
	public Cbyj lscx(@PathVariable String id) {
		Cbyj cbyj = cbyjMapper.selectByPrimaryKey(id);
		if (cbyj == null)
			return null;
		// Area holds a numeric id as text, and Long.parseLong throws NumberFormatException when it
		// is null or not a number, so such a record fails the request.
		CbyjArea area = cbyjAreaMapper.selectByPrimaryKey(Long.parseLong(cbyj.getArea()));
		// The response carries the area name in place of that id, where the area row exists; the
		// change is not written back.
		if (area != null)
			cbyj.setArea(area.getAreaname());
		return cbyj;
	}

	@RequestMapping("cbyjArea/{id}")
	@ResponseBody
	public CbyjArea cbyjArea(@PathVariable long id) {
		return cbyjAreaMapper.selectByPrimaryKey(id);
	}

	@RequestMapping("shipName/{name}")
	@ResponseBody
	public String shipName(@PathVariable String name) {
		// Spaces are removed before the lookup, and a name with no match comes back in that
		// stripped form: "AB C" returns "ABC".
		if (StringUtils.isEmpty(name)) {
			return "";
		} else {
			name = name.replace(" ", "");
			List<String> zwcms = cbyjMapper.selectCbmcByEnName(name.replaceAll(" ", ""));
			if (zwcms == null || zwcms.size() == 0) {
				return name;
			} else {
				// Only the first match is used, and an empty first match also falls back to the
				// stripped name.
				if (StringUtils.isEmpty(zwcms.get(0))) {
					return name;
				} else {
					return zwcms.get(0);
				}
			}
		}
	}

}
