/*
 * Resolves and writes path keys such as "$data.user.name" or "items[2].title" against nested maps
 * and lists. A leading "$data." or "$" is dropped, the segment before the first dot picks a map
 * entry, and the rest is resolved recursively on that entry. List segments are "[n]" indexes, or
 * "_size_" for the length, and a leading "{...}" segment lets a map key itself contain dots.
 * Writes with "$" keys resolve the parent path and put the last segment into it.
 */
package com.taobao.weapp.data;

import android.text.TextUtils;

import java.util.List;
import java.util.Map;

import unnamed.Logger2;
import unnamed.StringUtil;

public class WeAppDataParser {
	public static final String KEY_PREFIX = "{";
	public static final String KEY_SURFIX = "}";
	/**
	 * "$data." must be tried before "$", or only the dollar sign would be stripped.
	 */
	public static final String[] PREFIXS = { "$data.", "$" };

	public static Object getData(Map<String, Object> parentModel, String key) {
		if ((parentModel == null) || (parentModel.isEmpty()) || (TextUtils.isEmpty(key))) {
			return null;
		}
		// A key ending in "[?]" returns the map it was asked about.
		if (key.endsWith("[?]")) {
			return parentModel;
		}
		key = removePrefix(key);

		Object res = null;
		String keyPrefix = key;
		int position = keyPrefix.indexOf(".");
		int surfixPosition = keyPrefix.indexOf("}");
		// For "{a.b}.c" the characters between the braces are the map key, and the next dot is
		// searched only after the closing brace, so "c" is the rest.
		if ((keyPrefix.startsWith("{")) && (surfixPosition > 0)) {
			keyPrefix = StringUtil.substring(keyPrefix, 1, surfixPosition);
			position = key.indexOf(".", surfixPosition);
		} else if (position > 0) {
			keyPrefix = StringUtil.substring(key, 0, position);
		}
		Object model = parentModel.get(keyPrefix);
		// With no dot, or a missing entry, the entry itself, possibly null, is returned.
		if ((!TextUtils.isEmpty(keyPrefix)) && (model != null) && (position > 0)) {
			res = getData(model, StringUtil.substring(key, position + 1, key.length()));
		} else
			res = model;
		return res;
	}

	/**
	 * Values that are neither lists nor maps cannot be walked into and give null.
	 */
	public static Object getData(Object model, String key) {
		if (model != null) {
			if ((model instanceof List))
				return getData((List) model, key);
			if ((model instanceof Map)) {
				return getData((Map) model, key);
			}
		}
		return null;
	}

	public static Object getData(List listModel, String key) {
		Object res = null;
		if ((listModel == null) || (TextUtils.isEmpty(key))) {
			return res;
		}
		// Checked before the empty-list test so an empty list yields 0.
		if ("_size_".equals(key)) {
			res = Integer.valueOf(listModel.size());
			Logger2.print("get from data pool ", key, "=", String.valueOf(res));
			return res;
		}
		if (listModel.size() == 0) {
			return null;
		}

		// Only "[n]" or "[n].rest" keys are read. For "[1].name" on a two-element list, index 1
		// passes the bounds check and "name" is resolved in element 1.
		if ((key.startsWith("[")) && (key.indexOf("]") > 0)) {
			String keyIndex = StringUtil.substring(key, 1, key.indexOf("]"));
			// "[x]" or "[-1]" fail the digits test and give null.
			if ((TextUtils.isEmpty(keyIndex)) || (!TextUtils.isDigitsOnly(keyIndex))) {
				return null;
			}

			int index = Integer.parseInt(keyIndex);
			if ((index + 1 > listModel.size()) || (index < 0)) {
				return null;
			}

			int position = key.indexOf(".");
			try {
				res = listModel.get(index);
			} catch (Exception e) {
				return res;
			}

			if (position > 0) {
				StringUtil.substring(key, 0, position);
			}

			if ((position > 0) && (res != null))
				res = getData(res, StringUtil.substring(key, position + 1, key.length()));
		}
		return res;
	}

	public static void putData(Map<String, Object> model, String key, Object value) {
		if ((model == null) || (TextUtils.isEmpty(key))) {
			return;
		}
		// Keys without "$" are stored as given, dots included.
		if (!key.startsWith("$")) {
			model.put(key, value);
		} else {
			int position = key.lastIndexOf(".");
			// For "$data.user.name" the parent "$data.user" is resolved and "name" put into it; a
			// missing or non-map parent drops the write.
			if ((position < 0) || (removePrefix(key).indexOf(".") < 0)) {
				key = removePrefix(key);
				model.put(key, specialParser(model, key, value));
			} else {
				String putKey = StringUtil.substring(key, position + 1, key.length());
				String getKey = StringUtil.substring(key, 0, position);
				Object result = getData(model, getKey);

				if ((result != null) && ((result instanceof Map)))
					((Map) result).put(putKey, specialParser((Map) result, putKey, value));
			}
		}
	}

	private static Object specialParser(Map<String, Object> model, String putKey, Object putValue) {
		return putValue;
	}

	/**
	 * Keeps only the part after the last "[?].", so "$list[?].title" becomes "title".
	 */
	private static String removePrefix(String key) {
		if (key.indexOf("[?]") >= 0) {
			int position = key.lastIndexOf("[?].");
			key = StringUtil.substring(key, position + 4, -1);
		}
		for (String p : PREFIXS) {
			if (key.startsWith(p)) {
				return StringUtil.substring(key, p.length(), key.length());
			}
		}
		return key;
	}

	/**
	 * Keys not starting with "$" are literals and come back unchanged; lookup errors and a null or
	 * empty pool give null.
	 */
	public static Object getObjectFromDataPool(String key, Map<String, Object> dataPool) {
		if (TextUtils.isEmpty(key)) {
			return null;
		}

		Object res = null;
		if ((key.startsWith("$")) && (null != dataPool)) {
			if (!dataPool.isEmpty())
				try {
					res = getData(dataPool, key);
				} catch (Exception e) {
					res = null;
				}
			else
				res = null;
		} else if (!key.startsWith("$")) {
			res = key;
		}
		return res;
	}
}
