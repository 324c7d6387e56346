/*
 * Joins the string forms of both operands, skipping null ones; two nulls give "".
 */
package unnamed;

public class ConcatExpression extends StringExpression {

	@Override
	public Object evaluate(Object left, Object right) {
		String res = "";
		if(left != null){
			res += left; 
		}
		if(right != null){
			res += right;
		}
		return res;
	}

}
