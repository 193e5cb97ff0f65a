/*
 * Holds the outcome of a registration call as an ApiResponse: either a status with error messages,
 * handed to the parent constructor, or a session token. No constructor takes the other tokens and
 * flags, so they are set only through their public fields.
 */
package com.cyvivik.acctmgt.data.models.response;

import java.util.ArrayList;

public class Registration extends ApiResponse {

  public boolean logOutIndicator;
  public String sessionToken;
  public String uniqueId;
  public boolean remindChangePassword;
  public String bridgeToken;
  public boolean  firstTimeUserInd;

  /**
   * Failure form: every field of this class stays at its default, null or false.
   */
  public Registration(String status, ArrayList<ErrorMessage> messages) {
    super(status, messages);
  }

  /**
   * Success form: this sets only the session token, and the parent's no-argument constructor sets
   * status and messages.
   */
  public Registration(String sessionToken) {
    this.sessionToken = sessionToken;
  }

  public String bridgeToken() {
    return bridgeToken;
  }

  /**
   * Autoboxes the primitive flag, so the returned Boolean is never null.
   */
  public Boolean firstTimeuserInd() {
    return  firstTimeUserInd;
  }

  public boolean getLogOutIndicator() {
    return logOutIndicator;
  }

  /**
   * Also autoboxes a primitive, so it never returns null.
   */
  public Boolean remindChangePassword() {
    return remindChangePassword;
  }

  public String sessionToken() {
    return sessionToken;
  }

  public String uniqueId() {
    return uniqueId;
  }

  /**
   * The first message's code is used only when messages is non-null and non-empty. Otherwise the
   * session token is printed.
   */
  @Override public String toString() {
    if (messages != null && !messages.isEmpty()) {
      return "Status: " + status + " Error: " + messages.get(0).code();
    } else {
      return "sessionToken: " + sessionToken;
    }
  }
}
