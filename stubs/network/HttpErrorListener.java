/* Stand-in for the small HTTP request library that the sign-in SDK and the app share (R8 kept it under several names: network.*, http.*, httpcore.*, protocol.*); written from its callers. */
package network;

import com.dalvarel.YesHttp.core.YesHttpError;

/** The second form of the failure callback; it gets the same error as ErrorListener. */
public interface HttpErrorListener {
    void onError(YesHttpError error);
}
