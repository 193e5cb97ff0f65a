/*
 * Gets a client certificate from the Android KeyChain for mutual TLS and stores details read from
 * it in encrypted shared preferences. An instance is a key manager fixed to one alias and that
 * alias's chain and private key, and it answers only client-side queries. setForConnection builds
 * an SSLContext using a protocol name read from preferences. If fromAlias finds a key and chain,
 * it installs them on the connection. Otherwise it clears the saved alias and opens the picker,
 * whose choice comes back through AliasCallbackHandler to handleSelectedAlias. That method checks
 * the subject and expiry, saves the alias and hands the chain to readCertInfo.
 */
package com.att.halox.common.X509CertUtils;

import app.dispatch3.DispatchRunnable;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Message;
import android.security.KeyChain;
import android.security.KeyChainAliasCallback;
import android.security.KeyChainException;
import android.util.Base64;

import com.att.halox.common.rsa.HaloXSecurityAgent;
import com.att.halox.common.utils.LogUtils;

import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.CertificateException;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.regex.PatternSyntaxException;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.X509KeyManager;

public class X509Impl implements X509KeyManager {

    public static final String CSO_MOBILE_KEY_PREF = "CSO_MOBILE_KEY_PREF";
    public static final String CSO_MOBILE_KEY_USER_PREF = "CSO_MOBILE_KEY_USER_PREF";
    public static final String USER_ID = "userId";
    public static final String SERVER = "server";
    /**
     * Key, within the file named by ERRORCODES_SP_FILE_NAME, that holds the protocol name passed
     * to SSLContext.getInstance.
     */
    private static final String SSL_CONTEXT_ALGO = "ssl_protocol";

    private static final String TAG = "X509Impl";
    /**
     * The one alias this key manager serves; certChain and privateKey belong to it. It must be
     * non-null, because the lookups call equals on it.
     */
    private final String alias;
    private final X509Certificate[] certChain;
    private final PrivateKey privateKey;
    private static final String SELECTED_CERT_ALIAS = "selected_cert_alias";
    private static final String SELECTED_CERT_EXPIRY = "selected_cert_expiry";
    private static final String SELECTED_CERT_PREF = "selected_cert_pref";
    private static byte[] byteArray;
    private static final String ERRORCODES_SP_FILE_NAME = "JalleFenRemoteConfigErrors";
    public static final String SAVED_USER_ID = "saved_user_id";
    public X509Impl(String alias, X509Certificate[] certChain, PrivateKey privateKey) {
        this.alias = alias;
        this.certChain = certChain;
        this.privateKey = privateKey;
    }

    /**
     * Only chooseClientAlias and the two per-alias lookups give answers; listing aliases and every
     * server-side method throw UnsupportedOperationException.
     */
    @Override
    public final String[] getClientAliases(String keyType, Principal[] issuers) {
        throw new UnsupportedOperationException();
    }

    /**
     * Returns the fixed alias whatever key types, issuers or socket are offered, so the server's
     * accepted issuers are not checked here.
     */
    @Override
    public String chooseClientAlias(String[] keyType, Principal[] issuers, Socket socket) {
        return alias;
    }

    @Override
    public final String[] getServerAliases(String keyType, Principal[] issuers) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String chooseServerAlias(String keyType, Principal[] issuers, Socket socket) {
        throw new UnsupportedOperationException();
    }

    @Override
    public X509Certificate[] getCertificateChain(String alias) {
        if (this.alias.equals(alias))
            return certChain;
        return null;
    }

    @Override
    public PrivateKey getPrivateKey(String alias) {
        if (this.alias.equals(alias))
            return privateKey;
        return null;
    }

    /**
     * Encrypts value with the RSA agent, Base64-encodes the ciphertext's UTF-8 bytes with the
     * DEFAULT flag, which adds line breaks, and stores the text under key in the
     * CSO_MOBILE_KEY_PREF file. A reader must Base64-decode before decrypting. apply() updates
     * memory at once and writes to disk in the background.
     */
    public static void SaveStringPreferences(Context context, String key, String value) {
        String encryptedStr;
        final SharedPreferences.Editor editPref = context.getSharedPreferences(CSO_MOBILE_KEY_PREF, Context.MODE_PRIVATE).edit();
        encryptedStr = HaloXSecurityAgent.getHaloXRSAInstance(context).encrypt(value, context);
        byteArray = (encryptedStr).getBytes(StandardCharsets.UTF_8);
        byte[] encodedByteArray = Base64.encode(byteArray, android.util.Base64.DEFAULT);
        editPref.putString(key, new String(encodedByteArray));
        editPref.apply();
    }

