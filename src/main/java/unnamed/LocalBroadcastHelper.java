/*
 * A process-wide singleton around one LocalBroadcastManager: the first getInstance builds it from
 * the given context, and later calls ignore their context. Broadcasts sent here reach only
 * receivers registered through the same manager in this process.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

/**
 * In-process broadcasts, through the support library's LocalBroadcastManager.
 */
public class LocalBroadcastHelper {

    private static LocalBroadcastHelper instance;
    private final LocalBroadcastManager manager;

    private LocalBroadcastHelper(Context context) {
        // Taking the application context means the singleton never holds the first caller's
        // activity alive.
        manager = LocalBroadcastManager.getInstance(context.getApplicationContext());
    }

    /**
     * synchronized, so two threads making the first call at once cannot build two instances.
     */
    public static synchronized LocalBroadcastHelper getInstance(Context context) {
        if (instance == null) {
            instance = new LocalBroadcastHelper(context);
        }
        return instance;
    }

    /**
     * Only an alias of getInstance.
     */
    public static LocalBroadcastHelper get(Context context) {
        return getInstance(context);
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        manager.registerReceiver(receiver, filter);
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        manager.unregisterReceiver(receiver);
    }

    public boolean sendBroadcast(Intent intent) {
        // Returns false when no registered receiver matches the intent; matching receivers are
        // called later on the main thread, not inside this call.
        return manager.sendBroadcast(intent);
    }

    /**
     * Only an alias of sendBroadcast.
     */
    public boolean send(Intent intent) {
        return sendBroadcast(intent);
    }
}
