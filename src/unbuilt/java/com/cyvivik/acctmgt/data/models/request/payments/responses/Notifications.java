/*
 * Gson model for the notifications block used by the cart, order and Google Pay responses, holding
 * lists of errors and warnings.
 */
package com.cyvivik.acctmgt.data.models.request.payments.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Notifications {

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

  public void setErrors(List<Errors> errors) {
    mErrors = errors;
  }

  public void setWarnings(List<Warnings> warnings) {
    mWarnings = warnings;
  }

}
