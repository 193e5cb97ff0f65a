/*
 * Holds one security question string on ApiResponse; the string constructor leaves status and
 * messages to ApiResponse's no-argument constructor, and the other constructor leaves the question
 * null.
 */
package com.cyvivik.acctmgt.data.model.response;

import java.util.ArrayList;

public class SecurityQuestion extends ApiResponse {

  String securityQuestion;

  public SecurityQuestion(String securityQuestion) {
    this.securityQuestion = securityQuestion;
  }

  public SecurityQuestion(String status, ArrayList<ErrorMessage> messages) {
    super(status, messages);
  }

  public String securityQuestion() {
    return securityQuestion;
  }
}
