package inappmessaging;

import android.app.Application;

/**
 * Graph module that holds the application object for the in-app messaging bindings.
 */
public final class ApplicationModule {
    public final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }
}
