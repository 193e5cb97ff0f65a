/*
 * Wraps a TLS SSLContext's socket factory so that every socket made by any createSocket overload
 * passes through enableTLSOnSocket before it is returned. That step narrows the enabled protocols
 * to TLS versions and makes sure TLSv1.1 and TLSv1.2 are on. The no-argument constructor uses the
 * platform's default key managers, trust managers and randomness, while the other uses the given
 * trust managers. Cipher suite queries go straight to the wrapped factory.
 */
package com.cyvivik.acctmgt.data.network.util;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public class TLSSocketFactoryCompat extends SSLSocketFactory {
    private final SSLSocketFactory internalSSLSocketFactory;

    public TLSSocketFactoryCompat() throws KeyManagementException, NoSuchAlgorithmException {
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, null, null);
        internalSSLSocketFactory = context.getSocketFactory();
    }

    @Override
    public Socket createSocket() throws IOException {
        return enableTLSOnSocket(internalSSLSocketFactory.createSocket());
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        return enableTLSOnSocket(internalSSLSocketFactory.createSocket(s, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return enableTLSOnSocket(internalSSLSocketFactory.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return enableTLSOnSocket(internalSSLSocketFactory.createSocket(host, port, localHost, localPort));
    }

    /**
     * The given trust managers replace the default trust decisions for every socket this factory
     * makes; key managers stay default.
     */
    public TLSSocketFactoryCompat(TrustManager[] trustManagers) throws KeyManagementException, NoSuchAlgorithmException {
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, trustManagers, new SecureRandom());
        internalSSLSocketFactory = context.getSocketFactory();
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return enableTLSOnSocket(internalSSLSocketFactory.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return enableTLSOnSocket(internalSSLSocketFactory.createSocket(address, port, localAddress, localPort));
    }

    private Socket enableTLSOnSocket(Socket socket) {
        // Null sockets and sockets that are not SSLSockets are returned untouched.
        if (socket != null && (socket instanceof SSLSocket)) {
            List<String> tlsSSLProtocols = new ArrayList<>();
            // Keeps enabled protocols whose name contains TLS in any letter case and drops the
            // rest. For example, SSLv3, TLSv1 becomes TLSv1, and then TLSv1.1 and TLSv1.2 are
            // appended to give TLSv1, TLSv1.1, TLSv1.2.
            for (String protocol : ((SSLSocket) socket).getEnabledProtocols()) {
                if (protocol.toUpperCase().contains("TLS")) {
                    tlsSSLProtocols.add(protocol);
                }
            }
            // add TLS 1.1 and 1.2 explicitly
            if (!tlsSSLProtocols.contains("TLSv1.1")) {
                tlsSSLProtocols.add("TLSv1.1");
            }

            if (!tlsSSLProtocols.contains("TLSv1.2")) {
                tlsSSLProtocols.add("TLSv1.2");
            }

            ((SSLSocket) socket).setEnabledProtocols(tlsSSLProtocols.toArray(new String[tlsSSLProtocols.size()]));
        }

        // The same socket object is returned, changed in place.
        return socket;
    }

    /**
     * Cipher suites are not filtered; only the protocols are.
     */
    @Override
    public String[] getDefaultCipherSuites() {
        return internalSSLSocketFactory.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return internalSSLSocketFactory.getSupportedCipherSuites();
    }
}
