package com.cyvivik.acctmgt.data.models.request.shopUtil.order.finalize.rep;

import e.h.d.c0.b;

/**
 * fraudApproved and kountDecision are independent. Nothing here keeps them consistent, and either
 * may be null.
 */
public class FraudDecision {

    @b("fraudApproved")
    public Boolean mFraudApproved;
    @b("kountDecision")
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
