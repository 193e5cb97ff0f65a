/*
 * Routes one raw HTTP response body to the callback for the request that produced it, with the
 * branch picked by the integer request kind fixed at construction. Each branch casts the owner
 * object to the holder type that request uses and takes the listener out of it. Most branches then
 * parse the body as JSON and call the listener's success or failure method; some pass the raw
 * string on without inspecting it. The owner and kind must be paired correctly, because a wrong
 * pairing only surfaces as a ClassCastException when the response arrives. Any kind without its
 * own case falls to the default branch, which expects a FileCache owner holding a JWKS listener.
 */
package com.att.halox.common.utils;

import android.text.TextUtils;

import app.auth3.PayPalBrowserSwitcher;
import app.service.util.MultiTaskHandler;
import com.att.halox.common.base.JalleFenCommonCore;
import com.att.halox.common.beans.ConsentCheckResponse;
import com.att.halox.common.beans.DeviceAuthsvcRequestBean;
import com.att.halox.common.beans.MKeChangePasswordResponseBean;
import com.att.halox.common.beans.ProjectId;
import com.att.halox.common.beans.RegisterationPolicyException;
import com.att.halox.common.beans.RegistrationUserDetails;
import com.att.halox.common.beans.SecretKeyResponseBean;
import com.att.halox.common.beans.SelfApprovalResponseBean;
import com.att.halox.common.beans.SnapApiResponseBean;
import com.att.halox.common.beans.VerifiIdentityError;
import com.att.halox.common.beans.VerifiIdentityResponse;
import com.att.halox.common.core.ConsentInfoResponseListener;
import com.att.halox.common.core.ConsentPermissionResponseListener;
import com.att.halox.common.core.ConsentedAppResponseListener;
import com.att.halox.common.core.FNChangePasswordListener;
import com.att.halox.common.core.FNOTPListener;
import com.att.halox.common.core.ForgotPasswordListener;
import com.att.halox.common.core.JwksPublicKeyResponseListener;
import com.att.halox.common.core.MKeChangePasswordListener;
import com.att.halox.common.core.PendingPushListener;
import com.att.halox.common.core.RegisterSFDeviceListener;
import com.att.halox.common.core.RemoveConsentResponseListener;
import com.att.halox.common.core.SecretKeyListener;
import com.att.halox.common.core.SelfApprovalPollingListener;
import com.att.halox.common.core.SelfApprovalPushListener;
import com.att.halox.common.core.UpdateInfoApiListener;
import com.att.halox.common.core.UpdatePinMKListener;
import com.att.halox.common.core.UserRegistrationListener;
import com.att.halox.common.core.VerifiIdentityListener;
import com.att.halox.common.core.WebViewResponseListener;
import com.google.android.gms.internal.measurement.Q1_2;
import com.dalvarel.YesHttp.core.YesHttpError;
import media.source.FileCache;
import network.Logger2;
import network.ResponseListener2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Both fields are final, so an instance serves one request kind and one owner for its whole life,
 * and the whole behaviour lives in responseMe.
 */
public final class ApiResponseHandler extends ResponseListener2 {

    /**
     * Selects the switch branch in responseMe: 0 through 19 have their own cases, and every other
     * value, negatives included, goes to the JSON web key set default.
     */
    public final int requestKind;
    /**
     * Its runtime type must match requestKind, for example a MultiModeTaskHandler whose state is a
     * SecretKeyListener for kind 8, or the PendingPushListener itself for kind 18.
     */
    public final Object owner;

    public ApiResponseHandler(Object owner, int requestKind) {
        super();
        this.requestKind = requestKind;
        this.owner = owner;
    }

