/*
 * Fills a request JSON object with login credentials, choosing the bean type and fields from the
 * request type fixed at construction. A JSONException is logged rather than thrown, leaving any
 * fields already written in place.
 */
package com.att.halox.common.utils;

import com.att.halox.common.beans.AaidPwdAuthsvcRequestBean;
import com.att.jallefen.common.beans.BaseRequest;
import com.att.halox.common.beans.XID_PinAuthsvcRequestBean;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoginParamsLogic extends BaseAuthsvcLogic {

	public final int requestType;
	public final BaseRequest request;

	public LoginParamsLogic(final BaseRequest request, int requestType) {
		this.requestType = requestType;
		this.request = request;
	}

	@Override
	public final void LoadParameters(JSONObject json) {
		// Only 0 selects the user ID and password bean. Every other value reaches the default
		// branch, where the request must be an XID_PinAuthsvcRequestBean or the cast throws
		// ClassCastException.
		switch (requestType) {
		case 0:
			AaidPwdAuthsvcRequestBean requestBean = (AaidPwdAuthsvcRequestBean) request;
			try {
				json.put("userID", requestBean.getUserID());
				json.put("password", requestBean.getPassword());
			} catch (JSONException e) {
				LogUtils.e("JSONException", e.getMessage());
			}
			break;

		default:
			XID_PinAuthsvcRequestBean pinAuth2 = (XID_PinAuthsvcRequestBean) request;
			try {
				json.put("userID", pinAuth2.getUserID());
				json.put("mkPIN", pinAuth2.getMkPIN());
			} catch (JSONException e) {
				LogUtils.e("JSONException in XIDPinAuthentication",
						e.getMessage());
			}
			break;
		}
	}

}
