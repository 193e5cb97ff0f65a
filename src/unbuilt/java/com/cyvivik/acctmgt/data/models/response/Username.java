/*
 * Carries either a username or, through the second constructor, an error message and error list
 * passed up to ApiResponse, which leaves username null.
 */
package com.cyvivik.acctmgt.data.models.response;

import java.util.ArrayList;

public class Username extends ApiResponse {
	public String username;

	public Username(String username) {
		this.username = username;
	}

	public Username(String errorMessage, ArrayList<ErrorMessage> errorsMessage) {
		super(errorMessage, errorsMessage);
	}

	public String username() {
		return username;
	}
}
