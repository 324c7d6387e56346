/*
 * Read only: each call opens the preferences file again and returns the stored string, or "" as
 * the default.
 */
package unnamed;

import android.content.Context;

/**
 * The shop a device was sold through, kept in the app's preferences under "shop_id" (written where
 * the device is set up); "" when it has none.
 */
public class ShopIdCache {

    public static String getShopId(Context context) {
        return context.getSharedPreferences("com.tmall.wireless_preference", Context.MODE_PRIVATE)
                .getString("shop_id", "");
    }
}
