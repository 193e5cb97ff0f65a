/*
 * Handles the alias picked in the system KeyChain chooser and tells an API4HaloE listener three
 * things: whether a certificate is installed, whether it is acceptable, and the user details read
 * from it. alias() loads the chain for the alias and checks the leaf certificate's subject for a
 * required marker and its expiry against the clock. Only after both checks pass does it build a
 * HaloEuserInfor from the subject's common name and subject alternative names. extractCommonName
 * pulls the CN value out of a comma-separated distinguished name.
 */
package com.att.halox.common.utils;

import android.app.Activity;
import android.security.KeyChain;
import android.security.KeyChainAliasCallback;
import android.security.KeyChainException;

import com.att.halox.common.base.JalleFenCommonCore;
import com.att.halox.common.beans.HaloEuserInfor;
import com.att.halox.common.conf.API4HaloE;

import textutil.StringUtils;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class CertAliasCallback implements KeyChainAliasCallback {
    public final API4HaloE listener;
    public final Activity mactivity;

    public CertAliasCallback(Activity activity, API4HaloE requestListener) {
        this.listener = requestListener;
        this.mactivity = activity;
    }

    @Override // KeyChainAliasCallback
    public final void alias(String alias) {
        Date date;
        JalleFenCommonCore.xLogger.d("HaloE", "===>Key alias is: " + alias);
        API4HaloE listener = this.listener;
        int index = 0;
        // A null alias means no certificate was chosen, so both installed and valid are reported
        // false.
        if (alias == null) {
            listener.isCertificateInstalled(false);
            listener.isCertificateValid(false);
        } else {
            listener.isCertificateInstalled(true);
            // Installed has already been reported true at this point. If the chain is null or
            // empty, or a KeyChain, interrupt or parsing exception occurs, validity is never
            // reported and the exception is only logged.
            try {
                X509Certificate[] certificateChain = KeyChain.getCertificateChain(this.mactivity, alias);
                if (certificateChain != null && certificateChain.length > 0) {
                    X509Certificate certificate = certificateChain[0];
                    String name = certificate.getSubjectX500Principal().getName();
                    // A leaf subject without the required marker substring is reported invalid,
                    // and no user info is loaded.
                    if (name == null || !name.contains("ATTSSO")) {
                        listener.isCertificateValid(false);
                    } else {
                        JalleFenCommonCore.xLogger.d("HaloE", "User has selected the right certificate.");
                        date = certificate.getNotAfter();
                        long time = date.getTime();
                        JalleFenCommonCore.xLogger.d("HaloE", "User has selected the right certificate : expiryDate : " + date + ", timestamp : " + time);
                        long currentTimeMillis = System.currentTimeMillis();
                        JalleFenCommonCore.xLogger.d("HaloE", "Key Chain is accessible : currentTime : " + currentTimeMillis);
                        // Expiry is compared in epoch milliseconds: a notAfter of 1000 against a
                        // current time of 2000 is expired, while equal values still count as
                        // valid.
                        if (time < currentTimeMillis) {
                            listener.isCertificateValid(false);
                        } else {
                            listener.isCertificateValid(true);
                            JalleFenCommonCore.xLogger.d("HaloE", "getNotAfter: " + certificate.getNotAfter());
                            JalleFenCommonCore.xLogger.d("HaloE", "getNotBefore: " + certificate.getNotBefore());
                            JalleFenCommonCore.xLogger.d("HaloE", "tempUserID: " + name);
                            Collection<List<?>> altNames = certificate.getSubjectAlternativeNames();
                            Iterator<List<?>> iterator = altNames == null ? null : altNames.iterator();
                            HaloEuserInfor haloEuserInfor = new HaloEuserInfor();
                            haloEuserInfor.setmUserId(extractCommonName(name));
                            // Subject alternative names are read by position: index 1 gives the
                            // server, index 2 the first name and index 3 the last name. Index 0
                            // and anything after 3 are ignored. Element 1 of each entry is used
                            // only when it is a String and becomes null otherwise.
                            while (iterator != null && iterator.hasNext()) {
                                List<?> entry = iterator.next();
                                if (index == 1) {
                                    haloEuserInfor.setmServer(entry.get(1) instanceof String ? (String) entry.get(1) : null);
                                }
                                if (index == 2) {
                                    haloEuserInfor.setmFirstName(entry.get(1) instanceof String ? (String) entry.get(1) : null);
                                }
                                if (index == 3) {
                                    haloEuserInfor.setmLastName(entry.get(1) instanceof String ? (String) entry.get(1) : null);
                                }
                                // index is incremented before logging, so the log shows each
                                // entry's 1-based position.
                                index++;
                                JalleFenCommonCore.xLogger.d("HaloE", index + " iterarer value: " + entry);
                            }
                            // The listener receives the info even when fewer than four alternative
                            // names exist; the missing fields are simply never set.
                            listener.loadUserInforFromCert(haloEuserInfor);
                        }
                    }
                }
            } catch (KeyChainException e) {
                JalleFenCommonCore.xLogger.d("HaloE", "Exception  : " + e.toString());
            } catch (InterruptedException e) {
                JalleFenCommonCore.xLogger.d("HaloE", "Exception  : " + e.toString());
            } catch (CertificateParsingException e) {
                JalleFenCommonCore.xLogger.d("HaloE", "Exception  : " + e.toString());
            }
        }
    }

    /**
     * Returns the text after the first '=' of the first comma-separated part that starts with
     * "CN". It returns null for an empty name or when no part matches. For example,
     * "CN=user1,O=Org" yields "user1". Parts are not trimmed, so " CN=x" following a comma and a
     * space does not match.
     */
    public static String extractCommonName(String name) {
        if (StringUtils.isEmpty(name)) {
            return null;
        }
        String[] split = name.split(",");
        String commonName = null;
        if (split != null && split.length > 0) {
            int length = split.length;
            int i = 0;
            while (true) {
                if (i < length) {
                    String part = split[i];
                    if (!StringUtils.isEmpty(part) && part.startsWith("CN")) {
                        commonName = part.split("=")[1];
                        break;
                    }
                    i++;
                } else {
                    break;
                }
            }
        }
        return commonName;
    }
}
