/* Stand-in for the small HTTP request library that the sign-in SDK and the app share (R8 kept it under several names: network.*, http.*, httpcore.*, protocol.*); written from its callers. */
package network;

/** Receives the body of a successful answer as text. */
public abstract class ResponseListener2 {
    public abstract void responseMe(String response);
}
