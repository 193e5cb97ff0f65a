/* Stand-in for com.dalvarel.IProtocol.log.UniversalLogSupporter of the dalvarel protocol library the sign-in SDK uses (not served by any registry), written from its callers in the app. */
package com.dalvarel.IProtocol.log;


public interface UniversalLogSupporter {
    void d(String tag, String message);

    void e(String tag, String message);

    void i(String tag, String message);

    void v(String tag, String message);

    void w(String tag, String message);
}
