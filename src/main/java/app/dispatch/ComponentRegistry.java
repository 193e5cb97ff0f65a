package app.dispatch;

import app.tracking.TrackerRegistry;

import com.google.firebase.FirebaseApp;

/**
 * Component lookup of the default FirebaseApp. The remote-config registry is kept here, one per
 * app, because no remote-config library registers it; every other type comes from the app.
 */
public final class ComponentRegistry {
    private static ComponentRegistry instance;

    private final FirebaseApp app;
    private TrackerRegistry trackerRegistry;

    private ComponentRegistry(FirebaseApp app) {
        this.app = app;
    }

    public static synchronized ComponentRegistry getInstance() {
        if (instance == null) {
            instance = new ComponentRegistry(FirebaseApp.getInstance());
        }
        return instance;
    }

    public synchronized Object get(Class<?> type) {
        if (type == TrackerRegistry.class) {
            if (trackerRegistry == null) {
                trackerRegistry = new TrackerRegistry(app.getApplicationContext());
            }
            return trackerRegistry;
        }
        return app.get(type);
    }
}
