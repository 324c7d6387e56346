/*
 * Measures length for the range check: a String's character count or a List's size; any other type
 * gives null, which passes.
 */
package unnamed;

import java.util.List;

/**
 *
 * 支持range参数
 *
 * 5-10 验证长度在5-10之间
 *
 */
public class LengthFormValidator extends RangeFormValidator {

	@Override
	Double measure(Object value) {
		Double res = null;
		if(value instanceof String){
			String vs = (String)value;
			int len = vs.length();
			res = (double)len;
		}else if(value instanceof List<?>){
			List<?> vl = (List<?>)value;
			int len = vl.size();
			res = (double)len;
		}
		return res;
	}

}
