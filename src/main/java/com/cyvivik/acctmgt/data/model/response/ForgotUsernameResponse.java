/*
 * Subclass of ApiResponse that adds nothing; the type alone marks it as a forgot-username result.
 */
package com.cyvivik.acctmgt.data.model.response;

public class ForgotUsernameResponse extends ApiResponse {

  public ForgotUsernameResponse() {
  }
}
