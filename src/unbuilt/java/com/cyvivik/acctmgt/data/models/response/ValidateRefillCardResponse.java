/*
 * Pairs refill card details with error information in an ApiResponse; both fields are final and
 * fixed by the single constructor.
 */
package com.cyvivik.acctmgt.data.models.response;

import com.cyvivik.acctmgt.data.models.request.PinCardInfo;

public class ValidateRefillCardResponse extends ApiResponse {

    public final PinCardInfo pinCardInfo;
    public final ErrorInfo errorInfo;

    public ValidateRefillCardResponse(PinCardInfo pinCardInfo, ErrorInfo errorInfo) {
        this.pinCardInfo = pinCardInfo;
        this.errorInfo = errorInfo;
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }

    public PinCardInfo getPinCardInfo() {
        return pinCardInfo;
    }
}
