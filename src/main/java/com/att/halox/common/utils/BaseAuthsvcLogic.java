/*
 * Builds the JSON body for an authentication request and passes it on as an AuthRequestTask. A
 * subclass first fills a fresh JSONObject through LoadParameters. runSvcLogic then adds each token
 * and device field of the request that is not null, followed by the request's extra post data.
 * Finally it hands the request, logic part, listener, body and headers to
 * BackgroundTaskRunner.execute.
 */
package com.att.halox.common.utils;

import android.content.Context;

import com.att.jallefen.common.beans.BaseRequest;
import com.att.halox.common.core.AuthsvcRequestListener;
import com.att.halox.common.oauth.OAuthContext;
import com.google.android.gms.internal.mlkit_vision_barcode.BackgroundTaskRunner;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import textutil.StringUtils;

/**
 * authentication service logic
 */

public abstract class BaseAuthsvcLogic {
    /**
     * Runs before any request field is added. A request field with the same key therefore replaces
     * the value the subclass put here.
     */
    public abstract void LoadParameters(JSONObject jSONObject);

    /**
     * call AuthsvcLogic to run authentication service
     * @param logic see {@link OAuthContext}
     * @param request see {@link BaseRequest}
     * @param listener see {@link AuthsvcRequestListener}
     */
    public void runSvcLogic(Context context, OAuthContext.LOGIC_PART logic, BaseRequest request, AuthsvcRequestListener listener, Map<String, String> headers) {
        JSONObject jSONObject = new JSONObject();
        LoadParameters(jSONObject);
        try{
            // A null field is left out of the body rather than sent as JSON null. The same holds
            // for every check below.
            if (request.getEapToken() != null){
                jSONObject.put("eapToken" ,request.getEapToken());
            }
            if (request.getMspToken() != null){
                jSONObject.put("mspToken" ,request.getMspToken());
            }
            if (request.getDeviceMake() != null) {
                jSONObject.put("deviceMake", request.getDeviceMake());
            }
            if (request.getDeviceModel() != null) {
                jSONObject.put("deviceModel", request.getDeviceModel());
            }
            if (request.getDeviceType() != null) {
                jSONObject.put("deviceType", request.getDeviceType());
            }
            if (request.getDeviceIdentifier() != null) {
                jSONObject.put("deviceIdentifier", request.getDeviceIdentifier());
            }
            if (request.getDeviceOS() != null) {
                jSONObject.put("deviceOS", request.getDeviceOS());
            }
            if (request.getDeviceOSVersion() != null) {
                jSONObject.put("deviceOSVersion", request.getDeviceOSVersion());
            }
            if (request.getPushToken() != null){
                jSONObject.put("pushToken", request.getPushToken());
            }
            if (request.getMkUUID() != null) {
                jSONObject.put("mkUUID", request.getMkUUID());
            }
            if (request.getMkVersion() != null) {
                jSONObject.put("mkVersion", request.getMkVersion());
            }
            if (request.getMkSDKVersion() != null) {
                jSONObject.put("mkSDKVersion", request.getMkSDKVersion());
            }
            if (request.getMkLanguage() != null) {
                // The language is sent as its getValue() result rather than as the object.
                jSONObject.put("mkLanguage", request.getMkLanguage().getValue());
            }
            if (request.getMcc() != null) {
                jSONObject.put("mcc", request.getMcc());
            }
            if (request.getMnc() != null) {
                jSONObject.put("mnc", request.getMnc());
            }

            // Extra entries are written last, so they overwrite any same-named key from
            // LoadParameters or the fields above. An entry whose key or value is empty is skipped.
            Map<String, String> extraMap = request.getExtraPostData();
            if (!extraMap.isEmpty()) {
                for (String key : extraMap.keySet()) {
                    if (StringUtils.isEmpty(key))
                        continue;
                    String value = extraMap.get(key);
                    if (StringUtils.isEmpty(value))
                        continue;
                    jSONObject.put(key, value);
                }
            }
        }catch (JSONException jSONException){
            // A JSONException stops the remaining puts. The task is still executed with the fields
            // added before the failure.
            LogUtils.e("JSONException in runSvcLogic", jSONException.getMessage());
        }
        if (jSONObject == null){
            throw new IllegalArgumentException("parameter is null in AuthsvcLogic!");
        }

        BackgroundTaskRunner.execute(new AuthRequestTask(request, logic, listener, jSONObject, headers));
    }

}
