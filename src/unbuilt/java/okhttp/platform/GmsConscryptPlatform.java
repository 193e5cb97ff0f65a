/*
 * Claims sockets whose class name starts with the com.google.android.gms Conscrypt package prefix.
 * buildCleaner returns a cleaner bound to the OpenSSLSocketImpl class found among the socket's
 * superclasses.
 */
package okhttp.platform;

import javax.net.ssl.SSLSocket;


public final class GmsConscryptPlatform implements SocketPlatform {
    @Override
    public final CertificateCleaner buildCleaner(SSLSocket sslSocket) {
        Class superclass = sslSocket.getClass();
        // Compares simple names while walking up, so a socket class any number of levels below
        // OpenSSLSocketImpl matches. Passing Object without a match throws AssertionError naming
        // the socket's class.
        while (!superclass.getSimpleName().equals("OpenSSLSocketImpl")) {
            superclass = superclass.getSuperclass();
            if (superclass == null) {
                throw new AssertionError(androidx.compose.runtime.changelist.a_2.l(sslSocket.getClass(), "No OpenSSLSocketImpl superclass of socket of type "));
            }
        }
        return new OpenSslCertificateCleaner(superclass);
    }

    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        String name = sslSocket.getClass().getName();
        return name.startsWith("com.google.android.gms.org.conscrypt.");
    }
}
