/*
 * Adds no fields or logic; all its state comes from ApiResponse.
 */
package com.cyvivik.acctmgt.data.models.response;

public class ForgotPswResponse extends ApiResponse {

    public ForgotPswResponse() {
    }
}
