/*
 * Groups the "errors" and "warnings" lists that each of the three reply envelopes carries.
 */
package com.cyvivik.acctmgt.data.model.request.payments.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Notifications {

    /**
     * Null, not empty, when the reply omits the key, so callers must check before iterating.
     */
    @SerializedName("errors")
    private List<Errors> mErrors;
    @SerializedName("warnings")
    private List<Warnings> mWarnings;

    public List<Errors> getErrors() {
        return mErrors;
    }

    public List<Warnings> getWarnings() {
        return mWarnings;
    }

    public void setErrors(List<Errors> errors) {
        mErrors = errors;
    }

    public void setWarnings(List<Warnings> warnings) {
        mWarnings = warnings;
    }

}
