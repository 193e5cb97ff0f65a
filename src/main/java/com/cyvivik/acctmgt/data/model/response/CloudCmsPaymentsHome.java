/*
 * Holds a title and a payments home content block; unlike the constructor-only holders nearby,
 * both fields can be replaced through setters after construction.
 */
package com.cyvivik.acctmgt.data.model.response;

import com.cyvivik.acctmgt.data.model.response.util.CloudCmsPaymentsHomeProperty;

public class CloudCmsPaymentsHome {

    private String title;
    private CloudCmsPaymentsHomeProperty paymentsHome;

    public CloudCmsPaymentsHome(String title, CloudCmsPaymentsHomeProperty paymentsHome) {
        this.title = title;
        this.paymentsHome = paymentsHome;
    }

    public CloudCmsPaymentsHomeProperty getPaymentsHome() {
        return paymentsHome;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Replaces the block outright; a null argument is stored as is and later returned by
     * getPaymentsHome.
     */
    public void setPaymentsHome(CloudCmsPaymentsHomeProperty paymentsHome) {
        this.paymentsHome = paymentsHome;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
