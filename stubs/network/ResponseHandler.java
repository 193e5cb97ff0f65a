/* Stand-in for the small HTTP request library that the sign-in SDK and the app share (R8 kept it under several names: network.*, http.*, httpcore.*, protocol.*); written from its callers. */
package network;

import java.net.URLConnection;

/** Takes the raw answer of a request that handles its own status codes (redirects, header-only answers). */
public interface ResponseHandler {
    void onResponseCode(URLConnection connection, int responseCode);
}
