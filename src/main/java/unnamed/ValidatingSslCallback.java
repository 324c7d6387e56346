/*
 * Wraps another SslCertcb and forwards both session-data calls to it, holding the validator only
 * for getValidator.
 */
package unnamed;

import org.android.spdy.SpdySession;
import org.android.spdy.SslCertcb;

/**
 * The TLS session-data callback of one request's spdy session: stores and reads through the
 * given callback, for the request whose certificate check reports to the validator.
 */
public class ValidatingSslCallback implements SslCertcb {
    private final SslCertcb delegate;
    private final CertificateValidator validator;

    public ValidatingSslCallback(SslCertcb delegate, CertificateValidator validator) {
        this.delegate = delegate;
        this.validator = validator;
    }

    /**
     * Neither SSL callback consults the validator.
     */
    public CertificateValidator getValidator() {
        return validator;
    }

    @Override
    public byte[] getSSLMeta(SpdySession session) {
        // With no delegate nothing is stored: reads give null and writes return -1.
        return delegate == null ? null : delegate.getSSLMeta(session);
    }

    @Override
    public int putSSLMeta(SpdySession session, byte[] meta) {
        return delegate == null ? -1 : delegate.putSSLMeta(session, meta);
    }
}
