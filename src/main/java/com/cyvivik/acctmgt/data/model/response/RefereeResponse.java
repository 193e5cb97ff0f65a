/*
 * ApiResponse carrying a single final uri string, set once by the constructor.
 */
package com.cyvivik.acctmgt.data.model.response;

public class RefereeResponse extends ApiResponse {

    public RefereeResponse(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }

    private final String uri;

}
