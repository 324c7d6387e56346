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
 * target/screens; -Dstart.steps="tap:TEXT;type:TEXT;..." then acts on the last screen, step by step.
 * Run with: mvn -Pstart test [-Dstart=URL|activity] [-Dstart.steps=...]
 * Before the Application is made, the gateway stand-in starts on loopback with the answers of
 * every start/data/*.json file, and the sign-in stand-in with the accounts of start/signin.
 */
@RunWith(AppStart.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /** Starts the stand-ins before Robolectric makes the Application. */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> c) throws InitializationError {
            super(c);
            JSONObject data = new JSONObject();
            File[] files = new File("start/data").listFiles();
            try {
                for (int i = 0; files != null && i < files.length; i++) {
                    data.putAll(JSON.parseObject(new String(java.nio.file.Files.readAllBytes(files[i].toPath()), "UTF-8")));
                }
                GatewayStandIn.start(0, data);
                SignInStandIn.start(new File("start/signin/accounts.json"));
            } catch (Exception e) {
                throw new InitializationError(e);
            }
        }
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String target = System.getProperty("start", "").trim();
        Intent intent;
        if (target.isEmpty()) {
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        } else if (target.contains(":")) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(target)).setPackage(app.getPackageName());
        } else {
            intent = new Intent().setClassName(app, target);
        }
        System.out.println("== application: " + app.getClass().getName());
        java.util.Deque<String> steps = new java.util.ArrayDeque<>();
        for (String step : System.getProperty("start.steps", "").split(";")) {
            if (!step.trim().isEmpty()) {
                steps.add(step.trim());
            }
        }
        Activity a = null;
        for (int n = 1; n <= 8 + steps.size() && (intent != null || (a != null && !steps.isEmpty())); n++) {
            if (intent == null) {
                step(a, steps.poll());
                for (int i = 0; i < 100 && shadowOf(app).peekNextStartedActivity() == null; i++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    Thread.sleep(20);
                }
                intent = shadowOf(app).getNextStartedActivity();
                if (intent == null) {
                    show(a, n);
                    continue;
                }
            }
            ComponentName c = intent.getComponent();
            if (c == null) {
                ResolveInfo ri = app.getPackageManager().resolveActivity(intent, 0);
                if (ri == null) {
                    System.out.println("== no screen handles " + intent);
                    return;
                }
                c = new ComponentName(ri.activityInfo.packageName, ri.activityInfo.name);
                intent.setComponent(c);
            }
            a = Robolectric.buildActivity(Class.forName(c.getClassName()).asSubclass(Activity.class), intent)
                    .setup().visible().get();
            List<String> shown = show(a, n);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            Intent started;
            while ((started = shadowOf(app).getNextStartedService()) != null) {
                System.out.println("   started service: " + started);
            }
            intent = shadowOf(app).getNextStartedActivity();
            if (intent == null && !a.isFinishing() && !texts(a).equals(shown)) {
                show(a, n);
            }
        }
    }

    /** A step of -Dstart.steps: "tap:TEXT" clicks the shown view with that text, "type:TEXT" types into the
     * focused (else the first shown) text field. */
    private static void step(Activity a, String step) {
        texts(a);
        String arg = step.substring(step.indexOf(':') + 1);
        List<TextView> views = new ArrayList<>();
        views(a.getWindow().getDecorView(), views);
        for (TextView v : views) {
            if (step.startsWith("tap:") && arg.contentEquals(v.getText())) {
                System.out.println("== tap: " + arg);
                v.performClick();
                return;
            }
            if (step.startsWith("type:") && v instanceof android.widget.EditText
                    && (v.hasFocus() || a.getCurrentFocus() == null || !(a.getCurrentFocus() instanceof TextView))) {
                System.out.println("== type: " + arg);
                v.setText(arg);
                return;
            }
        }
        System.out.println("== step not done (no such view): " + step);
    }

    private static void views(View v, List<TextView> out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView) {
            out.add((TextView) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                views(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static List<String> texts(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    /** Prints the screen's activity, title and visible texts, and writes its PNG. */
    private static List<String> show(Activity a, int n) throws Exception {
        List<String> texts = texts(a);
        View root = a.getWindow().getDecorView();
        System.out.println("== screen " + n + ": " + a.getClass().getName() + " title=" + a.getTitle());
        for (String t : texts) {
            System.out.println("   " + t);
        }
        Bitmap b = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        File dir = new File("target/screens");
        dir.mkdirs();
        File f = new File(dir, n + "-" + a.getClass().getSimpleName() + ".png");
        try (FileOutputStream o = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        System.out.println("   png: " + f.getPath());
        return texts;
    }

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
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), texts);
            }
        }
    }
}
