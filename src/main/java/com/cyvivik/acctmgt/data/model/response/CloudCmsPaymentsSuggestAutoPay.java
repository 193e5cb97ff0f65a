/*
 * Pairs a title with an auto-pay suggestion content block, both final and set by the constructor,
 * with getters that return them unchanged.
 */
package com.cyvivik.acctmgt.data.model.response;

import com.cyvivik.acctmgt.data.model.response.util.CloudCmsAutoPaySuggest;

public class CloudCmsPaymentsSuggestAutoPay {

    private final String title;
    private final CloudCmsAutoPaySuggest autoPaySuggest;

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
