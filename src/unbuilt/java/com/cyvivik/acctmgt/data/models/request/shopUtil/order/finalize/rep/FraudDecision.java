/*
 * Holds a Boolean approval flag and a decision string, each read by Gson from its JSON key. A
 * missing flag stays null, not false, so unboxing it needs a null check.
 */
package com.cyvivik.acctmgt.data.models.request.shopUtil.order.finalize.rep;

import com.google.gson.annotations.SerializedName;

public class FraudDecision {

    @SerializedName("fraudApproved")
    public Boolean mFraudApproved;
    @SerializedName("kountDecision")
    public String mKountDecision;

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
