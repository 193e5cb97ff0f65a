/*
 * Response model extending ApiResponse, filled by one of two constructors: either validationInfo
 * alone, or the billing figures together with nextBill, immediatePayment and nxtMonthServiceDtls.
 * Whichever group is not set keeps its defaults, null for the objects and 0.0 for the floats. The
 * billing form always leaves validationInfo null.
 */
package com.cyvivik.acctmgt.data.model.response;

import com.cyvivik.acctmgt.data.model.response.util.ImmediatePayment;
import com.cyvivik.acctmgt.data.model.response.util.NextBill;
import com.cyvivik.acctmgt.data.model.response.util.NextMonthServiceDetails;
import com.cyvivik.acctmgt.data.model.response.util.ValidationInfo;

public class ChangeServiceVerificationResponse extends ApiResponse {

    /**
     * Amounts are stored as float, so they carry binary rounding; for example, 0.1f is not exactly
     * one tenth.
     */
    private float arBalance;
    private float balanceAfterPurchase;
    private float debitFromBalance;
    private float nextMonthBillMRC;
    private NextBill nextBill;
    private ImmediatePayment immediatePayment;
    private ValidationInfo validationInfo;
    private NextMonthServiceDetails nxtMonthServiceDtls;

    public ChangeServiceVerificationResponse(ValidationInfo validationInfo) {
        this.validationInfo = validationInfo;
    }


    /**
     * The argument order differs from the field order: nextBill and immediatePayment come first,
     * then arBalance, balanceAfterPurchase, debitFromBalance and nextMonthBillMRC. Two float
     * arguments swapped by mistake still compile.
     */
    public ChangeServiceVerificationResponse(NextBill nextBill,
                                             ImmediatePayment immediatePayment, float arBalance,
                                             float balanceAfterPurchase,
                                             float debitFromBalance,
                                             float nextMonthBillMRC, NextMonthServiceDetails nxtMonthServiceDtls) {
        this.nextBill = nextBill;
        this.immediatePayment = immediatePayment;
        this.arBalance = arBalance;
        this.balanceAfterPurchase = balanceAfterPurchase;
        this.debitFromBalance = debitFromBalance;
        this.nextMonthBillMRC = nextMonthBillMRC;
        this.nxtMonthServiceDtls = nxtMonthServiceDtls;
    }


    public float getArBalance() {
        return arBalance;
    }

    public float getBalanceAfterPurchase() {
        return balanceAfterPurchase;
    }

    public float getDebitFromBalance() {
        return debitFromBalance;
    }

    public ImmediatePayment getImmediatePayment() {
        return immediatePayment;
    }

    public NextBill getNextBill() {
        return nextBill;
    }

    public float getNextMonthBillMRC() {
        return nextMonthBillMRC;
    }

    public NextMonthServiceDetails getNxtMonthServiceDtls() {
        return nxtMonthServiceDtls;
    }

    public ValidationInfo getValidationInfo() {
        return validationInfo;
    }

}
