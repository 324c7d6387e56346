/*
 * Shared arithmetic for binary operators: both operands become Numbers, with strings parsed by
 * Double.parseDouble, and the result is the String form of a double, or null on bad input.
 */
package unnamed;

import com.taobao.weapp.expression.WeAppExpressionType;

public abstract class ArithmeticExpression implements ExpressionOperator {

	protected String calculate(Object left, Object right, WeAppExpressionType type) {
		String res = null;

		// Null operands, operands that are neither Number nor String, or a null type give null
		// rather than an exception.
		if (left != null && (left instanceof Number || left instanceof String) && right != null && (right instanceof Number || right instanceof String) && type != null) {
			Number leftvar = null;
			Number rightvar = null;
			try {
				if (left instanceof Number) {
					leftvar = (Number) left;
				} else if (left instanceof String) {
					leftvar = Double.parseDouble(left.toString());
				}

				if (right instanceof Number) {
					rightvar = (Number) right;
				} else if (right instanceof String) {
					rightvar = Double.parseDouble(right.toString());
				}
				if(rightvar == null || leftvar == null){
					return res;
				}
			} catch (Exception e) {

				return res;
			}
			
			Object var = null;

			switch (type) {
			case plus:
				var = leftvar.doubleValue() + rightvar.doubleValue();
				break;
			case minus:
				var = leftvar.doubleValue() - rightvar.doubleValue();
				break;
			case multiplied:
				var = leftvar.doubleValue() * rightvar.doubleValue();
				break;
			case divided:
				// Division follows double rules: 1/0 gives "Infinity" and 0/0 gives "NaN", never
				// an exception.
				var = leftvar.doubleValue() / rightvar.doubleValue();
				break;
			case append:
				// Joins the two double strings, so 1 and 2 give "1.02.0".
				var = "" + leftvar.doubleValue() + rightvar.doubleValue();
				break;
			// Any other type leaves var null, so null is returned.
			default:
			}

			if (var != null) {
				res = var.toString();
			}
			
		}
		return res;
	}

}
