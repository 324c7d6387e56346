package unnamed;

/**
 * Marks a spdy callback that the TLS certificate check of its session reports to.
 */
public interface CertificateValidator {
}
