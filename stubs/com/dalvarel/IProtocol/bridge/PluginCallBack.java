/* Stand-in for com.dalvarel.IProtocol.bridge.PluginCallBack of the dalvarel protocol library the sign-in SDK uses (not served by any registry), written from its callers in the app. */
package com.dalvarel.IProtocol.bridge;

import com.dalvarel.IProtocol.log.UniversalLogSupporter;

public interface PluginCallBack {
    ResponseListener loadListener();

    UniversalLogSupporter logProvider();

    String parameter1();

    String parameter2();

    String parameter3();

    String parameter4();
}
