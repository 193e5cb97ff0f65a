/*
 * Response to an identifier call: a success flag and the returned data, both fixed at construction
 * with no check tying one to the other.
 */
package com.cyvivik.acctmgt.data.network.applicationidentifier.model;

public class IdentifierResponse {

  private final boolean success;
  private final ApplicationIdentifierData data;

  public IdentifierResponse(boolean success, ApplicationIdentifierData data) {
    this.success = success;
    this.data = data;
  }

  public ApplicationIdentifierData getData() {
    return data;
  }

  public boolean isSuccess() {
    return success;
  }
}
