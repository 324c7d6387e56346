/*
 * Static helper that starts the given intents as activities through the supplied Context, passing
 * the options bundle along.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import pnf.this_.object.does.not.Exist;

class ActivityLauncher {

    public static void startActivities(Context context, Intent[] intents, Bundle options) {
        Exist.b(Exist.a() ? 1 : 0);
        context.startActivities(intents, options);
    }
}
