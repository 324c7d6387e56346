/*
 * Base for configs that are downloaded from a subclass URL and kept in the "WVConfigStorage" store
 * under keys built from the concrete class name. update starts an asynchronous download only when
 * none is pending and the stored timestamp has expired. The callback decodes the body as UTF-8,
 * saves it only if the subclass accepts it, and records the current time.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public abstract class ConfigUpdater {

    protected static final String TAG = ConfigUpdater.class.getSimpleName();

    /**
     * Set before a download starts and cleared in its callback, so update does not start a second
     * download while one is pending.
     */
    private boolean updating = false;

    // true when the last update is older than the allowed age (shorter at boot) or lies in the future
    protected boolean isExpired(boolean boot) {
        String sp = "WVConfigStorage";
        long cfgLastUpdateTime = KeyValueStore.getLong(sp, getStorageKey() + "wv-time" );
        long delta = (System.currentTimeMillis() - cfgLastUpdateTime);
        // The limit is 30 minutes at boot and 6 hours otherwise. For example, an update 2 hours
        // old is expired at boot (7,200,000 > 1,800,000) but not later (7,200,000 < 21,600,000). A
        // stored time in the future gives a negative delta and also counts as expired.
        long inter = boot ? (1800000L) : (1000 * 60 * 60 * 6);
        return (delta > inter || delta < 0);
    }

    public void update(boolean boot) {
        if (!updating && isExpired(boot)) {
            Logger5.info(TAG, "doUpdateConfig: " + getUrl());
            updating = true;
            ConfigDownloader.getInstance().download(getUrl(), new HttpCallback<HttpResponse2>() {
                @Override
                public void onResponse(HttpResponse2 response, int id) {
                    // A missing response or body leaves the timestamp unchanged, so the next
                    // update call tries again.
                    if (response == null || response.getBody() == null) {
                        updating = false;
                        return;
                    }
                    try {
                        String content = new String(response.getBody(), "utf-8");
                        Logger5.info(TAG, "callback: Download config successfully.\nclass = "
                                + getClass().getName() + "\ncontent=" + content);
                        if (isValid(content)) {
                            saveConfig(content);
                        }

                        // The time is written even when isValid rejects the content, so a rejected
                        // download still waits out the full interval before the next try.
                        String storageKey = getStorageKey();
                        KeyValueStore.putLong("WVConfigStorage", storageKey+"wv-time"
                                , System.currentTimeMillis());
                    } catch (UnsupportedEncodingException e) {
                        Logger5.error(TAG, "config encoding error. " + e.getMessage());
                    } finally {
                        // Cleared on every path once the callback runs, including when decoding
                        // fails.
                        updating = false;
                    }
                }
            });
        }
    }

    protected abstract String getUrl();

    protected abstract boolean isValid(String data);

    protected String loadStoredConfig() {
        return KeyValueStore.getString("WVConfigStorage", getStorageKey() + "wv-data");
    }

    protected void saveConfig(String content) {
        KeyValueStore.putString("WVConfigStorage", getStorageKey() + "wv-data", content);
    }

    /**
     * The concrete class name, so each subclass gets its own data and time keys.
     */
    private String getStorageKey() {
        return this.getClass().getName();
    }
}
