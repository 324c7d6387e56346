/*
 * Static helpers shared by the modules screen tests. page builds the internal navigation intent
 * for a page name. waitFor polls a condition while running main-looper work. signIn drives the
 * login activity with an account and password until the session is valid. toast and texts read
 * what the screen shows.
 */
package com.tmall.wireless.module;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import android.app.Activity;
import android.app.Application;

import com.ali.user.mobile.db.LoginHistoryOperater;
import com.ali.user.mobile.login.ui.UserLoginActivity;
import com.ali.user.mobile.security.ui.R;
import com.ali.user.mobile.ui.widget.AUAutoCompleteTextView;
import com.ali.user.mobile.ui.widget.AUInputBox;
import com.taobao.login4android.Login;
import com.taobao.login4android.constants.LoginEnvType;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.concurrent.Callable;

/** Shared by the modules screen tests: the page intent the app builds, waiting, screen texts. */
public final class ModulesTestSupport {
    /**
     * This is a static-only holder and is never instantiated.
     */
    private ModulesTestSupport() {
    }

    /** The intent IntentUtils.createPageIntent makes for tmall://page.tm/PAGE. */
    public static Intent page(String page) {
        Intent it = new Intent("com.tmall.wireless.action.navigator.INTERNAL_NAVIGATION",
                Uri.parse("tmall://page.tm/" + page));
        it.addCategory("com.tmall.wireless.category.navigator.INTERNAL_NAVIGATION");
        return it;
    }

    /**
     * Each of up to 200 rounds idles the main looper before checking, then sleeps 25 ms, about 5 s
     * in all. If the condition is still false, it throws AssertionError.
     */
    public static void waitFor(Callable<Boolean> cond) throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.call()) {
                return;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("condition not reached");
    }

    /** Signs buyer01 in through the login page and the sign-in stand-in (src/test/resources/login). */
    public static void signIn() throws Exception {
        signIn("buyer01", "secret123");
    }

    /** Signs that account of the sign-in stand-in in through the login page. */
    public static void signIn(String loginId, String password) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // init runs on every call; when a session is already valid, the login screen is skipped.
        Login.init(app, "test-ttid", "1.0", LoginEnvType.ONLINE);
        if (Login.checkSessionValid()) {
            return;
        }
        // the login code keeps its first application context for the process: history outlives a test
        new LoginHistoryOperater().deleteAllLoginHistory();
        // Robolectric records the login activity start instead of running it, so the activity is
        // built from that recorded intent.
        Login.login(true);
        Intent started = shadowOf(app).getNextStartedActivity();
        ActivityController<UserLoginActivity> c = Robolectric.buildActivity(UserLoginActivity.class, started).setup();
        final Activity a = c.get();
        try {
            // Waits until the login layout exists before filling its fields.
            waitFor(() -> a.findViewById(R.id.loginButton) != null);
            ((AUAutoCompleteTextView) a.findViewById(R.id.userAccountInput)).getInputView().setText(loginId);
            ((AUInputBox) a.findViewById(R.id.userPasswordInput)).getEtContent().setText(password);
            a.findViewById(R.id.loginButton).performClick();
            // Waits until the login request completes and the session becomes valid.
            waitFor(Login::checkSessionValid);
        } finally {
            // the login screen's receivers live in the process-wide local broadcasts: end them
            c.pause().stop().destroy();
        }
    }

    /** The message of the latest toast: the app's ToastMaker shows its own view (toast_msg). */
    public static String toast() {
        // Falls back to the toast's plain text when there is no latest toast or it has no custom
        // view.
        Toast t = ShadowToast.getLatestToast();
        if (t == null || t.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) t.getView().findViewById(unnamed.R.id.toast_msg)).getText().toString();
    }

    /**
     * Walks the tree depth-first, parent before children. Only each TextView's own visibility is
     * checked, so text inside a hidden ViewGroup is still collected. Buttons and edit fields count
     * too, since they are TextViews.
     */
    public static void texts(View v, List<String> out) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
