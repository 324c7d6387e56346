/*
 * A checked exception that holds only a message and wraps no cause.
 */
package android.taobao.windvane;

/** A failure of the hybrid layer, such as a package-app config update that did not go through. */
public class WindvaneException extends Exception {

	public WindvaneException(String message) {
		super(message);
	}

}
