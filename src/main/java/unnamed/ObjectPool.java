/*
 * Reuses objects: obtain takes the oldest returned object or builds a new one with createItem, and
 * recycle returns non-null objects. clear hands each pooled object to the onRecycle hook before
 * emptying the pool.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ObjectPool<T> {

    private ArrayList<T> pool = new ArrayList<>();

    public T obtain() {
        synchronized (pool) {
            T result;

            if (pool.size() > 0) {
                result = pool.remove(0);
            } else {
                result = createItem();
            }

            return result;
        }
    }

    public void recycle(T result) {
        if (result != null) {
            synchronized (pool) {
                pool.add(result);
            }
        }
    }

    protected abstract T createItem();

    public void clear() {
        for (T object : pool) {
            onRecycle(object);
        }

        pool.clear();
    }

    protected void onRecycle(T object) {}
}
