/*
 * Validates server certificate chains against the current time shifted by a configurable offset.
 * It also accepts chains the platform rejects only because of expiry or not-yet-valid dates. The
 * constructor picks the first X509TrustManager from the platform's default factory, and
 * checkServerTrusted and getAcceptedIssuers delegate to it. Client certificates are never checked.
 */
package unnamed;

import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.Calendar;
import java.util.Date;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import mtopsdk.common.util.StringUtils;
import mtopsdk.common.util.TBSdkLog;

public class OffsetX509TrustManager implements X509TrustManager {

    X509TrustManager systemTrustManager;

    public OffsetX509TrustManager() throws Exception {
        // Using null here initialises the TMF with the default trust store.
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory
            .getDefaultAlgorithm());
        // A null KeyStore makes the factory use the platform's default trust store.
        tmf.init((KeyStore) null);

        // Get hold of the default trust manager
        TrustManager[] tms = tmf.getTrustManagers();
        // Takes the first X509TrustManager returned. If none is returned, systemTrustManager stays
        // null.
        for (int i = 0; i < tms.length; i++) {
            if (tms[i] instanceof X509TrustManager) {
                systemTrustManager = (X509TrustManager) tms[i];
                break;
            }
        }
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType)
            throws CertificateException {
        // Don't need to check client
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType)
            throws CertificateException {
        Calendar calendar = Calendar.getInstance();
        // The offset is in seconds. Blank or unparsable text leaves it at 0, so the device clock
        // is used as is. Example: "-3600" checks validity one hour earlier.
        String t_offset = ConfigManager.getTimeOffset();
        long time_offset = 0;
        if (StringUtils.isNotBlank(t_offset)) {
            try {
                time_offset = Long.parseLong(t_offset);
            } catch (NumberFormatException e) {
                TBSdkLog.e("ANetX509TrustManager", "[getTimeOffset] parse t_offset failed");
            }
        }
        // The long is truncated to int before being added as seconds.
        calendar.add(Calendar.SECOND, (int) time_offset);
        Date date = calendar.getTime();
        // Every certificate must be valid at the shifted date; checkValidity throws otherwise and
        // ends the check here.
        for (int i = 0; i < chain.length; i++) {
            chain[i].checkValidity(date);
        }

        // Validity was already checked against the offset time above, so date-only failures are accepted
        try {
            systemTrustManager.checkServerTrusted(chain, authType);
        } catch (CertificateException e) {
            TBSdkLog.w("ANetX509TrustManager", "CertificateException", e);
            CertificateException ce = e;
            Throwable t = e;
            // Walks only the causes of the thrown exception, not the exception itself. The first
            // expiry or not-yet-valid cause makes the chain accepted; any other failure is
            // rethrown unchanged.
            while (t.getCause() != null) {
                Throwable cause = t.getCause();
                if (cause instanceof CertificateExpiredException ||
                        cause instanceof CertificateNotYetValidException) {
                    return;
                }
                t = cause;
            }
            throw ce;
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return systemTrustManager.getAcceptedIssuers();
    }
}
