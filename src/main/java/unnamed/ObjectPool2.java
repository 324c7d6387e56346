/*
 * Reuses objects: acquire takes the oldest pooled object under the pool's lock, or asks the
 * subclass for a new one; release adds back only non-null objects.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ObjectPool2<T> {
	private ArrayList<T> pool = new ArrayList<T>();

	public ObjectPool2() {
	}

	public T acquire() {
		synchronized (pool) {
			return pool.size() > 0 ? pool.remove(0) : createObject();
		}
	}

	public void release(T obj) {
		if (obj != null) {
			synchronized (pool) {
				pool.add(obj);
			}
		}
	}

	protected abstract T createObject();
}
