// Stand-in for the security SDK's core object (obfuscated class i_2; the SDK is not served),
// written from the callers: h is the page-protection manager, j the busy flag; p() gives the
// protection state, s(event) records a status event, n() the manager, q() and A() end the running
// check. The stand-in checks nothing and only keeps the state it is told.
package com.lormeto.cyfsecurity;

import app.security2.WebViewServiceManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class i_2 {
    public WebViewServiceManager h;
    public final AtomicBoolean j = new AtomicBoolean(false);
    public int state;
    public int lastEvent;

    public synchronized WebViewServiceManager n() {
        return h;
    }

    public int p() {
        return state;
    }

    public void s(int event) {
        lastEvent = event;
    }

    public void q() {
        j.set(false);
    }

    public void A() {
        j.set(false);
    }
}
