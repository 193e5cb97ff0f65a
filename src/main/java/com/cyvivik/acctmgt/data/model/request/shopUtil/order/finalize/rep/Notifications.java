/*
 * Gson reads the errors and warnings arrays of a reply into two lists; either list is null when
 * its key is absent and empty when its array is empty.
 */
package com.cyvivik.acctmgt.data.model.request.shopUtil.order.finalize.rep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Notifications {

    @SerializedName("errors")
    private List<Error> mErrors;
    @SerializedName("warnings")
    private List<Warning> mWarnings;

    public List<Error> getErrors() {
        return mErrors;
    }

    public void setErrors(List<Error> errors) {
        mErrors = errors;
    }

    public List<Warning> getWarnings() {
        return mWarnings;
    }

    public void setWarnings(List<Warning> warnings) {
        mWarnings = warnings;
    }

}
