/*
 * A HashMap holding one parsed XML node, with getters that cast a stored value to a child list, a
 * child node or text.
 */
package com.talvatia.mobile.http;

import java.util.HashMap;

/**
 * xml节点的内存对象
 */
public final class XmlNodeData extends HashMap<Object, Object> {
	private static final long serialVersionUID = -474930809860388732L;

	/** 获取下个子节点集合 */
	public XmlNodeArray getList(String key) {
		// Returns null for a missing key; a value of another type throws ClassCastException.
		return (XmlNodeArray) this.get(key);
	}

	/** 获取下个子节点 */
	public XmlNodeData getMap(String key) {
		return (XmlNodeData) this.get(key);
	}

	/** 获取节点里的值 */
	public String getText(Object key) {
		Object value = super.get(key);
		// Returns "" instead of null when the key is missing or the value is not a String.
		if (value != null && (value instanceof String))
			return (String) value;
		return "";
	}

}
