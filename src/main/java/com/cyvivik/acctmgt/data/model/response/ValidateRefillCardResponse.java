/*
 * Immutable result of refill card validation, pairing PinCardInfo with ErrorInfo. The constructor
 * puts no rule on which of the two may be null.
 */
package com.cyvivik.acctmgt.data.model.response;

import com.cyvivik.acctmgt.data.model.request.PinCardInfo;

public class ValidateRefillCardResponse extends ApiResponse {
    private final PinCardInfo pinCardInfo;
    private final ErrorInfo errorInfo;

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
