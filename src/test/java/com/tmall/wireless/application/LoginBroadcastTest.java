/*
 * Starts GatewayStandIn with an answer for the unbind api and runs the main looper until the app's
 * start jobs report done. It then sets a device id and sends the logout action through
 * LocalBroadcastHelper. Finally it polls the gateway's recorded calls for an unbind call whose
 * data names that device. The gateway is static state, so stopGateway runs after every outcome.
 */
package com.tmall.wireless.application;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;

import java.time.Duration;
import java.util.Map;

import mtopsdk.mtop.standin.GatewayStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppLifecycle;
import unnamed.DeviceIdManager;
import unnamed.LocalBroadcastHelper;

/**
 * The login receiver the start jobs register: a logout reports the device's push unbind to the
 * gateway.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginBroadcastTest {

    @After
    public void stopGateway() {
        GatewayStandIn.stop();
    }

    @Test
    public void logoutReportsThePushUnbind() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        JSONObject entries = new JSONObject();
        entries.put("mtop.tmall.report.unbind", new JSONObject());
        GatewayStandIn gateway = GatewayStandIn.start(0, entries);
        // Each round idles the main looper, then sleeps 50 ms of real time so work outside the
        // looper can finish. At most 100 rounds give about 5 s.
        for (int i = 0; i < 100 && !AppLifecycle.isInitialized(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue("the start jobs did not finish", AppLifecycle.isInitialized());
        // The id is set after init, so the report must carry this known value.
        DeviceIdManager.setDeviceId("device-7");

        LocalBroadcastHelper.getInstance(app).sendBroadcast(new Intent("broadcast_action_onlogout"));
        boolean reported = false;
        // Each round advances the looper clock 100 ms and sleeps 30 ms, for at most 100 rounds.
        // The api name is compared ignoring case, and the data only has to contain the id, so the
        // report's exact format is not pinned.
        for (int i = 0; i < 100 && !reported; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
            for (Map<String, String> call : gateway.getCalls()) {
                // The |= keeps reported true once any recorded call has matched.
                reported |= "mtop.tmall.report.unbind".equalsIgnoreCase(call.get("api"))
                        && String.valueOf(call.get("data")).contains("device-7");
            }
        }
        assertTrue("no unbind report", reported);
    }
}
