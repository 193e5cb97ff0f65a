/*
 * Response holding one version string; its constructor implicitly runs ApiResponse's, so status is
 * "success".
 */
package com.cyvivik.acctmgt.data.models.response;

public class AppVersion extends ApiResponse {

    public String version;

    public AppVersion(String version) {
        this.version = version;
    }

    public String getVersion() {
        return version;
    }
}
