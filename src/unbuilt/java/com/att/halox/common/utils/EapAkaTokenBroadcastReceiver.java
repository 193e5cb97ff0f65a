/*
 * Handles broadcasts that carry EAP-AKA token requests and responses between SDK instances.
 * Request actions pass the intent extras to EapSdkRequestManager. Response actions are checked and
 * either delivered to the listener held statically by EapAkaTokenManager or reported as errors
 * through it. Actions match case-insensitively, and an intent with an empty or unknown action is
 * ignored.
 */
package com.att.halox.common.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.att.halox.common.beans.EapAkaToken;
import com.att.halox.common.core.EapAkaTokenListener;

public class EapAkaTokenBroadcastReceiver extends BroadcastReceiver {

    public static final String EAP_BROADCAST_RECEIVER = "com.att.halox.common.utils.EapAkaTokenBroadcastReceiver";
    /**
     * Incoming actions are compared against these two strings with equalsIgnoreCase.
     */
    public static final String SDK_EAP_REQUEST_ACTION = "com.att.csoiam.akatoken.request";
    public static final String SDK_EAP_RESPONSE_ACTION = "com.att.csoiam.akatoken.response";
    public static final String BROADCAST_PERMISSION = "com.att.csoiam.mobilekey.permission.ICCA";

    @Override
    public void onReceive(Context context, Intent intent) {
        String intentAction = intent.getAction();
        Bundle results = intent.getExtras();
        if (!TextUtils.isEmpty(intentAction)) {
            if(intentAction.equalsIgnoreCase(SDK_EAP_REQUEST_ACTION)){
                EapSdkRequestManager.receiveSdkEapRequest(context, results);
            } else if(intentAction.equalsIgnoreCase(SDK_EAP_RESPONSE_ACTION)){
                // Null or empty extras are reported as an invalid response rather than ignored.
                if(results != null && !results.isEmpty()){
                    String status = results.getString("status");
                    String token = results.getString("token");
                    //process response
                    if (!TextUtils.isEmpty(status) && !TextUtils.isEmpty(token) && status.equalsIgnoreCase("success")) {
                        LogUtils.d(EapAkaTokenManager.class.getSimpleName(), "successful response from other SDK instance");
                        // The listener is read when the broadcast arrives. If it is null, a
                        // successful token is dropped silently, while failures always go through
                        // reportError.
                        EapAkaTokenListener tokenListener = EapAkaTokenManager.listener;
                        if(tokenListener!=null){
                            EapAkaToken eapToken = new EapAkaToken(token);
                            tokenListener.onSuccess(eapToken);
                        }
                    } else {
                        LogUtils.d(EapAkaTokenManager.class.getSimpleName(), "failure response from other SDK instance");
                        EapAkaTokenManager.reportError("Failed EapAka Token response");
                    }
                } else {
                    LogUtils.d(EapAkaTokenManager.class.getSimpleName(), "empty response from other SDK instance");
                    EapAkaTokenManager.reportError("Invalid EapAka Token response");
                }
            }
        }
    }
}
