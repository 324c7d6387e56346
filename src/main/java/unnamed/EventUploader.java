/*
 * Writes each record's toString to the log at info level under the AppMonitor tag; nothing is
 * sent.
 */
package unnamed;

import android.util.Log;

import java.util.List;

/**
 * Hands monitor records on; analytics here is the log.
 */
class EventUploader {

    static void upload(List<EventRecord> records) {
        for (EventRecord record : records) {
            Log.i("AppMonitor", "upload " + record);
        }
    }
}
