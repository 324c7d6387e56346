/*
 * Keeps static DNS lookup settings: a two-second timeout in milliseconds and a proxy address that
 * starts unset.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.util.ArrayList;

public class DnsCacheUtil {
    
	protected static void updateHosts(String host, ArrayList<DnsRecord> list) {
		
	}

	private static int timeoutMs = 2 * 1000;
    private static InetSocketAddress proxyAddress = null;
    
}
