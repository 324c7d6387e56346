/*
 * Runs the app inside Robolectric as a single test and records what each screen shows. The Runner
 * loads the merged JSON answers into GatewayStandIn and starts SignInStandIn before the
 * Application exists. start() then sets network, storage, location and media state, picks the
 * first intent, and runs a loop of passes. Each pass either builds and shows the next started
 * activity or, when none is pending, performs one scripted step on the current one; it then runs
 * the main looper, starts requested services, prints events and gathers newly started activities
 * through next(). Static state (pending, below, forResult, bridged, page, answers, notified,
 * toasted) carries from pass to pass, so the helpers depend on being called in the loop's order.
 */
package com.tmall.wireless.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.junit.runners.model.InitializationError;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import mtopsdk.mtop.standin.GatewayStandIn;
import com.alipay.aliusergw.standin.SignInStandIn;

/**
 * The app's start in Robolectric, its host: Robolectric makes the Application from the manifest;
 * this launches the launcher activity (or the screen that -Dstart names: an activity class or a
 * URL), follows the activities each screen starts, prints each screen and writes a PNG of it to
 * target/screens; -Dstart.steps="tap:TEXT;type:TEXT;..." then acts on the last screen, step by step
 * (tap:ID_NAME#N taps the N-th shown view with that id; open:URL opens a link from it; ime:, swipe:, bridge:, see step).
 * The device is on Wi-Fi (-Dstart.network=mobile: the mobile network), its external storage mounted.
 * Run with: mvn -Pstart test [-Dstart=URL|activity] [-Dstart.steps=...]
 * Before the Application is made, the gateway stand-in starts on loopback with the answers of
 * every start/data/*.json file, and the sign-in stand-in with the accounts of start/signin; the media
 * store lists the images of start/media.
 */
