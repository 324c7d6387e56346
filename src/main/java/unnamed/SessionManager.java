/*
 * Both methods end in one logout of the gateway client for the app context; handleInvalidSession
 * only forwards to invalidateSession.
 */
package unnamed;

import android.content.Context;

import mtopsdk.mtop.intf.Mtop;

/**
 * What the network bus does when the server says the session is no longer valid: the gateway
 * client forgets the session, so later calls go out without it until the user signs in again.
 */
public class SessionManager {

    public static void invalidateSession(Context context) {
        // A null context does nothing.
        if (context != null) {
            Mtop.instance(context).logout();
        }
    }

    public static void handleInvalidSession(Context context) {
        invalidateSession(context);
    }
}
