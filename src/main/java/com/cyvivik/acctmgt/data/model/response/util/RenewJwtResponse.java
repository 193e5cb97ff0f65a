/*
 * Immutable response carrying only the CSRF token string handed to the constructor.
 */
package com.cyvivik.acctmgt.data.model.response.util;

public class RenewJwtResponse {

	private final String csrfToken;

	public RenewJwtResponse(String csrfToken) {
		this.csrfToken = csrfToken;
	}

	public String getCsrfToken() {
		return csrfToken;
	}
}
