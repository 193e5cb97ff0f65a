/*
 * Turns user IDs into account network types and turns network types into Adobe account labels.
 * getAccountTypeByUserIdDomain looks for a known domain inside the ID and returns its network
 * type. getAdobeAccountType maps a network type to an Adobe label, and removeDummyUserIdDomain
 * strips the placeholder domains listed in dummyDomains. All state is static and is built once in
 * the static block.
 */
package com.att.jallefen.common.beans;

import java.util.HashMap;

import android.text.TextUtils;

import java.util.Map;

public class AccountTypes {

    public static final String DTV_NETWORK_TYPE = "DTV";
    /**
     * DEFAULT_NETWORK_TYPE and SLIDDUM_NETWORK_TYPE hold the same string, so the switch case on
     * one also matches the other.
     */
    public static final String DEFAULT_NETWORK_TYPE = "SLID.DUM";
    public static final String SLIDDUM_NETWORK_TYPE = "SLID.DUM";
    public static final String ATTWORLD_NETWORK_TYPE = "ATTWORLD";
    public static final String MYACCOUNT_BELLSOUTH_NET_NETWORK_TYPE = "MYACCOUNT.BELLSOUTH.NET";

    public static final String ADOBE_SLID = "SLID";
    public static final String ADOBE_CTN = "CTN";
    public static final String ADOBE_DIRECTV_ID = "DIRECTVID";
    public static final String ADOBE_USERID = "UserId"; // bellsouth

    public static final String SLID_DOMAIN = "@slid.dum";
    public static final String DTV_DUM = "@dtv.dum";
    public static final String DUM = ".dum";
    public static final String DTV_DOMAIN = "@dtv";
    public static final String ATT_WORLD_DOMAIN = "@attworld.com";
    public static final String BELLSOUTH_DOMAIN = "@myaccount.bellsouth.net";
    public static final String ATT_DOMAIN = "@att.com";

    private static final Map<String, String> accountTypeMap;

    public static final String[] dummyDomains = new String[]{SLID_DOMAIN, DTV_DUM, DUM, DTV_DOMAIN};

    static {
        // Only four domains are mapped. ATT_DOMAIN, DTV_DUM and DUM have no entry, so they fall
        // through to the default.
        accountTypeMap = new HashMap<>();
        accountTypeMap.put(DTV_DOMAIN, DTV_NETWORK_TYPE);
        accountTypeMap.put(SLID_DOMAIN, SLIDDUM_NETWORK_TYPE);
        accountTypeMap.put(ATT_WORLD_DOMAIN, ATTWORLD_NETWORK_TYPE);
        accountTypeMap.put(BELLSOUTH_DOMAIN, MYACCOUNT_BELLSOUTH_NET_NETWORK_TYPE);
    }

    public static String getAccountTypeByUserIdDomain(String userId) {
        if(!TextUtils.isEmpty(userId)) {
            for(Map.Entry<String, String> entry : accountTypeMap.entrySet()) {
                if(userId.contains(entry.getKey())) {
                    return entry.getValue();
                }
            }
        }

        // Null, empty or unmatched IDs all fall back to SLID.DUM.
        return DEFAULT_NETWORK_TYPE;
    }

    public static String getAdobeAccountType(String accountType) {
        // A null argument makes the string switch throw NullPointerException. ATTWORLD and any
        // unlisted type get CTN.
        switch(accountType) {
            case DEFAULT_NETWORK_TYPE:
                return ADOBE_SLID;
            case DTV_NETWORK_TYPE:
                return ADOBE_DIRECTV_ID;
            case MYACCOUNT_BELLSOUTH_NET_NETWORK_TYPE:
                return ADOBE_USERID;
            default:
                return ADOBE_CTN;
        }
    }

    public static String removeDummyUserIdDomain(String userId) {
        if(!TextUtils.isEmpty(userId)) {
            for(String tmp : dummyDomains) {
                userId = userId.replace(tmp, "");
            }
            // Keeps at most the first two @-separated parts, so "a@b@c" becomes "a@b". An ID with
            // no @ is left unchanged.
            String[] userArray = userId.split("@");
            if(userArray.length >= 2) {
                userId = userArray[0] + "@" + userArray[1];
            }
        }
        return userId;
    }

}