    @Override
    public final void responseMe(String responseString) {
        switch (requestKind) {
            // Success is reported only when status is exactly "success", case-sensitive. A status
            // with any other value, or a body with neither status nor error, reaches no callback
            // at all.
            case 9: // updateDeviceInfo
                AnalyticsTracker infoTracker = (AnalyticsTracker) owner;
                androidx.compose.runtime.changelist.a_2.logLabelled(">>> response of updateDeviceInfo: ", responseString,
                        JalleFenCommonCore.yeslog);
                try {
                    JSONObject jsonObject = new JSONObject(responseString);

                    if (jsonObject.has("status")) {
                        String status = jsonObject.getString("status");
                        if (status.equals("success")) {
                            ((UpdateInfoApiListener) infoTracker.listener).onSuccess();
                        }
                    } else if (jsonObject.has("error")) {
                        ((UpdateInfoApiListener) infoTracker.listener).onFailure(responseString.toString());
                    }

                } catch (JSONException e) {
                    ((UpdateInfoApiListener) infoTracker.listener).onFailure(e.toString());
                }
                break;
            // A body with neither secretKey nor requestError reaches no listener.
            case 8: // getClientSecret
                MultiModeTaskHandler multiModeHandler = (MultiModeTaskHandler) owner;
                JalleFenCommonCore.yeslog.d(">>> response of getClientSecret received");
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    if (jsonObject.has("secretKey")) {
                        String clientSecret = jsonObject.getString("secretKey");
                        // secretKeyUrl is required once secretKey is present. If it is missing,
                        // getString throws and onFailure gets the exception text instead of the
                        // body.
                        String clientSecretUrl = jsonObject.getString("secretKeyUrl");
                        SecretKeyResponseBean response = new SecretKeyResponseBean(clientSecretUrl, clientSecret);
                        ((SecretKeyListener) multiModeHandler.state).onSuccess(response); // call listener.onSuccess
                    } else if (jsonObject.has("requestError")) {
                        ((SecretKeyListener) multiModeHandler.state).onFailure(responseString); // call listener.onFailure
                    }
                } catch (JSONException e) {
                    ((SecretKeyListener) multiModeHandler.state).onFailure(e.toString()); // call listener.onFailure
                }
                break;
            // Unlike kinds 9 and 0, status is lower-cased before the comparison, so "Success" and
            // "SUCCESS" both succeed; any other value becomes a failure bean carrying that status
            // and the raw body.
            case 4: // ChangePasswordMKHaloE
                androidx.compose.runtime.changelist.a_2.logLabelled("ChangePasswordMKHaloE.responseMe:", responseString,
                        JalleFenCommonCore.yeslog);
                try {
                    // The cast sits inside the try, but a ClassCastException is not a
                    // JSONException and still propagates.
                    MultiModeTaskHandler holder = (MultiModeTaskHandler) owner;
                    JSONObject json = new JSONObject(responseString);
                    // status is required here. If the key is missing, getString throws and the
                    // catch below reports a bean with status "failure" and the exception text.
                    String status = json.getString("status");
                    if (status.toLowerCase().equals("success")) {
                        ((MKeChangePasswordListener) holder.state).onSuccess(status);
                    } else {
                        ((MKeChangePasswordListener) holder.state).onFailure(new MKeChangePasswordResponseBean(status, null, responseString));
                    }
                } catch (JSONException e) {
                    JalleFenCommonCore.yeslog.e("ChangePasswordMKHaloE caught JSONException : " + e.getMessage());
                    ((MKeChangePasswordListener) ((MultiModeTaskHandler) owner).state).onFailure(new MKeChangePasswordResponseBean("failure", null, e.toString()));
                }
                break;
            // Expected shape: a status field, then on success a data object with optional accessID
            // and mkid_GUID, otherwise a requestError object with code and message. Every path
            // checks the listener for null, so a null listener silently drops the outcome.
            case 0: // user registration
                try {
                    Logger2 logger = JalleFenCommonCore.yeslog;
                    MultiTaskHandler pHolder = (MultiTaskHandler) owner;
                    logger.d("the response on userRegistration.responseMe=====>:" + responseString);
                    JSONObject jsonObject = null;
                    // Parsing has its own try so a malformed body gets a distinct "invalid json
                    // format" message. The break leaves the whole switch, skipping the status
                    // checks.
                    try {
                        jsonObject = new JSONObject(responseString);
                    } catch (JSONException se) {
                        logger.d("invalid json format response in userRegistration.responseMe=====>:" + se.getMessage());
                        UserRegistrationListener laOnListener = (UserRegistrationListener) pHolder.second;
                        if (laOnListener != null) {
                            RegisterationPolicyException except = new RegisterationPolicyException(null,
                                    "invalid json format response in userRegistration.responseMe=====>:" +
                                            se.getMessage(), null, null);
                            laOnListener.onFailed(except);
                        }
                        break;
                    }
                    if (null != jsonObject && jsonObject.has("status")) {
                        String status = jsonObject.getString("status");
                        // Exact, case-sensitive match: a lowercase "success" takes the error
                        // branch, which then requires requestError.
                        if ("SUCCESS".equals(status)) {//success
                            if (jsonObject.has("data")) {
                                JSONObject data = jsonObject.getJSONObject("data");
                                String accessID = null;
                                // Both ids are optional and stay null when absent. Data
                                // {"accessID":"A1"} yields details with accessID "A1" and a null
                                // guid, and still counts as success.
                                if (data.has("accessID")) {
                                    accessID = data.getString("accessID");
                                }
                                String mkid_guid = null;
                                if (data.has("mkid_GUID")) {
                                    mkid_guid = data.getString("mkid_GUID");
                                }
                                UserRegistrationListener laOnListener = (UserRegistrationListener) pHolder.second;
                                if (laOnListener != null) {
                                    RegistrationUserDetails lrRegistrationResponse = new RegistrationUserDetails(accessID, mkid_guid);
                                    laOnListener.onSuccess(lrRegistrationResponse);
                                }
                            } else {
                                logger.d("invalid data in response ! data is null!");
                                UserRegistrationListener laOnListener = (UserRegistrationListener) pHolder.second;
                                if (laOnListener != null) {
                                    RegisterationPolicyException lrpException = new RegisterationPolicyException(null,
                                            "invalid data in response ! data is null!", null, null);
                                    laOnListener.onFailed(lrpException);
                                }
                            }
                        } else {
                            //error now , save log.
                            logger.d("invalid status in response ! status is :!" + status);
                            // Any non-SUCCESS status must come with requestError holding code and
                            // message. If they are absent, getJSONObject or getString throws and
                            // the outer catch reports the generic property error instead.
                            JSONObject requestError = jsonObject.getJSONObject("requestError");
                            String errorcode = requestError.getString("code");
                            String errorMessage = requestError.getString("message");
                            UserRegistrationListener laOnListener = (UserRegistrationListener) pHolder.second;
                            if (laOnListener != null) {
                                RegisterationPolicyException lrpException =
                                        new RegisterationPolicyException(errorcode, errorMessage, null,
                                                null);
                                laOnListener.onFailed(lrpException);
                            }
                        }
                    } else {
                        logger.d("invalid status in response ! status is null!");
                        UserRegistrationListener laOnListener = (UserRegistrationListener) pHolder.second;
                        if (laOnListener != null) {
                            RegisterationPolicyException lrpException = new RegisterationPolicyException(null,
                                    "invalid status in response ! status is not exist!", null, null);
                            laOnListener.onFailed(lrpException);
                        }
                    }
                } catch (JSONException e) {
                    // Covers failures after a successful parse, such as data not being an object
                    // or requestError lacking a field. The error code is null here.
                    JalleFenCommonCore.yeslog.d("exception in getting json property:" + e.getMessage());
                    UserRegistrationListener laOnListener = (UserRegistrationListener) ((MultiTaskHandler) owner).second;
                    if (laOnListener != null) {
                        laOnListener.onFailed(new RegisterationPolicyException(null,
                                "exception in getting json property:" + e.getMessage(), null, null));
                    }
                }
                break;
            // Same flow as kind 0, but the listener is read from a Q1_2 owner. A non-SUCCESS
            // status is reported using only the status text and requestError is never read, so a
            // missing error object cannot throw.
            case 1: // user registration, failed status reported without request error details
                try {
                    Logger2 logger = JalleFenCommonCore.yeslog;
                    Q1_2 regHolder = (Q1_2) owner;
                    logger.d("the response on userRegistration.responseMe=====>:" + responseString);
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(responseString);
                    } catch (JSONException se) {
                        logger.d("invalid json format response in userRegistration.responseMe=====>:" + se.getMessage());
                        UserRegistrationListener laOnListener = (UserRegistrationListener) regHolder.c;
                        if (laOnListener != null) {
                            RegisterationPolicyException except = new RegisterationPolicyException(null,
                                    "invalid json format response in userRegistration.responseMe=====>:" +
                                            se.getMessage(), null, null);
                            laOnListener.onFailed(except);
                        }
                        break;
                    }
                    if (null != jsonObject && jsonObject.has("status")) {
                        String status = jsonObject.getString("status");
                        if ("SUCCESS".equals(status)) {
                            if (jsonObject.has("data")) {
                                JSONObject data = jsonObject.getJSONObject("data");
                                String accessID = null;
                                if (data.has("accessID")) {
                                    accessID = data.getString("accessID");
                                }
                                String mkid_guid = null;
                                if (data.has("mkid_GUID")) {
                                    mkid_guid = data.getString("mkid_GUID");
                                }
                                UserRegistrationListener laOnListener = (UserRegistrationListener) regHolder.c;
                                if (laOnListener != null) {
                                    RegistrationUserDetails lrRegistrationResponse = new RegistrationUserDetails(accessID, mkid_guid);
                                    laOnListener.onSuccess(lrRegistrationResponse);
                                }
                            } else {
                                logger.d("invalid data in response ! data is null!");
                                UserRegistrationListener laOnListener = (UserRegistrationListener) regHolder.c;
                                if (laOnListener != null) {
                                    RegisterationPolicyException lrpException = new RegisterationPolicyException(null,
                                            "invalid data in response ! data is null!", null, null);
                                    laOnListener.onFailed(lrpException);
                                }
                            }
                        } else {
                            // For example, status "PENDING" produces the message "invalid status
                            // in response ! status is :!PENDING" with a null error code.
                            logger.d("invalid status in response ! status is :!" + status);
                            UserRegistrationListener laOnListener = (UserRegistrationListener) regHolder.c;
                            if (laOnListener != null) {
                                RegisterationPolicyException lrpException = new RegisterationPolicyException(null,
                                        "invalid status in response ! status is :!" + status, null, null);
                                laOnListener.onFailed(lrpException);
                            }
                        }
                    } else {
                        logger.d("invalid status in response ! status is null!");
                        UserRegistrationListener laOnListener = (UserRegistrationListener) regHolder.c;
                        if (laOnListener != null) {
                            RegisterationPolicyException lrpException = new RegisterationPolicyException(null,
                                    "invalid status in response ! status is not exist!", null, null);
                            laOnListener.onFailed(lrpException);
                        }
                    }
                } catch (JSONException e) {
                    JalleFenCommonCore.yeslog.d("exception in getting json property:" + e.getMessage());
                    UserRegistrationListener laOnListener = (UserRegistrationListener) ((Q1_2) owner).c;
                    if (laOnListener != null) {
                        laOnListener.onFailed(new RegisterationPolicyException(null,
                                "exception in getting json property:" + e.getMessage(), null, null));
                    }
                }
                break;
            // Missing fields are not errors here. code and message default to empty strings, so a
            // body of "{}" gives the listener a response whose status and message are both "".
            case 3: // CredentialVerifiIdentity
                MultiTaskHandler pHolder = (MultiTaskHandler) owner;
                androidx.compose.runtime.changelist.a_2.logLabelled("the response in CredentialVerifiIdentity>>>:", responseString,
                        JalleFenCommonCore.yeslog);
                JSONObject loResponseJson = null;
                // The first catch handles an unparseable body and the second handles getString
                // failing on code or message. Each reports through onError with its own prefix and
                // leaves the switch.
                try {
                    loResponseJson = new JSONObject(responseString);
                } catch (JSONException se) {
                    JalleFenCommonCore.yeslog.d("the JSONException in CredentialVerifiIdentity>>>:" + se.getMessage());
                    VerifiIdentityListener lrOnListener = (VerifiIdentityListener) pHolder.second;
                    if (lrOnListener != null) {
                        lrOnListener.onError(
                                new VerifiIdentityError("error is:" + se.getMessage()));
                    }
                    break;
                }
                String lrcStatus = "";
                String lrcMessage = "";
                try {
                    if (loResponseJson.has("code"))
                        lrcStatus = loResponseJson.getString("code");
                    if (loResponseJson.has("message"))
                        lrcMessage = loResponseJson.getString("message");
                } catch (JSONException se) {
                    JalleFenCommonCore.yeslog.d("the JSONExceptionx in CredentialVerifiIdentity>>>:" + se.getMessage());
                    VerifiIdentityListener lrOnListener = (VerifiIdentityListener) pHolder.second;
                    if (lrOnListener != null) {
                        lrOnListener.onError(
                                new VerifiIdentityError("errorA is:" + se.getMessage()));
                    }
                    break;
                }
                VerifiIdentityResponse lrVerifiIdentityResponse =
                        new VerifiIdentityResponse();
                // The JSON "code" value, not a "status" key, becomes the response status.
                lrVerifiIdentityResponse.setStatus(lrcStatus);
                lrVerifiIdentityResponse.setMessage(lrcMessage);
                VerifiIdentityListener lrOnListener = (VerifiIdentityListener) pHolder.second;
                if (lrOnListener != null)
                    lrOnListener.onResponse(lrVerifiIdentityResponse);
                break;
            // status must be exactly "SUCCESS". Any other value is reported with that value in the
            // message, and a missing key has its own message; every failure carries a null error
            // code.
            case 2: // UpdatePin
                try {
                    JSONObject jObject = new JSONObject(responseString);
                    if (jObject.has("status")) {
                        JalleFenCommonCore.yeslog.d("The response status is:" + jObject.getString("status"));
                        if (jObject.getString("status").equals("SUCCESS")) {
                            Q1_2 holder = (Q1_2) owner;
                            ((UpdatePinMKListener) holder.c).onSuccess();
                        } else {
                            ((UpdatePinMKListener) ((Q1_2) owner).c).onFailed(new RegisterationPolicyException(null,
                                    "invalid status in UpdatePin response: " + jObject.getString("status"), null, null));
                        }
                    } else {
                        ((UpdatePinMKListener) ((Q1_2) owner).c).onFailed(new RegisterationPolicyException(null,
                                "status is missing in UpdatePin response", null, null));
                    }
                } catch (JSONException e) {
                    JalleFenCommonCore.yeslog.d("Response has JSON Exception" + e);
                    ((UpdatePinMKListener) ((Q1_2) owner).c).onFailed(new RegisterationPolicyException(null, e.toString(), null, null));
                }
                // This runs after whichever listener call was made, including after failures, so
                // the listener sees the outcome before the raw body is logged.
                androidx.compose.runtime.changelist.a_2.logLabelled("the response in UpdatePin>>>:", responseString,
                        JalleFenCommonCore.yeslog);
                break;
            // Once status is present, auth_req_id is also required, and a missing one surfaces
            // through onFailure. An empty status string, or a body with neither status nor error,
            // produces no callback.
            case 11: // sendPushApproval
                MultiModeTaskHandler holder = (MultiModeTaskHandler) owner;
                androidx.compose.runtime.changelist.a_2.logLabelled(">>> response of sendPushApproval: ", responseString,
                        JalleFenCommonCore.yeslog);
                try {
                    JSONObject jsonObject = new JSONObject(responseString);

                    if (jsonObject.has("status")) {
                        String status = jsonObject.getString("status");
                        String emsgId = jsonObject.getString("auth_req_id");
                        if (!TextUtils.isEmpty(status)) {
                            SelfApprovalResponseBean response = new SelfApprovalResponseBean(status, emsgId);
                            ((SelfApprovalPushListener) holder.state).onSuccess(response);
                        }
                    } else if (jsonObject.has("error")) {
                        ((SelfApprovalPushListener) holder.state).onFailure(responseString.toString());
                    }

                } catch (JSONException e) {
                    ((SelfApprovalPushListener) holder.state).onFailure(e.toString());
                }
                break;
            // Any non-empty status string is passed as-is to onSuccess, so the listener, not this
            // code, decides what the value means. An empty status, or a body with neither status
            // nor error, gets no callback.
            case 12: // sendPushPolling
                AnalyticsTracker pollTracker = (AnalyticsTracker) owner;
                androidx.compose.runtime.changelist.a_2.logLabelled(">>> response of sendPushPolling: ", responseString,
                        JalleFenCommonCore.yeslog);
                try {
                    JSONObject jsonObject = new JSONObject(responseString);

                    if (jsonObject.has("status")) {
                        String status = jsonObject.getString("status");
                        if (!TextUtils.isEmpty(status)) {
                            ((SelfApprovalPollingListener) pollTracker.listener).onSuccess(status);
                        }
                    } else if (jsonObject.has("error")) {
                        ((SelfApprovalPollingListener) pollTracker.listener).onFailure(responseString.toString());
                    }

                } catch (JSONException e) {
                    ((SelfApprovalPollingListener) pollTracker.listener).onFailure(e.toString());
                }
                break;
            // The body is only logged, never inspected, so any response delivered to this kind
            // counts as success. A null listener drops it.
            case 5: // sendFNOTP
                androidx.compose.runtime.changelist.a_2.logLabelled("responseMe in sendFNOTP :", responseString,
                        JalleFenCommonCore.yeslog);
                AnalyticsTracker fnTracker = (AnalyticsTracker) owner;
                FNOTPListener listener = (FNOTPListener) fnTracker.listener;
                if (listener != null) {
                    listener.onSuccess();
                }
                break;
            case 7: // ChangePasswordFirstNet
                androidx.compose.runtime.changelist.a_2.logLabelled("responseMe in ChangePasswordFirstNet :", responseString,
                        JalleFenCommonCore.yeslog);
                // fnTracker is scoped to the whole switch and was declared in case 5. It must be
                // assigned here because jumping straight to case 7 skips that case's initialiser.
                fnTracker = (AnalyticsTracker) owner;
                FNChangePasswordListener fcpListener = (FNChangePasswordListener) fnTracker.listener;
                if (fcpListener != null) {
                    fcpListener.onSuccess();
                }
                break;
            case 6: // ForgetPwdFNApplyChange
                androidx.compose.runtime.changelist.a_2.logLabelled("responseMe in ForgetPwdFNApplyChange :", responseString,
                        JalleFenCommonCore.yeslog);
                // The listener comes from the holder's state field, and the body is not inspected.
                MultiModeTaskHandler pwdHolder = (MultiModeTaskHandler) owner;
                ForgotPasswordListener fcpListener2 = (ForgotPasswordListener) pwdHolder.state;
                if (fcpListener2 != null) {
                    fcpListener2.onSuccess();
                }
                break;
            // For project MK_HALOFN the body is a JSON array and only its first element is read;
            // other projects send a single object. An empty array throws and is reported through
            // the catch below.
            case 13: // sendSnapApiNew
                PayPalBrowserSwitcher stRequest = (PayPalBrowserSwitcher) owner;
                androidx.compose.runtime.changelist.a_2.logLabelled(">>> response of sendSnapApiNew: ", responseString,
                        JalleFenCommonCore.yeslog);
                try {
                    JSONObject jsonObject;
                    if (ProjectId.MK_HALOFN.equals(JalleFenCommonCore.mProjectId)) {
                        JSONArray jsonArray = new JSONArray(responseString);
                        jsonObject = jsonArray.getJSONObject(0);
                    } else {
                        jsonObject = new JSONObject(responseString);
                        JalleFenCommonCore.yeslog.e("Device Push Token : " + ((DeviceAuthsvcRequestBean) stRequest.second).getPushToken());
                    }
                    // optString gives "" for a missing status, which routes to the error branch.
                    // For example, {"status":"1000","data":"T","nonce":"N"} stores T on the
                    // request bean before the listener gets a response bean ("1000","N","T").
                    if (jsonObject.optString("status").equalsIgnoreCase("1000")) {
                        String mspToken = jsonObject.getString("data");
                        JalleFenCommonCore.yeslog.e("SNAP Token received");
                        ((DeviceAuthsvcRequestBean) stRequest.second).buildMspToken(mspToken);
                        SnapApiResponseBean response = new SnapApiResponseBean(jsonObject.getString("status"), jsonObject.getString("nonce"), mspToken);
                        ((SnapRequestHolder) stRequest.third).onSuccess(response);
                    } else {
                        JalleFenCommonCore.yeslog.e(">>> error in sendSnapApi: status is not 1000");
                        // Builds a JSON error object holding the received status as
                        // error_description and the fixed error SNAP_AUTHN_FAILURE. For example,
                        // status "2001" is passed along as that description.
                        JSONObject snapError = new JSONObject();
                        snapError.put("error_description", jsonObject.optString("status"));
                        snapError.put("error", "SNAP_AUTHN_FAILURE");
                        YesHttpError errorResponse = new YesHttpError(snapError.toString());
                        ((SnapRequestHolder) stRequest.third).onFailure(errorResponse);
                    }
                } catch (Exception e) {
                    // Catching Exception also catches cast failures on the holder fields and
                    // anything thrown inside the listener's onSuccess, which then also receives
                    // onFailure. getMessage may be null.
                    JalleFenCommonCore.yeslog.e(">>> error in sendSnapApi: " + e.getMessage());
                    YesHttpError errorResponse = new YesHttpError(e.getMessage());
                    ((SnapRequestHolder) stRequest.third).onFailure(errorResponse);
                }
                break;
            case 14: // ConsentCheck
                // The body is wrapped without being parsed, tagged "JSON".
                MultiModeTaskHandler modeHandler = (MultiModeTaskHandler) owner;
                androidx.compose.runtime.changelist.a_2.logLabelled(">>> response of ConsentCheck: ", responseString,
                        JalleFenCommonCore.yeslog);
                try {
                    ConsentCheckResponse response = new ConsentCheckResponse("JSON", responseString);
                    ((ConsentInfoResponseListener) modeHandler.state).onSuccess(response);
                } catch (Exception e) {
                    // Any exception, including one thrown by the listener, is only logged, so the
                    // listener never gets a failure call for this kind.
                    JalleFenCommonCore.yeslog.e(">>> consent JSON exception " + e.getMessage());
                }
                break;
            case 16: // consented apps
                // This kind reads the listener from the holder's target field, not from state as
                // kinds 4, 6, 8, 11 and 14 do, and forwards the raw body.
                MultiModeTaskHandler holder2 = (MultiModeTaskHandler) owner;
                androidx.compose.runtime.changelist.a_2.logLabelled(">>> Consented Permission responseMe(): ", responseString,
                        JalleFenCommonCore.yeslog);
                ((ConsentedAppResponseListener) holder2.target).onSuccess(responseString);
                break;
            case 17: // remove consented app
                // Raw body is forwarded unparsed to the tracker's listener, with no null check.
                AnalyticsTracker holder3 = (AnalyticsTracker) owner;
                androidx.compose.runtime.changelist.a_2.logLabelled(">>> Remove Consented App response Me: ", responseString,
                        JalleFenCommonCore.yeslog);
                ((RemoveConsentResponseListener) holder3.listener).onSuccess(responseString);
                break;
            case 15: // check consent app
                // As with kind 17, the raw body goes unparsed to the tracker's listener.
                AnalyticsTracker tracker = (AnalyticsTracker) owner;
                androidx.compose.runtime.changelist.a_2.logLabelled(">>> checkConsentAppRespose responseMe(): ", responseString,
                        JalleFenCommonCore.yeslog);
                ((ConsentPermissionResponseListener) tracker.listener).onSuccess(responseString);
                break;
            case 18: // getPendingPush
                // For kinds 18 and 10 the owner is itself the listener, so no holder is involved.
                PendingPushListener bListener = (PendingPushListener) owner;
                androidx.compose.runtime.changelist.a_2.logLabelled(">>> response of getPendingPush: ", responseString,
                        JalleFenCommonCore.yeslog);
                bListener.onSuccess(responseString);
                break;
            case 10: // sendPushAcknowledgement
                WebViewResponseListener wListener = (WebViewResponseListener) owner;
                androidx.compose.runtime.changelist.a_2.logLabelled(">>> response of sendPushAcknowledgement: ", responseString,
                        JalleFenCommonCore.yeslog);
                wListener.onSuccess(responseString);
                break;
            case 19: // registerSFDevice
                // Uses target like kind 16 and calls onComplete rather than onSuccess, leaving
                // success or failure for the listener to decide from the body.
                MultiModeTaskHandler multiModeHandler_ = (MultiModeTaskHandler) owner;
                androidx.compose.runtime.changelist.a_2.logLabelled(">>> response of registerSFDevice: ", responseString,
                        JalleFenCommonCore.yeslog);
                ((RegisterSFDeviceListener) multiModeHandler_.target).onComplete(responseString);
                break;
            // Reached by every kind without its own case, so a mistyped kind lands here and fails
            // on the FileCache cast.
            default: // JSON web key set
                FileCache fHolder = (FileCache) owner;
                androidx.compose.runtime.changelist.a_2.logLabelled("getJsonWebKeySet response: ", responseString,
                        JalleFenCommonCore.yeslog);
                JwksPublicKeyResponseListener jwksResponse = (JwksPublicKeyResponseListener) fHolder.source;
                jwksResponse.onSuccess(responseString);
                break;
        }
    }
}
