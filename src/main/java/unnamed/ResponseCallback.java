/*
 * A single callback for a finished request; in SeckillManager, success is exactly whether result
 * is non-null.
 */
package unnamed;

/**
 * Gets the answer of a request a seckill presenter makes for the SeckillManager.
 */
public interface ResponseCallback {
    void onResponse(boolean success, Object result);
}
