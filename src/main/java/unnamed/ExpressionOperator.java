/*
 * Contract for a binary operator that maps two operands to a result object.
 */
package unnamed;

public interface ExpressionOperator {

	public Object evaluate(Object left, Object right);
	
}
