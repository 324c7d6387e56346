/*
 * Subtraction operator delegating to calculate; 5 minus 2 gives the string "3.0", bad input gives
 * null.
 */
package unnamed;

import com.taobao.weapp.expression.WeAppExpressionType;

public class MinusExpression extends ArithmeticExpression {

	@Override
	public Object evaluate(Object left, Object right) {
		return calculate(left, right, WeAppExpressionType.minus);
	}

}
