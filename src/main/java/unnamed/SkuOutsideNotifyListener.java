/*
 * Implementers write only onNotify; onSkuEvent and notifyOutside forward to it unchanged, so a
 * call under any of the three names reaches the same code. The kind of params depends on the type
 * code.
 */
package unnamed;

/**
 * Tells the page that hosts a SKU fragment what happened on it: 1 buy, 2 cart, 3 close, 4 confirm
 * with the choice, 5 choice changed, 6 new area (a Bundle with "areaId").
 */
public interface SkuOutsideNotifyListener {
    void onNotify(int type, Object params);

    /** The same as onNotify. */
    default void onSkuEvent(int type, Object params) {
        onNotify(type, params);
    }

    /** The same as onNotify. */
    default void notifyOutside(int type, Object params) {
        onNotify(type, params);
    }
}
