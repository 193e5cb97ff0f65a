/*
 * Immutable outcome for one refill card: the PinCardInfo it refers to, an ErrorInfo, a redemption
 * status string and a confirmation id, and RedeemRefillCardConfirmation holds a list of these.
 * Nothing in this class ties errorInfo to the status or the confirmation id, and all four are
 * stored exactly as passed, so any of them may be null.
 */
package com.cyvivik.acctmgt.data.model.response;

import com.cyvivik.acctmgt.data.model.request.PinCardInfo;

public class RefillCardRedemptionStatus {
    private final PinCardInfo pinCardInfo;
    private final ErrorInfo errorInfo;
    private final String redemptionStatus;
    private final String confirmationId;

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
