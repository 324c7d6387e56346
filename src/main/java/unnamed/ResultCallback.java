/*
 * Receives one integer outcome code; SeckillManager calls it on the main thread.
 */
package unnamed;

/**
 * Gets the numeric outcome of a seckill step (see SeckillManager for the codes).
 */
public interface ResultCallback {
    void onResult(int what);
}
