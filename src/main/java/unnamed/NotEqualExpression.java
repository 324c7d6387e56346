/*
 * Returns the inverse of equalsValue; null versus "" gives false.
 */
package unnamed;

public class NotEqualExpression extends ComparisonExpression{

	@Override
	public Object evaluate(Object left, Object right) {
		return !equalsValue(left, right);
	}

}
