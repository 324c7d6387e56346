/*
 * Only stores the SafeHandler2 given to its constructor in a final field and declares no other
 * members.
 */
package unnamed;

/**
 * Page object "WebAppInterface" (WebViewHelper): keeps the helper's handler, which acts on
 * messages 101..104 (station, title, login, site). No page method of it is named in the app.
 */
public class WebAppInterface {
    private final SafeHandler2 handler;

    public WebAppInterface(SafeHandler2 handler) {
        this.handler = handler;
    }
}
