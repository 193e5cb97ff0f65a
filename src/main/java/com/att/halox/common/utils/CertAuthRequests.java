/*
 * Starts certificate-based authentication calls. Each of the three entry points takes its URL from
 * the bean's request URL, falling back to an EnvSelector endpoint. If both are empty it reports an
 * "Invalid URL" failure through the callback; otherwise it queues a task on BackgroundTaskRunner.
 * The password flows append the bean's post URL to the base, while the token flow uses the base as
 * is. copyFirstValues flattens a multi-valued header map and is also used by AuthorizeRequest.
 */
package com.att.halox.common.utils;

import com.att.jallefen.common.utils.EnvSelector;
import android.app.Activity;
import android.text.TextUtils;

import com.att.halox.common.X509CertUtils.WebResponseCallBack;
import com.att.halox.common.base.JalleFenCommonCore;
import com.att.halox.common.beans.CertEapErrorResponseBean;
import com.att.halox.common.beans.CertEapPasswordAuthBean;
import com.att.halox.common.beans.CertOAuthATforRTBean;
import com.att.halox.common.beans.CertPasswordAuthBean;
import com.google.android.gms.internal.mlkit_vision_barcode.BackgroundTaskRunner;

import builders.ComposeNodeHelper;
import app.auth3.FetchTask;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class CertAuthRequests {

    public static void startEapPasswordAuth(Activity activity, CertEapPasswordAuthBean certEapPasswordAuthBean, WebResponseCallBack webResponseCallBack, Map extraParams){

        // The bean's URL wins over the environment endpoint, and an empty one from the bean counts
        // as absent.
        String baseUrl = "";

        if(!TextUtils.isEmpty(certEapPasswordAuthBean.getRequestUrl())){
            baseUrl = certEapPasswordAuthBean.getRequestUrl();
        }else{
            baseUrl = EnvSelector.endPoint.Endpoint4CertEapPassWDAuthentication();
        }

        if(TextUtils.isEmpty(baseUrl)){
            JalleFenCommonCore.yeslog.e("=========== Invalid URL");
            CertEapErrorResponseBean certErrorResponseBean = new CertEapErrorResponseBean();
            certErrorResponseBean.setResult("Invalid URL");
            // No task is started; the callback gets a CertEapErrorResponseBean whose result is
            // "Invalid URL".
            webResponseCallBack.onFailure(certErrorResponseBean);
            return;
        }
        // The task URL is whatever startUrlBuilder puts in the builder for baseUrl, followed
        // directly by the bean's post URL.
        final StringBuilder sb = ComposeNodeHelper.startUrlBuilder(baseUrl);
        sb.append(certEapPasswordAuthBean.getPostUrl());

		// The last FetchTask argument is 2 here and 3 in startPasswordAuth; apart from endpoint
		// and bean type, this value is what separates the two password flows.
		BackgroundTaskRunner.execute(new FetchTask(sb.toString(), certEapPasswordAuthBean, activity, webResponseCallBack, extraParams, 2));
    }

    public static void startPasswordAuth(Activity activity, CertPasswordAuthBean certPasswordAuthBean,
                                         WebResponseCallBack webResponseCallBack, Map extraParams){

        String baseUrl = "";

        if(!TextUtils.isEmpty(certPasswordAuthBean.getRequestUrl())){
            baseUrl = certPasswordAuthBean.getRequestUrl();
        }else{
            baseUrl = EnvSelector.endPoint.Endpoint4CertPassWDAuthentication();
        }

        if(TextUtils.isEmpty(baseUrl)){
            JalleFenCommonCore.yeslog.e("=========== Invalid URL");
            CertEapErrorResponseBean certErrorResponseBean = new CertEapErrorResponseBean();
            certErrorResponseBean.setResult("Invalid URL");
            webResponseCallBack.onFailure(certErrorResponseBean);
            return;
        }

        final StringBuilder sb = ComposeNodeHelper.startUrlBuilder(baseUrl);
        sb.append(certPasswordAuthBean.getPostUrl());

		BackgroundTaskRunner.execute(new FetchTask(sb.toString(), certPasswordAuthBean, activity, webResponseCallBack, extraParams, 3));


    }

    public static void loadAccessTokenByCert(Activity activity, CertOAuthATforRTBean certOAuthInfoBean,
                                             WebResponseCallBack callback, Map extraParams){

        // This flow runs CertOAuthLoginTask2 on the base URL alone; no post URL is appended.
        String baseUrl = certOAuthInfoBean.getRequestUrl();

        if(TextUtils.isEmpty(baseUrl)){
            baseUrl = EnvSelector.endPoint.Endpoint4LoadAccessTokenByCertCode();
        }

        // As in the password flows, a missing URL logs and the callback gets an "Invalid URL"
        // failure.
        if(TextUtils.isEmpty(baseUrl)){
            JalleFenCommonCore.yeslog.e("========= Invalid URL");
            CertEapErrorResponseBean certErrorResponseBean = new CertEapErrorResponseBean();
            certErrorResponseBean.setResult("Invalid URL");
            callback.onFailure(certErrorResponseBean);
            return;
        }

		BackgroundTaskRunner.execute(new CertOAuthLoginTask2(baseUrl, certOAuthInfoBean, activity, callback, extraParams));
    }


	/**
	 * It will copy the first value of each key to params
	 *
	 * @param map
	 * @param params
	 */
	public static void copyFirstValues(Map map, Map params) {

		// Copied entries overwrite any value params already holds for the same key, and a null or
		// empty map leaves params untouched.
		if (map == null || map.isEmpty()){
			return;
		}

		Set set = map.keySet();
		if (set.isEmpty()){
			return;
		}

		for (Iterator iterator = set.iterator(); iterator.hasNext();){
			String key = (String) iterator.next();
			List<String> values = null;
			String value = null;

			try {
				// A value that is not a List, or an empty list whose get(0) throws, is skipped by
				// the catch. For example, {"Location": ["a","b"]} becomes "Location" -> "a".
				values = (List<String>) map.get(key);

				if (values == null || values.get(0) == null) {
					continue;
				}
				value = values.get(0);
				params.put(key, value);
			} catch (Exception e) {

			}
		}

	}
}
