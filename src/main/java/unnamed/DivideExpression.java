/*
 * Division operator delegating to calculate; returns a double string, or null on bad input.
 */
package unnamed;

import com.taobao.weapp.expression.WeAppExpressionType;

public class DivideExpression extends ArithmeticExpression {

	@Override
	public Object evaluate(Object left, Object right) {
		
		return calculate(left, right, WeAppExpressionType.divided);

	}

}
