/*
 * Declares no fields or behaviour of its own beyond those of ApiResponse.
 */
package com.cyvivik.acctmgt.data.models.response;

public class ForgotUsernameResponse extends ApiResponse {

    public ForgotUsernameResponse(){

    }
}
