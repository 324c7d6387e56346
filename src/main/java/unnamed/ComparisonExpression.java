/*
 * Shared helpers for comparison operators. One is a loose equality that treats null-like values as
 * equal and matches numbers across types; the other is an ordering test that converts both sides
 * to doubles. Subclasses pick the helper and the comparison type.
 */
package unnamed;

import com.taobao.weapp.expression.WeAppExpressionType;

public abstract class ComparisonExpression implements ExpressionOperator {

	protected boolean equalsValue(Object left, Object right) {
		boolean isEqualNull = isBothNull(left, right);
		// Null, the empty string and the text "null" all count as equal to one another, so null
		// equals "".
		if (isEqualNull) {
			return true;
		}
		
		if (left != null && right != null) {
			
			String leftStr = left.toString();
			String rightStr = right.toString();
			// Equal string forms match regardless of type, so Integer 5 equals "5".
			if (leftStr.equals(rightStr)) {
				return true;
			}
			
			try {
				// Numeric matching needs at least one side to be a Number: Integer 5 and "5.0"
				// both parse to 5.0 and match, but the strings "5" and "5.0" do not.
				if(!(left instanceof Number) && !(right instanceof Number)){
					return false;
				}
				double leftNum = Double.parseDouble(leftStr);
				double rightNum = Double.parseDouble(rightStr);
				if(leftNum == rightNum){
					return true;
				}
			} catch (NumberFormatException e) {
				return isEqualNull;
			}
		}
		return false;

	}

	protected boolean compare(Object left, Object right, WeAppExpressionType type) {
		boolean res = false;

		// An operand that is null, neither Number nor String, or unparsable, or a null type,
		// yields false; this holds for not_equal as well.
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
			res = false;

			switch (type) {
			case greater:
				if ((leftvar.doubleValue() > rightvar.doubleValue())) {
					res = true;
				} else {
					res = false;
				}
				break;
			case greater_or_equal:
				if ((leftvar.doubleValue() >= rightvar.doubleValue())) {
					res = true;
				} else {
					res = false;
				}
				break;
			case less:
				if ((leftvar.doubleValue() < rightvar.doubleValue())) {
					res = true;
				} else {
					res = false;
				}
				break;
			case less_or_equal:
				if ((leftvar.doubleValue() <= rightvar.doubleValue())) {
					res = true;
				} else {
					res = false;
				}
				break;

			// Compares as doubles, so 2 and "2.0" are equal here even though their strings differ.
			case equal:
				if ((leftvar.doubleValue() == rightvar.doubleValue())) {
					res = true;
				} else {
					res = false;
				}
				break;
			case not_equal:
				if ((leftvar.doubleValue() != rightvar.doubleValue())) {
					res = true;
				} else {
					res = false;
				}
				break;
			default:
			}
		}

		return res;
	}

	/**
	 * Applies the null-like test to each side and requires both to pass.
	 */
	protected boolean isBothNull(Object obj1, Object obj2) {
		return (obj1 == null || "".equals(obj1) || "null".equals(obj1.toString())) && (obj2 == null || "".equals(obj2) || "null".equals(obj2.toString()));
	}

}
