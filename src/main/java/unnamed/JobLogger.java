/*
 * Holds a replaceable global probe whose default is always enabled and writes each message to the
 * Android info log under the tag JobDetect.
 */
package unnamed;

import android.util.Log;

public class JobLogger {
    public static Probe probe = new Probe() {
        @Override
        public boolean isEnabled() {
            return true;
        }

        @Override
        public void log(String msg) {
            Log.i("JobDetect", msg);
        }
    };

    public interface Probe {
        public void log(String msg);
        public boolean isEnabled();
    }
}
