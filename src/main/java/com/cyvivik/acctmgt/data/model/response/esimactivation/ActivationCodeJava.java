/*
 * Holds one activation code string that Gson fills from the JSON key activationCode; it has no
 * setter.
 */
package com.cyvivik.acctmgt.data.model.response.esimactivation;

import com.google.gson.annotations.SerializedName;

public class ActivationCodeJava {

  @SerializedName("activationCode")
  private String activationCode;

  public String getActivationCode() {
    return activationCode;
  }
}
