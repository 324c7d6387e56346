/*
 * Evaluates expressions by type name. The type is resolved to a shared operator instance through
 * ExpressionFactory, which asks getExpressionClass for the class registered under that name.
 * evaluate works on raw operands and yields a boolean. evaluateDO walks an expression tree,
 * resolves operands through the component's data pool and returns whatever the operator returns.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.taobao.weapp.component.WeAppComponent;
import com.taobao.weapp.data.dataobject.WeAppExpressionDO;
import com.taobao.weapp.expression.WeAppExpressionType;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ExpressionEvaluator extends Registry{

	private static Map<String, Class<? extends ExpressionOperator>> expressionClassCache = new ConcurrentHashMap<String, Class<? extends ExpressionOperator>>();
	
	public static boolean evaluate(String type, Object left, Object right){
		boolean res = false;
		// An empty type with both operands null counts as true. A missing operator or a
		// non-Boolean result gives false.
		if(TextUtils.isEmpty(type) && left == null && right == null){
			res = true;
		}else{
			ExpressionOperator expression = ExpressionFactory.getExpression(type);
			if(expression != null){
				Object expressionResult = expression.evaluate(left, right);
				if(expressionResult != null && expressionResult instanceof Boolean){
					res = (Boolean)expressionResult;
				}
			}
		}
		return res;
	}
	
	public static Object evaluateDO(WeAppExpressionDO expressionDO, WeAppComponent cv){
		Object res = null;
		
		if(expressionDO != null){
			ExpressionOperator expression = ExpressionFactory.getExpression(expressionDO.type);
			if(expression != null){
				Object left = expressionDO.left;
				Object right = expressionDO.right;
				
				// Sub-expressions are used only when both exist; if either is missing, the literal
				// left and right values are kept.
				if(expressionDO.leftExpression != null && expressionDO.rightExpression != null){
					left = evaluateDO(expressionDO.leftExpression, cv);
					right = evaluateDO(expressionDO.rightExpression, cv);
				}
				
				// Literal operands and sub-expression results alike are looked up in the data pool
				// by their string form, so cv must be non-null once an operator is found.
				if(left != null){	
					left = cv.getDataManager().getObjectFromDataPool(left.toString());
				}
				
				if(right != null){
					right = cv.getDataManager().getObjectFromDataPool(right.toString());
				}
				
				res = expression.evaluate(left, right);	
			}
		}
		return res;	
	}
	
	public static Object evaluateMap(Map<String,Object> map,WeAppComponent cv){
		Object o = null;
		if(map != null && cv != null){
			// Round-trips the map through JSON text so fastjson maps its keys onto the expression
			// object's fields.
			WeAppExpressionDO expressionDO = JSON.parseObject(JSON.toJSONString(map), WeAppExpressionDO.class);
			o = evaluateDO(expressionDO, cv);
		}
		return o;
	}
	
	public static Class<? extends ExpressionOperator> getExpressionClass(String type){
		return get(expressionClassCache, type, WeAppExpressionType.values());
	}
	
}
