/*
 * Contract for a TLS platform: matchesSocket decides whether it handles an SSLSocket, and
 * buildCleaner returns a CertificateCleaner for that socket.
 */
package okhttp.platform;

import javax.net.ssl.SSLSocket;

public interface SocketPlatform {
    CertificateCleaner buildCleaner(SSLSocket sslSocket);

    boolean matchesSocket(SSLSocket sslSocket);
}
