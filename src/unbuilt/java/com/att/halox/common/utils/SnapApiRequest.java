/*
 * Builds the JSON body for a snap API call from RequestArgs. The payload, a SnapApiRequestBean,
 * supplies request id, action, nonce and application id, and extra, a DeviceAuthsvcRequestBean,
 * supplies the device id. The body object is filled once and kept. It is sent as a bare object,
 * or, for project MK_HALOFN, wrapped in a one-element JSON array.
 */
package com.att.halox.common.utils;

import com.att.halox.common.base.JalleFenCommonCore;
import com.att.halox.common.beans.DeviceAuthsvcRequestBean;
import com.att.halox.common.beans.ProjectId;
import com.att.halox.common.beans.SnapApiRequestBean;

import app.callback2.TaggedCallback;
import http.BaseRequest2;
import http.Logger2;
import tasks.RequestArgs;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SnapApiRequest extends BaseRequest2{

	public final RequestArgs requestBean;
	public final JSONObject requestBody = new JSONObject();
	
	public SnapApiRequest(RequestArgs requestBean, String authSvcUrl, ApiResponseHandler responseHandler, TaggedCallback taggedCallback, Logger2 requestContext){
		super(authSvcUrl, responseHandler, taggedCallback, requestContext, (short) 2);
		this.requestBean = requestBean;
	}

	@Override
	public final void addHeaders(HashMap headers) {

		headers.put("Content-Type", "application/json");
		headers.put("Accept", "*/*");
		headers.put("content-encoding", "gzip");
		headers.put("accept-encoding", "gzip");
		
	}

	@Override
	public final String buildBody() {
		final RequestArgs _requestBean = requestBean;
		final JSONObject _requestBody = requestBody;
		// A second buildBody call reuses the filled object instead of putting the fields again. If
		// an earlier call left it empty, the fields are tried again.
		if (_requestBody.length() == 0) {
	
			try {
				_requestBody.put("request-id", ((SnapApiRequestBean) _requestBean.payload).getRequestId());
				_requestBody.put("action", ((SnapApiRequestBean) _requestBean.payload).getAction());
				_requestBody.put("nonce", ((SnapApiRequestBean) _requestBean.payload).getNonce());
				_requestBody.put("device-id", ((DeviceAuthsvcRequestBean) _requestBean.extra).getDeviceIdentifier());
				_requestBody.put("application-id", ((SnapApiRequestBean) _requestBean.payload).getApplicationId());
			}catch (JSONException e) {
				LogUtils.e("JSONException in sendSnapApiNew", e.getMessage());
			}
	
			if (_requestBody == null) {
				throw new IllegalArgumentException("parameter is null in sendSnapApiNew!");
			}
		}

		final ProjectId projectId = JalleFenCommonCore.mProjectId;

		// Example: a body {"action":"x"} is sent as [{"action":"x"}] for MK_HALOFN and as
		// {"action":"x"} otherwise.
		if(ProjectId.MK_HALOFN.equals(projectId)){
			return new JSONArray().put(_requestBody).toString();
		} else {
			return _requestBody.toString();
		}

	}

}
