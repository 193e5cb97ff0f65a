/*
 * Describes a GET request to an authorize endpoint. It sends a bearer token plus any extra headers
 * and adds the client's OAuth parameters from a ClientAppInforBean. Responses go to an
 * AuthorizeResponseCodeHandler. Response headers are flattened into the caller's responseParams
 * map through CertAuthRequests.copyFirstValues, so the caller reads those results from that map.
 */
package com.att.halox.common.utils;

import com.att.jallefen.common.utils.ResponseLogger;

import com.att.halox.common.beans.ClientAppInforBean;

import network.BaseRequest;
import network.HttpMethod;
import network.Logger2;
import network.ResponseHandler;
import textutil.StringUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * 
 * authSVC oauth/Authorize request
 * 
 */
public final class AuthorizeRequest extends BaseRequest{
	
	public final String accessToken;
	public final Map extraHeaders;
	public final ClientAppInforBean clientAppInfo;
	public final AuthorizeResponseCodeHandler codeHandler;
	public final Map responseParams;
	
	public AuthorizeRequest(String endpointUrl, ResponseLogger responseLogger, 
			AnalyticsTracker authTracker, Logger2 context, String accessToken, Map extraHeaders, 
			ClientAppInforBean clientAppInfo, AuthorizeResponseCodeHandler codeHandler, Map responseParams) {
		
		// The method is always GET, and the trailing (short)2 is passed to BaseRequest unchanged.
		super(HttpMethod.GET, endpointUrl, responseLogger, authTracker, context, (short)2);
		this.accessToken = accessToken;
		this.extraHeaders = extraHeaders;
		this.clientAppInfo = clientAppInfo;
		this.codeHandler = codeHandler;
		this.responseParams = responseParams;
	}
	
	@Override
	public final ResponseHandler getResponseHandler(){
		
		return codeHandler;
	}
	
	@Override
	public final void addHeaders(HashMap headers) {
		// The Authorization header is set before the extra headers, so an "Authorization" entry in
		// extraHeaders replaces the bearer value.
		headers.put("Authorization", "Bearer " + accessToken);
		
		Map map = extraHeaders;
		if(map != null && !map.isEmpty()){
			Set set = map.keySet();
			if(set != null && !set.isEmpty()){
				Iterator iterator = set.iterator(); 
				for(; iterator.hasNext();){
					Object _key = iterator.next();
					String key = (String) _key;
					headers.put(key, (String) map.get(key));
				}
			}
		}
		
	}

	@Override
	public final void addAuthorizeParams(HashMap params) {

		// clientAppInfo must not be null. A parameter whose getter returns an empty value is left
		// out of params entirely.
		ClientAppInforBean bean = clientAppInfo;
		if(!StringUtils.isEmpty(bean.getClientId_AuthorizeCode())){
			params.put("client_id", bean.getClientId_AuthorizeCode());
		}
		if(!StringUtils.isEmpty(bean.getResponse_typeByString())){
			params.put("response_type", bean.getResponse_typeByString());
		}
		if(!StringUtils.isEmpty(bean.getState())){
			params.put("state", bean.getState());
		}

		// The challenge and its method are checked separately, so either one can be sent without
		// the other.
		if(!StringUtils.isEmpty(bean.getCode_challenge())){
			params.put("code_challenge", bean.getCode_challenge());
		}
		if(!StringUtils.isEmpty(bean.getCode_challenge_method())){
			params.put("code_challenge_method", bean.getCode_challenge_method());
		}

		if(!StringUtils.isEmpty(bean.getScopesByString())){
			params.put("scope", bean.getScopesByString());
		}
		if(!StringUtils.isEmpty(bean.getRedirect_uri())){
			params.put("redirect_uri", bean.getRedirect_uri());
		}
	}

	@Override
	public final void handleResponseHeaders(Map map) {

		// Only the first value of each response header is kept, and it is written into the
		// caller's map in place.
		CertAuthRequests.copyFirstValues(map, responseParams);

	}
}
