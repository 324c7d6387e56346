/*
 * Abstract base for string operators; it adds nothing beyond ExpressionOperator's evaluate.
 */
package unnamed;

public abstract class StringExpression implements ExpressionOperator {

}
