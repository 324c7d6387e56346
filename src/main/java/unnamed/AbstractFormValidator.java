/*
 * Base for form validators that resolves a rule's raw expression: text starting with "$" is looked
 * up through the page controller's getData, anything else is used as written. The string and
 * double helpers build on that lookup, and a null engine or empty expression gives null.
 */
package unnamed;

public abstract class AbstractFormValidator implements Validator {
	protected Object resolveValue(WeAppPageController engine, String rawExpression){
		if(engine == null || StringUtil.isEmpty(rawExpression)){
			return null;
		}
		if(rawExpression.startsWith("$")){
			return engine.getData(rawExpression);
		}else{
			return rawExpression;
		}
	}
	
	/**获取rawExpression的字符串值
	 */
	protected String resolveString(WeAppPageController engine, String rawExpression){
		Object res = resolveValue(engine, rawExpression);
		return res!=null?res.toString():null;
	}
	
	/**获取rawExpression的浮点值
	 */
	protected Double resolveDouble(WeAppPageController engine, String rawExpression){
		String res = resolveString(engine, rawExpression);
		Double d = null;
		if(!StringUtil.isEmpty(res)){
			try{
				// Text that is not a number, such as "abc", leaves d null; the exception is logged
				// only in debug builds.
				d = Double.parseDouble(res);
			}catch(Exception e){
				if (DebugUtil.isDebuggable()) {
					Logger2.log("weapp form validate exception!");
					Logger2.log(e);
				}
			}
		}
		return d;
	}
}
