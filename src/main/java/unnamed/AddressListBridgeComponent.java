/*
 * Holds the SafeHandler2 passed at construction in a final field; the class has no other members.
 */
package unnamed;

/**
 * Page object "TMAddressListBridgeComponent" (WebViewHelper): keeps the helper's handler.
 * No page method of it is named in the app.
 */
public class AddressListBridgeComponent {
    private final SafeHandler2 handler;

    public AddressListBridgeComponent(SafeHandler2 handler) {
        this.handler = handler;
    }
}
