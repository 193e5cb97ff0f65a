/*
 * Response envelope for the upgrade-eligibility call: it adds a list of OfferEligibleLines entries
 * to the notifications and success flag held by the MicroServiceResponse superclass.
 */
package com.cyvivik.acctmgt.data.network.targetedoffer.model;

import com.cyvivik.acctmgt.data.network.targetedoffer.model.property.OfferEligibleLines;
import com.cyvivik.acctmgt.data.network.util.base.model.MicroServiceResponse;
import com.cyvivik.acctmgt.data.network.util.base.model.Notifications;

import java.util.List;

public class UpgradeEligibleCtnsResponse extends MicroServiceResponse {

    private final List<OfferEligibleLines> data;

    /**
     * The list reference is stored exactly as passed, with no copy and no null check, so getData
     * returns that same list or null.
     */
    public UpgradeEligibleCtnsResponse(List<OfferEligibleLines> data, Notifications notifications, boolean success) {
        super(notifications, success);
        this.data = data;
    }

    public List<OfferEligibleLines> getData() {
        return data;
    }
}
