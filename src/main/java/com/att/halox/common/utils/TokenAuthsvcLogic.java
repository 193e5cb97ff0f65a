/*
 * Adds token authentication fields to a request JSON object from the bean and the two tokens
 * stored at construction. A null or empty value produces no key at all rather than an empty one. A
 * JSONException is logged and ends the method, so keys after the failing one are skipped.
 */
package com.att.halox.common.utils;

import com.att.halox.common.beans.AaidPwdAuthsvcRequestBean;
import com.att.jallefen.common.beans.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

import textutil.StringUtils;

/**
 * Adds the client id, refresh token and ATS token, where present, to a token authentication request.
 */

public final class TokenAuthsvcLogic extends BaseAuthsvcLogic {

	public final AaidPwdAuthsvcRequestBean bean;
	public final String refreshToken;
	public final String atsToken;

	public TokenAuthsvcLogic(AaidPwdAuthsvcRequestBean bean,
			String refreshToken, String atsToken) {
		this.bean = bean;
		this.refreshToken = refreshToken;
		this.atsToken = atsToken;
	}

	@Override
	public final void LoadParameters(JSONObject json) {
		// The bean is read through its BaseRequest type, which is where getClient_id is called
		// from.
		BaseRequest request = bean;
		try {
			if (!StringUtils.isEmpty(request.getClient_id()))
				json.put("clientID", request.getClient_id());
			if (!StringUtils.isEmpty(refreshToken))
				json.put("refreshToken", refreshToken);
			if (!StringUtils.isEmpty(atsToken))
				json.put("atsToken", atsToken);
		} catch (JSONException e) {
			LogUtils.e("JSONException in loadCodebyTokenauthenticator",
					e.getMessage());
		}
	}

}
