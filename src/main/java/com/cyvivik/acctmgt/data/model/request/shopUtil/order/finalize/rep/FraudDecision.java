/*
 * Holds a fraud-check result: a boxed fraudApproved flag, which is null when the key is absent,
 * and a decision string stored as received with no parsing.
 */
package com.cyvivik.acctmgt.data.model.request.shopUtil.order.finalize.rep;

import com.google.gson.annotations.SerializedName;

public class FraudDecision {
    @SerializedName("fraudApproved")
    private Boolean mFraudApproved;

    @SerializedName("kountDecision")
    private String mKountDecision;

    public Boolean getFraudApproved() {
        return mFraudApproved;
    }

    public String getKountDecision() {
        return mKountDecision;
    }

    public void setFraudApproved(Boolean fraudApproved) {
        mFraudApproved = fraudApproved;
    }

    public void setKountDecision(String kountDecision) {
        mKountDecision = kountDecision;
    }
}
