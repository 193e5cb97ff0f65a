/*
 * Wraps one status string that is set once at construction; no check limits which values it may
 * hold.
 */
package com.cyvivik.acctmgt.data.model.response.util;

/**
 * Represents response with application status
 */
public class ApplicationStatusProperty {

  private final String status;

  public ApplicationStatusProperty(String status) {
    this.status = status;
  }

  public String getStatus() {
    return status;
  }
}
