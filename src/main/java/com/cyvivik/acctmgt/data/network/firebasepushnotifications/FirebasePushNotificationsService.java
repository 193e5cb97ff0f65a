/*
 * Declares one authenticated POST that sends a TokenCollectorRequest body to the token-collector
 * path, together with an application header and a customer-auth CSRF header.
 */
package com.cyvivik.acctmgt.data.network.firebasepushnotifications;

import com.cyvivik.acctmgt.data.network.firebasepushnotifications.model.TokenCollectorRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface FirebasePushNotificationsService {
	public static final String APPLICATION_ID = "your-application-id";
	public static final String tokenCollector = "/restservices/jwt-cust-authenticated/firebasepushnotifications/v1/token-collector";

	Api getApi();

	interface Api {

		/**
		 * With Void, Retrofit does not convert the response body, so callers learn only the HTTP
		 * status and headers from the Response.
		 */
		@POST(tokenCollector)
		Call<Void> sendTokenCollector(@Header("application") String applicationId, @Header("cust-auth-csrf-token") String authToken, @Body TokenCollectorRequest tokenCollectorRequest);

	}
}
