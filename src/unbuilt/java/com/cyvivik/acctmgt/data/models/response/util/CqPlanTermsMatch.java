/*
 * Links a page and a SKU to one disclaimer text, all three set by the constructor.
 */
package com.cyvivik.acctmgt.data.models.response.util;

public class CqPlanTermsMatch {

    public String page;
    public String sku;
    public String disclaimer;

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
