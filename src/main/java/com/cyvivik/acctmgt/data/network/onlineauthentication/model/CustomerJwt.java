/*
 * Holds the customer authentication values that CustomerJwtResponse carries: a CSRF token, a
 * username, an MFA flow id, and CTNs paired with their masked form and an integer hash. All four
 * fields are final and are set only in the constructor.
 */
package com.cyvivik.acctmgt.data.network.onlineauthentication.model;

import java.util.List;

public class CustomerJwt {
    private final String custAuthCsrfToken;
    private final String username;
    private final String mfaFlowId;
    private final List<HashedCtn> maskedHashedCtns;

    public CustomerJwt(String custAuthCsrfToken, String username, String mfaFlowId,
                       List<HashedCtn> hashedCtns) {
        this.custAuthCsrfToken = custAuthCsrfToken;
        this.username = username;
        this.mfaFlowId = mfaFlowId;
        // The hashedCtns argument becomes maskedHashedCtns and is kept by reference.
        this.maskedHashedCtns = hashedCtns;
    }


    public String getCustAuthCsrfToken() {
        return custAuthCsrfToken;
    }

    public List<HashedCtn> getMaskedHashedCtns() {
        return maskedHashedCtns;
    }

    public String getMfaFlowId() {
        return mfaFlowId;
    }

    public String getUsername() {
        return username;
    }
}
