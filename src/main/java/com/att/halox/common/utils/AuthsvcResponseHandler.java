/*
 * Turns the HTTP status code and Location header of an authorization request or a consent-check
 * request into listener callbacks. The variant field picks the path. With 0, owner is an
 * AuthRequest whose payload is an AuthRequestTask holding the request and listener. With any other
 * value, owner is a ConsentInfoRequest whose consentParams.state is a ConsentInfoResponseListener.
 * Both paths run the same steps: accept the code, require Location to start with the redirect_uri,
 * strip a leading "redirect_uri#", parse the parameters, and read them into an AuthsvcError. Only
 * when neither error nor error_description is set is the map read again into an AuthsvcResponse.
 * Each failing step reports through onFailed and returns at once.
 */
package com.att.halox.common.utils;

import android.net.Uri;

import com.att.halox.common.base.BaseResponseCodeHandler;
import com.att.halox.common.base.JalleFenCommonCore;
import com.att.jallefen.common.beans.AuthsvcError;
import com.att.jallefen.common.beans.AuthsvcResponse;
import com.att.halox.common.beans.ConsentCheckResponse;
import com.att.halox.common.core.ConsentInfoResponseListener;
import com.dorrira.MyDroidLib.util.json.DroidJsonHandler;

import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;


import network.BaseRequest;
import textutil.StringUtils;

public final class AuthsvcResponseHandler extends BaseResponseCodeHandler {

    /**
     * Cast in onResponseCode to AuthRequest when variant is 0 and to ConsentInfoRequest otherwise,
     * so an owner of the other type throws ClassCastException there.
     */
    public final BaseRequest owner;
    // 0 handles the authorization redirect, any other value the consent check
    public final int variant;

