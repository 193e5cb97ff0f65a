/*
 * Carries a single final uri string on top of ApiResponse.
 */
package com.cyvivik.acctmgt.data.models.response;

public class RefereeResponse extends ApiResponse {

    public final String uri;

    public RefereeResponse(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }
}
