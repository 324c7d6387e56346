/*
 * Starts page tracking with values from AppConfig3. It then listens on a local broadcast for the
 * config-center update action and passes the JSON of the "performanceConfig" entry to
 * PageTracker2. AppConfig3.init must run before init here.
 */
package unnamed;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.tmall.wireless.application.TMApplication;

public class ConfigUpdateReceiver {
    public static void init(TMApplication application) {
        setup(application);
    }

    private static void setup(Application application) {
        // AppConfig3.printLog is unboxed here, so this throws NullPointerException if
        // AppConfig3.init has not filled it.
        PageTracker2.initWithDefaults(application, AppConfig3.versionName, true, true, AppConfig3.printLog.booleanValue());
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.tmall.wireless.config.center.action.update");
        LocalBroadcastHelper.getInstance(application).registerReceiver(updateReceiver, filter);
    }

    private static BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The cast below throws ClassCastException if the stored entry is of another type. A
            // missing entry is skipped.
            if ("com.tmall.wireless.config.center.action.update".equals(action)) {
                StatisticsConfig config = (StatisticsConfig) ConfigCenter.getInstance().getConfigValue("performanceConfig");
                if (config != null) {
                    PageTracker2.updateConfig(config.getJson());
                }
            }
        }
    };
}
