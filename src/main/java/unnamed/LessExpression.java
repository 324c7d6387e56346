/*
 * Strict less-than over doubles; false for null, non-numeric or unparsable operands.
 */
package unnamed;

import com.taobao.weapp.expression.WeAppExpressionType;

public class LessExpression extends ComparisonExpression {

	@Override
	public Object evaluate(Object left, Object right) {
		return compare(left, right, WeAppExpressionType.less);
	}

}
