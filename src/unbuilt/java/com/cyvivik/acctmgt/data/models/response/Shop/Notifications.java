/*
 * Collects the errors and warnings a shop reply reports, read from the errors and warnings keys;
 * CartGetResponse uses this class for its notifications.
 */
package com.cyvivik.acctmgt.data.models.response.Shop;

import com.google.gson.annotations.SerializedName;
import com.cyvivik.acctmgt.data.models.request.payments.responses.Errors;
import com.cyvivik.acctmgt.data.models.request.payments.responses.Warnings;

import java.util.List;

public class Notifications {

    /**
     * Either list is null when its key is absent, so check for null as well as empty before
     * iterating.
     */
    @SerializedName("errors")
    public List<Errors> mErrors;
    @SerializedName("warnings")
    public List<Warnings> mWarnings;

    public List<Errors> getErrors() {
        return mErrors;
    }

    public List<Warnings> getWarnings() {
        return mWarnings;
    }

    public void setErrors(List<Errors> mErrors) {
        this.mErrors = mErrors;
    }

    public void setWarnings(List<Warnings> mWarnings) {
        this.mWarnings = mWarnings;
    }

}
