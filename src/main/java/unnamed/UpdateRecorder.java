/*
 * Lazy singleton that writes the same fixed set of keys on every recordUpdate, so the file only
 * ever holds the latest start.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * Records each start of the main process in the preferences file "update_record": the version
 * that started, whether this start was the first after an update, and when.
 */
public class UpdateRecorder {

    private static UpdateRecorder instance;
    private final Application application;

    private UpdateRecorder(Application application) {
        this.application = application;
    }

    /**
     * The first Application passed is kept; later calls return that instance and ignore their
     * argument.
     */
    public static synchronized UpdateRecorder getInstance(Application application) {
        if (instance == null) {
            instance = new UpdateRecorder(application);
        }
        return instance;
    }

    public void recordUpdate(boolean updated, String processName, String versionName) {
        // apply updates the preferences in memory at once and writes the file in the background,
        // so the caller does not block on disk.
        application.getSharedPreferences("update_record", Context.MODE_PRIVATE).edit()
                .putString("version", versionName)
                .putBoolean("updated", updated)
                .putString("process", processName)
                .putLong("time", System.currentTimeMillis())
                .apply();
    }
}
