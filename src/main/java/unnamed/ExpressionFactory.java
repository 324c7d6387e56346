/*
 * Hands out one cached operator instance per type string, creating it reflectively on first use;
 * callers share that instance.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ExpressionFactory {

	private static Map<String,ExpressionOperator> expressionCache = new ConcurrentHashMap<String,ExpressionOperator>();
	
	public static ExpressionOperator getExpression(String type){
		ExpressionOperator res = null;
		if(!TextUtils.isEmpty(type)){
			if(expressionCache != null){
				res = expressionCache.get(type);
			}
			if(res == null){
				Class<? extends ExpressionOperator> clazzExpression = ExpressionEvaluator.getExpressionClass(type);
				if(clazzExpression != null){
					try {
						res = clazzExpression.newInstance();
						expressionCache.put(type, res);
					} catch (Exception e) {
						Logger2.logError("can not instance exception,type is " + type);
						Logger2.logException(e);
					}
				}
			}
		}
		return res;
	}
	
}
