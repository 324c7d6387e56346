/*
 * Builds a spdy certificate callback that saves TLS session metadata under the session's authority
 * and hands it back later. putSSLMeta Base64-encodes the bytes into a private preferences file,
 * and getSSLMeta reads and decodes the entry for the same authority. One shared factory makes the
 * callbacks, but each callback uses the context it was created with.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import org.android.spdy.SpdySession;
import org.android.spdy.SslCertcb;

/**
 * Makes the callback that keeps spdy TLS session data per host in the app's "spdy_ssl_meta"
 * preferences, so a later session can resume.
 */
public class SslCallbackFactory {
    private static final SslCallbackFactory INSTANCE = new SslCallbackFactory();

    public static SslCallbackFactory getInstance() {
        return INSTANCE;
    }

    public SslCertcb create(final Context context) {
        return new SslCertcb() {
            private SharedPreferences prefs() {
                // Looked up on each call rather than cached; with a null context, get returns null
                // and put returns -1.
                return context == null ? null : context.getSharedPreferences("spdy_ssl_meta", Context.MODE_PRIVATE);
            }

            @Override
            public byte[] getSSLMeta(SpdySession session) {
                SharedPreferences p = prefs();
                String v = p == null || session == null ? null : p.getString(session.getAuthority(), null);
                // NO_WRAP on both sides keeps the stored value on one line, and decode reads
                // exactly what encode wrote.
                return v == null ? null : Base64.decode(v, Base64.NO_WRAP);
            }

            @Override
            public int putSSLMeta(SpdySession session, byte[] meta) {
                SharedPreferences p = prefs();
                if (p == null || session == null || meta == null) {
                    // -1 reports that nothing was stored.
                    return -1;
                }
                // apply writes in the background, so the 0 returned below means the write was
                // queued, not that it is already on disk.
                p.edit().putString(session.getAuthority(), Base64.encodeToString(meta, Base64.NO_WRAP)).apply();
                return 0;
            }
        };
    }
}
