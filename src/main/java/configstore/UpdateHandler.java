package configstore;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Real-time config updates: b holds the listeners, j() starts listening once there is one. No
 * update server is reachable here, so no update ever arrives and listening starts nothing.
 */
public final class UpdateHandler {
    public final Set<Object> b = new LinkedHashSet<>();

    public synchronized void j() {
    }
}
