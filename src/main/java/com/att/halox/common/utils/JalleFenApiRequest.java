/*
 * Builds the HTTP request for nine different API calls from one class. Each constructor fixes the
 * HTTP method (POST for kinds 0 to 5, GET for 6 to 8) and stores a kind number and one payload
 * object. It passes the URL, response handler, callback, logger and the constant 2 to BaseRequest.
 * addHeaders and addParams fill the maps they are given by switching on kind and casting payload
 * back to the type that constructor accepted, then reading tokens, bean fields or header maps from
 * it. A kind and its payload type must therefore always match, and only the constructors pair
 * them.
 */
package com.att.halox.common.utils;

import com.att.halox.common.base.JalleFenCommonCore;
import com.att.halox.common.beans.LogoutRequestBean;
import com.att.halox.common.beans.PushDataBean;
import com.att.halox.common.beans.RemoveAppConsentBean;
import com.att.halox.common.beans.VerifiIdentityRequestBean;
import com.google.android.gms.internal.measurement.Q1_2;
import media.source.FileCache;
import app.callback2.TaggedCallback;
import com.att.jallefen.common.utils.CallbackDispatcher;
import com.att.jallefen.common.utils.ResponseLogger;
import halo.HaloXConfig;
import app.helpers.AppFeatureBridge;
import app.helpers.RepositoryModule;
import network.BaseRequest;
import network.HttpMethod;
import network.Logger2;
import app.service.util.MultiTaskHandler;
import textutil.StringUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class JalleFenApiRequest extends BaseRequest {

    /**
     * Holds the object each constructor receives for its kind. It is typed Object, so the casts in
     * addHeaders and addParams throw ClassCastException if kind and payload ever disagree.
     */
    public final Object payload;

    // Selects which request variant this instance builds headers and params for
    public final int kind;

    /**
     * Kind 0, POST. It adds no headers of its own; addParams reads a VerifiIdentityRequestBean
     * from payload.first.
     */
    public JalleFenApiRequest(MultiTaskHandler multiTaskHandler, String url, ApiResponseHandler apiResponseHandler, TaggedCallback taggedCallback, Logger2 logger) {
        super(HttpMethod.POST, url, apiResponseHandler, taggedCallback, logger, (short) 2);
        kind = 0;
        payload = multiTaskHandler;
    }

    /**
     * Kind 1, POST. Headers only: a Bearer token from responseCallback.b plus any extra headers in
     * the map responseCallback.c. No params are added.
     */
    public JalleFenApiRequest(Q1_2 responseCallback, String url, ResponseLogger responseLogger, Object featureHandler, Logger2 logger) {
        super(HttpMethod.POST, url, responseLogger, featureHandler, logger, (short) 2);
        kind = 1;
        payload = responseCallback;
    }

    /**
     * Kind 2, POST form. Extra headers come from analyticsTracker.extra, and params come from the
     * LogoutRequestBean in analyticsTracker.bean.
     */
    public JalleFenApiRequest(AnalyticsTracker analyticsTracker, String url, ResponseLogger responseLogger, AppFeatureBridge appFeatureBridge, Logger2 logger) {
        super(HttpMethod.POST, url, responseLogger, appFeatureBridge, logger, (short) 2);
        kind = 2;
        payload = analyticsTracker;
    }

    /**
     * Kind 3, POST form. notificationContent.title serves as both the bearer token and the token
     * param, body as client_id and imageUrl as client_secret.
     */
    public JalleFenApiRequest(NotificationContent notificationContent, String url, ResponseLogger responseLogger, RepositoryModule repositoryModule, Logger2 logger) {
        super(HttpMethod.POST, url, responseLogger, repositoryModule, logger, (short) 2);
        kind = 3;
        payload = notificationContent;
    }
    /**
     * Kind 4, POST form. Only a Content-Type header is added; the params are the three values read
     * in addParams.
     */
    public JalleFenApiRequest(HaloXConfig jalleFenConfig, String url, ResponseLogger responseLogger, Object signalCollector, Logger2 logger) {
        super(HttpMethod.POST, url, responseLogger, signalCollector, logger, (short) 2);
        kind = 4;
        payload = jalleFenConfig;
    }

    /**
     * Kind 5, POST form. Unlike the others, payload comes last in this signature. Headers are
     * taken from the PushDataBean, and no params are added.
     */
    public JalleFenApiRequest(String url, ApiResponseHandler apiResponseHandler, androidx.core.view.inputmethod.a_2 dispatchingCallback, Logger2 logger, PushDataBean pushDataBean) {
        super(HttpMethod.POST, url, apiResponseHandler, dispatchingCallback, logger, (short) 2);
        kind = 5;
        payload = pushDataBean;
    }

    /**
     * Kind 6, GET. Headers only: a bearer token read from multiModeTaskHandler.state and an Accept
     * of JSON.
     */
    public JalleFenApiRequest(MultiModeTaskHandler multiModeTaskHandler, String url, ApiResponseHandler apiResponseHandler, CallbackDispatcher callbackDispatcher, Logger2 logger) {
        super(HttpMethod.GET, url, apiResponseHandler, callbackDispatcher, logger, (short) 2);
        kind = 6;
        payload = multiModeTaskHandler;
    }

    /**
     * Kind 7, GET. It shares the AnalyticsTracker payload type with kind 2 but expects a
     * RemoveAppConsentBean in its bean field.
     */
    public JalleFenApiRequest(AnalyticsTracker analyticsTracker, String url, ApiResponseHandler apiResponseHandler, Object removeAppConsentCallback, Logger2 logger) {
        super(HttpMethod.GET, url, apiResponseHandler, removeAppConsentCallback, logger, (short) 2);
        kind = 7;
        payload = analyticsTracker;
    }

    /**
     * Kind 8, GET. Headers only: Accept JSON plus every entry of fileCache.entries.
     */
    public JalleFenApiRequest(FileCache fileCache, String url, ApiResponseHandler apiResponseHandler, TaggedHolder taggedHolder, Logger2 logger) {
        super(HttpMethod.GET, url, apiResponseHandler, taggedHolder, logger, (short) 2);
        kind = 8;
        payload = fileCache;
    }

    @Override
    public void addHeaders(HashMap hashMap){
        // Any kind outside 0 to 8 falls to default and adds nothing.
        switch (kind) {
            case 0: {
                return;
            }
            case 1: {
                Q1_2 responseCallback = (Q1_2) payload;
                // Uses a capital Bearer, whereas kinds 5, 6 and 7 send a lowercase bearer.
                hashMap.put("Authorization", "Bearer " + (String) responseCallback.b);
                // Map entries are put after Authorization, so an entry with the exact key
                // Authorization replaces it. For example, c = {X-Trace: 1} yields two headers,
                // Authorization and X-Trace.
                Map map = (Map) responseCallback.c;
                if (map != null && ! map.isEmpty()) {
                    Set keySet = map.keySet();
                    if (keySet != null && ! keySet.isEmpty()) {
                        Iterator it = keySet.iterator();
                        while (it.hasNext()) {
                            String headerName = (String) it.next();
                            hashMap.put(headerName, (String) map.get(headerName));
                        }
                    }
                    return;
                }
                return;
            }
            case 2: {
                // Content-Type goes in first, so an extra header with the same exact key overrides
                // it.
                hashMap.put("Content-Type", "application/x-www-form-urlencoded");
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) payload;
                boolean userAgentSet = false;
                Map map2 = (Map) analyticsTracker.extra;
                if (map2 != null && ! map2.isEmpty()) {
                    Map map3 = (Map) analyticsTracker.extra;
                    Set keySet2 = map3.keySet();
                    if (keySet2 != null && ! keySet2.isEmpty()) {
                        Iterator it2 = keySet2.iterator();
                        while (it2.hasNext()) {
                            String headerName = (String) it2.next();
                            // The check ignores case. An extra key user-agent therefore suppresses
                            // the default below, even though the map then holds it only under the
                            // lowercase key.
                            if ("User-Agent".equalsIgnoreCase(headerName)) {
                                userAgentSet = true;
                            }
                            hashMap.put(headerName, (String) map3.get(headerName));
                        }
                    }
                }
                if (! userAgentSet) {
                    try {
                        // Falls back to the system http.agent property. If reading it throws, the
                        // error is logged and no User-Agent header is added.
                        hashMap.put("User-Agent", System.getProperty("http.agent"));
                    } catch (Exception unused) {
                        JalleFenCommonCore.yeslog.e("User-Agent property cannot be retrieved from System");
                    }
                }
                return;
            }
            case 3: {
                hashMap.put("Content-Type", "application/x-www-form-urlencoded");
                NotificationContent notificationContent = (NotificationContent) payload;
                // No Authorization header is added when title is null or empty, but Content-Type
                // is sent either way.
                if (!StringUtils.isEmpty(notificationContent.title)) {
                    hashMap.put("Authorization", "Bearer " + notificationContent.title);
                    return;
                }
                return;
            }
            case 4: {
                hashMap.put("Content-Type", "application/x-www-form-urlencoded");
                return;
            }
            case 5: {
                hashMap.put("Content-Type", "application/x-www-form-urlencoded");
                PushDataBean pushDataBean = (PushDataBean) payload;
                // Both values are put exactly as the bean's getters return them, with no empty
                // check.
                hashMap.put("Authorization", "bearer " + pushDataBean.getAccess_token());
                hashMap.put("User-Agent", pushDataBean.getUserAgent());
                return;
            }
            case 6: {
                // state is cast to String, so it must hold the access token as a string.
                hashMap.put("Authorization", "bearer " + (String) ((MultiModeTaskHandler) payload).state);
                hashMap.put("Accept", "application/json");
                return;
            }
            case 7: {
                AnalyticsTracker analyticsTracker2 = (AnalyticsTracker) payload;
                // Authorization is skipped if the bean or its token is null, but Accept is always
                // sent.
                if ( analyticsTracker2.bean != null && ((RemoveAppConsentBean) analyticsTracker2.bean).getAccessToken() != null) {
                    hashMap.put("Authorization", "bearer " + ((RemoveAppConsentBean) analyticsTracker2.bean).getAccessToken());
                }
                hashMap.put("Accept", "application/json");
                return;
            }
            case 8: {
                // Accept is put before the entries, so an entries key of Accept replaces it.
                hashMap.put("Accept", "application/json");
                FileCache fileCache = (FileCache) payload;
                Map map4 = (Map) fileCache.entries;
                if (map4 != null && ! map4.isEmpty()) {
                    Map map5 = (Map) fileCache.entries;
                    Set keySet5 = map5.keySet();
                    if (keySet5 != null && ! keySet5.isEmpty()) {
                        Iterator it5 = keySet5.iterator();
                        while (it5.hasNext()) {
                            String headerName = (String) it5.next();
                            hashMap.put(headerName, (String) map5.get(headerName));
                        }
                    }
                    return;
                }
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public void addParams(HashMap hashMap) {
        // Kinds 1, 5, 6 and 8 send no params. There is no default branch, so other kind values add
        // nothing either.
        switch (kind) {
            case 0: {
                MultiTaskHandler multiTaskHandler = (MultiTaskHandler) payload;
                // Each of the four fields is sent only when it is non-empty. For example, a bean
                // holding only a user id and a notification_method yields just userid and
                // notification_method.
                if (! StringUtils.isEmpty(((VerifiIdentityRequestBean) multiTaskHandler.first).getUserid_ccid_GUID())) {
                    hashMap.put("userid", ((VerifiIdentityRequestBean) multiTaskHandler.first).getUserid_ccid_GUID());
                }
                if (! StringUtils.isEmpty(((VerifiIdentityRequestBean) multiTaskHandler.first).getNotification_flow())) {
                    hashMap.put("notification_flow", ((VerifiIdentityRequestBean) multiTaskHandler.first).getNotification_flow());
                }
                if (! StringUtils.isEmpty(((VerifiIdentityRequestBean) multiTaskHandler.first).getNotification_method())) {
                    hashMap.put("notification_method", ((VerifiIdentityRequestBean) multiTaskHandler.first).getNotification_method());
                }
                if (! StringUtils.isEmpty(((VerifiIdentityRequestBean) multiTaskHandler.first).getNotification_value())) {
                    hashMap.put("notification_value", ((VerifiIdentityRequestBean) multiTaskHandler.first).getNotification_value());
                    return;
                }
                return;
            }
            case 1: {
                return;
            }
            case 2: {
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) payload;
                if (! StringUtils.isEmpty(((LogoutRequestBean) analyticsTracker.bean).getToken_type_hint())) {
                    hashMap.put("token_type_hint", ((LogoutRequestBean) analyticsTracker.bean).getToken_type_hint());
                }
                // The access token is sent under the param name token.
                if (! StringUtils.isEmpty(((LogoutRequestBean) analyticsTracker.bean).getAccess_token())) {
                    hashMap.put("token", ((LogoutRequestBean) analyticsTracker.bean).getAccess_token());
                }
                if (! StringUtils.isEmpty(((LogoutRequestBean) analyticsTracker.bean).getClient_id())) {
                    hashMap.put("client_id", ((LogoutRequestBean) analyticsTracker.bean).getClient_id());
                }
                if (! StringUtils.isEmpty(((LogoutRequestBean) analyticsTracker.bean).getClient_secret())) {
                    hashMap.put("client_secret", ((LogoutRequestBean) analyticsTracker.bean).getClient_secret());
                    return;
                }
                return;
            }
            case 3: {
                NotificationContent notificationContent = (NotificationContent) payload;
                if (! StringUtils.isEmpty(notificationContent.title)) {
                    hashMap.put("token", notificationContent.title);
                }
                if (! StringUtils.isEmpty(notificationContent.body)) {
                    hashMap.put("client_id", notificationContent.body);
                }
                // token_type_hint is sent even when title, the token, is empty.
                hashMap.put("token_type_hint", "access_token");
                if (! StringUtils.isEmpty(notificationContent.imageUrl)) {
                    hashMap.put("client_secret", notificationContent.imageUrl);
                    return;
                }
                return;
            }
            case 4: {
                HaloXConfig jalleFenConfig = (HaloXConfig) payload;
                // One holder serves several kinds; the refresh-token revoke (ConfigAdapter's
                // kind 6) keeps the token, client id and client secret in its three values.
                if (! StringUtils.isEmpty((String) jalleFenConfig.clientId)) {
                    hashMap.put("token", (String) jalleFenConfig.clientId);
                }
                if (! StringUtils.isEmpty((String) jalleFenConfig.env)) {
                    hashMap.put("client_id", (String) jalleFenConfig.env);
                }
                // Fixed to refresh_token here, where kind 3 uses access_token. It is sent whether
                // or not a token was found.
                hashMap.put("token_type_hint", "refresh_token");
                if (! StringUtils.isEmpty((String) jalleFenConfig.language)) {
                    hashMap.put("client_secret", (String) jalleFenConfig.language);
                    return;
                }
                return;
            }
            case 5: {
                return;
            }
            case 6: {
                return;
            }
            case 7: {
                // action=remove is always sent. id is added only when a bean exists, and its value
                // is whatever getTrustedClientId returns, null included.
                hashMap.put("action", "remove");
                RemoveAppConsentBean removeAppConsentBean = (RemoveAppConsentBean) ((AnalyticsTracker) payload).bean;
                if (removeAppConsentBean != null) {
                    hashMap.put("id", removeAppConsentBean.getTrustedClientId());
                    return;
                }
                return;
            }
            case 8: {
                return;
            }
        }
    }

    private void addBodyParams(HashMap hashMap) {
    }
}