    /**
     * Each call starts its own thread running a DispatchRunnable, so this returns before that work
     * runs; the runnable takes value before key.
     */
    public static void SaveStringUserPreferences(Context context, String key, String value) {
        Thread asyncThread = new Thread(new DispatchRunnable(context, value, key));
        asyncThread.start();
    }

    /**
     * Stores the RSA ciphertext as is, without the Base64 step SaveStringPreferences adds, in the
     * separate CSO_MOBILE_KEY_USER_PREF file.
     */
    public static void storeUserPreference(Context context, String userDetails, String key) {
        final SharedPreferences.Editor editPref = context.getSharedPreferences(CSO_MOBILE_KEY_USER_PREF, Context.MODE_PRIVATE).edit();
        String str = HaloXSecurityAgent.getHaloXRSAInstance(context).encrypt(userDetails, context);
        // A null ciphertext is stored as an empty string, so the key is always written.
        if (null == str) {
            str = "";
        }
        editPref.putString(key, str);
        editPref.apply();
    }

    /**
     * Runs when the picker returns. The handler gets a failure for a null alias, an expired
     * certificate or any exception. A valid certificate has its alias and expiry saved and its
     * user details read. A subject without the required marker only logs and does not call the
     * handler, and a null or empty chain does nothing at all.
     */
    public static void handleSelectedAlias(WebServiceTask.ExceptionHandler exceptionHandler, Activity activity, String newAlias) {
        String subjectPrincipal = "";
        Date expiryDate = null;
        long timestamp = 0;
        LogUtils.i(TAG, "===>Key alias is: " + newAlias);
        if (null == newAlias) {
            LogUtils.i(TAG, "New Alias is null");
            exceptionHandler.onFailure(new CertificateException("User denied certificate selection"));
        } else {
            try {
                X509Certificate[] clientCert = KeyChain.getCertificateChain(activity, newAlias);
                // The key is discarded, but any KeyChainException this call throws still reaches
                // the catches below.
                KeyChain.getPrivateKey(activity, newAlias);
                if (clientCert != null
                        && clientCert.length > 0) {
                    // Only the first certificate in the chain, the client's own, is inspected.
                    X509Certificate cert = clientCert[0];

                    subjectPrincipal = cert
                            .getSubjectX500Principal().getName();
                    // getName gives the RFC 2253 subject string, and a plain substring match
                    // decides whether this is the expected certificate.
                    if (subjectPrincipal != null && subjectPrincipal.contains("ATTSSO")) {
                        LogUtils.i(TAG, "User has selected the right certificate.");
                        expiryDate = cert.getNotAfter();
                        // Expiry is turned into epoch milliseconds so it can be compared with
                        // System.currentTimeMillis and stored by saveCertAlias.
                        timestamp = expiryDate.getTime();
                        LogUtils.i(TAG,
                                "User has selected the right certificate : expiryDate : "
                                        + expiryDate + ", timestamp : " + timestamp);

                        // Check the date validity and compare it to the current
                        // system's date.
                        long currentTime = System.currentTimeMillis();
                        LogUtils.i(TAG, "Key Chain is accessible : currentTime : "
                                + currentTime);

                        // Here we check whether this certificate chain is
                        // expired or not.
                        if (timestamp < currentTime) {
                            // Expired case, e.g. notAfter at 1000 ms and current time 2000 ms
                            // gives 1000 < 2000. The saved alias is cleared with an empty name and
                            // a zero expiry, and the handler receives only the message text.
                            saveCertAlias(activity, "", 0);
                            Message nMsg = new Message();
                            nMsg.obj = "Your certificate is expired, please launch MobileIron and reinstall the certificate to access mobile key.";
                            nMsg.arg1 = 101;
                            exceptionHandler.onFailure(new CertificateException((String) nMsg.obj));
                        } else {

                            // The alias is saved before readCertInfo runs, so it persists whatever
                            // happens while reading user details.
                            saveCertAlias(activity, newAlias, timestamp);

                            readCertInfo(clientCert, activity);
                        }

                    } else {
                        LogUtils.e(TAG, "Wrong cert was selected");
                    }
                }
            } catch (InterruptedException e) {
                // Every failure, including unchecked ones caught by the last clause, is wrapped in
                // a CertificateException for the handler.
                LogUtils.e(TAG, "Caught InterruptedException while getting CertAlias  : "
                        + e.toString());
                exceptionHandler.onFailure(new CertificateException(e));
            } catch (KeyChainException e) {
                LogUtils.e(TAG, "Caught KeyChainException while getting CertAlias   : " + e.toString());
                exceptionHandler.onFailure(new CertificateException(e));
            } catch (Exception e) {
                LogUtils.e(TAG, "Caught Exception while getting CertAlias  : " + e.toString());
                exceptionHandler.onFailure(new CertificateException(e));
            }
        }
    }

