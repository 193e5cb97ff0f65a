/*
 * Builds an HTTP client whose TLS trust comes from one X.509 certificate read from a raw app
 * resource. The certificate goes into an in-memory keystore, which feeds a TrustManagerFactory,
 * whose managers initialise a TLSv1.2 SSLContext. The context's socket factory, wrapped in
 * Tls12SocketFactory, is handed to the d0.a builder together with connection specs and two
 * 60-second timeouts. Any of the caught checked exceptions makes the method print a stack trace
 * and return null.
 */
package com.cyvivik.acctmgt.data.services.util;

import android.content.Context;

import com.cyvivik.acctmgt.R;

import j.d0;
import j.m_2;
import j.o0;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.logging.HttpLoggingInterceptor;

public class CricketSelfSigningClientBuilder {
    public static char[] authKey = "<keystore-password>".toCharArray();

    public static d0 createClient(Context context) {
        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            InputStream caInput = context.getResources().openRawResource(R.raw.called_is_digitally_signed);
            Certificate ca = cf.generateCertificate(caInput);
            // The stream is read once by generateCertificate, so it can be closed before the
            // keystore is built.
            caInput.close();

            HttpLoggingInterceptor
                    logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);


            KeyStore keystore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading from a null stream creates an empty keystore, so the certificate stored
            // under "ca" becomes its only entry.
            keystore.load(null, authKey);
            keystore.setCertificateEntry("ca", ca);

            String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
            // The trust managers built here accept only server chains that validate against that
            // single certificate, not the platform's default roots.
            tmf.init(keystore);

            m_2.a cs = new m_2.a(m_2.g);
            cs.f(o0.TLS_1_2);
            m_2 cipherSuite = cs.a();

            // The order is kept as given: first the spec derived from m_2.g with o0.TLS_1_2, then
            // m_2.g and m_2.h_3 unchanged.
            final List<m_2> specs = new ArrayList<>();
            specs.add(cipherSuite);
            specs.add(m_2.g);
            specs.add(m_2.h_3);

            SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
            // Null key managers and random source leave those to the provider defaults.
            sslContext.init(null, tmf.getTrustManagers(), null);

            d0.a builder = new d0.a();
            builder.c(specs);
            builder.b(60, TimeUnit.SECONDS);
            builder.e(60,TimeUnit.SECONDS);
            builder.f(new Tls12SocketFactory(sslContext.getSocketFactory()));

            return new d0(builder);
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
        // Reached only after a caught checked exception; callers must handle null. Unchecked
        // exceptions are not caught and propagate.
        return null;
    }
}
