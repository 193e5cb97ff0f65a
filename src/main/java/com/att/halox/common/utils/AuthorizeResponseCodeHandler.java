/*
 * Turns an authorize redirect into a result for an AuthorizeResponse. On HTTP 302 it reads the
 * Location header and parses its query string. It then reports the "code" parameter as success, or
 * reports a "loginErrorD" failure carrying errorParams when the code is missing or empty. Any
 * other response code is only logged.
 */
package com.att.halox.common.utils;

import com.att.halox.common.base.BaseResponseCodeHandler;
import com.att.halox.common.base.JalleFenCommonCore;
import com.att.halox.common.oauth.AuthorizeResponse;
import java.net.HttpURLConnection;

import textutil.StringUtils;

import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

/**
 * handle the code (302) in response header
 *
 */
public final class AuthorizeResponseCodeHandler extends BaseResponseCodeHandler {

	public final AuthorizeResponse response;
	public final Map errorParams;

	public AuthorizeResponseCodeHandler(AuthorizeResponse response, final Map errorParams) {
		this.response = response;
		this.errorParams = errorParams;
	}

	@Override
	public final void onResponseCode(URLConnection urlConnection, int responseCode) {

		JalleFenCommonCore.yeslog.e("responseCode is " + responseCode);

		// HTTP_MOVED_TEMP is 302, so codes such as 200, 301 or 303 end here without any callback
		// to response.
		if (HttpURLConnection.HTTP_MOVED_TEMP == responseCode) {
			String newUrlLocation = urlConnection.getHeaderField("Location");
			JalleFenCommonCore.yeslog.e("newUrlLocation received: " + (newUrlLocation != null));
			Map queryParams = StringUtils.parseQueryParams(newUrlLocation);
			String code = (String) queryParams.get("code");

			if (StringUtils.isEmpty(code)) {
				response.onAuthorizeFailed(new MyError("loginErrorD", "code is null in Authorization!", errorParams));
			} else {
				response.onAuthorizeSuccess(code);
			}

		}

	}

}
