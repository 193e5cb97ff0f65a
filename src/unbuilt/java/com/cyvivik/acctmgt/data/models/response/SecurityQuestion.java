/*
 * Holds either a security question string or, through the other constructor, a status and error
 * messages passed to ApiResponse.
 */
package com.cyvivik.acctmgt.data.models.response;

import java.util.ArrayList;

public class SecurityQuestion extends ApiResponse {
  public String securityQuestion;

  /**
   * With this constructor, securityQuestion stays null.
   */
  public SecurityQuestion(String status, ArrayList<ErrorMessage> messages) {

    super(status, messages);
  }

  public SecurityQuestion(String securityQuestion) {
    this.securityQuestion = securityQuestion;
  }

  public String securityQuestion() {
    return securityQuestion;
  }
}
