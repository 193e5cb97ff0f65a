/*
 * Pairs a masked CTN string with an integer hash; both are stored as given, and no hashing or
 * masking happens here.
 */
package com.cyvivik.acctmgt.data.network.onlineauthentication.model;

public class HashedCtn {
    private final String maskedCtn;
    private final int hashedCtn;

    public HashedCtn(String maskedCtn, int hashedCtn) {
        this.maskedCtn = maskedCtn;
        this.hashedCtn = hashedCtn;
    }

    public int getHashedCtn() {
        return hashedCtn;
    }

    public String getMaskedCtn() {
        return maskedCtn;
    }
}
