/*
 * Fires the app-enter event once the process has started and an activity has been created, and
 * fires app-exit when a broadcast arrives. Two volatile flags are shared by the event callback,
 * the activity callback and the exit receiver. Enter is dispatched by whichever of the first two
 * arrives second. After an exit, the visibility flag is cleared and the activity callback is
 * registered again, so the next created activity triggers enter again. AppContext2.app must be set
 * before start() is called.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.tmall.wireless.lifecycle.event.Event;

public class AppLifecycleWatcher implements ProcessLifecycleWatcher, LifecycleEventListener{

    private volatile boolean processStarted;
    private volatile boolean activityVisible;

    @Override
    public void start() {
        LifecycleEventRegistry.addListener(Event.AppProcessStartEvent, this);
        registerActivityCallbacks();
        registerExitReceiver();
    }

    /**
     * Only process-start is subscribed to in start(). The flag stays true afterwards, so later
     * enters depend on activity creation alone.
     */
    @Override public void onEvent(Event event) {
        switch (event) {
            case AppProcessStartEvent:
                processStarted = true;
                dispatchEnterIfReady();
                break;
        }
    }

    private void dispatchEnterIfReady() {
        if ( processStarted && activityVisible ) {
            LifecycleEventRegistry.dispatchEvent(Event.AppEnterEvent);
        }
    }

    /**
     * Dispatches exit first, then resets visibility and re-arms the activity callback, so that a
     * newly created activity marks the next enter.
     */
    private  BroadcastReceiver exitReceiver = new BroadcastReceiver() {
        @Override public void onReceive(Context context, Intent intent) {
            LifecycleEventRegistry.dispatchEvent(Event.AppExitEvent);
            activityVisible = false;
            registerActivityCallbacks();
        }
    };



   Application.ActivityLifecycleCallbacks activityCallbacks =
       new Application.ActivityLifecycleCallbacks() {
       @Override public void onActivityCreated(Activity activity, Bundle bundle) {
           activityVisible = true;
           dispatchEnterIfReady();
           // Removing itself here means one enter per session. Later activities don't dispatch
           // again until the exit receiver registers the callback once more.
           AppContext2.app.unregisterActivityLifecycleCallbacks(this);
       }

       @Override public void onActivityStarted(Activity activity) {

       }

       @Override public void onActivityResumed(Activity activity) {

       }

       @Override public void onActivityPaused(Activity activity) {

       }

       @Override public void onActivityStopped(Activity activity) {

       }

       @Override public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

       }

       @Override public void onActivityDestroyed(Activity activity) {

       }
   };

    private void registerActivityCallbacks() {
        AppContext2.app.registerActivityLifecycleCallbacks(activityCallbacks);
    }

    private void registerExitReceiver() {
        IntentFilter inf = new IntentFilter();
        // Only broadcasts sent with this exact action string reach the exit receiver.
        inf.addAction("tm_action_app_lifecycle_exit");
        AppContext2.app.registerReceiver(exitReceiver, inf);
    }
}
