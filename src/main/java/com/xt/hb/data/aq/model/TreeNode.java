/*
 * Node of the nested JSON trees that the /aqgis tree endpoints return: one children list can hold
 * both deeper region nodes and, where attr is "1", cameras, and it stays null until a caller sets
 * it.
 */
package com.xt.hb.data.aq.model;

import java.util.List;

/**
 * 树节点：type 1所在地、2港区、3经营人；attr为"1"时是摄像头，online为其状态
 */
public class TreeNode {
	private String id;
	private String name;
	private String type;
	private String attr;
	private String online;
	private List<TreeNode> children;

	public TreeNode() {
	}

	/**
	 * Copies only id and name from the row; type, attr, online and children stay null until the
	 * caller fills them.
	 */
	public TreeNode(ThreeColumn column) {
		this.id = column.getColumn1();
		this.name = column.getColumn2();
	}

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getAttr() {
		return attr;
	}
	public void setAttr(String attr) {
		this.attr = attr;
	}
	public String getOnline() {
		return online;
	}
	public void setOnline(String online) {
		this.online = online;
	}
	public List<TreeNode> getChildren() {
		return children;
	}
	public void setChildren(List<TreeNode> children) {
		this.children = children;
	}
}
