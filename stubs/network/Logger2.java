/* Stand-in for the small HTTP request library that the sign-in SDK and the app share (R8 kept it under several names: network.*, http.*, httpcore.*, protocol.*); written from its callers. */
package network;

/** The SDK's log sink (JalleFenCommonCore.yeslog). */
public interface Logger2 {
    void d(String message);

    void e(String message);

    void i(String message);

    void b(String message);

    void g(String message);
}
