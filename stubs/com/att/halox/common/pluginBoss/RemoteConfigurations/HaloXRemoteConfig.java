/* Stand-in for the sign-in SDK class com.att.halox.common.pluginBoss.RemoteConfigurations.HaloXRemoteConfig (not served by any registry), written from its callers in the app. */
package com.att.halox.common.pluginBoss.RemoteConfigurations;

import mobile.operators.Carrier;

public interface HaloXRemoteConfig {
    Carrier[] getSupportedCarriers();

    String[] getCarriersMCC_MNCArrays(Carrier carrier);

    String getMinimumAppVersion();

    int getMinimumApiLevel();

    String getErrorMsgByErrorNumber(String errorCode);

    String getErrorTitleByErrorNumber(String errorCode);

    String getErrorContentJsonString(String str);

    String getFullResponse();
}
