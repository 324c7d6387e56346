/*
 * Parses the value's text as a double; unparsable text is logged and gives null, which passes the
 * range check.
 */
package unnamed;

/**支持range参数
 * 5-10 验证数值在5-10之间
 *
 */
public class NumericFormValidator extends RangeFormValidator {
	
	@Override
	Double measure(Object value){
		Double dv = null;
		try{
			dv = Double.parseDouble(value.toString());
		}catch(Exception e){
			Logger2.log(e);
			dv = null;
		}
		return dv;
	}
}
