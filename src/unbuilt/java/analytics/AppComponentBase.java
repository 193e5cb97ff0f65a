/*
 * Base for components bound to one AppController: the constructor passes the controller's
 * appInternals to the superclass and keeps the controller itself. Each getter reads one field from
 * that controller and runs it through AppController.checkNotNull before returning it. Components
 * built on the same controller therefore share its instances.
 */
package analytics;

import transport.BaseKeyframeFactory;

public abstract class AppComponentBase extends BaseKeyframeFactory {

    public final AppController component;

    public AppComponentBase(AppController appController) {
        super(appController.appInternals);
        component = appController;
    }

    public final AnalyticsService getAnalyticsStore() {
        AnalyticsService analyticsService = component.analyticsService;
        AppController.checkNotNull(analyticsService);
        return analyticsService;
    }

    public final DatabaseHelper getStore() {
        DatabaseHelper databaseHelper = component.databaseHelper;
        AppController.checkNotNull(databaseHelper);
        return databaseHelper;
    }

    public final ConfigStore getConfigStore() {
        ConfigStore configStore = component.configStore;
        AppController.checkNotNull(configStore);
        return configStore;
    }
}
