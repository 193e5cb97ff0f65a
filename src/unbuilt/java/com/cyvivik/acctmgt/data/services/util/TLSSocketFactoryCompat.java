/*
 * SSLSocketFactory that delegates each call to an internal factory taken from a "TLS" SSLContext.
 * Each createSocket overload passes the delegate's socket through enableTLSOnSocket before
 * returning it, while the cipher suite getters pass through unchanged. The two constructors differ
 * only in the trust managers and random source they use to initialise the context.
 */
package com.cyvivik.acctmgt.data.services.util;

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

/**
 * Socket factory that keeps the enabled TLS protocols of every created socket
 * and adds TLSv1.1 and TLSv1.2 to them.
 */

public class TLSSocketFactoryCompat extends SSLSocketFactory {

  public SSLSocketFactory internalSSLSocketFactory;

  public TLSSocketFactoryCompat () throws KeyManagementException, NoSuchAlgorithmException {


      SSLContext context = SSLContext.getInstance("TLS");
      // All-null arguments make the context use the provider's default key managers, trust
      // managers and random source.
      context.init(null, null, null);
      internalSSLSocketFactory = context.getSocketFactory();
  }

  public TLSSocketFactoryCompat(TrustManager[] tm) throws NoSuchAlgorithmException, KeyManagementException {

      SSLContext context = SSLContext.getInstance("TLS");
      // The given trust managers replace the defaults; key managers stay default and a fresh
      // SecureRandom seeds the context.
      context.init(null, tm, new SecureRandom());
      internalSSLSocketFactory = context.getSocketFactory();
  }

  private Socket enableTLSOnSocket(Socket socket) {
      // Null and non-SSL sockets are returned untouched.
      if(socket != null && (socket instanceof SSLSocket)) {
          List<String> ciphers = new ArrayList<>();
          for (String cipherName : ((SSLSocket) socket).getEnabledProtocols()) {
              // The match is case-insensitive, so names without "TLS", such as SSLv3, are dropped
              // from the enabled list.
              if (cipherName.toUpperCase().contains("TLS")) {
                  ciphers.add(cipherName);
              }
          }
          // For example, enabled protocols {SSLv3, TLSv1} become {TLSv1, TLSv1.1, TLSv1.2};
          // existing entries keep their order and the two versions are appended only when absent.
          if(!ciphers.contains("TLSv1.1")) {
              ciphers.add("TLSv1.1");
          }
          if(!ciphers.contains("TLSv1.2")) {
              ciphers.add("TLSv1.2");
          }
          ((SSLSocket)socket).setEnabledProtocols(ciphers.toArray(new String[ciphers.size()]));
      }
      // setEnabledProtocols rejects names the socket does not support with
      // IllegalArgumentException, so a socket lacking TLSv1.1 or TLSv1.2 makes the call above
      // throw.
      return socket;
  }

  @Override
  public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
      // This layered form wraps an already connected socket, and the protocols are reset on the
      // wrapper before it is returned.
      return enableTLSOnSocket(internalSSLSocketFactory.createSocket(s, host, port,
              autoClose));
  }

  @Override
  public String[] getDefaultCipherSuites() {
      return internalSSLSocketFactory.getDefaultCipherSuites();
  }

  @Override
  public String[] getSupportedCipherSuites() {
      return internalSSLSocketFactory.getSupportedCipherSuites();
  }

  @Override
  public Socket createSocket() throws IOException {
      // The socket is still unconnected here, so the protocol list is in place before any
      // handshake.
      return enableTLSOnSocket(internalSSLSocketFactory.createSocket());
  }

  @Override
  public Socket createSocket(String host, int port) throws IOException {
      return enableTLSOnSocket(internalSSLSocketFactory.createSocket(host, port));
  }

  @Override
  public Socket createSocket(String host, int port, InetAddress localHost,
          int localPort) throws IOException {
      return enableTLSOnSocket(internalSSLSocketFactory.createSocket(host, port, localHost, localPort));
  }

  @Override
  public Socket createSocket(InetAddress host, int port) throws IOException {
      return enableTLSOnSocket(internalSSLSocketFactory.createSocket(host, port));
  }

  @Override
  public Socket createSocket(InetAddress address, int port,
          InetAddress localAddress, int localPort) throws IOException {
      return enableTLSOnSocket(internalSSLSocketFactory.createSocket(address, port, localAddress, localPort));
  }
}
