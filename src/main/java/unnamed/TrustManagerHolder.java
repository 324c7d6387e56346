/*
 * Holds a static X509TrustManager that stays null until code in this package or a subclass sets
 * it.
 */
package unnamed;

import javax.net.ssl.X509TrustManager;

public class TrustManagerHolder{
    protected static X509TrustManager trustManager = null;

    public static X509TrustManager getTrustManager() {
        return trustManager;
    }
    
}
