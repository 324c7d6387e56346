package unnamed;

/**
 * A SKU page shown as HTML: it receives the page's messages (5 to 7 confirm, 10 options, 11 view
 * text) through the message hub.
 */
public interface HybridSkuContainer extends MessageHubReceiver {
}
