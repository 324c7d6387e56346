/*
 * Waits for the start jobs the same way as the logout test, then registers its own recorder on
 * LocalBroadcastHelper for the fail and logout actions. Only then does it call onLoginFailed on
 * the account manager. It pumps the main looper until the fail action arrives and counts each
 * action, so a missing or duplicate broadcast fails. The recorder is a field so tearDown can
 * unregister it from the shared helper.
 */
package com.tmall.wireless.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mtopsdk.mtop.standin.GatewayStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AccountService;
import unnamed.AppLifecycle;
import unnamed.LocalBroadcastHelper;
import unnamed.LoginAccountManager;

/**
 * A failed login tells the start jobs' login receiver "broadcast_action_onfail" (the action it
 * waits for), and the logout it implies is announced once.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginFailBroadcastTest {

    /**
     * Stays null until the test registers it; tearDown checks for null so an early failure raises
     * no second error.
     */
    private BroadcastReceiver recorder;

    @After
    public void tearDown() {
        if (recorder != null) {
            LocalBroadcastHelper.getInstance(RuntimeEnvironment.getApplication()).unregisterReceiver(recorder);
        }
        GatewayStandIn.stop();
    }

    @Test
    public void failedLoginSendsOnFail() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        JSONObject entries = new JSONObject();
        entries.put("mtop.tmall.report.unbind", new JSONObject());
        // The gateway answers the unbind api, since the logout that follows a failed login reaches
        // the login receiver.
        GatewayStandIn.start(0, entries);
        for (int i = 0; i < 100 && !AppLifecycle.isInitialized(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue("the start jobs did not finish", AppLifecycle.isInitialized());

        // A synchronized list lets the test read what the receiver adds, whatever thread delivers
        // it.
        final List<String> actions = Collections.synchronizedList(new ArrayList<String>());
        recorder = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                actions.add(intent.getAction());
            }
        };
        IntentFilter filter = new IntentFilter("broadcast_action_onfail");
        filter.addAction("broadcast_action_onlogout");
        LocalBroadcastHelper.getInstance(app).registerReceiver(recorder, filter);

        ((LoginAccountManager) AccountService.get().getAccountManager()).onLoginFailed(-1, "refused");
        // Stops as soon as the fail action arrives, within at most 50 rounds of 100 ms of looper
        // clock. The logout may arrive in the same rounds.
        for (int i = 0; i < 50 && !actions.contains("broadcast_action_onfail"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Exactly one of each: a repeated fail or a second logout announcement breaks the count.
        assertEquals(1, Collections.frequency(actions, "broadcast_action_onfail"));
        assertEquals(1, Collections.frequency(actions, "broadcast_action_onlogout"));
    }
}
