/*
 * Lazily created process-wide holder for one context and one share listener; ShareHelper stores
 * the caller's context here before starting a share page or broadcast.
 */
package unnamed;

import android.content.Context;

/**
 * @deprecated
 */
@Deprecated
public class ShareContextHolder {
    private static ShareContextHolder instance = null;
    private Context context = null;
    private ShareListener listener = null;

    private ShareContextHolder() {
    }

    /**
     * Synchronized, so concurrent first calls still create a single instance.
     */
    public synchronized static ShareContextHolder getInstance() {
        if (instance == null) {
            instance = new ShareContextHolder();
        }
        return instance;
    }

    public ShareContextHolder setListener(ShareListener listener) {
        this.listener = listener;
        // Returns the singleton so calls can be chained after getInstance().
        return instance;
    }

    protected ShareListener getListener() {
        return listener;
    }

    public void clearListener() {
        this.listener = null;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
