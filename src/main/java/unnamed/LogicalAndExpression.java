/*
 * Boolean AND that gives false unless both operands are Boolean objects; strings like "true" yield
 * false.
 */
package unnamed;

public class LogicalAndExpression extends ComparisonExpression {

	@Override
	public Object evaluate(Object left, Object right) {
		return left != null 
				&& left instanceof Boolean 
				&& right != null 
				&& right instanceof Boolean ? ((Boolean)left && (Boolean)right) : false;
	}

}
