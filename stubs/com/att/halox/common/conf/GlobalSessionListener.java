/* Stand-in for the sign-in SDK class com.att.halox.common.conf.GlobalSessionListener (not served by any registry), written from its callers in the app. */
package com.att.halox.common.conf;


public interface GlobalSessionListener {
    void onSessions(String sessions);
}
