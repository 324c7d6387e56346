/*
 * Addition operator: numbers or numeric strings are added as doubles, so 1 plus "2" gives "3.0".
 */
package unnamed;

import com.taobao.weapp.expression.WeAppExpressionType;

public class PlusExpression extends ArithmeticExpression {

	@Override
	public Object evaluate(Object left, Object right) {
		return calculate(left, right, WeAppExpressionType.plus);
	}

}
