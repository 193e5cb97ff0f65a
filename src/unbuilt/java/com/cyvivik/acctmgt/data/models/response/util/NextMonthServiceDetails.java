/*
 * Pairs next month's feature list, whose elements are typed only as Object, with next month's plan
 * details.
 */
package com.cyvivik.acctmgt.data.models.response.util;

import java.util.List;

@SuppressWarnings("unused")
public class NextMonthServiceDetails {

    /**
     * The reference is final, but the list is stored as passed, so its contents can still change.
     */
    public final List<Object> nxtMonthFeatureDtls;
    public final NextMonthPlanDetails nxtMonthPlanDtls;

    public NextMonthServiceDetails(List<Object> nxtMonthFeatureDtls, NextMonthPlanDetails nxtMonthPlanDtls) {
        this.nxtMonthFeatureDtls = nxtMonthFeatureDtls;
        this.nxtMonthPlanDtls = nxtMonthPlanDtls;
    }

    public List<Object> getNxtMonthFeatureDtls() {
        return nxtMonthFeatureDtls;
    }

    public NextMonthPlanDetails getNxtMonthPlanDtls() {
        return nxtMonthPlanDtls;
    }
}
