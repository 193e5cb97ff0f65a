/*
 * Holds a title and an auto-pay authorization content block, both set once in the constructor and
 * returned by reference from the getters.
 */
package com.cyvivik.acctmgt.data.model.response;

import com.cyvivik.acctmgt.data.model.response.util.CloudCmsAutoPayAuthorization;

public class CloudCmsPaymentsAutoPayAuthorization {

    private final String title;
    private final CloudCmsAutoPayAuthorization autoPayAuthorization;

    public CloudCmsPaymentsAutoPayAuthorization(String title, CloudCmsAutoPayAuthorization autoPayAuthorization) {
        this.title = title;
        this.autoPayAuthorization = autoPayAuthorization;
    }

    public CloudCmsAutoPayAuthorization getAutoPayAuthorization() {
        return autoPayAuthorization;
    }

    public String getTitle() {
        return title;
    }
}
