/*
 * Turns one form parameter into an entry in a shared parameter map and returns its validation
 * messages. parse resolves a dotted key into the nested map that should hold the value and stores
 * the last key segment in item.realKey. It then fills the item's missing validates and value from
 * the bound view component and hands off to the subclass's parseValue. Subclasses decide how the
 * value is read and written; this base only prepares the target map and key.
 */
package unnamed;

import com.taobao.weapp.component.WeAppComponent;
import com.taobao.weapp.data.dataobject.WeAppFormDO;
import com.taobao.weapp.data.dataobject.WeAppFormParamDO;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractFormParamParser implements FormParamParser {

	@Override
	public List<String> parse(WeAppPageController engine, WeAppFormDO form, WeAppFormParamDO item, Map<String, Serializable> map) {
		List<String> res = null;
		ParseResult result = parseKey(engine, form, item, map);
		// A null result means the item or its key was null or empty, so nothing is written and
		// null is returned rather than an empty list.
		if(result == null) {
			return res;
		}
		// Later steps write into the innermost nested map, not the root map passed in.
		map = result.map;
		item.realKey = result.key;
		bindView(engine, form, item, map);
		res = parseValue(engine, form, item, map);
		return res;
	}
	
	// Walks a dotted key, creating nested maps for each prefix segment; returns the innermost map and the last segment.
	public ParseResult parseKey(WeAppPageController engine, WeAppFormDO form, WeAppFormParamDO item, Map<String, Serializable> map) {
		if(item == null) {
			return null;
		}
		String key = item.key;
		if(StringUtil.isEmpty(key)) {
			return null;
		}
		String skey = key;
		int index = skey.indexOf(".");
		Map<String, Serializable> tempMap = map;
		// index > 0 means a leading dot is not a separator, so ".a" stays whole. Example: key
		// "a.b.c" creates map["a"]["b"] if absent and returns that inner map with key "c".
		while(index > 0) {
			String pkey = StringUtil.substring(skey, 0, index);
			if(tempMap.get(pkey) == null) {
				HashMap<String, Serializable> temp = new HashMap<String, Serializable>();
				tempMap.put(pkey, temp);
			}
			Object obj = tempMap.get(pkey);
			if(!(obj instanceof Map)) {
				Logger2.logError("parse form exception,try to use the key already exist and it's not a map,key is " + pkey);
				// On a conflict the loop stops early, so the result is the last map reached and
				// the unsplit rest of the key: "a.b" with a string stored at "a" returns the root
				// map and "a.b".
				break;
			}
			tempMap = (Map<String, Serializable>)obj;
			skey = StringUtil.substring(skey, index + 1, skey.length());
			index = skey.indexOf(".");
		}
		ParseResult result = new ParseResult();
		result.map = tempMap;
		result.key = skey;
		return result;
	}
	
	protected List<String> validateValue(WeAppPageController engine, WeAppFormDO form, WeAppFormParamDO param, Object value) {
		return FormValidator2.validateParam(engine, form, param, value);
	}
	
	protected void bindView(WeAppPageController engine, WeAppFormDO form, WeAppFormParamDO item, Map<String, Serializable> map) {
		String viewId = item.viewId;
		WeAppComponent wac = engine.findComponent((Object) viewId);
		// Only null fields are filled, so values already set on the param take priority over the
		// view's configuration.
		if(wac != null && wac.configurableViewDO != null) {
			if(item.validates == null) {
				item.validates = wac.configurableViewDO.validates;
			}
			if(item.value == null) {
				item.value = wac.configurableViewDO.getFormElementValueKey();
			}
		}
	}
	
	protected abstract List<String> parseValue(WeAppPageController engine, WeAppFormDO form, WeAppFormParamDO param, Map<String, Serializable> map);
	
	public class ParseResult {
		public String key;
		public Map<String, Serializable> map;
	}

}
