/*
 * Groups four Robolectric shadows that are used together through a test's @Config and share no
 * state with each other. Each Children instance holds the tab state of one LocalActivityManager.
 * The outer class has a private constructor and is never instantiated.
 */
package com.tmall.wireless;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.app.TabActivity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.Window;
import android.widget.TabHost;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityGroup;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;

/**
 * The tab screen host for Robolectric. Robolectric's own TabActivity/TabHost/TabSpec shadows keep
 * the tabs in a TabHost of their own that no layout holds (TabActivity.getTabHost() makes a new
 * one), so the main screen shows no tab bar, and the framework's LocalActivityManager cannot
 * launch a child activity there (ActivityThread.performLaunchActivity needs a device). Activity,
 * Host and Spec implement nothing, so the framework's real TabActivity, TabHost and TabSpec run
 * with the screen's own layout; Children starts each tab's activity as Robolectric starts any
 * activity (created, started, resumed, not attached to a window) and gives its window to the
 * TabHost, which puts the window's view into the tab content. The shown tab page is paused and
 * resumed with the screen (ActivityGroup's dispatchPause/dispatchResume), and a result that the
 * screen is handed goes to the shown tab page if that page waits for one, as on a phone.
 * Use: @Config(shadows = {RealTabShadows.Activity.class, RealTabShadows.Host.class,
 * RealTabShadows.Spec.class, RealTabShadows.Children.class}).
 */
public final class RealTabShadows {

    @Implements(TabActivity.class)
    public static class Activity extends ShadowActivityGroup {
        /** The shown tab page takes the result if it started a screen for one since it was resumed. */
        @Override
        public void callOnActivityResult(int requestCode, int resultCode, Intent data) {
            // The page comes from the tab screen's LocalActivityManager, which the Children shadow
            // answers with the current tab's activity.
            android.app.Activity page = ((TabActivity) realActivity).getLocalActivityManager().getCurrentActivity();
            // The field is read by reflection and unboxed as a Boolean; Children sets it to false
            // on each resume, so only a request made after that routes the result to the page.
            if (page != null && (Boolean) ReflectionHelpers.getField(page, "mStartedActivity")) {
                Shadows.shadowOf(page).callOnActivityResult(requestCode, resultCode, data);
            } else {
                // Otherwise the tab screen itself gets the result through the group shadow.
                super.callOnActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Implements(TabHost.class)
    public static class Host extends ShadowViewGroup {
    }

    @Implements(TabHost.TabSpec.class)
    public static class Spec {
    }

    @Implements(LocalActivityManager.class)
    public static class Children {
        /**
         * Maps each tab id to its activity; entries are never removed, so starting a tab again
         * reuses the activity made the first time.
         */
        private final Map<String, android.app.Activity> started = new HashMap<String, android.app.Activity>();
        /**
         * Keeps each activity's controller so that pause and resume can later drive its lifecycle.
         */
        private final Map<android.app.Activity, ActivityController<?>> controllers = new HashMap<android.app.Activity, ActivityController<?>>();
        /**
         * Holds the pages paused by dispatchPause; the set makes repeated pause or resume calls
         * act only once.
         */
        private final Set<android.app.Activity> paused = new HashSet<android.app.Activity>();
        /**
         * Id of the last started tab, null until the first startActivity.
         */
        private String currentId;

        @Implementation
        protected Window startActivity(String id, Intent intent) {
            android.app.Activity activity = started.get(id);
            if (activity == null) {
                ComponentName component = intent.getComponent();
                // An intent with no component is resolved through the package manager; when
                // nothing matches, IllegalArgumentException is thrown.
                if (component == null) {
                    ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
                    if (info == null) {
                        throw new IllegalArgumentException("no activity takes " + intent);
                    }
                    component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
                }
                try {
                    Class<? extends android.app.Activity> type =
                            Class.forName(component.getClassName()).asSubclass(android.app.Activity.class);
                    // Runs create, start, postCreate and resume in that order, with no saved state
                    // and no visible step.
                    ActivityController<?> controller = Robolectric.buildActivity(type, intent).create().start().postCreate(null).resume();
                    activity = controller.get();
                    controllers.put(activity, controller);
                } catch (ClassNotFoundException e) {
                    // A class name that cannot be loaded is reported as IllegalArgumentException,
                    // like an intent that resolves to nothing.
                    throw new IllegalArgumentException(e);
                }
                started.put(id, activity);
            }
            // Set on every call, even for a tab already started, so the current activity always
            // follows the last tab shown.
            currentId = id;
            return activity.getWindow();
        }

        @Implementation
        protected void dispatchPause(boolean finishing) {
            android.app.Activity page = getCurrentActivity();
            // Pauses only when the page was not already in the paused set.
            if (page != null && paused.add(page)) {
                controllers.get(page).pause();
            }
        }

        /** As the platform resumes an activity, it no longer waits for a result. */
        @Implementation
        protected void dispatchResume() {
            android.app.Activity page = getCurrentActivity();
            // Resumes only a page that this shadow paused; a page that was never paused is left
            // alone.
            if (page != null && paused.remove(page)) {
                // Cleared before resuming, so an earlier request no longer takes results that are
                // handed to the screen.
                ReflectionHelpers.setField(page, "mStartedActivity", false);
                controllers.get(page).resume();
            }
        }

        @Implementation
        protected android.app.Activity getActivity(String id) {
            return started.get(id);
        }

        @Implementation
        protected android.app.Activity getCurrentActivity() {
            // Null before any tab has started.
            return currentId == null ? null : started.get(currentId);
        }

        @Implementation
        protected String getCurrentId() {
            return currentId;
        }
    }

    private RealTabShadows() {
    }
}
