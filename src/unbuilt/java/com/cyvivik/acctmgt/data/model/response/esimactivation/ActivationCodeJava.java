package com.cyvivik.acctmgt.data.model.response.esimactivation;

import e4.b_2;

/**
 * No constructor or setter writes activationCode. The getter therefore returns null unless the
 * field is filled from outside this class's methods.
 */
public class ActivationCodeJava {

  @b_2("activationCode")
  private String activationCode;

  public String getActivationCode() {
    return activationCode;
  }
}