@RunWith(AppStart.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w480dp-h800dp", shadows = AppStart.Answers.class) // the screen the harness lays out and draws
public class AppStart {

    /** Robolectric's web view that also keeps each script the bridged page is given (the app's answers), in order. */
    @org.robolectric.annotation.Implements(android.webkit.WebView.class)
    public static class Answers extends org.robolectric.shadows.ShadowWebView {
        /**
         * Robolectric injects the real WebView this shadow belongs to, so loadUrl can tell whether
         * the call was made on the view that the last bridge: step used.
         */
        @org.robolectric.annotation.RealObject private android.webkit.WebView view;

        /**
         * The normal shadow behaviour runs first. Then a javascript: URL loaded into the bridged
         * view is queued in answers, which events() drains and prints once. Scripts sent to other
         * web views, and ordinary page URLs, are not recorded.
         */
        @Override
        @org.robolectric.annotation.Implementation
        protected void loadUrl(String url, java.util.Map<String, String> headers) {
            super.loadUrl(url, headers);
            if (view == bridged && url != null && url.startsWith("javascript:")) {
                answers.add(url);
            }
        }
    }

    /** Starts the stand-ins before Robolectric makes the Application. */
    public static class Runner extends RobolectricTestRunner {
        /**
         * This work is done in the runner's constructor because that runs before Robolectric
         * creates the Application, so the app's first requests already find the gateway answering.
         */
        public Runner(Class<?> c) throws InitializationError {
            super(c);
            // Each file in start/data is parsed as one JSON object and merged with putAll. A key
            // found in two files keeps the value from the file read later, and listFiles gives no
            // fixed order. A missing folder gives null, and the gateway then starts with an empty
            // object.
            JSONObject data = new JSONObject();
            File[] files = new File("start/data").listFiles();
            try {
                for (int i = 0; files != null && i < files.length; i++) {
                    data.putAll(JSON.parseObject(new String(java.nio.file.Files.readAllBytes(files[i].toPath()), "UTF-8")));
                }
                try { // at the app's loopback gateway address (MtopSetting), where the app's loopback URLs point
                    GatewayStandIn.start(8778, data);
                } catch (java.io.IOException busy) { // another start runs there
                    // After an IOException on the fixed port, the start is retried with port 0 and
                    // the same data. Later code reads the address through
                    // GatewayStandIn.PROPERTY_GATEWAY instead of assuming the port.
                    GatewayStandIn.start(0, data);
                }
                SignInStandIn.start(new File("start/signin/accounts.json"));
            } catch (Exception e) {
                // Any failure, including malformed JSON or a failed start, is wrapped in
                // InitializationError, so the test does not run against a gateway that only half
                // started.
                throw new InitializationError(e);
            }
        }
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The copy happens before any activity or service is built, so the app finds these files
        // on its first read; files with the same name are replaced.
        copy(new File("start/app"), app.getDataDir()); // files the app keeps in its data folder, e.g. app_common/alarm.dat
        // the device is on Wi-Fi, as a phone at home (-Dstart.network=mobile: on the mobile network)
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // Both network types get a NetworkInfo, so a query for the inactive type finds it
        // DISCONNECTED rather than missing. For example, without the property, on is TYPE_WIFI:
        // Wi-Fi is CONNECTED and set active, while mobile is DISCONNECTED.
        int on = "mobile".equals(System.getProperty("start.network")) ? android.net.ConnectivityManager.TYPE_MOBILE : android.net.ConnectivityManager.TYPE_WIFI;
        for (int type : new int[] {android.net.ConnectivityManager.TYPE_MOBILE, android.net.ConnectivityManager.TYPE_WIFI}) {
            android.net.NetworkInfo info = org.robolectric.shadows.ShadowNetworkInfo.newInstance(type == on ? android.net.NetworkInfo.DetailedState.CONNECTED
                    : android.net.NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, type == on ? android.net.NetworkInfo.State.CONNECTED : android.net.NetworkInfo.State.DISCONNECTED);
            org.robolectric.util.ReflectionHelpers.setField(info, "mTypeName", type == android.net.ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE"); // the name the system gives it
            shadowOf(cm).setNetworkInfo(type, info);
            if (type == on) {
                shadowOf(cm).setActiveNetworkInfo(info);
            }
        }
        app.sendStickyBroadcast(new Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION)); // as the system tells of it
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED); // storage mounted, as a phone has it
        // frames come at the display's pace as the clock moves, so an endless animation lets the app's time pass
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        // "${gateway}" in the target stands for the gateway stand-in's host:port (for files it serves)
        String target = System.getProperty("start", "").trim()
                .replace("${gateway}", System.getProperty(GatewayStandIn.PROPERTY_GATEWAY, ""));
        // This is the first screen to open. It stays null when the target leads only to a service
        // or broadcast that starts no activity, and in that case the screen loop never runs.
        Intent intent;
        if (target.isEmpty()) {
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        } else if (target.startsWith("intent:")) { // a service or receiver of the app, given its intent
            // When the parsed intent names neither a component nor a package, the app's package is
            // set so that resolution stays within this app.
            intent = Intent.parseUri(target, Intent.URI_INTENT_SCHEME);
            if (intent.getComponent() == null && intent.getPackage() == null) {
                intent.setPackage(app.getPackageName());
            }
            // Only an intent that no activity resolves is handled as a service or a broadcast
            // here. An activity intent passes through unchanged and is built by the screen loop.
            if (app.getPackageManager().resolveActivity(intent, 0) == null) {
                if (app.getPackageManager().resolveService(intent, 0) != null) {
                    System.out.println("== service: " + intent);
                    startService(app, intent);
                } else {
                    for (int i = 0; i < 20; i++) { // the app's start jobs register their receivers first
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                        Thread.sleep(50);
                    }
                    System.out.println("== broadcast: " + intent);
                    // The broadcast is sent both system-wide and through LocalBroadcastManager,
                    // because a receiver may be registered either way.
                    app.sendBroadcast(intent);
                    // the app's in-process receivers listen on the support library's local broadcasts
                    android.support.v4.content.LocalBroadcastManager.getInstance(app).sendBroadcast(intent);
                }
                // 10 s of the app's time, and up to 10 s more of real time for its requests, until a screen opens
                for (int i = 0; i < 20 || i < 200 && shadowOf(app).peekNextStartedActivity() == null; i++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                    Thread.sleep(50);
                }
                startServices(app);
                events(app);
                // Services and events are handled before next(), so anything the broadcast or
                // service printed or started is reported first. The intent may still be null here.
                intent = next(app);
            }
        } else if (target.contains(":")) {
            // Any other target with a colon is treated as a URL and opened as a VIEW intent
            // limited to the app's package.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(target)).setPackage(app.getPackageName());
        } else {
            // A target without a colon is taken as an activity class name within the app.
            intent = new Intent().setClassName(app, target);
        }
        System.out.println("== application: " + app.getClass().getName());
        // "".split(",") gives one empty element, so without the property fix.length is 1 and no
        // location is set. A value of "1.5,2.5" gives latitude 1.5 and longitude 2.5.
        String[] fix = System.getProperty("start.location", "").split(",");
        if (fix.length == 2) { // -Dstart.location=LAT,LNG: the device's network fix, where the location stand-in reads it
            // The permissions are granted before the location is simulated, so the app's
            // permission checks pass when it asks for a fix.
            shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION);
            android.location.Location l = new android.location.Location(android.location.LocationManager.NETWORK_PROVIDER);
            l.setLatitude(Double.parseDouble(fix[0].trim()));
            l.setLongitude(Double.parseDouble(fix[1].trim()));
            l.setTime(System.currentTimeMillis());
            shadowOf((android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE)).simulateLocation(l);
        }
        // MediaStoreStandIn is registered under MediaStore.AUTHORITY, so the app's media-store
        // queries reach it.
        Robolectric.buildContentProvider(MediaStoreStandIn.class).create(android.provider.MediaStore.AUTHORITY);
        java.util.Deque<String> steps = new java.util.ArrayDeque<>();
        // Steps are split on ';', trimmed, and blanks are dropped, keeping their order. For
        // example, "tap:OK; ;type:abc" gives two steps. Each pass that has no new screen takes one
        // step from the front.
        for (String step : System.getProperty("start.steps", "").split(";")) {
            if (!step.trim().isEmpty()) {
                steps.add(step.trim());
            }
        }
        Activity a = null;
        org.robolectric.android.controller.ActivityController<? extends Activity> ctl = null;
        // Every screen shown and every step takes at least one pass, so this bound stops an app
        // that keeps starting screens. With 3 steps there are at most 13 passes; show(a, ++n)
        // below also advances n.
        int screens = 10 + steps.size(); // fixed before the steps are used up
        // The loop goes on while there is an intent to open, or a current screen with steps left
        // to run.
        for (int n = 1; n <= screens && (intent != null || (a != null && !steps.isEmpty())); n++) {
            if (intent == null) {
                events(app); // what came while the screen was shown, before the step
                step(a, steps.poll());
                // The step gets up to 100 rounds of 100 ms of looper time. The wait ends early
                // once the step has queued an intent in pending or started an activity.
                for (int i = 0; i < 100 && pending.isEmpty() && shadowOf(app).peekNextStartedActivity() == null; i++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    Thread.sleep(20);
                }
                startServices(app);
                events(app);
                intent = next(app);
                if (intent == null) {
                    // With no new screen, the current one is printed again under the same n, so
                    // that number's PNG is overwritten with the state after the step.
                    show(a, n);
                    // Each finished top is replaced by the controller popped from below. This
                    // repeats while the uncovered screen has also finished.
                    while (a.isFinishing() && !below.isEmpty()) { // back to the screen below, with the result
                        Activity top = a;
                        if (ctl != null) {
                            leave(ctl);
                        }
                        ctl = below.pop();
                        a = ctl.get();
                        // Requests that the uncovered screen made through startActivityForResult
                        // move into forResult. They stay there across later screens until some
                        // finishing top matches one.
                        for (org.robolectric.shadows.ShadowActivity.IntentForResult r; (r = shadowOf(a).getNextStartedActivityForResult()) != null; ) {
                            forResult.add(r); // the latest first
                        }
                        for (org.robolectric.shadows.ShadowActivity.IntentForResult r : forResult) { // the top's request, if it asked for a result
                            // A request matches the finished top by action and data, and by
                            // component when the request named one. The first match receives the
                            // top's result code and intent through onActivityResult and is
                            // removed. A top that matches no request delivers no result.
                            if (java.util.Objects.equals(r.intent.getAction(), top.getIntent().getAction())
                                    && java.util.Objects.equals(r.intent.getData(), top.getIntent().getData())
                                    && (r.intent.getComponent() == null || r.intent.getComponent().equals(top.getComponentName()))) {
                                forResult.remove(r);
                                shadowOf(a).callOnActivityResult(r.requestCode, shadowOf(top).getResultCode(), shadowOf(top).getResultIntent());
                                break;
                            }
                        }
                        // If the uncovered screen finished inside onActivityResult, it is not
                        // resumed or shown, and the while loop keeps unwinding.
                        if (!a.isFinishing()) {
                            ctl.restart().resume();
                            for (int i = 0; i < 20; i++) {
                                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                                Thread.sleep(50);
                            }
                            events(app);
                            // A resumed screen is printed under a new number, so its PNG does not
                            // overwrite the one taken before it was covered.
                            show(a, ++n);
                        }
                    }
                    intent = next(app); // a screen that the result started
                    continue;
                }
            }
            ComponentName c = intent.getComponent();
            // An implicit intent is resolved to a concrete activity, and that component is set on
            // the intent, so the built activity sees its own component name.
            if (c == null) {
                ResolveInfo ri = app.getPackageManager().resolveActivity(intent, 0);
                if (ri == null) {
                    System.out.println("== no screen handles " + intent);
                    intent = next(app); // the next screen started, if any
                    continue;
                }
                c = new ComponentName(ri.activityInfo.packageName, ri.activityInfo.name);
                intent.setComponent(c);
            }
            // The previous screen is paused and stopped before the new one is built. It is kept on
            // below only if it has not finished, so a later finish of the new screen returns to
            // it.
            if (ctl != null) {
                leave(ctl);
                if (!ctl.get().isFinishing()) {
                    below.push(ctl);
                }
            }
            // The class is loaded by the component's name. setup() takes the activity through its
            // lifecycle up to resume, and visible() attaches its window so layout and drawing
            // work.
            ctl = Robolectric.buildActivity(Class.forName(c.getClassName()).asSubclass(Activity.class), intent);
            a = ctl.setup().visible().get();
            // shown is a snapshot taken right after opening. It is compared with the screen's
            // state after the wait below.
            List<String> shown = show(a, n);
            for (int i = 0; i < 20; i++) { // 10 s of the app's time, with the real time that its threads need
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                Thread.sleep(50);
                if (ctl != null && a.isFinishing()) { // the system destroys a finished screen at once
                    leave(ctl);
                    // Clearing ctl stops the next pass from leaving or pushing a screen that is
                    // already destroyed.
                    ctl = null;
                }
            }
            startServices(app);
            events(app);
            intent = next(app);
            // If no new screen started but the texts or the shown-view count changed during the
            // wait, the screen is printed and drawn again under the same n. This covers, for
            // example, a list filled by a later response.
            if (intent == null && !a.isFinishing() && !texts(a).equals(shown)) {
                show(a, n);
            }
        }
        events(app); // what came while the last screen was shown
    }

    /** The screen left behind is paused and stopped, and destroyed if it finished. */
    private static void leave(org.robolectric.android.controller.ActivityController<? extends Activity> ctl) {
        // Pause and stop run even for a finishing screen, before destroy. Failures are printed
        // rather than thrown, so a crashing lifecycle callback on a screen being left does not end
        // the run.
        try {
            ctl.pause().stop();
            if (ctl.get().isFinishing()) {
                ctl.destroy();
            }
        } catch (RuntimeException e) {
            System.out.println("   leaving " + ctl.get().getClass().getName() + " failed: " + e);
        }
    }

    /**
     * Requests for a result made by screens on below, each screen's newest first. They wait for a
     * matching top to finish; the list is shared across screens and never cleared.
     */
    private static final List<org.robolectric.shadows.ShadowActivity.IntentForResult> forResult = new ArrayList<>();
    /**
     * Controllers of unfinished screens under the current one: pushed when a new screen opens over
     * them, popped when the screen above finishes.
     */
    private static final java.util.Deque<org.robolectric.android.controller.ActivityController<? extends Activity>> below = new java.util.ArrayDeque<>();

    /**
     * Copies a folder tree into to recursively, creating subfolders and replacing files of the
     * same name. A missing from folder gives null from listFiles, so nothing is copied.
     */
    private static void copy(File from, File to) throws java.io.IOException {
        File[] files = from.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            File f = new File(to, files[i].getName());
            if (files[i].isDirectory()) {
                f.mkdirs();
                copy(files[i], f);
            } else {
                java.nio.file.Files.copy(files[i].toPath(), f.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * SurfaceViews that have already received surfaceCreated and surfaceChanged, held weakly so
     * that views of destroyed screens can be collected. Each view gets the callbacks only once.
     */
    private static final java.util.Set<View> surfaced = java.util.Collections.newSetFromMap(new java.util.WeakHashMap<>());

    /**
     * Intents of started activities that have not been opened yet, oldest first. next() appends
     * each new batch and takes from the front.
     */
    private static final java.util.Deque<Intent> pending = new java.util.ArrayDeque<>();

    /** The next screen started, in the order the app started them (the last one started ends on top). */
    private static Intent next(Application app) {
        // Pushing reverses Robolectric's newest-first order. If the app started A and then B, the
        // shadow yields B then A, the pushes give [A, B], and A is returned while B waits in
        // pending for a later pass.
        java.util.Deque<Intent> batch = new java.util.ArrayDeque<>();
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            batch.push(i); // Robolectric hands the latest first
        }
        pending.addAll(batch);
        return pending.poll();
    }

    /** A step of -Dstart.steps: "tap:TEXT" clicks the shown view with that text, "type:TEXT" types into the
     * focused (else the first shown) text field, "ime:ACTION" gives that field the keyboard's action;
     * "swipe:DIR" drags a finger, "touch:X,Y" taps a point, "back" is the Back key, "bridge:Service.action:ARGS" is a web
     * page's JS bridge call. */
    private static void step(Activity a, String step) throws Exception {
        // Lays out the screen at 480x800 first, so the positions and sizes used below are current.
        texts(a);
        // arg is the text after the first ':'. A step without a colon, such as "back", has indexOf
        // -1, so arg is the whole step.
        String arg = step.substring(step.indexOf(':') + 1);
        if (step.startsWith("open:")) { // the screen opens a link (URL), as a tapped link does
            System.out.println("== open: " + arg);
            a.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(arg)).setPackage(a.getPackageName()));
            return;
        }
        if (step.equals("back")) { // the device's Back key
            System.out.println("== back");
            a.onBackPressed();
            return;
        }
        if (step.startsWith("touch:")) { // a finger taps the screen at X,Y (pixels of the 480x800 screen)
            System.out.println("== touch: " + arg);
            // Down and up are sent to the decor view at the same point, 50 ms apart in event time.
            float x = Float.parseFloat(arg.split(",")[0]), y = Float.parseFloat(arg.split(",")[1]);
            long t = android.os.SystemClock.uptimeMillis();
            a.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
            a.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
            return;
        }
        // "tap:price#2" gives name "price" and nth 2. Without '#', name is the whole arg and nth
        // is 1.
        String name = arg.contains("#") ? arg.substring(0, arg.indexOf('#')) : arg;
        int nth = arg.contains("#") ? Integer.parseInt(arg.substring(arg.indexOf('#') + 1)) : 1;
        List<View> views = new ArrayList<>();
        // Candidates are the screen's views in tree order, then the dialog's views, with the
        // popup's views moved to the front. Every match below takes the first fitting view in this
        // order, after sorting.
        views(a.getWindow().getDecorView(), views);
        View[] over = windows(a);
        if (over[0] != null) { // then the views of the dialog shown over it
            views(over[0], views);
        }
        if (over[1] != null) { // a popup window's views go first: it lies over the screen
            List<View> popup = new ArrayList<>();
            views(over[1], popup);
            views.addAll(0, popup);
        }
        if (step.startsWith("res:")) { // the shown web view asks its client for a resource, as the engine does for each file of a page
            for (View v : allViews(a.getWindow().getDecorView(), new ArrayList<>())) {
                if (v instanceof android.webkit.WebView) {
                    android.webkit.WebView w = (android.webkit.WebView) v;
                    // The first WebView in the tree answers, shown or not. A screen without one
                    // falls through the later branches and ends as "step not done".
                    android.webkit.WebResourceResponse r = shadowOf(w).getWebViewClient().shouldInterceptRequest(w, arg);
                    String body = "";
                    try {
                        // A null response means the app leaves the load to the engine. Newlines in
                        // the body are flattened so the printed entry stays on one line.
                        body = r == null ? "" : new String(r.getData().readAllBytes(), "UTF-8").replace('\n', ' ');
                    } catch (java.io.IOException e) {
                        body = e.toString();
                    }
                    System.out.println("== res: " + arg + (r == null ? " -> not answered by the app (the engine loads it from the network)"
                            : " -> answered by the app: " + r.getMimeType() + ", " + body.length() + " chars: " + body));
                    return;
                }
            }
        }
        if (step.startsWith("bridge:")) { // the shown web page calls the app (bridge:Service.action:ARGS), as the engine hands its prompt to the chrome client
            for (View v : allViews(a.getWindow().getDecorView(), new ArrayList<>())) {
                if (v instanceof android.webkit.WebView) {
                    System.out.println("== bridge: " + arg);
                    bridged = (android.webkit.WebView) v;
                    // page keeps the last real page URL across bridge steps, because after an
                    // answer script the view may report that script as its URL.
                    if (!bridged.getUrl().startsWith("javascript:")) { // the page's URL (Robolectric's web view takes an answer's script for one)
                        page = bridged.getUrl();
                    }
                    // Builds "js-appcall.html?SERVICE.ACTION:ENCODED_ARGS:ok:fail". For example,
                    // bridge:Svc.get:{"a":1} gives
                    // "js-appcall.html?Svc.get:%7B%22a%22%3A1%7D:ok:fail". The printed value is
                    // the boolean that onJsPrompt returned.
                    System.out.println("   prompt taken: " + shadowOf(bridged).getWebChromeClient().onJsPrompt(bridged, page, "js-appcall.html?"
                            + arg.substring(0, arg.indexOf(':')) + ":" + java.net.URLEncoder.encode(arg.substring(arg.indexOf(':') + 1), "UTF-8")
                            + ":ok:fail", "", org.robolectric.shadows.ShadowJsPromptResult.newInstance()));
                    return;
                }
            }
        }
        if (step.startsWith("swipe:")) { // a finger drags across the screen's middle (swipe:left|right|up|down) or the view with that text or id (swipe:left:TEXT)
            // how[0] is the direction and how[1] the optional text or id. The split limit of 2
            // keeps any colons that are part of the text.
            String[] how = arg.split(":", 2);
            View on = how.length == 1 ? a.getWindow().getDecorView() : null;
            for (int i = 0; on == null && i < views.size(); i++) {
                View v = views.get(i);
                // The first candidate whose full text equals how[1], or whose id name equals it,
                // is the one dragged.
                on = v instanceof TextView && how[1].contentEquals(((TextView) v).getText()) || how[1].equals(idName(v)) ? v : null;
            }
            if (on == null) {
                System.out.println("== step not done (no such view): " + step);
                return;
            }
            System.out.println("== swipe: " + arg);
            // Only the axis of the named direction gets an offset. An unknown direction gives zero
            // on both axes, which is a press without movement.
            float dx = on.getWidth() * 0.35f * (how[0].equals("left") ? -1 : how[0].equals("right") ? 1 : 0);
            float dy = on.getHeight() * 0.35f * (how[0].equals("up") ? -1 : how[0].equals("down") ? 1 : 0);
            int[] at = new int[2];
            on.getLocationInWindow(at);
            View root = on.getRootView(); // the window takes the touch, as from the screen
            long down = android.os.SystemClock.uptimeMillis();
            for (int i = 0; i <= 10; i++) { // from one side of its middle to the other in 200 ms
                // The factor i/5f - 1 runs from -1 to 1. For a 480-wide view at x 0, swiping left
                // gives dx = -168, so x moves from 408 to 72 over 11 events, each followed by 20
                // ms of looper time.
                float x = at[0] + on.getWidth() / 2f + dx * (i / 5f - 1), y = at[1] + on.getHeight() / 2f + dy * (i / 5f - 1);
                root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), i == 0
                        ? android.view.MotionEvent.ACTION_DOWN : i == 10 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE, x, y, 0));
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            }
            return;
        }
        // "longtap:OK".substring(4) is "tap:OK", so a long tap goes through the tap branch with
        // longTap set; arg was already taken from the full step.
        boolean longTap = step.startsWith("longtap:");
        if (longTap) {
            step = step.substring(4);
        }
        if (step.startsWith("tap:")) { // a clickable view with the text goes before a label with the same text
            // List.sort is stable, so inside the clickable group and the non-clickable group the
            // candidate order built above is kept.
            views.sort((p, q) -> Boolean.compare(!p.isClickable(), !q.isClickable()));
        } else { // the focused field goes first
            views.sort((p, q) -> Boolean.compare(!p.isFocused(), !q.isFocused()));
        }
        for (View v : views) {
            // A view matches by its text, by the hint of an empty text field, or by its id name.
            // nth is decremented only for id matches, so tap:price#2 taps the second view with id
            // price in sorted order.
            if (step.startsWith("tap:") && (v instanceof TextView && (arg.contentEquals(((TextView) v).getText())
                    // an empty field is found by its hint, as the eye finds it
                    || ((TextView) v).length() == 0 && ((TextView) v).getHint() != null && arg.contentEquals(((TextView) v).getHint()))
                    || name.equals(idName(v)) && --nth == 0)) {
                System.out.println("== " + (longTap ? "longtap: " : "tap: ") + arg);
                View target = v;
                // Climbs to the first ancestor that handles touches: a clickable view, one with a
                // touch listener, or an AdapterView, so a row's tap reaches the list's item click.
                // The climb stops at the root view.
                while (!target.isClickable() && !touchListened(target) && !(target instanceof android.widget.AdapterView)
                        && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                // a touch at the middle of the view, as the finger gives it (its touch listener and click follow;
                // a list's row goes to the list); a long tap holds it past the long-press time
                int[] at = new int[2], in = new int[2];
                v.getLocationInWindow(at);
                target.getLocationInWindow(in);
                long t = android.os.SystemClock.uptimeMillis();
                // The point is v's centre, relative to target. For v at (100,300) sized 80x40 and
                // target at (0,280), this gives (140,40).
                float x = at[0] - in[0] + v.getWidth() / 2f, y = at[1] - in[1] + v.getHeight() / 2f;
                long held = longTap ? android.view.ViewConfiguration.getLongPressTimeout() + 500 : 50;
                target.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
                if (longTap) {
                    // For a long tap, the looper runs for the held time between down and up, so
                    // the view's long-press callback can fire first.
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(held));
                }
                target.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + held, android.view.MotionEvent.ACTION_UP, x, y, 0));
                return;
            }
            // Typing goes into the first EditText after the focused-first sort; setText replaces
            // its whole content.
            if (step.startsWith("type:") && v instanceof android.widget.EditText) {
                System.out.println("== type: " + arg);
                ((TextView) v).setText(arg);
                return;
            }
            if (step.startsWith("ime:") && v instanceof android.widget.EditText) { // the keyboard's action key (ime:done, ime:search, ...)
                System.out.println("== ime: " + arg);
                ((TextView) v).onEditorAction(android.view.inputmethod.EditorInfo.class.getField("IME_ACTION_" + arg.toUpperCase()).getInt(null));
                return;
            }
        }
        // Reached when no candidate matches, or when the step kind is none of those above.
        System.out.println("== step not done (no such view): " + step);
    }

    /**
     * Formats extras as "key=value" pairs separated by spaces, with object arrays expanded; used
     * for a finished screen's result.
     */
    private static String bundle(android.os.Bundle b) {
        StringBuilder out = new StringBuilder();
        for (String k : b.keySet()) {
            Object v = b.get(k);
            out.append(k).append('=').append(v instanceof Object[] ? java.util.Arrays.toString((Object[]) v) : v).append(' ');
        }
        return out.toString().trim();
    }

    /** The dialog and the popup window shown over this screen (not over one below it), laid out; null where none. */
    private static View[] windows(Activity a) {
        // Only the latest dialog and the latest popup are considered, and each counts only while
        // it is showing and was made from this activity's context.
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.PopupWindow p = shadowOf(a.getApplication()).getLatestPopupWindow();
        View[] over = {d != null && d.isShowing() && ownedBy(d.getContext(), a) ? d.getWindow().getDecorView() : null,
                p != null && p.isShowing() && ownedBy(p.getContentView().getContext(), a) ? p.getContentView().getRootView() : null};
        for (int i = 0; i < 2; i++) {
            // The dialog is measured up to 480x800 and laid out at the origin every time. A popup
            // is measured only while it still has zero width.
            if (over[i] != null && (i == 0 || over[i].getWidth() == 0)) { // a popup keeps the size its window gave it
                over[i].measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
                over[i].layout(0, 0, over[i].getMeasuredWidth(), over[i].getMeasuredHeight());
            }
        }
        return over;
    }

    /** The context is this screen's. */
    private static boolean ownedBy(android.content.Context c, Activity a) {
        // Unwraps ContextWrapper layers until it reaches an Activity or a plain context, then
        // compares by identity, so a dialog belonging to a screen below does not count.
        while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) {
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return c == a;
    }

    private static String idName(View v) {
        try {
            // Gives the id's resource entry name: a view with id @+id/price gives "price". It
            // returns null when there is no id, or when lookup throws because the id is not in the
            // resources.
            return v.getId() == View.NO_ID ? null : v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static int count(View v) {
        // Counts the shown views in the subtree. A hidden view counts 0 and its children are never
        // visited.
        int n = v.isShown() ? 1 : 0;
        for (int i = 0; n > 0 && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            n += count(((ViewGroup) v).getChildAt(i));
        }
        return n;
    }

    private static boolean touchListened(View v) {
        try {
            // Reads View's private listener holder by reflection. A missing holder, or any
            // reflective failure, counts as no touch listener, so a tap then climbs past this
            // view.
            java.lang.reflect.Field info = View.class.getDeclaredField("mListenerInfo");
            info.setAccessible(true);
            Object listeners = info.get(v);
            if (listeners == null) {
                return false;
            }
            java.lang.reflect.Field touch = listeners.getClass().getDeclaredField("mOnTouchListener");
            touch.setAccessible(true);
            return touch.get(listeners) != null;
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }

    /** All views of the window, shown or not. */
    private static List<View> allViews(View v, List<View> out) {
        // Collects views in pre-order, parent before children.
        out.add(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            allViews(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    /** The shown views that lie on the 480x800 screen. */
    private static void views(View v, List<View> out) {
        // A hidden view is skipped along with its whole subtree.
        if (!v.isShown()) {
            return;
        }
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // Overlap test against the 480x800 screen: a view at x -100 that is 120 wide reaches x 20,
        // so it is kept. Children are visited even when their parent is not kept.
        if (at[0] < 480 && at[0] + v.getWidth() > 0 && at[1] < 800 && at[1] + v.getHeight() > 0) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                views(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /**
     * The web view that the last bridge step called; Answers records scripts only for this view.
     */
    private static android.webkit.WebView bridged;
    /**
     * The last page URL passed to onJsPrompt; it is not replaced by a javascript: URL.
     */
    private static String page;
    /**
     * Filled by Answers.loadUrl and drained by events().
     */
    private static final java.util.Queue<String> answers = new java.util.concurrent.ConcurrentLinkedQueue<>();
    /**
     * Index of the first notification not printed yet; it only grows, so each notification is
     * printed once.
     */
    private static int notified;
    /**
     * Toast text seen at the last look. A toast is printed only when its text differs from this,
     * so the same text twice in a row is printed once.
     */
    private static String toasted;

    /** Prints the notifications and the toast that the app has shown since the last look. */
    private static void events(Application app) {
        List<android.app.Notification> all = shadowOf((android.app.NotificationManager)
                app.getSystemService(android.content.Context.NOTIFICATION_SERVICE)).getAllNotifications();
        for (; notified < all.size(); notified++) {
            android.os.Bundle e = all.get(notified).extras;
            System.out.println("   notification: " + e.get(android.app.Notification.EXTRA_TITLE) + " / "
                    + e.get(android.app.Notification.EXTRA_TEXT));
        }
        String toast = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        android.widget.Toast shown = org.robolectric.shadows.ShadowToast.getLatestToast();
        // A toast with its own view has no text. The texts of its visible views are joined with
        // spaces. visibleTexts checks each view's own visibility, because isShown is false for a
        // view not attached to a window.
        if ((toast == null || toast.isEmpty()) && shown != null && shown.getView() != null) { // a toast with its own view
            List<String> texts = new ArrayList<>();
            visibleTexts(shown.getView(), texts);
            toast = String.join(" ", texts);
        }
        if (toast != null && !toast.equals(toasted)) {
            System.out.println("   toast: " + toast);
        }
        // Updated even when there is no toast, so a later toast with the same text as an earlier
        // one is printed again.
        toasted = toast;
        for (String js; (js = answers.poll()) != null; ) { // the app's answers to the page's bridge calls
            System.out.println("   bridge answer: " + js);
        }
    }

    /** Runs the services that the app has started since the last look. */
    private static void startServices(Application app) {
        Intent started;
        // Drains every service intent the app has started since the last call.
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            System.out.println("   started service: " + started);
            startService(app, started);
        }
    }

    /** Runs a service that the app started, as the system would (create, then the start command). */
    private static void startService(Application app, Intent intent) {
        try {
            ResolveInfo ri = app.getPackageManager().resolveService(intent, 0);
            // An explicit component wins; otherwise the package manager resolves the intent. If
            // neither gives a class, nothing is built and nothing is printed.
            String name = intent.getComponent() != null ? intent.getComponent().getClassName()
                    : ri == null ? null : ri.serviceInfo.name;
            if (name != null) {
                // Runs create and then startCommand with flags 0 and startId 1. Anything thrown,
                // including a class that cannot be found, is printed rather than propagated.
                Robolectric.buildService(Class.forName(name).asSubclass(android.app.Service.class), intent)
                        .create().startCommand(0, 1);
            }
        } catch (Throwable t) {
            System.out.println("   service failed: " + t);
        }
    }

    /**
     * Returns the visible texts, then a null separator, then the count of shown views. The list
     * serves both for printing and for change detection, and show() prints all entries but the
     * last two.
     */
    private static List<String> texts(Activity a) {
        View root = a.getWindow().getDecorView();
        if (root.isAttachedToWindow()) { // a screen that finished at once has no window to lay out in
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            // The exact 480x800 layout matches the screen set in the Config qualifiers. A window
            // that is not attached is not laid out.
            root.layout(0, 0, 480, 800);
        }
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        texts.add(null); // the shown views' count tells a change that brings no text, e.g. a list of images
        texts.add(String.valueOf(count(root)));
        return texts;
    }

    /** Prints the screen's activity, title and visible texts, and writes its PNG. */
    private static List<String> show(Activity a, int n) throws Exception {
        // The first layout lets views start loading their content; then 1 s of looper time lets it
        // arrive.
        texts(a);
        for (int i = 0; i < 10; i++) { // what the laid-out views load (images) comes in
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
        for (View v : allViews(a.getWindow().getDecorView(), new ArrayList<>())) { // a laid-out SurfaceView gets its surface, as on a device
            // surfaced.add returns true only on a view's first visit. The callback list is copied
            // because a callback may add or remove callbacks while it runs.
            if (v instanceof android.view.SurfaceView && v.getWidth() > 0 && surfaced.add(v)) {
                android.view.SurfaceHolder h = ((android.view.SurfaceView) v).getHolder();
                for (android.view.SurfaceHolder.Callback c : new ArrayList<>(shadowOf((android.view.SurfaceView) v).getFakeSurfaceHolder().getCallbacks())) {
                    c.surfaceCreated(h);
                    c.surfaceChanged(h, android.graphics.PixelFormat.RGBA_8888, v.getWidth(), v.getHeight());
                }
            }
        }
        // Laid out and collected again, after loading and surface creation.
        List<String> texts = texts(a);
        View root = a.getWindow().getDecorView();
        System.out.println("== screen " + n + ": " + a.getClass().getName() + " title=" + a.getTitle());
        for (String t : texts.subList(0, texts.size() - 2)) {
            System.out.println("   " + t);
        }
        Bitmap b = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        File dir = new File("target/screens");
        dir.mkdirs();
        // The PNG is named from the screen number and simple class name, such as
        // "3-MainActivity.png". Reusing the same n overwrites it.
        File f = new File(dir, n + "-" + a.getClass().getSimpleName() + ".png");
        try (FileOutputStream o = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        System.out.println("   png: " + f.getPath());
        View[] over = windows(a);
        for (int i = 0; i < 2; i++) { // a dialog or popup is a window of its own over the screen
            View dv = over[i];
            if (dv == null) {
                continue;
            }
            List<String> dt = new ArrayList<>();
            collect(dv, dt);
            System.out.println("   " + (i == 0 ? "dialog" : "popup") + ": " + dt);
            // Each side is at least 1, because a zero-sized bitmap cannot be created.
            Bitmap db = Bitmap.createBitmap(Math.max(1, dv.getWidth()), Math.max(1, dv.getHeight()),
                    Bitmap.Config.ARGB_8888);
            dv.draw(new Canvas(db));
            try (FileOutputStream o = new FileOutputStream(new File(dir, n + "-" + a.getClass().getSimpleName() + (i == 0 ? "-dialog.png" : "-popup.png")))) {
                db.compress(Bitmap.CompressFormat.PNG, 100, o);
            }
        }
        // A finished screen's result code and extras are printed here. They are what the loop
        // later delivers to the requesting screen below.
        if (a.isFinishing()) {
            Intent result = shadowOf(a).getResultIntent();
            System.out.println("   finished, result " + shadowOf(a).getResultCode()
                    + (result == null || result.getExtras() == null ? "" : " " + bundle(result.getExtras())));
        }
        return texts;
    }

    /**
     * Walks the tree by each view's own visibility flag, collecting the non-empty texts of
     * TextViews.
     */
    private static void visibleTexts(View v, List<String> texts) {
        if (v.getVisibility() == View.VISIBLE) {
            if (v instanceof TextView && ((TextView) v).length() > 0) {
                texts.add(((TextView) v).getText().toString());
            }
            for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
                visibleTexts(((ViewGroup) v).getChildAt(i), texts);
            }
        }
    }

    /**
     * Collects, in pre-order, the non-empty texts of shown TextViews. An AdapterView with an
     * adapter adds "[list of N items]" before its children, where N is the adapter's full count,
     * not just the rows laid out.
     */
    private static void collect(View v, List<String> texts) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) {
                texts.add(t.toString());
            }
        }
        if (v instanceof android.widget.AdapterView && ((android.widget.AdapterView<?>) v).getAdapter() != null) {
            texts.add("[list of " + ((android.widget.AdapterView<?>) v).getAdapter().getCount() + " items]");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), texts);
            }
        }
    }
}
