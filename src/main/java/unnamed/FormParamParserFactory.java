/*
 * Picks a parser for a form parameter from its type string and runs it. Parser classes come from
 * the inherited registry lookup over all WeAppFormParamType values. A fresh parser instance is
 * built with newInstance on every call.
 */
package unnamed;

import com.taobao.weapp.data.dataobject.WeAppFormDO;
import com.taobao.weapp.data.dataobject.WeAppFormParamDO;
import com.taobao.weapp.form.param.WeAppFormParamType;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FormParamParserFactory extends Registry {

	protected static Map<String, Class<? extends FormParamParser>> parserClassCache = new HashMap<String, Class<? extends FormParamParser>>();
	
	public static Class<? extends FormParamParser> getParserClass(String type) {
		return get(parserClassCache, type, WeAppFormParamType.values());
	}
	
	/**
	 * Returns null when engine, param or map is null. Otherwise it returns the parser's validation
	 * messages, or null when no parser can be built for the param type.
	 */
	public static List<String> parse(WeAppPageController engine, WeAppFormDO form, WeAppFormParamDO param, Map<String, Serializable> map) {
		List<String> res = null;
		if(engine != null && param != null && map != null) {
			FormParamParser parser =  getParser(param.type);
			if(parser != null) {
				res = parser.parse(engine, form, param, map);
			}
		}
		return res;
	}
	
	public static FormParamParser getParser(String type) {
		FormParamParser parser = null;
		// An empty type means no parser, and no lookup is attempted.
		if(StringUtil.isEmpty(type)) {
			return parser;
		}
		Class<? extends FormParamParser> clazz = getParserClass(type);
		if(clazz != null) {
			// Needs an accessible no-argument constructor; any failure is logged and null is
			// returned, so parse skips the param without messages.
			try {
				parser = clazz.newInstance();
			}catch(Exception e) {
				Logger2.logError("can not instance form param parser " + type);
				Logger2.logException(e);
			}
		}
		return parser;
	}
	
}
