/*
 * Equality operator returning the Boolean from equalsValue's loose, type-crossing comparison.
 */
package unnamed;

public class EqualExpression extends ComparisonExpression {

	@Override
	public Object evaluate(Object left, Object right) {
		return equalsValue(left, right);
	}

}
