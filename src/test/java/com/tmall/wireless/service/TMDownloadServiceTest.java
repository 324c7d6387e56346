/*
 * Each test serves a fixed payload over HTTP on loopback, starts TMDownloadService with an intent
 * from download(), and polls through waitFor until the outcome shows. Outcomes are read from the
 * saved file, from the service stopping itself, or from the ticker of notification 100. That
 * ticker is the item name "app" followed by the success or failure string. The last test also
 * answers the config refresh through GatewayStandIn and waits for SignatureVerifier to report
 * checking off before starting the download, then refreshes the config again.
 */
package com.tmall.wireless.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import mtopsdk.mtop.standin.GatewayStandIn;

import unnamed.ConfigCenter;
import unnamed.ImageSaver;
import unnamed.SignatureVerifier;

/**
 * The download service fetches the file named by the intent from a server on loopback into the
 * app's download folder, offers no install of a file that fails its MD5 or whose signature is not
 * the app's (unless the config turns signature checking off), and reports a file the server does
 * not have as failed.
 */
@RunWith(RobolectricTestRunner.class)
public class TMDownloadServiceTest {

    private HttpServer server;
    /**
     * The bytes the server sends. Their length is both the Content-Length and the size a saved
     * file must reach.
     */
    private final byte[] payload = "apk bytes served on loopback".getBytes();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which is read back through getAddress() when
        // urls are built, so tests never clash on a fixed port.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Only this path has a handler. HttpServer answers any other path with 404, which the
        // missing-file test relies on.
        server.createContext("/files/app.apk", exchange -> {
            // The fixed length is sent before the body, and closing the stream ends the exchange.
            exchange.sendResponseHeaders(200, payload.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(payload);
            }
        });
        server.start();
    }

    @After
    public void tearDown() {
        // Stops at once, without waiting for open exchanges; each test's setUp creates a new
        // server.
        server.stop(0);
    }

    /**
     * The url points at the loopback server, and the item name "app" begins every ticker text. The
     * notify title is the name the file is saved under, the same name the tests look up through
     * ImageSaver.
     */
    private Intent download(String path, String fileName) {
        // as the update check starts it: the service's action, bound to the app's package
        Intent intent = new Intent("com.tmall.wireless.service.TMDownloadService")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        intent.putExtra("url", "http://127.0.0.1:" + server.getAddress().getPort() + path);
        intent.putExtra("intent_key_item_name", "app");
        intent.putExtra("intent_key_notify_title", fileName);
        return intent;
    }

    /**
     * Checks the condition first. If it fails, the method idles the main looper so the service's
     * posted work runs, then sleeps 20 ms. It fails with AssertionError after about 15 s.
     */
    private static void waitFor(java.util.concurrent.Callable<Boolean> c) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!c.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    @Test
    public void servedFileIsSaved() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        final File target = ImageSaver.getExternalFileByType(context, 1, "dl-test.apk");
        Intent intent = download("/files/app.apk", "dl-test.apk");
        // Resolving the intent through the package manager checks that the manifest maps this
        // action and package to the service.
        assertEquals(TMDownloadService.class.getName(),
                context.getPackageManager().resolveService(intent, 0).serviceInfo.name);
        // startCommand(0, 1) passes flags 0 and start id 1 to onStartCommand.
        Robolectric.buildService(TMDownloadService.class, intent).create().startCommand(0, 1);
        // The file can exist before it is complete, so the wait also requires the full length
        // before the bytes are compared.
        waitFor(() -> target.exists() && target.length() == payload.length);
        assertArrayEquals(payload, Files.readAllBytes(target.toPath()));
    }

    @Test
    public void fileFailingItsMd5IsNotOfferedForInstall() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        final NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = download("/files/app.apk", "md5-test.apk").putExtra("md5", "00000000000000000000000000000000");
        final TMDownloadService service = Robolectric.buildService(TMDownloadService.class, intent).create()
                .startCommand(0, 1).get();
        // The wait ends when the service stops itself. Notification 100 may exist at that point,
        // but its ticker must not be the success text.
        waitFor(() -> Shadows.shadowOf(service).isStoppedBySelf());
        final String offered = "app" + context.getString(com.jaldano.wireless.R.string.tm_str_downloaded_successful);
        // Passes when there is no notification 100, or when its ticker differs from the success
        // text.
        assertFalse(Shadows.shadowOf(nm).getNotification(100) != null
                && offered.equals(String.valueOf(Shadows.shadowOf(nm).getNotification(100).tickerText)));
    }

    @Test
    public void fileWithoutTheAppsSignatureIsNotOfferedForInstall() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        final NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // No md5 extra is given here, and signature checking is left as the bundled config sets
        // it. The served bytes are plain text, so they carry no signature of the app.
        final TMDownloadService service = Robolectric.buildService(TMDownloadService.class,
                download("/files/app.apk", "sign-test.apk")).create().startCommand(0, 1).get();
        waitFor(() -> Shadows.shadowOf(service).isStoppedBySelf());
        final String offered = "app" + context.getString(com.jaldano.wireless.R.string.tm_str_downloaded_successful);
        assertFalse(Shadows.shadowOf(nm).getNotification(100) != null
                && offered.equals(String.valueOf(Shadows.shadowOf(nm).getNotification(100).tickerText)));
    }

    @Test
    public void missingFileIsReportedAsFailed() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        final NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        final File target = ImageSaver.getExternalFileByType(context, 1, "missing-test.apk");
        // No handler serves /files/none.apk, so the server answers 404.
        Robolectric.buildService(TMDownloadService.class, download("/files/none.apk", "missing-test.apk"))
                .create().startCommand(0, 1);
        final String failed = "app" + context.getString(com.jaldano.wireless.R.string.tm_str_downloaded_fail);
        // Waits for the failure ticker, then requires that no file is left under the target name.
        waitFor(() -> Shadows.shadowOf(nm).getNotification(100) != null
                && failed.equals(String.valueOf(Shadows.shadowOf(nm).getNotification(100).tickerText)));
        assertFalse(target.exists());
    }

    @Test
    public void fileIsOfferedForInstallWhenTheConfigTurnsSignatureCheckingOff() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        final NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // the config refresh answers updateCheckSignature with checking off
        GatewayStandIn.start(0, JSON.parseObject("{\"oss.clientConfig\":{\"update\":true,\"config\":"
                + "[{\"name\":\"updateCheckSignature\",\"data\":{\"isCheckSignature\":0}}]}}"));
        // The try/finally ensures the gateway is stopped and the config refreshed again even when
        // a wait times out.
        try {
            ConfigCenter.getInstance().forceUpdate();
            // Starting the download before SignatureVerifier reports checking off would race the
            // refresh and could check the file under the old setting.
            waitFor(() -> !SignatureVerifier.isSignatureCheckEnabled());
            Robolectric.buildService(TMDownloadService.class, download("/files/app.apk", "nosign-test.apk"))
                    .create().startCommand(0, 1);
            final String offered = "app" + context.getString(com.jaldano.wireless.R.string.tm_str_downloaded_successful);
            waitFor(() -> Shadows.shadowOf(nm).getNotification(100) != null
                    && offered.equals(String.valueOf(Shadows.shadowOf(nm).getNotification(100).tickerText)));
        } finally {
            // back to the bundled config for the next tests
            GatewayStandIn.stop();
            // The gateway is stopped before this refresh, so the refresh cannot get the
            // checking-off answer again.
            ConfigCenter.getInstance().forceUpdate();
        }
    }
}
