/*
 * Sends a raw RSU message to one server URI as an HTTP POST and returns the response body bytes.
 * The constructor builds an in-memory truststore from the given CA certificates and keeps an SSL
 * socket factory based on it, which performHttpRequest attaches to HTTPS connections. Each call
 * opens a fresh connection and disconnects it afterwards, so requests share no connection state.
 */
package com.cyvivik.acctmgt.unlock.http;

import com.cyvivik.acctmgt.unlock.exception.HttpCommunicationException;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

public class HttpClient {

    public static final String TAG = "com.cyvivik.acctmgt.unlock.http.HttpClient";
    public static final int READ_TIMEOUT_MILLIS = 60_000;
    public static final int CONNECT_TIMEOUT_MILLIS = 60_000;
    public String serverUri;
    private SSLSocketFactory sslSocketFactory;

    public HttpClient(String serverUri, List<CertificateWrapper> certificates) throws IOException, KeyManagementException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        this.serverUri = serverUri;

        KeyStore keystore = KeyStore.getInstance(KeyStore.getDefaultType());
        // Loading with a null stream initializes an empty keystore; entries cannot be added before
        // load is called.
        keystore.load(null, null);
        for (CertificateWrapper certificate : certificates) {

            keystore.setCertificateEntry(certificate.getAlias(), certificate.getCa());

            // Every certificate must be an X509Certificate, or this cast throws ClassCastException
            // and construction fails.
            String caString = "ca=" + ((X509Certificate) (certificate.getCa())).getSubjectDN();
        }

        TrustManagerFactory tmFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmFactory.init(keystore);

        SSLContext sslContext = SSLContext.getInstance("TLS");
        // No key managers are passed, so the client presents no certificate of its own.
        sslContext.init(null, tmFactory.getTrustManagers(), null);

        // Connections trust only the certificates loaded into the truststore
        sslSocketFactory = sslContext.getSocketFactory();

        keystore.size();
    }

    /**
     * Writes each byte as two lowercase hex digits, with negative bytes taken as unsigned, so
     * {0x0A, -1} gives "0aff"; null gives an empty string.
     */
    public static String hex(byte[] bytes) {
        StringBuilder output = new StringBuilder();
        if (bytes != null) {
            for (byte b : bytes) {
                output.append(String.format("%02x", b));
            }
        }
        return output.toString();
    }

    /**
     * Returns null when the server reports no positive Content-Length, such as an empty or chunked
     * body.
     */
    public byte[] performHttpRequest(byte[] rsuMessage) throws
            HttpCommunicationException {
        byte[] response = null;

        hex(rsuMessage);

        HttpURLConnection connection = null;

        try {
            // Open a connection to the RSU server
            URLConnection urlConnection = new URL(serverUri).openConnection();

            if (urlConnection instanceof HttpsURLConnection) {
                HttpsURLConnection httpsUrlConnection = (HttpsURLConnection) urlConnection;
                httpsUrlConnection.setSSLSocketFactory(sslSocketFactory);
            }

            // A non-HTTP URI scheme makes this cast throw ClassCastException, which the
            // IOException handler below does not catch.
            connection = (HttpURLConnection) urlConnection;

            // Configure the connection
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Connection", "close");
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setConnectTimeout(CONNECT_TIMEOUT_MILLIS);
            connection.setReadTimeout(READ_TIMEOUT_MILLIS);
            // The declared length must equal the bytes written; a null message throws
            // NullPointerException here.
            connection.setFixedLengthStreamingMode(rsuMessage.length);

            // Write out the objects bytes to the request
            connection.getOutputStream().write(rsuMessage);

            int responseCode = connection.getResponseCode();
            // Only 200 counts as success; any other status, including other 2xx codes, becomes an
            // HttpCommunicationException.
            if (responseCode != HttpURLConnection.HTTP_OK) {
                String reason = connection.getResponseMessage();
                if (reason == null) {
                    reason = "server treated the message as invalid";
                }
                throw new HttpCommunicationException("Received HTTP " + responseCode + " with reason: " + reason);
            }

            int contentLength = connection.getContentLength();
            if (contentLength > 0) {
                InputStream is = connection.getInputStream();

                response = new byte[contentLength];
                // Reads one byte at a time until end of stream or contentLength bytes; if the body
                // ends early the rest stays zero, e.g. length 4 with 3 bytes leaves response[3] as
                // 0.
                int read = is.read();
                int index = 0;
                while (read != -1 && index < contentLength) {
                    response[index++] = (byte) read;
                    read = is.read();
                }

                hex(response);
            }
        } catch (IOException e) {
            // Timeouts after the 60 second limits also land here, since SocketTimeoutException is
            // an IOException.
            String message = e.getMessage() == null ? "Network error occurred, please try again" : e.getMessage();
            throw new HttpCommunicationException(message);
        } finally {
            // Also runs on the non-200 path, so the connection is released on every exit.
            if (connection != null) {
                // Cleanup the connection
                connection.disconnect();
            }
        }

        return response;
    }
}
