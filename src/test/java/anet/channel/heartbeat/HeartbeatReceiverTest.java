/*
 * Checks that the COMMAND broadcast moves the network environment's last heartbeat only when
 * command is 1. heartbeatAfter advances the clock by one second before each broadcast, so a
 * heartbeat recorded then is strictly later than the one before. It also idles the main looper, so
 * the receiver has run before the value is read. Both intents are limited to the app's package.
 */
package anet.channel.heartbeat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import unnamed.NetworkEnvManager;

/** The COMMAND broadcast that BaseReceiver takes is a heartbeat for the connection layer only with command 1. */
@RunWith(RobolectricTestRunner.class)
public class HeartbeatReceiverTest {

    private static long heartbeatAfter(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
        return NetworkEnvManager.getInstance().getLastHeartbeat();
    }

    @Test
    public void commandOneIsAHeartbeat() {
        Application app = RuntimeEnvironment.getApplication();
        String action = "anetwork.channel.intent.action.COMMAND";

        long before = NetworkEnvManager.getInstance().getLastHeartbeat();
        // Command 2 must leave the heartbeat time exactly where it was.
        assertEquals(before, heartbeatAfter(new Intent(action).setPackage(app.getPackageName()).putExtra("command", 2)));

        long byBase = heartbeatAfter(new Intent(action).setPackage(app.getPackageName()).putExtra("command", 1));
        // Thanks to the one-second clock advance, a heartbeat recorded by command 1 is greater
        // even if an earlier test had already set one.
        assertTrue(byBase > before);
    }
}
