/*
 * Process-wide mutable flags, read and written through one shared instance without locking.
 */
package unnamed;

/**
 * How offline page packages are handled: whether their config is updated, and whether pages are
 * always taken online instead.
 */
public final class PackageAppSettings {

	private static final PackageAppSettings INSTANCE = new PackageAppSettings();

	/**
	 * Overwritten by every received config; false makes checkUpdate skip unless it is forced.
	 */
	public boolean updateConfig = true;

	public boolean forceOnline = false;

	public static PackageAppSettings getInstance() {
		return INSTANCE;
	}
}
