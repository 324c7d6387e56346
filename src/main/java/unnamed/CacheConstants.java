/*
 * Shared static values: a demote tag and a config source, initially null.
 */
package unnamed;

public class CacheConstants {
	public static String demoteTag = "demote";
	public static ConfigSource sharedConfig = null;
}
