/*
 * Pairs a result string with a list of PlanInformationAndTermsProperty entries through public,
 * mutable fields. PromoCreditMessaging, PromosMessages and QoSUnlimitedNotice use the same
 * result-plus-properties shape.
 */
package com.cyvivik.acctmgt.data.models.response;

import com.cyvivik.acctmgt.data.models.response.util.PlanInformationAndTermsProperty;

import java.util.List;

public class PlanInformationAndTerms {

    public String result;
    public List<PlanInformationAndTermsProperty> properties;

    public PlanInformationAndTerms(String result, List<PlanInformationAndTermsProperty> properties) {
        this.result = result;
        this.properties = properties;
    }

    public List<PlanInformationAndTermsProperty> getProperties() {
        return properties;
    }

    public String getResult() {
        return result;
    }
}
