/*
 * Immutable wrapper for the single unique id string carried in an identifier response.
 */
package com.cyvivik.acctmgt.data.network.applicationidentifier.model;

public class ApplicationIdentifierData {

  private final String uniqueId;

  public ApplicationIdentifierData(String uniqueId) {
    this.uniqueId = uniqueId;
  }

  public String getUniqueId() {
    return uniqueId;
  }
}
