/*
 * Static helper whose open builds a VIEW intent and returns whether starting it succeeded.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import mtopsdk.mtop.global.SDKConfig;

/**
 * The network bus's ttid (null: the gateway client's global ttid is used) and the opening of a
 * redirect URL the server answered: a VIEW intent inside this app, so the app's own URL routing
 * (its jump activity) shows the page.
 */
public class UrlOpener {
    public static String TTID = null;

    public static boolean open(String url) {
        Context context = SDKConfig.getInstance().getGlobalContext();
        // A missing global context or an empty url gives false without trying.
        if (context == null || url == null || url.length() == 0) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Limits resolution to this app's own activities.
        intent.setPackage(context.getPackageName());
        // Lets a non-activity context start the activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
