/*
 * Resolves a string expression to an object.
 */
package unnamed;

public interface ObjectProvider {

	public Object getObject(String expression);
}
