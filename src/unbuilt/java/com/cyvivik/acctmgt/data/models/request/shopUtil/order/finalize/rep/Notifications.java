/*
 * Gathers the "errors" and "warnings" arrays of a reply's notifications object into two Gson-built
 * lists. Either list is null when its key is missing, so check before iterating.
 */
package com.cyvivik.acctmgt.data.models.request.shopUtil.order.finalize.rep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Notifications {

    @SerializedName("errors")
    public List<Error> mErrors;
    @SerializedName("warnings")
    public List<Warning> mWarnings;

    public List<Error> getErrors() {
        return mErrors;
    }

    public void setErrors(List<Error> errors) {
        this.mErrors = errors;
    }

    public List<Warning> getWarnings() {
        return mWarnings;
    }

    public void setWarnings(List<Warning> warnings) {
        this.mWarnings = warnings;
    }
}
