/*
 * Passes only for a non-null value with non-empty text; the expression is ignored, unlike the
 * inherited pattern check.
 */
package unnamed;

import com.taobao.weapp.data.dataobject.WeAppFormDO;
import com.taobao.weapp.data.dataobject.WeAppFormParamDO;

/**表单非空验证
 *
 */
public class RequiredFormValidator extends PatternFormValidator{

	@Override
	public boolean validate(WeAppPageController engine, WeAppFormDO form,
			WeAppFormParamDO formParam, String expression, Object value) {
		return value != null && !StringUtil.isEmpty(value.toString()); 
	}
}
