package com.tmall.wireless.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import com.ali.user.mobile.db.LoginHistoryOperater;
import com.ali.user.mobile.login.ui.UserLoginActivity;
import com.ali.user.mobile.security.ui.R;
import com.ali.user.mobile.ui.widget.AUAutoCompleteTextView;
import com.ali.user.mobile.ui.widget.AUInputBox;
import com.alipay.aliusergw.standin.SignInStandIn;
import com.jaldano.wireless.mycar.ui.SettingsActivity;

import java.io.File;
import java.lang.reflect.Field;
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
import org.robolectric.shadows.ShadowDialog;

import unnamed.AccountManager;
import unnamed.AccountService;
import unnamed.AppContextHolder;
import unnamed.AppResources4;

/**
 * The login page of the app (tmall://page.tm/login): it opens the login screen, and a login there
 * leaves the app's account manager logged in; logout ends it, and so does the my-car settings'
 * 退出登录 once its dialog is answered 退出 (取消 keeps the user signed in).
 */
@RunWith(RobolectricTestRunner.class)
public class TMLoginActivityTest {

    private SignInStandIn standIn;
    /**
     * Every controller made by open, in order, kept so that tearDown can end them.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        standIn = SignInStandIn.start(new File("src/test/resources/login/accounts.json"));
    }

    @After
    public void tearDown() {
        // the screens' receivers live in the process-wide local broadcasts: end them
        for (ActivityController<?> controller : opened) {
            // Taking each screen through its full shutdown unregisters its receivers from the
            // shared local broadcasts.
            controller.pause().stop().destroy();
        }
        standIn.stop();
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /**
     * Tries up to 800 times with 25 ms sleeps, about 20 s in all, and idles the main looper before
     * every check so that posted results can land.
     */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 800; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("timed out");
    }

    /** Signs buyer01 in through the login page and returns the app's account manager. */
    private AccountManager signIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the app makes its account manager once per process; each test here has a new Application,
        // so drop one that an earlier test's Application made (it would log in on that one)
        Field made = AppContextHolder.class.getDeclaredField("environment");
        made.setAccessible(true);
        made.set(AccountService.get(), null);
        final AccountManager accounts = AccountService.get().getAccountManager();
        // Starts each sign-in from an empty session, whatever an earlier test left.
        accounts.clearSession();
        // the login code keeps its first application context for the process, and with it the login
        // history of earlier tests: an account from there would fill the field (a fresh install has none)
        new LoginHistoryOperater().deleteAllLoginHistory();
        // The same internal-navigation action, category and package that the app uses to open the
        // page route.
        Intent page = new Intent("com.tmall.wireless.action.navigator.INTERNAL_NAVIGATION", Uri.parse("tmall://page.tm/login"))
                .addCategory("com.tmall.wireless.category.navigator.INTERNAL_NAVIGATION").setPackage(app.getPackageName());
        // The route is resolved to its activity class first, because the screen is then built by
        // class.
        Intent resolved = new Intent(page).setClassName(app, app.getPackageManager().resolveActivity(page, 0).activityInfo.name);
        assertEquals(TMLoginActivity.class.getName(), resolved.getComponent().getClassName());
        final Activity loginPage = open(TMLoginActivity.class, resolved);

        Intent[] next = new Intent[1];
        // The one-element array lets the lambda hand back the intent it found.
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(UserLoginActivity.class.getName(), next[0].getComponent().getClassName());
        // Robolectric does not start launched screens by itself, so the login screen is built from
        // the intent TMLoginActivity started.
        Activity screen = open(UserLoginActivity.class, next[0]);
        ((AUAutoCompleteTextView) screen.findViewById(R.id.userAccountInput)).getInputView().setText("buyer01");
        ((AUInputBox) screen.findViewById(R.id.userPasswordInput)).getEtContent().setText("secret123");
        screen.findViewById(R.id.loginButton).performClick();

        // The login page finishes once the login screen reports success.
        waitFor(loginPage::isFinishing);
        // Waits for the manager to carry buyer01's id, which shows the login reached the app's
        // manager.
        waitFor(() -> "20001".equals(accounts.getAccountInfo().getUserId()));
        assertTrue(accounts.isLoggedIn());
        return accounts;
    }

    /** The button of the dialog shown last with that text. */
    private static View dialogButton(String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches case-insensitive substrings, so the loop below keeps only a
        // Button whose text is exactly the same.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (v instanceof Button && text.contentEquals(((Button) v).getText())) {
                return v;
            }
        }
        throw new AssertionError("no button " + text);
    }

    @Test
    public void loginPageLogsTheAppInAndLogoutEndsIt() throws Exception {
        final AccountManager accounts = signIn();
        accounts.setLoggingEnabled(true);
        waitFor(() -> !accounts.isLoggedIn());
        assertFalse(accounts.isLoggedIn());
    }

    @Test
    public void settingsSignOutAsksThenSignsOut() throws Exception {
        final AccountManager accounts = signIn();
        Activity settings = open(SettingsActivity.class, new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class));
        settings.findViewById(AppResources4.Id.btn_logout).performClick();
        // 取消 closes the dialog, and the user stays signed in.
        dialogButton("取消").performClick();
        assertTrue(accounts.isLoggedIn());
        settings.findViewById(AppResources4.Id.btn_logout).performClick();
        // 退出 confirms, and the sign-out then happens asynchronously.
        dialogButton("退出").performClick();
        // NOTIFY_LOGOUT reaches the account manager, which clears its session
        waitFor(() -> "".equals(accounts.getAccountInfo().getSid()));
        assertFalse(accounts.isLoggedIn());
    }
}
