/*
 * Names three environments; this enum does not map them to hosts.
 */
package android.taobao.windvane.config;

/** The server environment the hybrid layer works against. */
public enum EnvEnum {
	ONLINE, PRE, DAILY
}
