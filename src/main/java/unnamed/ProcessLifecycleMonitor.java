/*
 * Turns two broadcast actions into process start and end events for LifecycleEventRegistry. start
 * registers the receiver on AppContext2.app, and each matching broadcast is dispatched, on the
 * main thread, to the listeners registered for its event.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.tmall.wireless.lifecycle.event.Event;

/**
 * 进程生命周期监听实现.
 */
public class ProcessLifecycleMonitor implements ProcessLifecycleWatcher {

    @Override
    public void start() {
        registerReceiver();
    }

    /**
     * 通过广播接收来识别生命周期的变化
     */
    private void registerReceiver() {
        IntentFilter inf = new IntentFilter();
        inf.addAction("tm_action_process_lifecycle_start");
        inf.addAction("tm_action_process_lifecycle_end");
        AppContext2.app.registerReceiver(receiver, inf);
    }

    /**
     * Built with the instance, so the receiver already exists when start registers it.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Any other action is ignored.
            if(action.equals("tm_action_process_lifecycle_start")) {
                LifecycleEventRegistry.dispatchEvent(Event.AppProcessStartEvent);
            } else if(action.equals("tm_action_process_lifecycle_end")) {
                LifecycleEventRegistry.dispatchEvent(Event.AppProcessEndEvent);
            }
        }
    };
}
