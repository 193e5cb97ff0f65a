/*
 * Immutable triple of page, sku and disclaimer strings, fixed at construction and returned as
 * given by the getters, with no validation of any of them.
 */
package com.cyvivik.acctmgt.data.model.response.util;

public class CqPlanTermsMatch {
    private final String page;
    private final String sku;
    private final String disclaimer;

    public CqPlanTermsMatch(String page, String sku, String disclaimer) {
        this.page = page;
        this.sku = sku;
        this.disclaimer = disclaimer;
    }

    public String getDisclaimer() {
        return disclaimer;
    }

    public String getPage() {
        return page;
    }

    public String getSku() {
        return sku;
    }
}
