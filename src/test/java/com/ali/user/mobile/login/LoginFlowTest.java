/*
 * Drives the login library's real screens under Robolectric against a local SignInStandIn server
 * loaded with test accounts. Activities are opened through open, which keeps their controllers for
 * tearDown. Text goes into the screens' own widgets, buttons are clicked, and waitFor polls until
 * the main looper has delivered each asynchronous result. setUp initializes Login in the ONLINE
 * environment and wipes saved history before every test. Tests cover a successful login with
 * history, refused logins, forgot-password and switching, expired sessions, and phone
 * registration.
 */
package com.ali.user.mobile.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.user.mobile.db.LoginHistoryOperater;
import com.ali.user.mobile.login.history.LoginHistory;
import com.ali.user.mobile.login.ui.UserLoginActivity;
import com.ali.user.mobile.login.ui.AlipayUserLoginFragment_;
import com.ali.user.mobile.register.ui.AliUserRegisterActivity_;
import com.ali.user.mobile.register.ui.AliUserRegisterChoiceRegionActivity_;
import com.ali.user.mobile.register.ui.AliUserRegisterSMSActivity_;
import com.ali.user.mobile.register.ui.AliUserRegisterSetLoginPassword_;
import com.ali.user.mobile.security.ui.R;
import com.ali.user.mobile.ui.widget.AUAutoCompleteTextView;
import com.ali.user.mobile.ui.widget.AUInputBox;
import com.ali.user.mobile.webview.AliUserRegisterWebview_;
import com.ali.user.mobile.webview.WebViewActivity_;
import com.alipay.aliusergw.standin.SignInStandIn;
import com.taobao.login4android.Login;
import com.taobao.login4android.broadcast.LoginAction;
import com.taobao.login4android.broadcast.LoginBroadcastHelper;
import com.taobao.login4android.constants.LoginEnvType;

