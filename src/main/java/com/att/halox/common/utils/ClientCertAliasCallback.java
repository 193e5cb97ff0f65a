/*
 * Completes a WebView client-certificate challenge once the user picks an alias in the KeyChain
 * chooser. alias() loads the private key and chain for that alias into the shared
 * HandleCertIDPwdOauth, so that OauthWebViewClient can answer later challenges without asking
 * again. It then answers this ClientCertRequest with them. Name fields read from the certificate's
 * subject alternative names are only logged. A null alias, a null chain and each caught exception
 * all cancel the request.
 */
package com.att.halox.common.utils;

import android.security.KeyChain;
import android.security.KeyChainAliasCallback;
import android.security.KeyChainException;
import android.webkit.ClientCertRequest;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.List;

public final class ClientCertAliasCallback implements KeyChainAliasCallback {
    public final ClientCertRequest certRequest;
    /**
     * firstName, lastName and serverName are set from the subject alternative names during
     * alias(). Each stays null when its entry is missing or not a String.
     */
    public String firstName;
    public final OauthWebViewClient handler;
    public String lastName;
    public String serverName;

    public ClientCertAliasCallback(OauthWebViewClient oauthWebViewClient, ClientCertRequest clientCertRequest) {
        this.handler = oauthWebViewClient;
        this.certRequest = clientCertRequest;
        this.firstName = null;
        this.lastName = null;
        this.serverName = null;
    }

    @Override // KeyChainAliasCallback
    public final void alias(String alias) {
        OauthWebViewClient oauthWebViewClient = this.handler;
        LogUtils.i("handleCertIDPwdOauth :", "===>Key alias is: " + alias);
        // A null alias means no certificate was picked, so the pending request is cancelled.
        if (alias == null) {
            this.certRequest.cancel();
            return;
        }
        try {
            HandleCertIDPwdOauth handleCertIDPwdOauth = oauthWebViewClient.oauthHandler;
            // The key and chain are stored on the shared handler. OauthWebViewClient checks them
            // before opening the chooser, so later challenges reuse them.
            handleCertIDPwdOauth.privateKey = KeyChain.getPrivateKey(handleCertIDPwdOauth.mactivity, alias);
            handleCertIDPwdOauth.certificates = KeyChain.getCertificateChain(handleCertIDPwdOauth.mactivity, alias);
            LogUtils.i("handleCertIDPwdOauth :", "===>Getting Private Key Success!");
            int index = 0;
            try {
                X509Certificate[] certificateChain = KeyChain.getCertificateChain(oauthWebViewClient.oauthHandler.mactivity, alias);
                if (certificateChain != null && certificateChain.length > 0) {
                    certificateChain[0].getNotAfter().getTime();
                }
            } catch (KeyChainException | InterruptedException e) {
                LogUtils.i("handleCertIDPwdOauth :", "Exception when saving alias and expiry in Loginauth webview");
            }
            // A null chain cancels the request rather than proceeding with a key alone.
            if (oauthWebViewClient.oauthHandler.certificates != null) {
                X509Certificate certificate = oauthWebViewClient.oauthHandler.certificates[0];
                LogUtils.i("Cert User Name:", certificate.getSubjectX500Principal().getName());
                Iterator<List<?>> iterator = certificate.getSubjectAlternativeNames() == null ? null : certificate.getSubjectAlternativeNames().iterator();
                while (iterator != null && iterator.hasNext()) {
                    List<?> entry = iterator.next();
                    LogUtils.i("handleCertIDPwdOauth :", "iterarer value: " + entry);
                    // Element 1 of each entry holds the name value. Positions 1, 2 and 3 fill
                    // serverName, firstName and lastName, and position 0 is skipped.
                    for (Object item : entry) {
                        LogUtils.i("handleCertIDPwdOauth :", "value= " + entry.get(1));
                        String value = entry.get(1) instanceof String ? (String) entry.get(1) : null;
                        if (index != 1) {
                            if (index != 2) {
                                if (index == 3) {
                                    this.lastName = value;
                                }
                            } else {
                                this.firstName = value;
                            }
                        } else {
                            this.serverName = value;
                        }
                    }
                    index++;
                }
                LogUtils.i("handleCertIDPwdOauth :", "Certificate Results ==== Firstname: " + this.firstName + ", Lastname: " + this.lastName + ", userid : " + ((String) null) + ", server name: " + this.serverName);
                // Proceeding hands the stored key and chain to the WebView, which uses them to
                // answer the server's certificate challenge.
                this.certRequest.proceed(oauthWebViewClient.oauthHandler.privateKey, oauthWebViewClient.oauthHandler.certificates);
            } else {
                this.certRequest.cancel();
            }
        } catch (KeyChainException e) {
            LogUtils.i("handleCertIDPwdOauth :", "KeyChain Exception Occurred" + e.getMessage());
            this.certRequest.cancel();
        } catch (InterruptedException e) {
            LogUtils.i("handleCertIDPwdOauth :", "Interrupted Exception Occurred" + e.getMessage());
            this.certRequest.cancel();
        } catch (CertificateParsingException e) {
            LogUtils.i("handleCertIDPwdOauth :", "Certificate Parsing Exception Occurred" + e.getMessage());
            this.certRequest.cancel();
        }
    }
}
