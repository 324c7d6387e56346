/*
 * Checks how the web screen's request interception serves offline packages, and how FileDownloader
 * reports a fetch. setUp opens the screen on a URL under PREFIX and takes its WebViewClient from
 * the shadow. It then copies the index file, one zip under four app names and one loose file into
 * the app's files folder. Tests call shouldInterceptRequest directly: a non-null response means a
 * package served the resource, and null means it falls through to the network. The package cache
 * is cleared in both setUp and tearDown, so each test reads the files it copied itself.
 */
package com.tmall.wireless.webview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceResponse;
import android.webkit.WebViewClient;

import com.tmall.wireless.webview.model.TMCommonWebViewModel;
import com.tmall.wireless.webview.view.TMWebView;

import java.io.File;
import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Map;

import mtopsdk.mtop.standin.GatewayStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppInfo2;
import unnamed.DataCallback;
import unnamed.FileDownloader;
import unnamed.PackageAppTool;

/**
 * Package apps (offline page packages): the web screen's resources under a package's URL prefix come
 * from the app's zip in storage (files/packageapp.json lists prefixes, apps and manifests); and the
 * package downloader hands a fetched file to its listener.
 */
@RunWith(RobolectricTestRunner.class)
public class PackageAppTest {

    /**
     * Every package URL below is built from this value, so it must match a prefix listed in the
     * copied packageapp.json.
     */
    private static final String PREFIX = "http://127.0.0.1/app/";

    private File res;
    private TMWebView webView;
    private WebViewClient client;

    @Before
    public void setUp() throws Exception {
        // the screen's own gateway calls (the hybrid layer's config URL) stay on loopback
        System.setProperty(GatewayStandIn.PROPERTY_DATA, "classpath:packageapp/gateway.json");
        GatewayStandIn.startFromSettings();
        // This is the folder holding packageapp.json on the test classpath, and every fixture path
        // below is resolved from it.
        res = new File(getClass().getResource("/packageapp/files/packageapp.json").toURI()).getParentFile();
        Intent intent = new Intent("com.tmall.wireless.action.navigator.INTERNAL_NAVIGATION",
                Uri.parse("tmall://page.tm/webview?url=" + URLEncoder.encode(PREFIX + "demo/index.html", "UTF-8")));
        intent.addCategory("com.tmall.wireless.category.navigator.INTERNAL_NAVIGATION");
        TMCommonWebViewActivity activity = Robolectric.buildActivity(TMCommonWebViewActivity.class, intent).setup().get();
        webView = ((TMCommonWebViewModel) activity.getModel()).getWebView();
        // The client is taken from the shadow, because interception is tested by calling it
        // directly instead of loading pages.
        client = shadowOf(webView).getWebViewClient();
        // the packages, put where the app keeps them (apps made by an earlier test are forgotten first)
        PackageAppTool.clearCache();
        // Fixtures go into the app's own files folder, the storage the package lookup reads from.
        File files = AppInfo2.application.getFilesDir();
        copy(new File(res, "packageapp.json"), new File(files, "packageapp.json"));
        // One zip is copied under four names, yet the tests show only demo serves. What separates
        // the other three is therefore their entries in packageapp.json, not the zip contents.
        for (String app : new String[]{"demo", "nomanifest", "invalid", "offline"}) {
            copy(new File(res, "packageapp/demo.zip"), new File(files, "packageapp/" + app + ".zip"));
        }
        // A single loose file under packageapp/unpacked, with no zip for that app.
        copy(new File(res, "packageapp/unpacked/app.js"), new File(files, "packageapp/unpacked/app.js"));
    }

    @After
    public void tearDown() {
        // Cleared again after the test so cached apps do not carry into the next test.
        PackageAppTool.clearCache();
        GatewayStandIn.stop();
        System.clearProperty(GatewayStandIn.PROPERTY_DATA);
    }

