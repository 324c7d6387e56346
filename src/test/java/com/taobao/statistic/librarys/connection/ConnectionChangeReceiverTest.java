/*
 * Drives ConnectionChangeReceiver through Robolectric's shadowed ConnectivityManager. A helper
 * installs the active NetworkInfo, the test registers the receiver for the connectivity action,
 * and each broadcast is followed by a main-looper drain. The order of steps matters: each network
 * must be installed before its broadcast, and the next network only after the drain. The listener
 * records the networkType it is given, so the list shows which broadcasts got through.
 */
package com.taobao.statistic.librarys.connection;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

/** The connectivity broadcast reaches the listeners only when the connected network changed. */
@RunWith(RobolectricTestRunner.class)
public class ConnectionChangeReceiverTest {

    /**
     * Builds a NetworkInfo with matching detailed and coarse states (both CONNECTED or both
     * DISCONNECTED), subtype 0 and available set to true. The factory takes no names, so the
     * private type and subtype names are set by reflection. The "MOBILE" the test asserts on reads
     * back the typeName set here.
     */
    private static void connect(Context context, int type, String typeName, String subtypeName, boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                type, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        ReflectionHelpers.setField(info, "mTypeName", typeName);
        ReflectionHelpers.setField(info, "mSubtypeName", subtypeName);
        // Replaces what the shadow reports as the active network, so a receiver querying the
        // manager afterwards sees this info.
        Shadows.shadowOf(cm).setActiveNetworkInfo(info);
    }

    @Test
    public void listenersHearEachNewConnectedNetworkOnce() {
        Application app = RuntimeEnvironment.getApplication();
        final List<String> heard = new ArrayList<String>();
        // addListener returns the receiver itself, which lets construction and listener
        // registration chain into one expression.
        ConnectionChangeReceiver receiver = new ConnectionChangeReceiver().addListener(new ConnectionListener() {
            @Override
            public void onNetworkChanged(Context context, String networkType, String networkSubtype) {
                heard.add(networkType);
            }
        });
        connect(app, ConnectivityManager.TYPE_WIFI, "WIFI", "", true);
        // init runs while WIFI is already active and before any broadcast is registered or sent.
        receiver.init(app);
        app.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // sendBroadcast only queues delivery; idling the main looper runs onReceive now, while the
        // network installed just before is still the active one.
        ShadowLooper.idleMainLooper();
        connect(app, ConnectivityManager.TYPE_MOBILE, "MOBILE", "LTE", true);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        connect(app, ConnectivityManager.TYPE_WIFI, "WIFI", "", false);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();

        // Trace: WIFI, then MOBILE, then WIFI disconnected. Two entries with MOBILE second mean
        // exactly one WIFI report came before MOBILE, and the final disconnected broadcast added
        // nothing.
        assertEquals(2, heard.size());
        assertEquals("MOBILE", heard.get(1));
    }
}
