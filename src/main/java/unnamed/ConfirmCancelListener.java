/*
 * Two no-argument callbacks that a host view calls around its long-click handling.
 */
package unnamed;

/** Long-click hooks of a view feature: before and after performLongClick. */
public interface ConfirmCancelListener {

    void onConfirm();

    void onCancel();
}
