/*
 * Gson model for a notifications object whose "errors" and "warnings" arrays fill two lists; if a
 * key is absent from the JSON its list stays null, so callers should check before iterating.
 */
package com.cyvivik.acctmgt.data.models.request.shopUtil.order.tax;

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

    public List<Warning> getWarnings() {
        return mWarnings;
    }

    public void setErrors(List<Error> errors) {
        mErrors = errors;
    }

    public void setWarnings(List<Warning> warnings) {
        mWarnings = warnings;
    }

}
