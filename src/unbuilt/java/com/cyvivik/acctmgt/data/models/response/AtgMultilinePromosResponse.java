/*
 * Holds either a discount code or an error flag with its error list, depending on which
 * constructor is used; it does not extend ApiResponse.
 */
package com.cyvivik.acctmgt.data.models.response;

import com.cyvivik.acctmgt.data.models.response.util.AtgError;

import java.util.List;

public class AtgMultilinePromosResponse {

    public String discountCode;

    public boolean error;

    public List<AtgError> errorList;

    public AtgMultilinePromosResponse(String discountCode) {
        this.discountCode = discountCode;
    }

    /**
     * Leaves discountCode null; the discount-code constructor in turn leaves error false and
     * errorList null.
     */
    public AtgMultilinePromosResponse(boolean error, List<AtgError> errorList) {
        this.error = error;
        this.errorList = errorList;
    }

    public String getDiscountCode() {
        return discountCode;
    }

    public List<AtgError> getErrorList() {
        return errorList;
    }

    public boolean isError() {
        return error;
    }
}
