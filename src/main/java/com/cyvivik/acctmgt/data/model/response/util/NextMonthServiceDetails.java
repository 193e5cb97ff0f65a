/*
 * Pairs next-month feature details, held as an untyped List of Object, with a single
 * NextMonthPlanDetails. Both are fixed at construction and returned as the same references.
 */
package com.cyvivik.acctmgt.data.model.response.util;

import java.util.List;

public class NextMonthServiceDetails {
    private final List<Object> nxtMonthFeatureDtls;
    private final NextMonthPlanDetails nxtMonthPlanDtls;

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
