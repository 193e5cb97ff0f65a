/* Stand-in for the sign-in SDK class com.att.halox.common.core.ObjectResponse (not served by any registry), written from its callers in the app (TypedObjectResponse, the success side of OAuthRequest). */
package com.att.halox.common.core;

import com.att.halox.common.base.JalleFenCommonCore;
import com.dorrira.MyDroidLib.util.json.DroidJsonHandler;

import org.json.JSONObject;

import java.util.Map;

import network.ResponseListener2;

/**
 * Success side of a request whose answer is a JSON object: the body is read (by the SDK's JSON
 * mapper) into a new instance of the subclass's success class and handed to onSuccess. A body that
 * cannot be read goes to OnFailed as an instance of the failure class carrying the reason.
 */
public abstract class ObjectResponse extends ResponseListener2 {
    public final UniversalCallBack callBack;

    public ObjectResponse(UniversalCallBack callBack) {
        this.callBack = callBack;
    }

    public abstract Class getOnSuccessInstance();

    public abstract Class getOnFailedInstance();

    @Override
    public void responseMe(String response) {
        Object result;
        try {
            result = getOnSuccessInstance().getDeclaredConstructor().newInstance();
            DroidJsonHandler.ReadJson(result, new JSONObject(response));
        } catch (Exception e) {
            JalleFenCommonCore.yeslog.e("unreadable response: " + e.getMessage());
            Object failure;
            try {
                failure = getOnFailedInstance().getConstructor(String.class, String.class, Map.class)
                        .newInstance(null, e.getMessage(), null);
            } catch (ReflectiveOperationException inner) {
                throw new IllegalStateException(inner);
            }
            callBack.OnFailed(failure);
            return;
        }
        callBack.onSuccess(result);
    }
}
