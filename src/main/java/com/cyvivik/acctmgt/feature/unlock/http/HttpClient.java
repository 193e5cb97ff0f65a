/*
 * Sends binary protocol messages to one server by HTTP POST and returns the raw reply body. The
 * constructor builds a TLS socket factory whose trust anchors come from the supplied certificates,
 * held in an in-memory key store. performHttpRequest installs that factory on each HTTPS
 * connection. Each call opens a fresh connection, writes the whole message at a fixed length, and
 * disconnects in finally. A status other than 200 and any I/O failure both surface as
 * HttpCommunicationException.
 */
package com.cyvivik.acctmgt.feature.unlock.http;

import com.fullstory.FS;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.cyvivik.acctmgt.feature.unlock.exception.HttpCommunicationException;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Objects;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

public class HttpClient {
    private static final String TAG = "com.cyvivik.acctmgt.feature.unlock.http.HttpClient";
    /**
     * used to specify that connection setup wait time out in milli seconds
     */
    private static final int CONNECT_TIMEOUT_MILLIS = 60000;
    /**
     * used to specify to wait till read time out in milli seconds
     */
    private static final int READ_TIMEOUT_MILLIS = 60000;
    /**
     * The URL is parsed again from this string on every request, so a malformed URI fails only
     * when the first request is made, as an IOException.
     */
    private final String serverUri;
    private final SSLSocketFactory sslSocketFactory;

    /**
     * Initialize the HttpClient class to establish connection using Https URL
     * Connection.
     */
    public HttpClient(final String httpUrl,
                      final List<CertificateWrapper> configuredTrusts)
            throws IOException, KeyManagementException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        this.serverUri = httpUrl;
        KeyStore localTrustStore = KeyStore.getInstance(KeyStore.getDefaultType());
        // Loading with a null stream creates an empty store. It must be initialized this way
        // before any entry can be added.
        localTrustStore.load(null, null);

        // Entries are keyed by alias, so a later wrapper with the same alias replaces the earlier
        // certificate. A certificate that is not X509Certificate throws ClassCastException in this
        // loop.
        for (CertificateWrapper configuredTrustWrap : configuredTrusts) {
            localTrustStore.setCertificateEntry(configuredTrustWrap.getAlias(), configuredTrustWrap.getCa());
            configuredTrustWrap.getAlias();
            // only X.509 certificates are accepted here
            Objects.toString(((X509Certificate) configuredTrustWrap.getCa()).getSubjectDN());
        }
        // Create an SSLContext that uses our TrustManager
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory
                .getDefaultAlgorithm());
        trustManagerFactory.init(localTrustStore);
        SSLContext sslContext = SSLContext.getInstance("TLS");
        // No key managers are supplied, so the client presents no certificate of its own. Passing
        // null for the random source selects the default SecureRandom.
        sslContext.init(null, trustManagerFactory.getTrustManagers(), null);
        sslSocketFactory = sslContext.getSocketFactory();

        localTrustStore.size();
    }

    /**
     * @param byteArray byte array to generate hex string from
     * @return hex string representing input bytes
     */
    private static String hex(final byte[] byteArray) {
        // Each byte becomes two lowercase hex digits: {0x0A, -1} gives "0aff". A null array gives
        // the empty string.
        StringBuilder hex = new StringBuilder();

        if (byteArray != null) {
            for (byte b : byteArray) {
                hex.append(String.format("%02x", b));
            }
        }
        return hex.toString();
    }

    /**
     * messageBytes must be non-null. Reading its length on null throws NullPointerException, which
     * the IOException handler below does not convert. A 200 reply with no positive Content-Length
     * returns null.
     */
    public byte[] performHttpRequest(byte[] messageBytes) throws HttpCommunicationException {
        HttpURLConnection urlConn = null;
        hex(messageBytes);

        byte[] returnValue = null;
        try {
            final URL serverUrl = new URL(serverUri);
            urlConn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(FS.urlconnection_wrapInstance
                    (serverUrl.openConnection()));

            // The custom socket factory applies only to HTTPS; a plain http URI is sent without
            // it.
            if (urlConn instanceof HttpsURLConnection) {
                HttpsURLConnection httpsUrlConn = (HttpsURLConnection) urlConn;
                // trust only the configured certificates
                httpsUrlConn.setSSLSocketFactory(sslSocketFactory);
            }
            urlConn.setRequestMethod("POST");
            urlConn.setRequestProperty("Connection", "close");
            urlConn.setRequestProperty("Content-Type", "application/octet-stream");
            urlConn.setDoOutput(true);
            urlConn.setDoInput(true);
            urlConn.setConnectTimeout(CONNECT_TIMEOUT_MILLIS);
            urlConn.setReadTimeout(READ_TIMEOUT_MILLIS);
            // Fixed-length streaming sends a Content-Length equal to the message size, so the
            // number of bytes written must match that size.
            urlConn.setFixedLengthStreamingMode(messageBytes.length);
            urlConn.getOutputStream().write(messageBytes);

            int response = urlConn.getResponseCode();
            if (response == HttpURLConnection.HTTP_OK) {
                // get the binary data from HTTP response stream.
                final int len = urlConn.getContentLength();

                // A Content-Length of -1 (unknown) or 0 skips reading entirely and leaves
                // returnValue null.
                if (len > 0) {
                    InputStream in = urlConn.getInputStream();
                    returnValue = new byte[len];
                    int nextByte = in.read();
                    int i = 0;
                    // Reading stops at len bytes or at end of stream. If Content-Length is 4 but
                    // only 3 bytes arrive, the result is {b0, b1, b2, 0}, because unread slots
                    // keep their zero default.
                    while (nextByte != -1 && i < len) {
                        returnValue[i] = (byte) nextByte;
                        i++;
                        nextByte = in.read();
                    }
                    hex(returnValue);
                }
            } else {
                String responseMessage = urlConn.getResponseMessage();
                if (responseMessage == null) {
                    responseMessage = "server treated the message as invalid";
                }
                // For example, a 500 status gives "Received HTTP 500 with reason: Internal Server
                // Error". This exception is not an IOException, so it passes the catch below
                // unchanged.
                throw new HttpCommunicationException("Received HTTP " + response + " with reason: " +
                        responseMessage);
            }
        } catch (IOException e) {
            String message = e.getMessage();
            if (message == null) {
                message = "Network error occurred, please try again";
            }
            // Only the message text is kept; the original IOException is not attached as a cause.
            throw new HttpCommunicationException(message);
        } finally {
            if (urlConn != null) {
                urlConn.disconnect();
            }
        }
        return returnValue;
    }
}