    public AuthsvcResponseHandler(final BaseRequest owner, final int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final void onResponseCode(URLConnection connection, int responseCode) {
        switch (variant) {
            case 0: {
                JalleFenCommonCore.yeslog.e("responseCode in startAuthNSvc is " + responseCode);

                // allowedCode comes from the base class and is given the code as a decimal string.
                // Codes it rejects skip the redirect parsing and go to the else branch, which
                // reports a generic backend error.
                if (allowedCode(responseCode + "")) { //if responseCode is not an error code

                    String location = connection.getHeaderField("Location");
                    JalleFenCommonCore.yeslog.e("the location on http 302 is present:" + (location != null));
                    AuthRequest authRequest = (AuthRequest) owner;
                    // The redirect must begin with the request's own redirect_uri. With
                    // redirect_uri R, a Location of "R#..." or "R?..." passes, while a missing
                    // header or any other prefix fails.
                    if (location == null || !location.startsWith(((AuthRequestTask)authRequest.payload).request.getRedirect_uri())) {
                        JalleFenCommonCore.yeslog.e("the " + responseCode + " location is null or not start with Redirect_uri ");
                        if (((AuthRequestTask)(authRequest.payload)).listener != null) {
                            ((AuthRequestTask)(authRequest.payload)).listener.onFailed(new AuthsvcError(((AuthRequestTask)(authRequest.payload)).request.getClient_id(), ((AuthRequestTask)(authRequest.payload)).request.getState(), "backend error", " location is null or not start with Redirect_uri ", responseCode + "", (HashMap) authRequest.extra));
                        }
                        return;
                    }
                    // replace removes every occurrence of "R#", not just the leading one, so
                    // "R#code=x&state=y" becomes "code=x&state=y". A Location without the '#' goes
                    // to parseParameters unchanged.
                    if (location.startsWith(((AuthRequestTask)authRequest.payload).request.getRedirect_uri() + "#"))
                        location = location.replace(((AuthRequestTask)authRequest.payload).request.getRedirect_uri() + "#", "");
                    Map<String, String> o = StringUtils.parseParameters(location);
                    // A null result from parseParameters is reported as "empty parameters" rather
                    // than treated as a success with no fields.
                    if (o == null) {
                        JalleFenCommonCore.yeslog.e("empty parameters in Redirect_uri..");
                        if (((AuthRequestTask)authRequest.payload).listener != null)
                            ((AuthRequestTask)authRequest.payload).listener.onFailed(new AuthsvcError(((AuthRequestTask)authRequest.payload).request.getClient_id(), ((AuthRequestTask)authRequest.payload).request.getState(), "backend error", "empty parameters in Redirect_uri..", responseCode + "", (HashMap) authRequest.extra));
                        return;
                    }

                    JalleFenCommonCore.yeslog.e("the size of parameters in Redirect_uri:" + o.size());
                    final Set<String> keys = o.keySet();
                    for (String s : keys) {
                        JalleFenCommonCore.yeslog.e(s);
                    }
                    // The map is read into an AuthsvcError first, so the error fields decide the
                    // outcome. The stripped Location is kept as the full failed response.
                    AuthsvcError authsvcError = new AuthsvcError();
                    authsvcError.setFullFailedResponse(location);
                    try {
                        // Either reflection-style exception from ReadMap becomes a "backend error"
                        // carrying the exception message, and the method returns before any
                        // success callback.
                        DroidJsonHandler.ReadMap(authsvcError, o, JalleFenCommonCore.logProvider);

                        JalleFenCommonCore.yeslog.e("authsvcError:" + authsvcError);
                    } catch (IllegalArgumentException e) {
                        JalleFenCommonCore.yeslog.e("HttpProvider.class.getName().IllegalArgumentException:" + e.getMessage());
                        if (((AuthRequestTask)authRequest.payload).listener != null)
                            ((AuthRequestTask)authRequest.payload).listener.onFailed(new AuthsvcError(((AuthRequestTask)authRequest.payload).request.getClient_id(), ((AuthRequestTask)authRequest.payload).request.getState(), "backend error", e.getMessage(), responseCode + "", (HashMap) authRequest.extra));
                        return;
                    } catch (IllegalAccessException e) {
                        JalleFenCommonCore.yeslog.e("HttpProvider.class.getName().IllegalAccessException:" + e.getMessage());
                        if (((AuthRequestTask)authRequest.payload).listener != null)
                            ((AuthRequestTask)authRequest.payload).listener.onFailed(new AuthsvcError(((AuthRequestTask)authRequest.payload).request.getClient_id(), ((AuthRequestTask)authRequest.payload).request.getState(), "backend error", e.getMessage(), responseCode + "", (HashMap) authRequest.extra));
                        return;
                    }

                    // Success needs both error and error_description to be absent. One of them
                    // alone is enough to take the failure branch.
                    if (authsvcError.getError() == null && authsvcError.getError_description() == null) {
                        AuthsvcResponse authsvcResponse = new AuthsvcResponse();
                        authsvcResponse.setFullSuccessResponse(location);
                        try {
                            DroidJsonHandler.ReadMap(authsvcResponse, o, JalleFenCommonCore.logProvider);

                            JalleFenCommonCore.yeslog.e("authsvcResponse loaded");
                        } catch (IllegalArgumentException e) {
                            JalleFenCommonCore.yeslog.e(CertAuthRequests.class.getName() + ".IllegalArgumentException:" + e.getMessage());
                            if (((AuthRequestTask)authRequest.payload).listener != null)
                                ((AuthRequestTask)authRequest.payload).listener.onFailed(new AuthsvcError(((AuthRequestTask)authRequest.payload).request.getClient_id(), ((AuthRequestTask)authRequest.payload).request.getState(), "backend error", e.getMessage(), responseCode + "", (HashMap) authRequest.extra));
                            return;
                        } catch (IllegalAccessException e) {
                            JalleFenCommonCore.yeslog.e(CertAuthRequests.class.getName() + ".IllegalAccessException:" + e.getMessage());
                            if (((AuthRequestTask)authRequest.payload).listener != null)
                                ((AuthRequestTask)authRequest.payload).listener.onFailed(new AuthsvcError(((AuthRequestTask)authRequest.payload).request.getClient_id(), ((AuthRequestTask)authRequest.payload).request.getState(), "backend error", e.getMessage(), responseCode + "", (HashMap) authRequest.extra));
                            return;
                        }
                        // The headers kept in authRequest.extra are attached to the response
                        // before onSuccess.
                        authsvcResponse.setHttpResponseHeader((HashMap) authRequest.extra);
                        if (((AuthRequestTask)authRequest.payload).listener != null)
                            ((AuthRequestTask)authRequest.payload).listener.onSuccess(authsvcResponse);
                    } else {
                        // Here the listener gets the AuthsvcError that was filled from the
                        // redirect parameters, not a generic backend error.
                        if (((AuthRequestTask)authRequest.payload).listener != null)
                            ((AuthRequestTask)authRequest.payload).listener.onFailed(authsvcError);
                    }

                }
                else {
                    // For a rejected code the description embeds it. For example, 500 gives
                    // "backend is responding with responseCode:500", with "500" also passed as the
                    // code field.
                    if (((AuthRequestTask)((AuthRequest) owner).payload).listener != null)
                        ((AuthRequestTask)((AuthRequest) owner).payload).listener.onFailed(new AuthsvcError(((AuthRequestTask)((AuthRequest) owner).payload).request.getClient_id(), ((AuthRequestTask)((AuthRequest) owner).payload).request.getState(), "backend error", "backend is responding with responseCode:" + responseCode, responseCode + "", (HashMap) ((AuthRequest) owner).extra));
                }
                break;
            }
            default: {
                // The consent path has no request object. client_id, state and redirect_uri are
                // read as query parameters of the owner's requestTag instead.
                ConsentInfoRequest ci = ( ConsentInfoRequest) owner;
                Uri clientRequestedCallback = Uri.parse(ci.requestTag);
                JalleFenCommonCore.yeslog.e(">>> consent response: " + responseCode);
                // taskHandler.state holds the listener. When it is null, the parsing still runs
                // but every callback is skipped.
                final MultiModeTaskHandler taskHandler = ci.consentParams;
                // For 200 the listener gets onSuccess here, with the single entry
                // ("responseCode", "200"). A redirect gets it only after the redirect below is
                // checked and parsed without error parameters.
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    JalleFenCommonCore.yeslog.e(">>> consent response: " + responseCode);
                    if (taskHandler.state != null) {

                        ArrayList<String> myList = new ArrayList<>();
                        myList.add(String.valueOf(responseCode));
                        HashMap<String, List<String>> myMap = new HashMap<>();
                        myMap.put("responseCode",myList);
                        ((ConsentInfoResponseListener) taskHandler.state).onSuccess((new ConsentCheckResponse("responseCode", String.valueOf(responseCode))));
                    }
                }

                if (allowedCode(responseCode + "")) {

                    String location = connection.getHeaderField("Location");
                    // requestTag must carry a redirect_uri query parameter. Uri.getQueryParameter
                    // returns null otherwise, and startsWith(null) throws NullPointerException.
                    if (location == null || !location.startsWith(clientRequestedCallback.getQueryParameter("redirect_uri"))) {
                        JalleFenCommonCore.yeslog.e(">>> the " + responseCode + " location is null or not start with Redirect_uri ");
                        if (taskHandler.state != null) {
                            // Failures on this path reach the listener as error.toString(), a
                            // String, whereas variant 0 passes the AuthsvcError object itself.
                            AuthsvcError error = new AuthsvcError(clientRequestedCallback.getQueryParameter("client_id"), clientRequestedCallback.getQueryParameter("state"), "backend error", " location is null or not start with Redirect_uri ", responseCode + "", ci.responseMap);
                            JalleFenCommonCore.yeslog.e(">>> error checkConsentApp: " + error.toString());
                            ((ConsentInfoResponseListener) taskHandler.state).onFailed(error.toString());
                        }
                        return;
                    }
                    // This is the same fragment stripping as in variant 0, but the prefix comes
                    // from the requestTag query parameter.
                    if (location.startsWith(clientRequestedCallback.getQueryParameter("redirect_uri") + "#"))
                        location = location.replace(clientRequestedCallback.getQueryParameter("redirect_uri") + "#", "");
                    Map<String, String> o = StringUtils.parseParameters(location);
                    if (o == null) {
                        JalleFenCommonCore.yeslog.e("empty parameters in Redirect_uri..");
                        if (taskHandler.state != null) {
                            AuthsvcError error = new AuthsvcError(clientRequestedCallback.getQueryParameter("client_id"), clientRequestedCallback.getQueryParameter("state"), "backend error", "empty parameters in Redirect_uri..", responseCode + "", ci.responseMap);
                            JalleFenCommonCore.yeslog.e(">>> error backend error checkConsentApp: " + error.toString());
                            ((ConsentInfoResponseListener) taskHandler.state).onFailed(error.toString());
                        }
                        return;
                    }

                    JalleFenCommonCore.yeslog.e("the size of parameters in Redirect_uri:" + o.size());
                    final Set<String> keys = o.keySet();
                    for (String s : keys) {
                        JalleFenCommonCore.yeslog.e(s);
                    }
                    // Unlike variant 0, no full failed response is stored, so only the mapped
                    // fields appear in toString().
                    AuthsvcError authsvcError = new AuthsvcError();
                    try {
                        DroidJsonHandler.ReadMap(authsvcError, o, JalleFenCommonCore.logProvider);
                        JalleFenCommonCore.yeslog.e(">>>> authsvcError:" + authsvcError);
                    } catch (IllegalArgumentException e) {
                        JalleFenCommonCore.yeslog.e(">>>> HttpProvider.class.getName().IllegalArgumentException:" + e.getMessage());
                        if (taskHandler.state != null) {
                            AuthsvcError error = new AuthsvcError(clientRequestedCallback.getQueryParameter("client_id"), clientRequestedCallback.getQueryParameter("state"), "backend error", e.getMessage(), responseCode + "", ci.responseMap);
                            ((ConsentInfoResponseListener) taskHandler.state).onFailed(error.toString());
                        }
                        return;
                    } catch (IllegalAccessException e) {
                        JalleFenCommonCore.yeslog.e(">>>> HttpProvider.clx ass.getName().IllegalAccessException:" + e.getMessage());
                        if (taskHandler.state != null) {
                            AuthsvcError error = new AuthsvcError(clientRequestedCallback.getQueryParameter("client_id"), clientRequestedCallback.getQueryParameter("state"), "backend error", e.getMessage(), responseCode + "", ci.responseMap);
                            ((ConsentInfoResponseListener) taskHandler.state).onFailed(error.toString());
                        }
                        return;
                    }

                    // On this path the listener gets its onSuccess for the status code.
                    if (authsvcError.getError() == null && authsvcError.getError_description() == null) {
                        // The filled AuthsvcResponse only checks that the parameters map cleanly.
                        // The listener never receives it.
                        AuthsvcResponse authsvcResponse = new AuthsvcResponse();
                        try {
                            DroidJsonHandler.ReadMap(authsvcResponse, o, JalleFenCommonCore.logProvider);
                            JalleFenCommonCore.yeslog.e("authsvcResponse loaded");
                        } catch (IllegalArgumentException e) {
                            JalleFenCommonCore.yeslog.e(CertAuthRequests.class.getName() + ".IllegalArgumentException:" + e.getMessage());
                            if (taskHandler.state != null) {
                                AuthsvcError error = new AuthsvcError(clientRequestedCallback.getQueryParameter("client_id"), clientRequestedCallback.getQueryParameter("state"), "backend error", e.getMessage(), responseCode + "", ci.responseMap);
                                ((ConsentInfoResponseListener) taskHandler.state).onFailed(error.toString());
                            }
                            return;
                        } catch (IllegalAccessException e) {
                            JalleFenCommonCore.yeslog.e(CertAuthRequests.class.getName() + ".IllegalAccessException:" + e.getMessage());
                            if (taskHandler.state != null) {
                                AuthsvcError error = new AuthsvcError(clientRequestedCallback.getQueryParameter("client_id"), clientRequestedCallback.getQueryParameter("state"), "backend error", e.getMessage(), responseCode + "", ci.responseMap);
                                ((ConsentInfoResponseListener) taskHandler.state).onFailed(error.toString());
                            }
                            return;
                        }
                        // The headers come from ci.responseMap rather than from an extra map on
                        // the owner.
                        authsvcResponse.setHttpResponseHeader(ci.responseMap);

                        // onSuccess carries just the status code. For a 302 redirect that is the
                        // single entry ("responseCode", "302").
                        if (taskHandler.state != null)
                            ((ConsentInfoResponseListener) taskHandler.state).onSuccess(new ConsentCheckResponse("responseCode", String.valueOf(responseCode)));
                    } else {
                        // The parsed error fields reach the listener only through
                        // AuthsvcError.toString().
                        if (taskHandler.state != null)
                            ((ConsentInfoResponseListener) taskHandler.state).onFailed(authsvcError.toString());
                    }
                }
                else if (responseCode != HttpURLConnection.HTTP_OK) {
                    if (taskHandler.state != null) {
                        AuthsvcError error = new AuthsvcError(clientRequestedCallback.getQueryParameter("client_id"), clientRequestedCallback.getQueryParameter("state"), "backend error", "backend is responding with responseCode:" + responseCode, responseCode + "", ci.responseMap);
                        JalleFenCommonCore.yeslog.e(">>> error backend error checkConsentApp: " + error.toString());
                        ((ConsentInfoResponseListener) taskHandler.state).onFailed(error.toString());
                    }
                }
                break;
            }
        }
    }
}
