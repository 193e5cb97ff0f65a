/*
 * Holds either a discount code or an error flag with a list of AtgError entries, depending on
 * which constructor built it.
 */
package com.cyvivik.acctmgt.data.model.response;

import com.cyvivik.acctmgt.data.model.response.util.AtgError;

import java.util.List;

public class AtgMultilinePromosResponse {

    private String discountCode;
    private boolean error;
    private List<AtgError> errorList;

    /**
     * Success form: error stays false and errorList stays null.
     */
    public AtgMultilinePromosResponse(String discountCode) {
        this.discountCode = discountCode;
    }

    /**
     * Error form: discountCode stays null.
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
