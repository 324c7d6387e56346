/*
 * Cart service contract that adds an item and SKU with a count and source, reports through
 * CartCallback, and exposes increment and count operations.
 */
package unnamed;

@ImplementedBy(className = "com.tmall.wireless.cart.TMCartAgent")
public interface CartService {

    public interface CartCallback {
        void onError(String code, String errorMsg);

        void onSessionExpired();

        void onSucess();
    }

    public void addToCart(String id, String skuId, long count, String source, CartCallback cartCallback);

    public void increment();

    public int count();
}
