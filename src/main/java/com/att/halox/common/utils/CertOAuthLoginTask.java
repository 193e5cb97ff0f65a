/*
 * Queue task that, when run through execute2, builds a WebServiceTask from the endpoint and from
 * the CertOAuthInfoBean's alias, post data, auth type and user agent. It then starts a certificate
 * OAuth login with the extra parameters. The fields are final and are read only in execute2.
 */
package com.att.halox.common.utils;

import android.app.Activity;

import app.util.taskqueue.Task;

import com.att.halox.common.X509CertUtils.WebResponseCallBack;
import com.att.halox.common.X509CertUtils.WebServiceTask;
import com.att.halox.common.beans.CertOAuthInfoBean;

import java.util.Map;

public final class CertOAuthLoginTask implements Task{


	public final String endpointUrl;
	public final CertOAuthInfoBean certInfo;
	public final Activity activity;
	public final WebResponseCallBack callback;
	public final Map extraParams;
	
	public CertOAuthLoginTask(String endpointUrl, CertOAuthInfoBean certInfo, Activity activity, WebResponseCallBack callback, Map extraParams) {
		
		this.endpointUrl = endpointUrl;
		this.certInfo = certInfo;
		this.activity = activity;
		this.callback = callback;
		this.extraParams = extraParams;
	}
	
	@Override
	public final void execute2() {
		
		WebServiceTask wst = new WebServiceTask(endpointUrl, certInfo.getAlias(), certInfo.getPostData(), activity, callback, certInfo.getAuth_type(), certInfo.getUserAgentValue(), null);
		wst.doCertOAuthLogin(extraParams);
	}

}
