/*
 * Records the result of redeeming one card: the card info, any error info, a status string and a
 * confirmation id, all final and set once.
 */
package com.cyvivik.acctmgt.data.models.response;

import com.cyvivik.acctmgt.data.models.request.PinCardInfo;

public class RefillCardRedemptionStatus {
    public final PinCardInfo pinCardInfo;
    public final ErrorInfo errorInfo;
    public final String redemptionStatus;
    public final String confirmationId;

    /**
     * Stores each argument as given, including nulls, so readers must check errorInfo and
     * confirmationId themselves.
     */
    public RefillCardRedemptionStatus(PinCardInfo pinCardInfo, ErrorInfo errorInfo, String redemptionStatus, String confirmationId) {
        this.pinCardInfo = pinCardInfo;
        this.errorInfo = errorInfo;
        this.redemptionStatus = redemptionStatus;
        this.confirmationId = confirmationId;
    }

    public String getConfirmationId() {
        return confirmationId;
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }

    public PinCardInfo getPinCardInfo() {
        return pinCardInfo;
    }

    public String getRedemptionStatus() {
        return redemptionStatus;
    }
}
