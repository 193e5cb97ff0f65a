/* Stand-in for com.dalvarel.IProtocol.bridge.ResponseListener of the dalvarel protocol library the sign-in SDK uses (not served by any registry), written from its callers in the app. */
package com.dalvarel.IProtocol.bridge;


public interface ResponseListener {
    void onResponse(Object response);
}
