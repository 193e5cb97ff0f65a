/*
 * Response that carries a version string. The implicit super() sets the status to "success".
 */
package com.cyvivik.acctmgt.data.model.response;

public class AppVersion extends ApiResponse {

  String version;

  public AppVersion(String version) {
    this.version = version;
  }

  public String getVersion() {
    return version;
  }
}
