// Stand-in for the maker's analytics SDK (outside code, com.taobao.statistic): written from its
// callers; every call only writes a line to the log, nothing is sent anywhere.
package com.taobao.statistic;

import android.util.Log;

import java.util.Arrays;
import java.util.Properties;

public class TBS {

    static final String TAG = "TBS";
    static volatile boolean debug;

    static void log(String what, Object... args) {
        Log.i(TAG, what + " " + Arrays.deepToString(args));
    }

    public static void setEnvironment(android.content.Context context) {
        log("setEnvironment", context.getPackageName());
    }

    public static void setKey(String appKey, String appSecret) {
        log("setKey", appKey);
    }

    public static void turnOnSecuritySDKSupport() {
        log("turnOnSecuritySDKSupport");
    }

    public static void setChannel(String channel) {
        log("setChannel", channel);
    }

    public static void init() {
        log("init");
    }

    public static void uninit() {
        log("uninit");
    }

    public static void turnDebug() {
        debug = true;
    }

    public static void updateUserAccount(String nick, String userId) {
        log("updateUserAccount", nick, userId);
    }

    public static class Page {
        public static void create(String pageName) {
            log("Page.create", pageName);
        }

        public static void create(String pageName, String alias) {
            log("Page.create", pageName, alias);
        }

        public static void enter(String pageName) {
            log("Page.enter", pageName);
        }

        public static void leave(String pageName) {
            log("Page.leave", pageName);
        }

        public static void destroy(String pageName) {
            log("Page.destroy", pageName);
        }

        public static void goBack() {
            log("Page.goBack");
        }

        public static void buttonClicked(String name) {
            log("Page.buttonClicked", name);
        }

        public static void ctrlClicked(CT type, String name) {
            log("Page.ctrlClicked", type, name);
        }

        public static void updatePageProperties(String pageName, Properties properties) {
            log("Page.updatePageProperties", pageName, properties);
        }
    }

    public static class Adv {
        public static void ctrlClicked(CT type, String name, String... args) {
            log("Adv.ctrlClicked", type, name, args);
        }

        public static void ctrlClickedOnPage(String page, CT type, String name, String... args) {
            log("Adv.ctrlClickedOnPage", page, type, name, args);
        }

        public static void forceUpload() {
            log("Adv.forceUpload");
        }

        public static void onCaughException(Throwable e) {
            Log.w(TAG, "Adv.onCaughException", e);
        }

        public static void turnOffLogFriendly() {
            log("Adv.turnOffLogFriendly");
        }
    }

    public static class Ext {
        public static void commitEvent(String eventName, Properties properties) {
            log("Ext.commitEvent", eventName, properties);
        }

        public static void commitEvent(int eventId, Object... args) {
            log("Ext.commitEvent", eventId, args);
        }

        public static void commitEvent(String page, int eventId, Object... args) {
            log("Ext.commitEvent", page, eventId, args);
        }

        public static void commitEventBegin(String eventName, Properties properties) {
            log("Ext.commitEventBegin", eventName, properties);
        }

        public static void commitEventEnd(String eventName, Properties properties) {
            log("Ext.commitEventEnd", eventName, properties);
        }
    }

    public static class Network {
        public static void pushArrive(String params) {
            log("Network.pushArrive", params);
        }

        public static void pushDisplay(String params) {
            log("Network.pushDisplay", params);
        }
    }

    /** Crash reporting: a listener may rewrite the report's args; the stand-in only keeps it. */
    public static class CrashHandler {
        static volatile OnCrashCaughtListener listener;
        static volatile boolean on = true;

        public interface OnCrashCaughtListener {
            Arg OnCrashCaught(Thread thread, Throwable throwable, Arg arg);
        }

        public static void setOnCrashCaughtListener(OnCrashCaughtListener l) {
            listener = l;
        }

        public static void turnOff() {
            on = false;
        }
    }
}
