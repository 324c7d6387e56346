package unnamed;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * Never yields an element and holds no state, so a single instance can be shared wherever an empty
 * Enumeration is needed.
 */
class EmptyEnumeration implements Enumeration {

	/**
	 * Tests if this enumeration contains more elements.
	 * 
	 * @return <code>true</code> if and only if this enumeration object
	 *         contains at least one more element to provide; <code>false</code>
	 *         otherwise.
	 */

	@Override
	public boolean hasMoreElements() {
		return false;
	}

	/**
	 * Returns the next element of this enumeration if this enumeration object
	 * has at least one more element to provide.
	 * 
	 * @return the next element of this enumeration.
	 * @exception NoSuchElementException
	 *                if no more elements exist.
	 */

	@Override
	public Object nextElement() {
		throw new NoSuchElementException();
	}
}
