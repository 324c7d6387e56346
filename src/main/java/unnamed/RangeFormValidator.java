/*
 * Splits the expression at its first "-", resolves each side through resolveDouble, and checks the
 * subclass's measure of the value against those bounds.
 */
package unnamed;

import com.taobao.weapp.data.dataobject.WeAppFormDO;
import com.taobao.weapp.data.dataobject.WeAppFormParamDO;

/**表单值范围限制验证
 * expression 形如 "min-max"，两端可为 $ 开头的数据表达式
 *
 */
public abstract class RangeFormValidator extends PatternFormValidator{

	@Override
	public boolean validate(WeAppPageController engine, WeAppFormDO form,
			WeAppFormParamDO formParam, String rawExpression, Object value) {
		boolean res = false;
		if(StringUtil.isEmpty(rawExpression) || value == null || StringUtil.isEmpty(value.toString())){
			res = true;
		}else{
			// Only the first "-" splits: "3-" leaves max unbounded, "-5-10" gives an empty min and
			// an unparsable max, so both bounds are null; text with no "-" fails the rule.
			int pos = rawExpression.indexOf("-");
			if(pos >= 0 && ((pos + 1) <= rawExpression.length())){
				String min = rawExpression.substring(0, pos);
				String max = rawExpression.substring(pos + 1, rawExpression.length());
				Double minD = resolveDouble(engine, min.trim());
				Double maxD = resolveDouble(engine, max.trim());
				res = inRange(value, minD, maxD);
			} else{
				Logger2.log("form validate exception,expression is " + rawExpression);
			}
		}
		return res;
	}
	
	abstract Double measure(Object value);
	
	protected boolean inRange(Object value, Double min, Double max){
		boolean res = true;
		Double d = measure(value);
		if(d != null){
			// With "5-10" and a measure of 12, 12>=5 holds, then 12<=10 fails, so the rule fails;
			// a null bound skips its side and a null measure passes.
			if((res = (min==null || d>=min)) && (max != null)){
				res = res && d<=max;
			}
		}
		return res;
	}
}
