/*
 * Gson model for the customer block returned with an order, reading a security-info flag and a
 * preferred language from the JSON.
 */
package com.cyvivik.acctmgt.data.models.request.payments.responses;

import com.google.gson.annotations.SerializedName;

public class Customer {

  @SerializedName("dummySecurityInfo")
  public Boolean mDummySecurityInfo;
  @SerializedName("preferredLanguage")
  public String mPreferredLanguage;

  public Boolean getDummySecurityInfo() {
    return mDummySecurityInfo;
  }

  public String getPreferredLanguage() {
    return mPreferredLanguage;
  }

  public void setDummySecurityInfo(Boolean dummySecurityInfo) {
    mDummySecurityInfo = dummySecurityInfo;
  }

  public void setPreferredLanguage(String preferredLanguage) {
    mPreferredLanguage = preferredLanguage;
  }

}
