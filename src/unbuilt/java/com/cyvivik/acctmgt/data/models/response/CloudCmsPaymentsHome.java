/*
 * Holder for a title and a CloudCmsPaymentsHomeProperty. Unlike the other title wrappers here, it
 * also has setters, so either value can be replaced after construction.
 */
package com.cyvivik.acctmgt.data.models.response;

import com.cyvivik.acctmgt.data.models.response.util.CloudCmsPaymentsHomeProperty;

public class CloudCmsPaymentsHome {

    public CloudCmsPaymentsHomeProperty paymentsHome;
    public String title;

    /**
     * Takes the title first, then the payments-home property; neither argument is checked for
     * null.
     */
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

    public void setPaymentsHome(CloudCmsPaymentsHomeProperty paymentsHome) {
        this.paymentsHome = paymentsHome;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
