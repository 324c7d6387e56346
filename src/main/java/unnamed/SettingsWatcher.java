/*
 * Building the watcher registers it on the given context at once. From then on, every
 * providers-changed broadcast reads the current GPS state and passes it to the controller, which
 * is the only state the watcher keeps.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;

/**
 * Tells the location controller when the user turns satellite positioning on or off in the
 * system settings (the providers-changed broadcast).
 */
public class SettingsWatcher extends BroadcastReceiver {

    private final LocationController controller;

    public SettingsWatcher(LocationController controller, Context context) {
        this.controller = controller;
        try {
            // A failed registration is swallowed, so a watcher can exist without ever hearing a
            // broadcast.
            context.registerReceiver(this, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
        } catch (Exception e) {
            // not registered: settings changes are not followed
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The broadcast fires for any provider change, so the state is read afresh each time and
        // may equal the last value the controller got.
        controller.onGpsStateChanged(TMLocationUtils.isGpsOpen(context));
    }
}