    private static void copy(File from, File to) throws Exception {
        // Missing parent folders such as packageapp/unpacked are created first. REPLACE_EXISTING
        // lets a repeated setUp overwrite earlier copies.
        to.getParentFile().mkdirs();
        Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    private String body(WebResourceResponse r) throws Exception {
        InputStream in = r.getData();
        // The buffer is sized by available() and filled by one read. The bodies compared below are
        // each a single short line.
        byte[] b = new byte[in.available()];
        in.read(b);
        return new String(b, "UTF-8");
    }

    @Test
    public void pageResourcesComeFromThePackage() throws Exception {
        // The screen's start page was loaded under PREFIX; startsWith allows anything appended to
        // that URL.
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith(PREFIX + "demo/index.html"));
        // The request carries a ?v=1 query, yet the file is still found, so the query plays no
        // part in the lookup.
        WebResourceResponse js = client.shouldInterceptRequest(webView, PREFIX + "demo/js/app.js?v=1");
        assertNotNull(js);
        assertEquals("application/javascript", js.getMimeType());
        // The body is compared as UTF-8 text, including the trailing newline.
        assertEquals("document.title = \"demo package\";\n", body(js));
        // https is asked as http
        assertEquals("text/css", client.shouldInterceptRequest(webView, "https://127.0.0.1/app/demo/css/app.css").getMimeType());
        // an app kept unpacked is served from its folder
        assertEquals("window.unpacked = true;\n", body(client.shouldInterceptRequest(webView, PREFIX + "unpacked/app.js")));
    }

    @Test
    public void whatNoPackageServesGoesToTheNetwork() {
        // Each URL fails a different check before any file is served. All must return null so the
        // web view goes to the network.
        String[] misses = {
                "http://127.0.0.1/other/demo/js/app.js", // under no prefix
                PREFIX + "unknown/js/app.js",            // no such app
                PREFIX + "nomanifest/js/app.js",         // no manifest
                PREFIX + "invalid/js/app.js",            // no version: invalid
                PREFIX + "offline/js/app.js",            // manifest status 0
                PREFIX + "demo/js/missing.js"};          // not in the zip
        for (String url : misses) {
            assertNull(url, client.shouldInterceptRequest(webView, url));
        }
        client.onPageStarted(webView, PREFIX + "demo", null); // names an app but no file in it: no package, no crash
    }

    @Test
    public void downloaderHandsTheFileToItsListener() throws Exception {
        // PROPERTY_FILES is set before this second start, so the gateway serves the packageapp
        // folder, where demo.zip lives, under /static/.
        System.setProperty(GatewayStandIn.PROPERTY_FILES, new File(res, "packageapp").getPath());
        try {
            // This test starts the gateway again from settings; tearDown's stop covers it as well.
            GatewayStandIn.startFromSettings();
            String base = "http://" + System.getProperty(GatewayStandIn.PROPERTY_GATEWAY) + "/static/";
            // The listener copies every argument into slots 0 to 4, so the last call can be
            // checked after run() returns.
            final Object[] got = new Object[5];
            final int[] calls = {0};
            DataCallback listener = new DataCallback() {
                @Override
                public void onDataReceived(String url, byte[] data, Map<String, String> headers, int token, Object extra) {
                    calls[0]++;
                    got[0] = url; got[1] = data; got[2] = headers; got[3] = token; got[4] = extra;
                }
            };
            FileDownloader ok = new FileDownloader(base + "demo.zip", listener, 7, "x");
            // run() is called on the test thread, so the listener has already been called when it
            // returns.
            ok.run();
            assertArrayEquals(Files.readAllBytes(new File(res, "packageapp/demo.zip").toPath()), (byte[]) got[1]);
            assertEquals(7, got[3]);
            assertEquals("x", got[4]);
            ok.run(); // the listener is told once
            assertEquals(1, calls[0]);
            // a failed response: null data, no headers
            new FileDownloader(base + "missing.zip", listener, 8, null).run();
            // The URL is passed back even on failure, so a listener can tell which download
            // failed.
            assertEquals(base + "missing.zip", got[0]);
            assertNull(got[1]);
            // The headers arrive as an empty map rather than null, so the cast and isEmpty() do
            // not throw.
            assertTrue(((Map<?, ?>) got[2]).isEmpty());
        } finally {
            // Only PROPERTY_FILES is cleared here; stopping the gateway and clearing PROPERTY_DATA
            // are left to tearDown.
            System.clearProperty(GatewayStandIn.PROPERTY_FILES);
        }
    }
}
