/*
 * Mutable set of five authentication strings, each read and written through its own getter and
 * setter pair.
 */
package com.cyvivik.acctmgt.data.model.response.util;

/**
 * Represents authentication params
 */
public class Authentication {

  private String androidClientID;
  private String authType;
  /**
   * Read and written through getClientID and setClientID, which drop the web prefix, while
   * androidClientID keeps its own separately named pair.
   */
  private String webClientID;
  private String redirectUrl;
  private String oAuthUrl;

  public String getAndroidClientID() {
    return androidClientID;
  }

  public String getAuthType() {
    return authType;
  }

  public String getClientID() {
    return webClientID;
  }

  public String getRedirectUrl() {
    return redirectUrl;
  }

  /**
   * The accessor spelling follows the field name oAuthUrl, so callers write getoAuthUrl and
   * setoAuthUrl with a lowercase o.
   */
  public String getoAuthUrl() {
    return oAuthUrl;
  }

  public void setAndroidClientID(String androidClientID) {
    this.androidClientID = androidClientID;
  }

  public void setAuthType(String authType) {
    this.authType = authType;
  }

  public void setClientID(String clientID) {
    this.webClientID = clientID;
  }

  public void setRedirectUrl(String redirectUrl) {
    this.redirectUrl = redirectUrl;
  }

  public void setoAuthUrl(String oAuthUrl) {
    this.oAuthUrl = oAuthUrl;
  }

}
