/*
 * Follows a first registration from the push channel to the shop binding. A GatewayStandIn on port
 * 0 answers the bind API with retCode 0 and records the calls. The test clears the device id and
 * starts binding so the manager waits. It then registers, takes the started service intent that
 * carries the registered command, and runs it through TaobaoIntentService by hand. Finally it
 * polls until binding succeeds and checks that some gateway call carried the device id; the
 * gateway is stopped after each test.
 */
package com.tmall.wireless;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.taobao.agoo.TaobaoNotificationBaseIntentService;
import com.taobao.agoo.TaobaoRegister;
import com.tmall.wireless.shopbind.TMShopBindManager;

import java.time.Duration;

import mtopsdk.mtop.standin.GatewayStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.DeviceIdManager;

/**
 * The push registration as the push channel delivers it to the app's push intent service (the
 * service that takes the push action) becomes the device id, whose broadcast reaches the shop bind
 * manager's DeviceIdReceiver, which binds the device to the shop through the gateway. (A push
 * message and its notification: TaobaoIntentServiceTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class PushServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void stopGateway() {
        GatewayStandIn.stop();
    }

    @Test
    public void registrationBindsTheDeviceToTheShop() throws Exception {
        JSONObject result = new JSONObject();
        result.put("retCode", 0);
        JSONObject bind = new JSONObject();
        bind.put("data", result);
        JSONObject entries = new JSONObject();
        entries.put("mtop.tmall.twpb.marketing.bindDeviceShop", bind);
        // The entries map the API name to a response whose data holds retCode 0.
        GatewayStandIn gateway = GatewayStandIn.start(0, entries);

        DeviceIdManager.setDeviceId(null);   // a fresh install: no registration yet
        TMShopBindManager.startBinding();   // no device id yet: waits for its broadcast
        TaobaoRegister.register(app, "appkey", "ttid");
        // Drains every started service intent and keeps the last one whose command is the
        // registered command; other started services are skipped.
        Intent started = null;
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            if (TaobaoNotificationBaseIntentService.COMMAND_REGISTERED.equals(
                    i.getStringExtra(TaobaoNotificationBaseIntentService.EXTRA_COMMAND))) {
                started = i;
            }
        }
        assertNotNull("the push channel reached no service", started);
        assertEquals(TaobaoIntentService.class.getName(), started.getComponent().getClassName());
        // The intent service is created and handed the intent directly, because nothing runs
        // started services in the test; its handling makes the device id equal to the registration
        // id.
        Robolectric.buildIntentService(TaobaoIntentService.class, started).create().handleIntent();
        assertEquals(TaobaoRegister.getRegistrationId(app), DeviceIdManager.getDeviceId());

        // Runs up to 100 rounds, each advancing the looper 100 ms and sleeping 30 ms, so the
        // broadcast and the gateway answer can arrive.
        for (int i = 0; i < 100 && !TMShopBindManager.isBindSuccess(app); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
        assertTrue("the device was not bound", TMShopBindManager.isBindSuccess(app));
        boolean sent = false;
        for (java.util.Map<String, String> call : gateway.getCalls()) {
            // String.valueOf keeps a call without data from failing; any call whose data contains
            // the id counts.
            sent |= String.valueOf(call.get("data")).contains(DeviceIdManager.getDeviceId());
        }
        assertTrue(sent);
    }
}
