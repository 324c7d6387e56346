/*
 * Multiplication operator delegating to calculate; 2 and 3 give the string "6.0", bad input gives
 * null.
 */
package unnamed;

import com.taobao.weapp.expression.WeAppExpressionType;

public class MultiplyExpression extends ArithmeticExpression {

	@Override
	public Object evaluate(Object left, Object right) {
		return calculate(left, right, WeAppExpressionType.multiplied);
	}

}
