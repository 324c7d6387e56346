/*
 * Callback for one share attempt, with one method per outcome (start, success, failure, cancel),
 * each given a ShareResult; ShareContextHolder stores one instance.
 */
package unnamed;

/**
 * Share listener.
 * @deprecated
 */
@Deprecated
public interface ShareListener {
    void onShareStart(ShareResult shareResult);
    void onShareSuccess(ShareResult shareResult);
    void onShareFailure(ShareResult shareResult);
    public void onShareCancel(ShareResult shareResult);
}
