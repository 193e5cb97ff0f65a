/*
 * Never claims a socket: matchesSocket runs LoggingSetup and returns false. buildCleaner still
 * returns a FallbackCertificateCleaner when called directly.
 */
package okhttp.platform;

import javax.net.ssl.SSLSocket;

import platforms.DebugFlags;
import platforms.LoggingSetup;

public final class FallbackPlatform implements SocketPlatform {
    @Override
    public final CertificateCleaner buildCleaner(SSLSocket sslSocket) {
        return new FallbackCertificateCleaner();
    }

    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        boolean enabled = DebugFlags.enabled;
        LoggingSetup.run();
        return false;
    }
}