import mtopsdk.mtop.standin.GatewayStandIn;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Sign-in and registration through the app's own login screens against the sign-in stand-in
 * (accounts from src/test/resources/login/accounts.json).
 */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {

    private SignInStandIn standIn;
    private Application app;
    /**
     * Filled only by open; an activity started any other way is not ended by tearDown.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup runs create, start, post-create, resume and visible, so the screen is fully shown
        // before it is returned.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    @Before
    public void setUp() throws Exception {
        standIn = SignInStandIn.start(new File("src/test/resources/login/accounts.json"));
        app = RuntimeEnvironment.getApplication();
        // Uses a test ttid and app version; the environment matches the expired-session test,
        // which calls init again.
        Login.init(app, "test-ttid", "1.0", LoginEnvType.ONLINE);
        // the login code keeps its first application context for the process: history outlives a test
        new LoginHistoryOperater().deleteAllLoginHistory();
    }

    @After
    public void tearDown() {
        // the login screens' receivers live in the process-wide local broadcasts: end them
        for (ActivityController<?> controller : opened) {
            // Runs pause, stop and destroy in the order the system uses, so each screen's own
            // teardown code runs.
            controller.pause().stop().destroy();
        }
        standIn.stop();
    }

    /**
     * Polls up to 200 times, 25 ms apart, for about five seconds in all. Each round idles the main
     * looper first so posted results run. An exception from the condition is passed up, and a
     * condition that never holds raises AssertionError.
     */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("timed out");
    }

    private static EditText account(Activity a) {
        // The account field is a composite widget, so text has to go into its inner EditText.
        return ((AUAutoCompleteTextView) a.findViewById(R.id.userAccountInput)).getInputView();
    }

    private static EditText password(Activity a) {
        return ((AUInputBox) a.findViewById(R.id.userPasswordInput)).getEtContent();
    }

    private Activity openLogin() throws Exception {
        // Under Robolectric, login(true) only records the start intent. The test checks its
        // target, then builds the activity from that intent itself.
        Login.login(true);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(UserLoginActivity.class.getName(), started.getComponent().getClassName());
        final Activity a = open(UserLoginActivity.class, started);
        // Waits until the login button is in the view tree before the form is touched.
        waitFor(() -> a.findViewById(R.id.loginButton) != null);
        return a;
    }

    private void login(final Activity a, String name, String pass) throws Exception {
        account(a).setText(name);
        password(a).setText(pass);
        // The click sends the screen's own login request; callers wait for its result afterwards.
        a.findViewById(R.id.loginButton).performClick();
    }

    @Test
    public void loginStoresSessionAndHistoryAndListsItNextTime() throws Exception {
        final Activity a = openLogin();
        login(a, "buyer01", "secret123");
        // A successful login finishes the screen. Session, nick and user id then match buyer01's
        // entry in the accounts file.
        waitFor(a::isFinishing);
        assertTrue(Login.checkSessionValid());
        assertEquals("buyer01", Login.getNick());
        assertEquals("20001", Login.getUserId());
        // The history entry may land after the screen finishes, so the test waits for the single
        // taobao entry.
        waitFor(() -> new LoginHistoryOperater().getHistoryList("taobao").size() == 1);

        Login.logout();
        assertFalse(Login.checkSessionValid());
        final Activity second = openLogin();
        // The next screen pre-fills the last account masked: buyer01 shows as b***1, keeping only
        // the first and last characters.
        waitFor(() -> "b***1".equals(account(second).getText().toString()));
        // With a saved account, the arrow for picking another account is shown.
        assertEquals(View.VISIBLE, second.findViewById(R.id.accountSwithArrow).getVisibility());
    }

    @Test
    public void wrongPasswordUnknownAccountAndEmptyFieldAreRefused() throws Exception {
        final Activity a = openLogin();
        Button button = (Button) a.findViewById(R.id.loginButton);
        password(a).setText("secret123");
        // With only the password filled in, the button stays disabled.
        assertFalse("login button stays off while the account is empty", button.isEnabled());

        login(a, "buyer01", "wrong-one");
        // The server's refusal ("wrong login password") appears as a toast. The screen stays open,
        // and no session is made.
        waitFor(() -> "登录密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(a.isFinishing());
        assertFalse(Login.checkSessionValid());

        login(a, "nobody", "secret123");
        // An unknown name is refused with the toast "this account name does not exist".
        waitFor(() -> "该账户名不存在".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(Login.checkSessionValid());
        List<LoginHistory> history = new LoginHistoryOperater().getHistoryList(null);
        // Neither failed attempt left any history entry.
        assertTrue(history.isEmpty());

        // giving up on the screen tells the app the login was cancelled
        final List<String> told = new ArrayList<>();
        // Registered only now, so notices from the failed attempts above never reach told.
        LoginBroadcastHelper.registerLoginReceiver(app, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                told.add(intent.getAction());
            }
        });
        a.onBackPressed();
        // The back press must send cancel; the failed notice must be absent even though the
        // attempts above failed.
        waitFor(() -> told.contains(LoginAction.NOTIFY_LOGIN_CANCEL.name()));
        assertFalse(told.contains(LoginAction.NOTIFY_LOGIN_FAILED.name()));
    }

    @Test
    public void forgotPasswordOpensTheGatewayPageAndSwitchShowsAlipayLogin() throws Exception {
        final UserLoginActivity a = (UserLoginActivity) openLogin();
        // The forgot-password link starts WebViewActivity_ with a UrlKey pointing at
        // /h5/foundpassword.
        a.findViewById(R.id.loginFindPwd).performClick();
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the array keeps it for the
        // assertions that follow.
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(WebViewActivity_.class.getName(), next[0].getComponent().getClassName());
        assertTrue(next[0].getStringExtra("UrlKey").contains("/h5/foundpassword"));
        // Opening the page screen shows that it builds its layout, including the web view
        // container.
        Activity web = open(WebViewActivity_.class, next[0]);
        assertNotNull(web.findViewById(R.id.relativeLayout_webview));

        // The switch control replaces the fragment in loginContainer with
        // AlipayUserLoginFragment_.
        a.findViewById(R.id.switchLogin).performClick();
        waitFor(() -> a.getSupportFragmentManager().findFragmentById(R.id.loginContainer) instanceof AlipayUserLoginFragment_);
    }

    @Test
    public void expiredSessionOpensTheLoginScreenOrIsRenewedByAutoLogin() throws Exception {
        // A saved session whose expiry lies one second in the past; commit writes it before init
        // reloads it, so checkSessionValid sees it as expired.
        app.getSharedPreferences("login4android_session", 0).edit().putString("sid", "old").putString("userId", "20001")
                .putString("nick", "buyer01").putLong("expires", System.currentTimeMillis() - 1000).commit();
        Login.init(app, "test-ttid", "1.0", LoginEnvType.ONLINE);
        assertFalse(Login.checkSessionValid());
        // Without a saved autoLoginToken, login(true) falls back to starting the login screen.
        Login.login(true);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(UserLoginActivity.class.getName(), started.getComponent().getClassName());

        // Saves a token and initializes again, so the next login has something to renew with.
        app.getSharedPreferences("login4android_session", 0).edit().putString("autoLoginToken", "token-1").commit();
        Login.init(app, "test-ttid", "1.0", LoginEnvType.ONLINE);
        GatewayStandIn.start(0, new File("src/test/resources/login/mtop.json"));
        try {
            // This time login ends with a valid session without any screen. The renewed sid and
            // the next token come from the answer in mtop.json.
            Login.login(false);
            waitFor(Login::checkSessionValid);
            assertEquals("renewed-sid", Login.getSid());
            assertEquals("token-2", Login.getLoginToken());
        } finally {
            // Stopped in finally so a failed assertion does not leave the gateway running for
            // later tests.
            GatewayStandIn.stop();
        }
    }

    @Test
    public void registeringAPhoneThatHasAnAccountGoesOnInTheWebPage() throws Exception {
        final Activity reg = open(AliUserRegisterActivity_.class, null);
        // The region row's second child shows the dial code; the default +86 appears once the
        // screen has loaded.
        final TextView region = (TextView) ((android.view.ViewGroup) reg.findViewById(R.id.choiceRegionTableView)).getChildAt(1);
        waitFor(() -> region.getText().toString().contains("+86"));
        ((AUInputBox) reg.findViewById(R.id.phoneInputBox)).setText("13900000001");
        reg.findViewById(R.id.bindConfirm).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        final Activity sms = open(AliUserRegisterSMSActivity_.class, next[0]);
        ((EditText) sms.findViewById(R.id.smsCodeInput)).setText("000000");
        sms.findViewById(R.id.nextStep).performClick();
        waitFor(() -> "校验码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        ((EditText) sms.findViewById(R.id.smsCodeInput)).setText("246810");
        sms.findViewById(R.id.nextStep).performClick();
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        // A phone number that already has an account continues in the register web page instead of
        // the password screen.
        assertEquals(AliUserRegisterWebview_.class.getName(), next[0].getComponent().getClassName());
        assertTrue(next[0].getStringExtra("UrlKey").contains("/h5/registered"));
        open(AliUserRegisterWebview_.class, next[0]);
    }

    @Test
    public void registrationByPhoneEndsLoggedIn() throws Exception {
        final Activity reg = open(AliUserRegisterActivity_.class, null);
        final TextView region = (TextView) ((android.view.ViewGroup) reg.findViewById(R.id.choiceRegionTableView)).getChildAt(1);
        waitFor(() -> region.getText().toString().contains("+86"));
        reg.findViewById(R.id.choiceRegionTableView).performClick();
        Intent choose = shadowOf(app).getNextStartedActivity();
        Activity regions = open(AliUserRegisterChoiceRegionActivity_.class, choose);
        ListView list = (ListView) regions.findViewById(R.id.register_list);
        // Picking list item 2 selects the region with code +1, and the picker finishes with that
        // result.
        list.performItemClick(null, 2, 2);
        assertTrue(regions.isFinishing());
        // Robolectric does not deliver results on its own, so the picker's result code and intent
        // are handed to the register screen by hand.
        shadowOf(reg).receiveResult(choose, shadowOf(regions).getResultCode(), shadowOf(regions).getResultIntent());
        assertTrue(region.getText().toString().contains("+1"));
        ((AUInputBox) reg.findViewById(R.id.phoneInputBox)).setText("13700000009");
        reg.findViewById(R.id.bindConfirm).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(AliUserRegisterSMSActivity_.class.getName(), next[0].getComponent().getClassName());

        final Activity sms = open(AliUserRegisterSMSActivity_.class, next[0]);
        final Button resend = (Button) sms.findViewById(R.id.sendSmsButton);
        // The resend button shows a countdown in seconds once the code has been sent.
        waitFor(() -> resend.getText().toString().contains("秒"));
        ((EditText) sms.findViewById(R.id.smsCodeInput)).setText("246810");
        sms.findViewById(R.id.nextStep).performClick();
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(AliUserRegisterSetLoginPassword_.class.getName(), next[0].getComponent().getClassName());

        final Activity pwd = open(AliUserRegisterSetLoginPassword_.class, next[0]);
        ((AUInputBox) pwd.findViewById(R.id.userPasswordInput)).setText("newpass1");
        pwd.findViewById(R.id.bindConfirm).performClick();
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        // After the password is set, the flow moves on to the login screen, which signs in without
        // any input.
        assertEquals(UserLoginActivity.class.getName(), next[0].getComponent().getClassName());

        final Activity login = open(UserLoginActivity.class, next[0]);
        // That screen finishes by itself, signed in with the new account, whose nick is the phone
        // number.
        waitFor(login::isFinishing);
        assertTrue(Login.checkSessionValid());
        assertEquals("13700000009", Login.getNick());
        // The register screen also finishes once the account is signed in.
        waitFor(reg::isFinishing);
    }
}
