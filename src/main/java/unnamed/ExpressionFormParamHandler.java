/*
 * Puts one form parameter into the destination map and validates it. The key is realKey, or key
 * when that is empty; a value starting with "$" is replaced by the page controller's data for it.
 * The result is validateValue's message list, or null when form, parameter, map, key or value is
 * missing.
 */
package unnamed;

import com.taobao.weapp.data.dataobject.WeAppFormDO;
import com.taobao.weapp.data.dataobject.WeAppFormParamDO;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ExpressionFormParamHandler extends AbstractFormParamParser {
    @Override
    public List<String> parseValue(WeAppPageController engine, WeAppFormDO form, WeAppFormParamDO formParam, Map<String, Serializable> destParams) {
        if (form == null || formParam == null || destParams == null) {
            return null;
        }
        
        String key = formParam.realKey;
        if (StringUtil.isEmpty(key)) {
            key = formParam.key;
        }
        
        Object paramValue = formParam.value;
        if (StringUtil.isEmpty(key) || paramValue == null) {
            return null;
        }
        
        String value = paramValue.toString();
        if (value.startsWith("$")) {
        	Object data = engine.getData(value);
        	if (data != null) {
        		value = data.toString();
        	} else {
        		// An empty string instead of null keeps the key present in destParams and still
        		// lets the value be validated.
        		value = "";
        	}
        }
        if (value != null) {
            destParams.put(key, value);
            return validateValue(engine, form, formParam, value);
        }
        return null;
    }
}
