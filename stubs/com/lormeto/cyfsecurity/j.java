// Stand-in for the security SDK's installer-source check (obfuscated class j; the SDK is not
// served), written from its caller (app/tasks/TaskRunnable case 3): a() runs when the installer URL
// is known, b() when it is not. The stand-in records which one ran and checks nothing.
package com.lormeto.cyfsecurity;

public final class j {
    public volatile Boolean installerKnown;

    public void a() {
        installerKnown = Boolean.TRUE;
    }

    public void b() {
        installerKnown = Boolean.FALSE;
    }
}
