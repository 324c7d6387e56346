/*
 * Greater-or-equal over doubles; false for null, non-numeric or unparsable operands, so 3 and "3"
 * give true.
 */
package unnamed;

import com.taobao.weapp.expression.WeAppExpressionType;

public class GreaterOrEqualExpression extends ComparisonExpression {

	@Override
	public Object evaluate(Object left, Object right) {
		return compare(left, right, WeAppExpressionType.greater_or_equal);
	}

}