    /**
     * Returns null when either the chain or the private key is absent. KeyChain failures and
     * interruption are rethrown as CertificateException. These KeyChain calls can block and must
     * not run on the main thread.
     */
    public static X509Impl fromAlias(Activity activity, String newAlias) throws CertificateException {
        X509Impl x509Impl = null;
        X509Certificate[] clientCert;
        PrivateKey privateKey;
        try {
            LogUtils.i(TAG,"Accessing Cert Chain in X509Impl");
            clientCert = KeyChain.getCertificateChain(activity, newAlias);
            LogUtils.i(TAG,"Cert Chain : "+clientCert);
            privateKey = KeyChain.getPrivateKey(activity, newAlias);
            LogUtils.i(TAG,"Private key present : "+(privateKey != null));
        } catch (KeyChainException | InterruptedException e) {
            throw new CertificateException(e);
        }

        if (clientCert != null && privateKey != null) {
            x509Impl = new X509Impl(newAlias, clientCert, privateKey);
        }
        return x509Impl;
    }

    /**
     * Uses the stored protocol name when it is non-empty, otherwise "TLSv1.2". A stored name that
     * no provider supports makes setForConnection throw.
     */
    private static String getAlgorithmFromSP(Context context) {
        SharedPreferences errorCodesFromSP = context.getSharedPreferences(ERRORCODES_SP_FILE_NAME, Context.MODE_PRIVATE);
        String remoteErrorCodesData = errorCodesFromSP.getString(SSL_CONTEXT_ALGO, "");

        if (null != remoteErrorCodesData && !remoteErrorCodesData.isEmpty()) {
            return remoteErrorCodesData;
        } else {
            return "TLSv1.2";
        }
    }

    /**
     * For example, "CN=jd1234,OU=Dev" splits into "CN=jd1234" and "OU=Dev". The CN part is then
     * split on "=", giving "jd1234". If no part contains CN, the result is null. On an exception,
     * the whole subject string is returned.
     */
    private static String getUserId(String subjectPrincipal) {
        // Starts as the input, so a null subject comes back as null.
        String userid = subjectPrincipal;

        String tempUserID = null;
        try {

            if (subjectPrincipal != null) {
                String[] tempArr = subjectPrincipal.split(",");

                if (tempArr.length > 0) {

                    for (String temp : tempArr) {
                        // contains finds "CN" anywhere in a part, so the first part holding those
                        // letters wins.
                        if (temp.contains("CN")) {
                            tempUserID = temp;
                            break;
                        }
                    }
                    if (tempUserID != null) {
                        if (tempUserID.contains("=")) {
                            // For "CN=a=b" the split gives three pieces, and index 1 keeps only
                            // "a".
                            String[] temArrUserID = tempUserID.split("=");
                            if (temArrUserID.length > 0) {
                                userid = temArrUserID[1];
                            } else {
                                userid = tempUserID;
                            }
                        } else {
                            userid = tempUserID;
                        }
                    } else {
                        userid = null;
                    }

                }
            }
        } catch (PatternSyntaxException exception) {
            LogUtils.i(TAG, "getUserId : PatternSyntaxException : "+exception.toString());
        } catch (Exception exception) {
            LogUtils.i(TAG, "getUserId : Exception : "+exception.toString());
        }

        return userid;
    }


    /**
     * Opens the system certificate picker with an empty key type array, no issuers, host or
     * preselected alias, and port -1. The choice arrives later on the callback, not as a return
     * value.
     */
    private static void promptUserForCert(Activity activity, WebServiceTask.ExceptionHandler handler) {
        String alias = null;

        KeyChainAliasCallback callback = new AliasCallbackHandler(activity, handler);
        KeyChain.choosePrivateKeyAlias(activity, callback, new String[]{}, null,
                null, -1, alias);
    }



