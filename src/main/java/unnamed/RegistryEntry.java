/*
 * Default registry item that matches a key and supplies its value.
 */
package unnamed;

public interface RegistryEntry <T> {
	boolean isEqualTo(String ref);
	T getType();
}
