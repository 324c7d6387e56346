/*
 * Holds the activity passed at construction for as long as the object lives.
 */
package unnamed;

import android.app.Activity;

/**
 * Page object "TBSharedModule" (WebViewHelper): keeps the page's activity.
 * No page method of it is named in the app.
 */
public class SharedModule {
    private final Activity activity;

    public SharedModule(Activity activity) {
        this.activity = activity;
    }
}
