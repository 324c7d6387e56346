// Stand-in for the outside push SDK's IntentUtil: sendOtherChannel hands a device token of
// another push channel to the push service; here the push host is a plain stand-in that logs it.
package org.android.agoo.intent;

import android.content.Context;
import android.util.Log;

public class IntentUtil {

    public static void sendOtherChannel(Context context, String token, String channel) {
        Log.i("agoo-standin", "other channel " + channel + " token registered (" + (token == null ? 0 : token.length()) + " chars)");
    }
}
