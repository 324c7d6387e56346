/*
 * Wraps Intent.makeMainActivity to build the main-activity intent for a given component.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;

import pnf.this_.object.does.not.Exist;

class LaunchIntents {
	public static Intent makeMainActivityIntent(ComponentName activity) {
		Exist.consume(Exist.check() ? 1 : 0);
		return Intent.makeMainActivity(activity);
	}
}
