/*
 * Holds two alternative autopay suggestion texts. The caller picks one of them, depending on
 * whether credit eligibility applies.
 */
package com.cyvivik.acctmgt.data.models.response.util;

@SuppressWarnings("ALL")
public class CloudCmsAutoPaySuggest {

    public String suggestAutoPayCreditEligible;
    public String suggestAutoPayNoCreditEligible;

    /**
     * Both parameters are Strings, so reversing their order compiles but shows the eligible text
     * in the ineligible case, and the reverse.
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
