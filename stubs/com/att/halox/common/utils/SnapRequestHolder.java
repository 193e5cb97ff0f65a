/* Stand-in for the sign-in SDK class com.att.halox.common.utils.SnapRequestHolder (not served by any registry), written from its callers in the app. */
package com.att.halox.common.utils;

import android.content.Context;

import com.att.jallefen.common.beans.AuthsvcError;
import com.att.halox.common.beans.DeviceAuthsvcRequestBean;
import com.att.halox.common.beans.SnapApiResponseBean;
import com.att.halox.common.core.AuthsvcRequestListener;
import com.dalvarel.YesHttp.core.YesHttpError;

import java.util.Map;

public final class SnapRequestHolder {
    /** What a SNAP / MSP token request needs once its answer arrives. */
    public JalleFenCommonPlatform owner;
    public AuthsvcRequestListener listener;
    public Boolean flag;
    public DeviceAuthsvcRequestBean deviceBean;
    public Context context;
    public Map<String, String> params;

    /** The token is in deviceBean now (buildMspToken); the device authentication goes on with it. */
    public void onSuccess(SnapApiResponseBean response) {
        owner.EapAkaDeviceAuthentication(context, deviceBean, listener, params);
    }

    public void onFailure(YesHttpError error) {
        AuthsvcError authsvcError = new AuthsvcError();
        authsvcError.setError("SNAP_AUTHN_FAILURE");
        authsvcError.setError_description(error.getMessage());
        listener.onFailed(authsvcError);
    }
}
