/*
 * Handles an intent whose target activity class cannot be found. It records a sampled tracking
 * event, then uses a per-class interception config to either open a jump activity or redirect to a
 * webview page, with an H5 marker appended to the URL. The incoming intent is always returned as
 * is, and any redirect is started as a separate activity from the application context.
 */
package unnamed;

import android.content.Intent;
import android.taobao.atlas.runtime.ClassNotFoundInterceptorCallback;
import android.text.TextUtils;

import com.tmall.wireless.activity.TMJumpActivity;
import com.tmall.wireless.interception.TMBundleInterceptionConfig;

import java.util.HashMap;
import java.util.Map;

public class BundleJumpInterceptor implements ClassNotFoundInterceptorCallback {

    public final String bundleTag = "TMBundleToH5";
    /**
     * Marker appended to every redirected web URL, after ? or & depending on whether the URL
     * already has a query.
     */
    private final String h5Param = "atlasToH5=true";
    public static Map<String, String> jumpUrls = new HashMap<>();
    static {
        jumpUrls.put("com.tmall.wireless.detail.ui.TMItemDetailsActivity", "http://detail.m.store.example/item.htm?id=");
        jumpUrls.put("com.tmall.wireless.shop.TMShopActivity", "http://shop.m.store.example/shop/shop_index.htm?shop_id=");
        jumpUrls.put("com.tmall.wireless.module.search.searchResult.TMSearchResultActivity", "https://s.m.store.example/m/search.htm");
    }

    @Override
    public Intent returnIntent(Intent intent) {
        // Assumes the intent has an explicit component. The class name keys both the tracking
        // label and the config lookup.
        String className = intent.getComponent().getClassName();
        if(!TextUtils.isEmpty(className)) {
            StatusTracker.commitIfSampled(1, 65190, "Tmall_Bundle_Jump_Page", "BundleJumpFail", 1, "3", bundleTag + "_" + className, -1);
            String curURL = null;
            // The config is initialised on every call before the lookup. A class with no entry
            // falls through, and nothing is started.
            TMBundleInterceptionConfig.init();
            TMBundleInterceptionConfig.BundleConfig bundleConfig = TMBundleInterceptionConfig.bundleConfigs.get(className);
            // A crash-flagged entry takes priority over any URL and sends the user to
            // TMJumpActivity. NEW_TASK is required because the start comes from the application
            // context, not an activity.
            if (bundleConfig != null && bundleConfig.isCrash) {
                Intent jumpIntent = new Intent();
                jumpIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                jumpIntent.setClass(AppContext.getContext(), TMJumpActivity.class);
                AppContext.getContext().startActivity(jumpIntent);
            }else if(bundleConfig != null && !TextUtils.isEmpty(bundleConfig.url) && bundleConfig.isEffect){
                curURL = bundleConfig.url;
                if ( !TextUtils.isEmpty(bundleConfig.param) ) {
                    // The named query parameter's value is appended verbatim to the configured
                    // URL. If the parameter is absent, the URL is used without it.
                    String jumpID = IntentUtils.getDecodedQueryParam(intent, bundleConfig.param);
                    if (!TextUtils.isEmpty(jumpID)) {
                        curURL = curURL + jumpID ;
                    }
                }
                // Example: a URL ending in ?id= with parameter value 42 becomes
                // ...?id=42&atlasToH5=true, while a URL with no query gains ?atlasToH5=true.
                if(curURL.contains("?")){
                    curURL = curURL + "&" + h5Param;
                }else{
                    curURL = curURL + "?" + h5Param;
                }
                HashMap<String, String> params = new HashMap<>();
                params.put("url", curURL);
                Intent webIntent = IntentUtils.createPageIntent(AppContext.getContext(), "webview", params);
                webIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppContext.getContext().startActivity(webIntent);
            }
        }
        return intent;
    }
}
