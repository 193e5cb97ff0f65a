/*
 * Wraps one ActionHandler, alongside static shared state: a SessionLock, a volatile instance slot
 * and a five-minute timeout of 300,000 ms.
 */
package app.auth3;

import java.util.concurrent.TimeUnit;

public final class SessionCache {

    public static final long timeoutMillis = TimeUnit.MINUTES.toMillis(5);
    public static final SessionLock lock = new SessionLock();
    public static volatile SessionCache instance;
    public final ActionHandler handler;


    public SessionCache(ActionHandler handler) {
        this.handler = handler;
    }


}
