/*
 * Wraps a certificate so that getEncoded returns the given bytes instead of the wrapped
 * certificate's own encoding.
 */
package app.play.splitinstall;

import java.security.cert.X509Certificate;

public final class EncodedCertificate extends DelegatingCertificate {
    private final byte[] encodedBytes;

    public EncodedCertificate(X509Certificate x509Certificate, byte[] encodedBytes) {
        super(x509Certificate);
        this.encodedBytes = encodedBytes;
    }

    @Override
    public final byte[] getEncoded() {
        // Returns the stored array itself rather than a copy, so a caller's changes show in later
        // calls.
        return this.encodedBytes;
    }
}
