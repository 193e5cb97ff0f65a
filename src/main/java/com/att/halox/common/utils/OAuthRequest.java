/*
 * Builds the HTTP requests for several OAuth calls on top of BaseRequest. Each constructor fixes a
 * kind code and stores the caller's payload and extra object. addHeaders, addParams and
 * handleResponseHeaders then switch on kind and cast payload and extra back to the types that
 * constructor took. Kind 0 is a password grant, 2 a refresh token grant, 4 an authorization code
 * grant, 1 a GET with a Bearer token, and 3 a JSON POST with a bearer token and caller headers.
 */
package com.att.halox.common.utils;

import androidx.core.view.inputmethod.a_2;
import media.source.TaskExecutor;
import com.att.halox.common.base.JalleFenCommonCore;
import com.att.jallefen.common.beans.AccessTokenByRTBean;
import com.att.halox.common.beans.ClientAppInforBean;
import com.google.android.gms.internal.measurement.Q1_2;
import network.BaseRequest;
import network.ErrorListener;
import network.HttpMethod;
import network.Logger2;
import app.core.TaskHolder;
import app.auth3.PayPalBrowserSwitcher;
import app.service.util.MultiTaskHandler;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class OAuthRequest extends BaseRequest{

	/**
	 * Selects the branch in every override. Each constructor sets its own value from 0 to 4 and it
	 * never changes, so the payload and extra casts always match the constructor that ran.
	 */
	public final int kind;

	/**
	 * Its type depends on kind: a header map for kind 3, otherwise the object passed to the
	 * matching constructor.
	 */
	public final Object payload;

	/**
	 * Holds the bearer token string for kind 3, and the HashMap used for response headers for
	 * every other kind.
	 */
	public final Serializable extra;

	/**
	 * Fills request headers by kind, and kind 0 adds none. Caller headers are put after the fixed
	 * ones, so a caller entry with exactly the same key, such as Content-Type, replaces the
	 * default.
	 */
	@Override
	public void addHeaders(HashMap headers) {
		switch(kind) {
		case 2:
			headers.put("Content-Type", "application/x-www-form-urlencoded");
			PayPalBrowserSwitcher requestHeaders = (PayPalBrowserSwitcher)payload;
			boolean userAgentFromRequest = false;
			// Caller headers come from the payload's third field. If that map is null or empty,
			// the code goes straight to the User-Agent default.
			Map<String, String> requestHeaders2 = (Map<String, String>) requestHeaders.third;
			if(requestHeaders2 != null && !requestHeaders2.isEmpty()) {
				Map<String, String> requestHeaders3 = (Map<String, String>) requestHeaders.third;
				Set<String> headerNamesFromRequest = requestHeaders3.keySet();
				if(headerNamesFromRequest != null && !headerNamesFromRequest.isEmpty()) {
					for(String headerName : headerNamesFromRequest) {
						// The match ignores case, so a caller's user-agent entry suppresses the
						// default below. That entry is still stored under the caller's own
						// spelling.
						if( "User-Agent".equalsIgnoreCase(headerName)) {
							userAgentFromRequest = true;
						}

							headers.put(headerName, requestHeaders3.get(headerName));

					}
				}
			}
			// With no caller User-Agent, the JVM http.agent property is used. If the property is
			// unset, the header is stored with a null value. If reading it throws, the code only
			// logs an error and leaves the header out.
			if(!userAgentFromRequest) {
				try {
					String defaultAgent = System.getProperty("http.agent");
					headers.put("User-Agent", defaultAgent);
				} catch(Exception e) {
					JalleFenCommonCore.yeslog.e("User-Agent property cannot be retrieved from System");
				}
			}
			break;
		case 3:
			headers.put("Content-Type", "application/json");
			headers.put("Accept", "application/json");
			// Uses the lowercase bearer scheme, taken from extra. A null token yields the text
			// "bearer null".
			headers.put("Authorization", "bearer " + (String)extra);
			// Caller headers are copied last, so they can replace Content-Type, Accept or even
			// Authorization.
			Map<String, String> headerMap1 = (Map<String, String>) payload;
			if(headerMap1 != null && !headerMap1.isEmpty()) {
				Set<String> headerSet1 = headerMap1.keySet();
				if(headerSet1 != null && !headerSet1.isEmpty()) {
					for(String honey : headerSet1) {
						headers.put(honey, headerMap1.get(honey));
					}
				}
			}
			break;
		case 4:
			headers.put("Content-Type", "application/x-www-form-urlencoded");
			TaskExecutor requestHeaders11 = (TaskExecutor)payload;
			boolean userAgentFromRequest1 = false;
			// Performs the same merge as kind 2, but the caller headers come from the payload's d
			// field, and each key and value is also written to the debug log.
			Map<String, String> requestHeaders21 = (Map<String, String>) requestHeaders11.d;
			if(requestHeaders21 != null && !requestHeaders21.isEmpty()) {
				Map<String, String> requestHeaders31 = (Map<String, String>) requestHeaders11.d;
				Set<String> headerNamesFromRequest1 = requestHeaders31.keySet();
				if(headerNamesFromRequest1 != null && !headerNamesFromRequest1.isEmpty()) {
					for(String headerName1 : headerNamesFromRequest1) {
						if( "User-Agent".equalsIgnoreCase(headerName1)) {
							userAgentFromRequest1 = true;
						}

						headers.put(headerName1, requestHeaders31.get(headerName1));
						JalleFenCommonCore.yeslog.d((new StringBuilder("getHeaders: Key Ks_")).append(headerName1).append("Value: ").append(requestHeaders31.get(headerName1)).toString());

					}
				}
			}
			if(!userAgentFromRequest1) {
				try {
					String defaultAgent1 = System.getProperty("http.agent");
					headers.put("User-Agent", defaultAgent1);
				} catch(Exception e) {
					JalleFenCommonCore.yeslog.e("User-Agent property cannot be retrieved from System");
				}
			}
			break;
		case 1:
			// Adds only an Authorization header, built from the payload's second field. For
			// example, a value of abc gives "Bearer abc".
			headers.put("Authorization", (new StringBuilder("Bearer ")).append((String)((MultiTaskHandler)payload).second).toString());
			break;
		}
	}

	/**
	 * Fills form parameters by kind, and kinds 1 and 3 add none. Each optional value is added only
	 * when StringUtils.isEmpty reports it non-empty, so blank values are left out of the body
	 * instead of being sent empty.
	 */
	@Override
	public void addParams(HashMap parameter) {
		switch(kind) {
		case 0:
			parameter.put("grant_type", "password");
			// For the password grant, the payload's label, source, store and extra fields supply
			// client_id, client_secret, username and password, in that order.
			TaskHolder twowaymfaPWLoginAuthenBean = (TaskHolder)payload;
			if(!textutil.StringUtils.isEmpty((String)twowaymfaPWLoginAuthenBean.label)) {
				parameter.put("client_id", (String)twowaymfaPWLoginAuthenBean.label);
			}
			if(!textutil.StringUtils.isEmpty((String)twowaymfaPWLoginAuthenBean.source)) {
				parameter.put("client_secret", (String)twowaymfaPWLoginAuthenBean.source);
			}
			if(!textutil.StringUtils.isEmpty((String)twowaymfaPWLoginAuthenBean.store)) {
				parameter.put("username", (String)twowaymfaPWLoginAuthenBean.store);
			}
			if(!textutil.StringUtils.isEmpty((String)twowaymfaPWLoginAuthenBean.extra)) {
				parameter.put("password", (String)twowaymfaPWLoginAuthenBean.extra);
			}
			break;
		case 2:
			parameter.put("grant_type", "refresh_token");
			PayPalBrowserSwitcher requestParams = (PayPalBrowserSwitcher)payload;
			// For the refresh grant, every value comes from the AccessTokenByRTBean in the
			// payload's first field, including the PKCE values and bioInfo.
			if(!textutil.StringUtils.isEmpty(((AccessTokenByRTBean)requestParams.first).getRefreshToken())) {
				parameter.put("refresh_token", ((AccessTokenByRTBean)requestParams.first).getRefreshToken());
			}
			if(!textutil.StringUtils.isEmpty(((AccessTokenByRTBean)requestParams.first).getClient_id())) {
				parameter.put("client_id", ((AccessTokenByRTBean)requestParams.first).getClient_id());
			}
			if(!textutil.StringUtils.isEmpty(((AccessTokenByRTBean)requestParams.first).getClient_secret())) {
				parameter.put("client_secret", ((AccessTokenByRTBean)requestParams.first).getClient_secret());
			}
			if(!textutil.StringUtils.isEmpty(((AccessTokenByRTBean)requestParams.first).getCode_verifier())) {
				parameter.put("code_verifier", ((AccessTokenByRTBean)requestParams.first).getCode_verifier());
			}
			if(!textutil.StringUtils.isEmpty(((AccessTokenByRTBean)requestParams.first).getCode_challenge())) {
				parameter.put("code_challenge", ((AccessTokenByRTBean)requestParams.first).getCode_challenge());
			}
			if(!textutil.StringUtils.isEmpty(((AccessTokenByRTBean)requestParams.first).getCode_challenge_method())) {
				parameter.put("code_challenge_method", ((AccessTokenByRTBean)requestParams.first).getCode_challenge_method());
			}
			if(!textutil.StringUtils.isEmpty(((AccessTokenByRTBean)requestParams.first).getBioInfo())) {
				parameter.put("bioInfo", ((AccessTokenByRTBean)requestParams.first).getBioInfo());
			}
			// getExtraPostData is dereferenced with no null check, so the bean must return a
			// non-null map. Extra entries are skipped when the key or value is empty and go in
			// last, so an extra key named client_id replaces the value set above.
			if(!((AccessTokenByRTBean)requestParams.first).getExtraPostData().isEmpty()) {
				for(String extraPostDataKey : ((AccessTokenByRTBean)requestParams.first).getExtraPostData().keySet()) {
					if(!textutil.StringUtils.isEmpty(extraPostDataKey)) {
						String extraPostDataValue = ((AccessTokenByRTBean)requestParams.first).getExtraPostData().get(extraPostDataKey);
						if(!textutil.StringUtils.isEmpty(extraPostDataValue)) {
							JalleFenCommonCore.yeslog.d((new StringBuilder("getParameter: Key Ks_")).append(extraPostDataKey).append("Value: ").append(extraPostDataValue).toString());
							parameter.put(extraPostDataKey, extraPostDataValue);
						}
					}
				}
			}
			break;
		case 4:
			parameter.put("grant_type", "authorization_code");
			TaskExecutor requestParams1 = (TaskExecutor)payload;
			// For the authorization code grant, the code comes from the payload's c field and the
			// client details from the ClientAppInforBean cast from its a field.
			if(!textutil.StringUtils.isEmpty((String)requestParams1.c)) {
				parameter.put("code", (String)requestParams1.c);
			}
			ClientAppInforBean clientAppInfoBean = (ClientAppInforBean)requestParams1.a;
			if(!textutil.StringUtils.isEmpty(clientAppInfoBean.getClientId_AuthorizeCode())) {
				parameter.put("client_id", clientAppInfoBean.getClientId_AuthorizeCode());
			}
			if(!textutil.StringUtils.isEmpty(clientAppInfoBean.getClientSecret_AuthorizeCode())) {
				parameter.put("client_secret", clientAppInfoBean.getClientSecret_AuthorizeCode());
			}
			if(!textutil.StringUtils.isEmpty(clientAppInfoBean.getRedirect_uri())) {
				parameter.put("redirect_uri", clientAppInfoBean.getRedirect_uri());
			}
			if(!textutil.StringUtils.isEmpty(clientAppInfoBean.getCode_verifier())) {
				parameter.put("code_verifier", clientAppInfoBean.getCode_verifier());
			}
			if(!textutil.StringUtils.isEmpty(clientAppInfoBean.getCode_challenge())) {
				parameter.put("code_challenge", clientAppInfoBean.getCode_challenge());
			}
			if(!textutil.StringUtils.isEmpty(clientAppInfoBean.getCode_challenge_method())) {
				parameter.put("code_challenge_method", clientAppInfoBean.getCode_challenge_method());
			}
			// Follows the same rules as the refresh grant's extra entries: the map must be
			// non-null, empty keys or values are skipped, and later entries override earlier
			// parameters.
			if(!clientAppInfoBean.getExtraPostData().isEmpty()) {
				for(String extraPostDataKey1 : clientAppInfoBean.getExtraPostData().keySet()) {
					if(!textutil.StringUtils.isEmpty(extraPostDataKey1)) {
						String extraPostDataValue1 = clientAppInfoBean.getExtraPostData().get(extraPostDataKey1);
						if(!textutil.StringUtils.isEmpty(extraPostDataValue1)) {
							JalleFenCommonCore.yeslog.d((new StringBuilder("getParameter: Key Ks_")).append(extraPostDataKey1).append("Value: ").append(extraPostDataValue1).toString());
							parameter.put(extraPostDataKey1, extraPostDataValue1);
						}
					}
				}
			}
			break;
		default:
			break;
		}
	}

	/**
	 * For kinds 0, 1, 2 and 4, the response headers go to CertAuthRequests.copyFirstValues
	 * together with the extra HashMap. Kind 3 is left out because its extra holds the token
	 * string, which cannot be cast to HashMap.
	 */
	@Override
	public void handleResponseHeaders(Map headers) {
		switch(kind) {
		case 0:
			CertAuthRequests.copyFirstValues(headers, (HashMap)extra);
			break;
		case 2:
			CertAuthRequests.copyFirstValues(headers, (HashMap)extra);
			break;
		case 4:
			CertAuthRequests.copyFirstValues(headers, (HashMap)extra);
			break;
		case 1:
			CertAuthRequests.copyFirstValues(headers, (HashMap)extra);
		}
	}

	/**
	 * This kind 3 constructor builds a POST. Its extra is the token, and its payload is a caller
	 * header map that may be null or empty.
	 */
	public OAuthRequest(String status, ApiResponseHandler headers, a_2 callback,
			Logger2 logger, String authToken, Map bodyMap) {
		super(HttpMethod.POST, status, headers, callback, logger, (short)2);
		kind = 3;
		extra =  authToken;
		payload = bodyMap;
	}

	/**
	 * This kind 2 constructor is for the refresh token grant. side becomes the map used in
	 * response header handling.
	 */
	public OAuthRequest(PayPalBrowserSwitcher refreshTokenParams, String status, TypedObjectResponse objectResponse,
										 ErrorListener callback, Logger2 logger, HashMap side) {
		super(HttpMethod.POST, status, objectResponse,  callback, logger, (short)2);
		kind = 2;
		payload = refreshTokenParams;
		extra = side;
	}

	/**
	 * This kind 4 constructor is for the authorization code grant, with the same payload and map
	 * layout as kind 2.
	 */
	public OAuthRequest(TaskExecutor twowaymfaOauthTokenParams, String status, TypedObjectResponse objectResponse,
			ErrorListener callback, Logger2 logger, HashMap extras) {
		super(HttpMethod.POST, status, objectResponse, callback, logger, (short)2);
		kind = 4;
		payload = twowaymfaOauthTokenParams;
		extra = extras;
	}

	/**
	 * This kind 1 constructor is the only one that issues a GET. Its Authorization token is read
	 * from the payload's second field.
	 */
	public OAuthRequest(MultiTaskHandler userInfoParams, String status, TypedObjectResponse objectResponse, Q1_2 callback,
			Logger2 logger, HashMap extras) {
		super(HttpMethod.GET, status, objectResponse,  callback, logger, (short)2);
		kind = 1;
		payload = userInfoParams;
		extra = extras;
	}

	/**
	 * This kind 0 constructor is for the password grant, whose parameters come from the TaskHolder
	 * payload.
	 */
	public OAuthRequest(TaskHolder authenBean, String status, TypedObjectResponse objectResponse,
			Q1_2 callback, Logger2 logger, HashMap extras) {
		super(HttpMethod.POST, status, objectResponse, callback, logger, (short)2);
		kind = 0;
		payload = authenBean;
		extra = extras;
	}
}
