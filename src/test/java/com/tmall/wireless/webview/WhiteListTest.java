/*
 * Checks the white list the web screen's client applies to each request. shouldInterceptRequest
 * returning null lets the engine load the page, and a text/plain response with an empty body
 * refuses it. A bridge call from a page off the list gets no reply at all.
 */
package com.tmall.wireless.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebResourceResponse;
import android.webkit.WebViewClient;

import org.junit.Test;

/**
 * The web view's white list from the bundled client config (assets/clientconfig.json): the web
 * screen's client lets a page on a listed domain through and answers a page elsewhere with the
 * empty refusal, as the engine asks it for each page.
 */
public class WhiteListTest extends BridgeTestBase {

    @Test
    public void listedDomainPassesOtherHostIsRefused() throws Exception {
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // A page the app opens (the car about screen's link) on a level1 domain of the asset.
        assertNull(client.shouldInterceptRequest(webView, "http://car.shop.example/wh/shop/car/act/carappabout"));
        // The stand-in's page: 127.0.0.1 is not in the bundled list.
        assertRefused(client.shouldInterceptRequest(webView, page));
        // A host that only ends with a listed domain's text is not inside it.
        assertRefused(client.shouldInterceptRequest(webView, "http://evilshop.example/index.html"));
    }

    @Test
    public void bridgeCallFromABlankPageOffTheListIsNotRun() throws Exception {
        // CLEARED is set first so that an unchanged URL afterwards means nothing was loaded back.
        webView.loadUrl(CLEARED);
        page = "about:blank"; // the page of a window that a script opens
        // The prompt is still taken by the bridge even though the call is not run.
        assertTrue(prompt("Window.toast", "[{\"text\":\"saved\"}]"));
        // Even after a longer wait the URL is still CLEARED, so neither ok nor fail was called.
        assertEquals(CLEARED, answer(10));
    }

    private static void assertRefused(WebResourceResponse r) throws Exception {
        assertNotNull(r);
        assertEquals("text/plain", r.getMimeType());
        // read() returning -1 at once means the body is empty.
        assertEquals(-1, r.getData().read());
    }
}
