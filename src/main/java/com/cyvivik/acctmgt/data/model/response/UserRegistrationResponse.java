/*
 * Adds no members. It serves only as the data type held by UserRegistrationResponseInfo, with
 * ApiResponse's inherited state.
 */
package com.cyvivik.acctmgt.data.model.response;

public class UserRegistrationResponse extends ApiResponse {
}
