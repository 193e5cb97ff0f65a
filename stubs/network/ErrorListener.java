/* Stand-in for the small HTTP request library that the sign-in SDK and the app share (R8 kept it under several names: network.*, http.*, httpcore.*, protocol.*); written from its callers. */
package network;

import com.dalvarel.YesHttp.core.YesHttpError;

/** Told when a request fails: no connection, or an answer outside 2xx. */
public interface ErrorListener {
    void onErrorResponse(YesHttpError error);
}
