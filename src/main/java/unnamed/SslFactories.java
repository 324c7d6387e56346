/*
 * Creates a TLS socket factory from a newly initialised context and returns null on any failure.
 */
package unnamed;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * Makes the TLS socket factory connections use by default: the platform's TLS with its trust
 * store (null if TLS is not available).
 */
public class SslFactories {
    public static SSLSocketFactory createSslSocketFactory() {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            // Null key managers, trust managers and random source make init use the platform
            // defaults for all three.
            context.init(null, null, null);
            return context.getSocketFactory();
        } catch (Exception e) {
            return null;
        }
    }
}
