/* Stand-in for the small HTTP request library that the sign-in SDK and the app share (R8 kept it under several names: network.*, http.*, httpcore.*, protocol.*); written from its callers. */
package network;

import java.net.URLConnection;

/** Adjusts the connection of a request before it is sent. */
public interface ConnectionConfigurer {
    void setJsonContentType(URLConnection connection);
}
