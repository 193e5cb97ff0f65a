/*
 * Immutable holder for two auto-pay suggestion texts, one for the credit-eligible case and one for
 * the case without that eligibility, both final and set once by the constructor.
 */
package com.cyvivik.acctmgt.data.model.response.util;

public class CloudCmsAutoPaySuggest {

    private final String suggestAutoPayCreditEligible;
    private final String suggestAutoPayNoCreditEligible;

    /**
     * The two parameters are both strings, so passing them in swapped order compiles and shows the
     * wrong message; the credit-eligible text comes first.
     */
    public CloudCmsAutoPaySuggest(String suggestAutoPayCreditEligible, String suggestAutoPayNoCreditEligible) {
        this.suggestAutoPayCreditEligible = suggestAutoPayCreditEligible;
        this.suggestAutoPayNoCreditEligible = suggestAutoPayNoCreditEligible;
    }

    public String getSuggestAutoPayCreditEligible() {
        return suggestAutoPayCreditEligible;
    }

    public String getSuggestAutoPayNoCreditEligible() {
        return suggestAutoPayNoCreditEligible;
    }
}
