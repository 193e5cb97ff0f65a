/*
 * Holds session data on top of ApiResponse. The status-and-messages constructor leaves every token
 * null and every flag false, while the sessionToken constructor sets only the session token.
 */
package com.cyvivik.acctmgt.data.model.response;

import java.util.ArrayList;

public class Registration extends ApiResponse {
  /**
   * These fields are package-private and non-final, so code in the same package can assign them
   * directly; there are no setters.
   */
  String bridgeToken;
  String uniqueId;
  String sessionToken;
  boolean firstTimeUserInd;
  boolean remindChangePassword;
  boolean logOutIndicator;

  public Registration(String status, ArrayList<ErrorMessage> messages) {
    super(status, messages);
  }

  public Registration(String sessionToken) {
    this.sessionToken = sessionToken;
  }

  public String bridgeToken() {
    return bridgeToken;
  }

  /**
   * Both Boolean getters autobox primitive fields, so they never return null.
   */
  public Boolean firstTimeuserInd() {
    return firstTimeUserInd;
  }

  public boolean getLogOutIndicator() {
    return logOutIndicator;
  }

  public Boolean remindChangePassword() {
    return remindChangePassword;
  }

  public String sessionToken() {
    return sessionToken;
  }

  /**
   * The first message's code is used only when messages is non-null and non-empty. Otherwise the
   * session token is printed.
   */
  @Override public String toString() {
    return messages != null && !messages.isEmpty() ? "Status: " + status + " Error: " + messages.get(0).code()
        : "sessionToken: " + sessionToken;
  }

  public String uniqueId() {
    return uniqueId;
  }
}
