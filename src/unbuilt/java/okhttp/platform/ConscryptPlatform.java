/*
 * Claims an SSLSocket only when Conscrypt is reported available and the socket is a Conscrypt
 * socket, and then supplies a ConscryptCertificateCleaner for it.
 */
package okhttp.platform;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

import platforms.Availability;
import platforms.ConscryptFeatures;

public final class ConscryptPlatform implements SocketPlatform {
    @Override
    public final CertificateCleaner buildCleaner(SSLSocket sslSocket) {
        return new ConscryptCertificateCleaner();
    }

    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        boolean enabled = ConscryptFeatures.enabled;
        // The && short-circuits, so Conscrypt.isConscrypt runs only after the availability check
        // passes.
        return Availability.isAvailable() && Conscrypt.isConscrypt(sslSocket);
    }
}
