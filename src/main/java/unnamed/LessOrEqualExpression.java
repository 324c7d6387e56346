/*
 * Less-or-equal over doubles; false for null, non-numeric or unparsable operands, so "2" and 2.0
 * give true.
 */
package unnamed;

import com.taobao.weapp.expression.WeAppExpressionType;

public class LessOrEqualExpression extends ComparisonExpression {

	@Override
	public Object evaluate(Object left, Object right) {
		return compare(left, right, WeAppExpressionType.less_or_equal);
	}

}
