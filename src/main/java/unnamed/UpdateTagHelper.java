/*
 * Decides whether a silent update check may prompt the user again. It uses a tag kept in the app's
 * private preferences in the form "time###version###network", where time is the save time in
 * milliseconds, version is the offered version, and network is a code from currentNetworkType.
 * saveUpdateTag writes the tag, shouldShowUpdate reads it, and resetUpdateTag replaces a malformed
 * tag with a fixed default.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.tmall.wireless.apk.update.net.TMCheckUpdateResponse;
import com.tmall.wireless.common.util.TMNetworkUtil;

import java.util.Map;

public class UpdateTagHelper {

    /**
     * Returns true for a forced priority, when no tag is stored, or when the wait interval has
     * passed or a different version is offered. Returns false for a null response or null
     * updateInfo, a null context, or an unreadable tag.
     */
    public static boolean shouldShowUpdate(final Context context,
                                           final TMCheckUpdateResponse response) {
        if (response != null && response.updateInfo != null) {
            final Map<String, String> info = response.updateInfo;
            if (IntentKeys.PRIORITY_FORCE.equals(info
                    .get(IntentKeys.KEY_PRIORITY))) {
                return true;
            }

            if (context == null) {
                return false;
            }

            SharedPreferences preferences = context.getSharedPreferences(
                    "com.tmall.wireless_preference", Context.MODE_PRIVATE);
            String updateTag = preferences
                    .getString("ver_update", null);
            if (updateTag == null) {
                return true;
            }

            try {
                long oldTic;
                String[] updateStrings = updateTag.split("###");
                // A tag without a separator has only one field. It is rewritten to the default,
                // and this prompt is suppressed.
                if (updateStrings != null && updateStrings.length >= 2) {
                    oldTic = Long.parseLong(updateStrings[0]);
                } else {
                    resetUpdateTag(context);
                    return false;
                }
                long nowTic = System.currentTimeMillis();

                // A two-field tag has no network code. It prompts after more than 24 hours
                // (86,400,000 ms) or when the offered version differs from the stored one,
                // ignoring case, on any network.
                if (updateStrings.length < 3) {// 兼容老版本
                    if (Math.abs(nowTic - oldTic) > 1000 * 3600 * 24) {
                        return true;
                    }
                    // 老版本升级新版本
                    if (info.get(IntentKeys.KEY_VERSION) != null
                            && !info.get(IntentKeys.KEY_VERSION)
                            .equalsIgnoreCase(updateStrings[1])) {
                        return true;
                    }
                } else {
                    // With a network code, a prompt can happen only while on Wi-Fi (code 10). A
                    // tag saved on 2G (1) or another network (2) uses the 24-hour rule, and a tag
                    // saved on Wi-Fi uses seven days (604,800,000 ms, which still fits in an int).
                    // For example, for a tag saved on Wi-Fi for version 5.0, three days later on
                    // Wi-Fi the same version returns false and version 5.1 returns true. On any
                    // other current network, the result is false.
                    int record = Integer.valueOf(updateStrings[2]);
                    if ((UpdateTagHelper.currentNetworkType() == 10)
                            && (record < 10)) {
                        if (Math.abs(nowTic - oldTic) > 1000 * 3600 * 24
                                || (info.get(IntentKeys.KEY_VERSION) != null && !info
                                .get(IntentKeys.KEY_VERSION)
                                .equalsIgnoreCase(updateStrings[1]))) {
                            return true;
                        }
                    } else if ((UpdateTagHelper.currentNetworkType() == 10)
                            && (record == 10)) {
                        if (Math.abs(nowTic - oldTic) > 1000 * 3600 * 24 * 7
                                || (info.get(IntentKeys.KEY_VERSION) != null && !info
                                .get(IntentKeys.KEY_VERSION)
                                .equalsIgnoreCase(updateStrings[1]))) {
                            return true;
                        }
                    }
                }
            } catch (NumberFormatException e) {
                // A non-numeric time or network field ends here. The tag is reset, and the final
                // line returns false.
                resetUpdateTag(context);
            }
        }
        return false;
    }

    public static void saveUpdateTag(Context context, String version) {
        if (context != null) {
            SharedPreferences.Editor editor = context.getSharedPreferences(
                    "com.tmall.wireless_preference", Context.MODE_PRIVATE).edit();
            // Builds "T###version###code", where T is the current time, version falls back to
            // "1.0" when it is null or empty, and code is the current network code, for example
            // "T###5.2###10" on Wi-Fi.
            String updateTag = String.valueOf(System.currentTimeMillis())
                    + "###";
            if (TextUtils.isEmpty(version)) {
                updateTag += "1.0";
            } else {
                updateTag += version;
            }
            updateTag += "###"
                    + String.valueOf(UpdateTagHelper.currentNetworkType());
            editor.putString("ver_update", updateTag);
            // apply updates the in-memory preferences at once and writes them to disk in the
            // background.
            editor.apply();
        }
    }

    private static void resetUpdateTag(Context context) {
        if (context != null) {
            SharedPreferences.Editor editor = context.getSharedPreferences(
                    "com.tmall.wireless_preference", Context.MODE_PRIVATE).edit();
            // The default has time 0 and code 10. On Wi-Fi the seven-day interval has long passed,
            // so the next check prompts. On other networks, neither branch matches, so the default
            // never prompts until a new tag is saved.
            editor.putString("ver_update", "0###1.0###10");
            editor.apply();
        }
    }

    /**
     * Maps the reported type to the codes stored in the tag: 2G gives 1 and WIFI gives 10,
     * ignoring case. Any other string, or null, gives 2.
     */
    public static int currentNetworkType() {
        String type = TMNetworkUtil.getNetworkType();
        if ("2G".equalsIgnoreCase(type)) {
            return 1;
        } else if ("WIFI".equalsIgnoreCase(type)) {
            return 10;
        } else {
            return 2;
        }
    }
}
