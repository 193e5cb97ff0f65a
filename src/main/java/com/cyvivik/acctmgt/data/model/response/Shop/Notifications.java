/*
 * Holds the lists Gson reads from the "errors" and "warnings" keys. CartGetResponse uses this
 * type, while the other envelopes here import a Notifications from the payments package.
 */
package com.cyvivik.acctmgt.data.model.response.Shop;

import com.cyvivik.acctmgt.data.model.request.payments.responses.Errors;
import com.cyvivik.acctmgt.data.model.request.payments.responses.Warnings;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Notifications
 */
public class Notifications {

  @SerializedName("errors")
  private List<Errors> mErrors;
  @SerializedName("warnings")
  private List<Warnings> mWarnings;

  public List<Errors> getErrors() {
    return mErrors;
  }

  public void setErrors(List<Errors> errors) {
    this.mErrors = errors;
  }

  public List<Warnings> getWarnings() {
    return mWarnings;
  }

  public void setWarnings(List<Warnings> warnings) {
    this.mWarnings = warnings;
  }

}
