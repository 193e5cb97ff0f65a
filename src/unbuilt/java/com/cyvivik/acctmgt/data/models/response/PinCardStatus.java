/*
 * Reports the outcome of redeeming one pin card: the PinCardInfo from the request package, a
 * redemption status string, a confirmation id and an ErrorInfo. The constructor sets all four
 * fields once and they are final.
 */
package com.cyvivik.acctmgt.data.models.response;

import com.cyvivik.acctmgt.data.models.request.PinCardInfo;

public class PinCardStatus extends ApiResponse {

    public final PinCardInfo pinCardInfo;
    /**
     * Kept as a plain string; the code here defines no set of allowed values.
     */
    public final String redemptionStatus;
    public final String confirmationId;
    public final ErrorInfo errorInfo;

    public PinCardStatus(PinCardInfo pinCardInfo,
                         String redemptionStatus,
                         String confirmationId,
                         ErrorInfo errorInfo) {
        this.pinCardInfo = pinCardInfo;
        this.redemptionStatus = redemptionStatus;
        this.confirmationId = confirmationId;
        this.errorInfo = errorInfo;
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
