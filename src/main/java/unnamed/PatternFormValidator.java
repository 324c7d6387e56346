/*
 * Passes when the value's text fully matches the expression as a regular expression; an empty
 * expression or a null or empty value passes.
 */
package unnamed;

import com.taobao.weapp.data.dataobject.WeAppFormDO;
import com.taobao.weapp.data.dataobject.WeAppFormParamDO;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**根据expression正则表达式判断值是否符合要求
 *
 */
public class PatternFormValidator extends AbstractFormValidator {

	@Override
	public boolean validate(WeAppPageController engine, WeAppFormDO form,
			WeAppFormParamDO formParam, String expression, Object value) {
		boolean res = false;
		if(StringUtil.isEmpty(expression) || value == null || StringUtil.isEmpty(value.toString())){
			res = true;
		}else{
			res = matchesRegex(expression, value.toString());
		}
		return res;
	}
	
	protected boolean matchesRegex(String regex, String value){
		boolean res = false;
		if(StringUtil.isEmpty(regex) || StringUtil.isEmpty(value)){
			res = true;
		}else{
			try{
				// matches() needs the whole text to match, so "a+" rejects "ab"; an invalid
				// pattern is caught and counts as a failure.
				Pattern p = Pattern.compile(regex);
				Matcher m = p.matcher(value);
				res = m.matches();
			}catch(Exception e){
				res = false;
			}
		}
		return res;
	}

}
