package com.cyvivik.acctmgt.data.network.appaccountsummary.model.property;

/**
 * Only the default constructor exists, so the indicator starts false and services starts null
 * until set. The two values are not linked.
 */
public class FutureActivityInfo {

    private boolean futureActivityIndicator;
    private Services services;

    /**
     * Gets the services.
     *
     * @return Value of services.
     */
    public Services getServices() {
        return services;
    }

  /**
   * Check if it is a future activity
   *
   * @return True or False.
   */
    public boolean isFutureActivityIndicator() {
        return futureActivityIndicator;
    }

    /**
     * Sets the future activity.
     */
    public void setFutureActivityIndicator(boolean futureActivityIndicator) {
        this.futureActivityIndicator = futureActivityIndicator;
    }

    /**
     * Sets the services.
     */
    public void setServices(Services services) {
        this.services = services;
    }
}