    /**
     * Takes the user id from the subject and names from the subject alternative names. The user id
     * is saved only when the first name, last name and user id are all present; the server name is
     * saved whenever it is found. Exceptions inside the try are logged and swallowed, including a
     * certificate with no alternative names, for which getSubjectAlternativeNames returns null.
     */
    public static void readCertInfo(X509Certificate[] clientCert, Context context) {
        String subjectPrincipal = "";
        if (clientCert != null) {
            X509Certificate cert = clientCert[0];
            try {
                LogUtils.i(TAG, "getNotAfter: " + cert.getNotAfter());
                LogUtils.i(TAG, "getNotBefore: " + cert.getNotBefore());
                String userId, serverName = null;
                subjectPrincipal = cert.getSubjectX500Principal().getName();
                LogUtils.i(TAG, "tempUserID: " + subjectPrincipal);
                userId = getUserId(subjectPrincipal);
                Collection<List<?>> collection = cert.getSubjectAlternativeNames();
                String name = null, lastname = null;
                int number = 0;
                // Entries are taken by position: number counts them, so the second entry gives the
                // server name, the third the first name and the fourth the last name. The first
                // entry and any after the fourth are ignored. Element 1 of each entry holds the
                // name, and the inner loop reads that same element once per item.
                for (List<?> iterable_element : collection) {
                    LogUtils.i(TAG, "iterarer value: " + iterable_element);

                    for (int i = 0; i < iterable_element.size(); i++) {
                        LogUtils.i(TAG, "value= " + iterable_element.get(1));
                        // A name that is not a String throws ClassCastException, which is caught
                        // below.
                        String value = (String) iterable_element.get(1);
                        if (number == 1) {
                            serverName = value;
                        } else if (number == 2) {
                            name = value;
                        } else if (number == 3) {
                            lastname = value;
                        }
                    }
                    number++;
                }
                LogUtils.i(TAG, "Firstname: " + name + ", Lastname: " + lastname + ", userid : "
                        + userId + ", server name: " + serverName);

                // The user id goes through the threaded SaveStringUserPreferences, while the
                // server name is stored synchronously through SaveStringPreferences.
                if (name != null && lastname != null && userId != null) {
                    SaveStringUserPreferences(context, USER_ID, userId);
                }

                if (serverName != null) {
                    SaveStringPreferences(context, SERVER, serverName);
                }

            } catch (CertificateParsingException e) {
                LogUtils.i(TAG, "Caught CertificateParsingException with message : "+ e.getMessage());
            } catch (Exception exception) {
                LogUtils.i(TAG, "Caught Exception with message : "+exception.getMessage());
            }
        }
    }

    /**
     * Records the chosen alias and its expiry in epoch milliseconds; callers pass an empty alias
     * and 0 to clear the choice.
     */
    public static void saveCertAlias(Context context, String newAlias,
                                     long expiryDate) {

        final SharedPreferences.Editor editPref = context.getSharedPreferences(SELECTED_CERT_PREF,
                Context.MODE_PRIVATE).edit();
        editPref.putString(SELECTED_CERT_ALIAS, newAlias);
        editPref.putLong(SELECTED_CERT_EXPIRY, expiryDate);
        editPref.apply();
    }


    /**
     * Returns the SSLContext in both branches, but only when fromAlias finds a key and chain is
     * the context initialized and its socket factory set on connection. Otherwise the context
     * comes back uninitialized, so asking it for a factory throws IllegalStateException. The
     * user's pick then reaches handleSelectedAlias, not this connection.
     */
    public static SSLContext setForConnection(HttpsURLConnection connection, Activity activity,
                                              String newAlias, WebServiceTask.ExceptionHandler handler)
            throws KeyManagementException, CertificateException {

        String algorithm = getAlgorithmFromSP(activity);

        SSLContext sslContext;
        try {
            /* get SSLContext with correct algorithm */
            sslContext = SSLContext.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            // Reached when no installed provider supports the stored protocol name.
            throw new RuntimeException("Should not happen...", e);
        }
        if (fromAlias(activity, newAlias) == null) {
            saveCertAlias(activity, "", 0);
            promptUserForCert(activity, handler); // Shows dialog to user
        } else {
            X509KeyManager keyManager = fromAlias(activity, newAlias);

            // Null trust managers and a null random source make init use the platform's default
            // trust store and SecureRandom.
            sslContext.init(
                    new KeyManager[]{keyManager},
                    null,
                    null
            );
            connection.setSSLSocketFactory(sslContext.getSocketFactory());
        }
        return sslContext;
    }


}
