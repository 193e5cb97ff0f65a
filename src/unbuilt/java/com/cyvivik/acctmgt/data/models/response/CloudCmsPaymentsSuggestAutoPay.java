/*
 * Holds a title and a CloudCmsAutoPaySuggest, both assigned by the constructor in that order and
 * returned by getters; there are no setters.
 */
package com.cyvivik.acctmgt.data.models.response;

import com.cyvivik.acctmgt.data.models.response.util.CloudCmsAutoPaySuggest;

public class CloudCmsPaymentsSuggestAutoPay {
    public String title;
    public CloudCmsAutoPaySuggest autoPaySuggest;

    public CloudCmsPaymentsSuggestAutoPay(String title, CloudCmsAutoPaySuggest autoPaySuggest) {
        this.title = title;
        this.autoPaySuggest = autoPaySuggest;
    }

    public CloudCmsAutoPaySuggest getAutoPaySuggest() {
        return autoPaySuggest;
    }

    public String getTitle() {
        return title;
    }
}
