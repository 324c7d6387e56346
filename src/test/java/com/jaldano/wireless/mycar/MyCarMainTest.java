/*
 * Exercises the my-car main page's order entries under a sign-in service driven from a JSON
 * accounts file. A tap while signed out must ask for login, and after a successful login result
 * the page must open the order list that was asked for. Signed in, the gateway's order count must
 * show on its entry. setUp starts the sign-in service and switches push off in both app contexts.
 * open() always logs out before it builds the page. tearDown destroys the page, logs out and stops
 * the sign-in service.
 */
package com.jaldano.wireless.mycar;

import com.jaldano.wireless.CarGatewayTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alipay.aliusergw.standin.SignInStandIn;
import com.jaldano.wireless.mycar.ui.MainActivity;
import com.taobao.login4android.Login;
import com.tmall.wireless.module.ModulesTestSupport;

import java.io.File;
import java.time.Duration;

import mtopsdk.mtop.standin.GatewayStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import unnamed.AccountService;
import unnamed.AppResources4;

/**
 * The my-car page (tmall://page.tm/mycar_main): an order entry tapped while signed out asks for
 * login first and opens its orders after it; signed in, the order counts show on their entries.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCarMainTest extends CarGatewayTest {

    private SignInStandIn signIn;
    /**
     * Kept as a field so that tearDown can run the lifecycle down. The field stays null in a test
     * that never calls open().
     */
    private ActivityController<MainActivity> page;

    @Before
    public void setUp() throws Exception {
        signIn = SignInStandIn.start(new File("src/test/resources/login/accounts.json"));
        // push off, as the user may set it: the logins here then leave no delayed device report
        // (push.collect) to reach a later test's gateway
        for (Context c : new Context[] {RuntimeEnvironment.getApplication(), AccountService.get().getContext()}) {
            // The write goes to both the application context and the account service's context,
            // since each reads its own preferences. commit is used rather than apply so that the
            // value is stored before any login starts.
            c.getSharedPreferences("com.tmall.wireless_preference", Context.MODE_PRIVATE).edit()
                    .putBoolean("push_settings", false).commit();
        }
    }

    @After
    public void tearDown() {
        if (page != null) {
            // The controller takes the page through pause, stop and destroy in the order Android
            // would.
            page.pause().stop().destroy();
        }
        Login.logout();
        signIn.stop();
    }

    private MainActivity open() {
        // The page must be built signed out, whatever an earlier step or test left behind.
        Login.logout();
        page = Robolectric.buildActivity(MainActivity.class, ModulesTestSupport.page("mycar_main")).setup();
        return page.get();
    }

    @Test
    public void ordersAskedForBeforeLoginOpenAfterIt() throws Exception {
        MainActivity main = open();
        main.findViewById(AppResources4.Id.wait_for_recieve).performClick();   // 待收货
        // A login wanted for a result appears in the for-result list, from which this call removes
        // it.
        ShadowActivity.IntentForResult login = shadowOf(main).getNextStartedActivityForResult();
        assertNotNull("no login asked for", login);
        assertEquals("tmall://page.tm/login", login.intent.getDataString());
        shadowOf(main).getNextStartedActivity();   // the same login page, as the plain list holds it

        // Signing in happens before the result is delivered, so the page sees a signed-in user
        // when it handles the login's answer.
        ModulesTestSupport.signIn();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));   // the page's lock on repeated taps ends
        shadowOf(main).receiveResult(login.intent, Activity.RESULT_OK, new Intent());
        Intent orders = shadowOf(main).getNextStartedActivity();
        assertNotNull("the orders did not open", orders);
        // The orders open on the entry that was tapped before login. That entry's intent carries
        // orderType 1.
        assertEquals("tmall://page.tm/orderList?orderType=1", orders.getDataString());
    }

    @Test
    public void orderCountsShowOnTheirEntries() throws Exception {
        // The only count in this answer is status 0 with a count of 3. The assertion below expects
        // it on the to-pay entry.
        GatewayStandIn.start(0, JSON.parseObject("{\"mtop.tmall.order.queryOrderCount\":"
                + "{\"orderCountList\":[{\"status\":0,\"count\":3}]}}"));
        MainActivity main = open();
        ModulesTestSupport.signIn();
        main.getAccountManager().notifyResult(1, null);   // the user's info and counts, as a login's success asks them
        TextView toPay = (TextView) main.findViewById(AppResources4.Id.num_wait_for_pay);
        // The count arrives asynchronously, so the test waits until the text is exactly "3" before
        // it checks that the badge is visible.
        waitFor(() -> "3".contentEquals(toPay.getText()));
        assertEquals(View.VISIBLE, toPay.getVisibility());
    }
}
