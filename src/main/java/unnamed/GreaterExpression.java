/*
 * Strict greater-than over doubles; false for null, non-numeric or unparsable operands.
 */
package unnamed;

import com.taobao.weapp.expression.WeAppExpressionType;

public class GreaterExpression extends ComparisonExpression {

	@Override
	public Object evaluate(Object left, Object right) {
		return compare(left, right, WeAppExpressionType.greater);
	}

}
