/*
 * Holds a process-wide flag that starts true and is volatile, so every thread reads its latest
 * value.
 */
package unnamed;

/** Switch of the URL cache's type check (pages are never cached while it is on); on unless turned off. */
public final class CacheSwitch {

	private static volatile boolean checkEnabled = true;

	public static boolean isCheckEnabled() {
		return checkEnabled;
	}
}
