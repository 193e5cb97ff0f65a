/*
 * Holds pricing totals for a banId, together with per-item PricingDetails, tax components and
 * ServiceCompatibilityDetails, on top of the status and message list passed to ApiResponse. The
 * short constructor builds a status-only response, and the full one fills every field. Every field
 * is public and has both a getter and a setter, so the object can also be filled step by step
 * after the short constructor. Amounts here are double, unlike the float amounts in FeeInfo and
 * the other tax types.
 */
package com.cyvivik.acctmgt.data.models.response;

import com.cyvivik.acctmgt.data.models.response.util.PricingDetails;
import com.cyvivik.acctmgt.data.models.response.util.ServiceCompatibilityDetails;

import java.util.ArrayList;
import java.util.List;

public class PricingDetailsResponse extends ApiResponse{

    public String banId;
    public double totalOTCharge;
    public double totalDiscount;
    public double totalPlanCharge;
    public double dueAmount;
    public double totalMRCharge;
    public double currMonthDueAmount;
    public double nextMonthDueAmount;
    public List<PricingDetails> pricingDetails;
    /**
     * The type is fully qualified because this package also has its own TaxComponents type, which
     * FeeInfo uses unqualified. A plain name here would resolve to that type instead of the util
     * one.
     */
    public com.cyvivik.acctmgt.data.models.response.util.TaxComponents taxComponents;
    public List<ServiceCompatibilityDetails> serviceCompatibilityDetails;



    /**
     * Leaves every amount at 0.0, and leaves banId, pricingDetails, taxComponents and
     * serviceCompatibilityDetails null until the setters are called.
     */
    public PricingDetailsResponse(String status, ArrayList<ErrorMessage> messageList) {
        super(status,messageList);
    }

    /**
     * The parameter order differs from the field order: dueAmount comes right after banId,
     * followed by totalDiscount, totalPlanCharge, totalOTCharge, totalMRCharge, currMonthDueAmount
     * and nextMonthDueAmount. All seven are double, so a misplaced argument still compiles and
     * quietly lands in the wrong field.
     */
    public PricingDetailsResponse(String result, ArrayList<ErrorMessage> messageList, String banId, double dueAmount, double totalDiscount, double totalPlanCharge, double totalOTCharge, double totalMRCharge, double currMonthDueAmount, double nextMonthDueAmount, List<PricingDetails> pricingDetails, com.cyvivik.acctmgt.data.models.response.util.TaxComponents taxComponents, List<ServiceCompatibilityDetails> serviceCompatibilityDetails) {
        super(result, messageList);
        this.banId = banId;
        this.dueAmount = dueAmount;
        this.totalDiscount = totalDiscount;
        this.totalPlanCharge=totalPlanCharge;
        this.totalOTCharge=totalOTCharge;
        this.totalMRCharge=totalMRCharge;
        this.currMonthDueAmount=currMonthDueAmount;
        this.nextMonthDueAmount=nextMonthDueAmount;
        this.pricingDetails = pricingDetails;
        this.taxComponents = taxComponents;
        this.serviceCompatibilityDetails = serviceCompatibilityDetails;
    }

    public String getBanId() {
        return banId;
    }

    public double getCurrMonthDueAmount() {
        return currMonthDueAmount;
    }

    public double getDueAmount() {
        return dueAmount;
    }

    public double getNextMonthDueAmount() {
        return nextMonthDueAmount;
    }

    public List<PricingDetails> getPricingDetails() {
        return pricingDetails;
    }

    public List<ServiceCompatibilityDetails> getServiceCompatibilityDetails() {
        return serviceCompatibilityDetails;
    }

    public com.cyvivik.acctmgt.data.models.response.util.TaxComponents getTaxComponents() {
        return taxComponents;
    }

    public double getTotalDiscount() {
        return totalDiscount;
    }

    public double getTotalMRCharge() {
        return totalMRCharge;
    }

    public double getTotalOTCharge() {
        return totalOTCharge;
    }

    public double getTotalPlanCharge() {
        return totalPlanCharge;
    }

    public void setBanId(String banId) {
        this.banId = banId;
    }

    public void setCurrMonthDueAmount(double currMonthDueAmount) {
        this.currMonthDueAmount = currMonthDueAmount;
    }

    public void setDueAmount(double dueAmount) {
        this.dueAmount = dueAmount;
    }

    public void setNextMonthDueAmount(double nextMonthDueAmount) {
        this.nextMonthDueAmount = nextMonthDueAmount;
    }

    /**
     * Stores the caller's list itself, not a copy, just as setServiceCompatibilityDetails does.
     * None of the setters check their input.
     */
    public void setPricingDetails(List<PricingDetails> pricingDetails) {
        this.pricingDetails = pricingDetails;
    }

    public void setServiceCompatibilityDetails(
            List<ServiceCompatibilityDetails> serviceCompatibilityDetails) {
        this.serviceCompatibilityDetails = serviceCompatibilityDetails;
    }

    public void setTaxComponents(com.cyvivik.acctmgt.data.models.response.util.TaxComponents taxComponents) {
        this.taxComponents = taxComponents;
    }

    public void setTotalDiscount(double totalDiscount) {
        this.totalDiscount = totalDiscount;
    }

    public void setTotalMRCharge(double totalMRCharge) {
        this.totalMRCharge = totalMRCharge;
    }

    public void setTotalOTCharge(double totalOTCharge) {
        this.totalOTCharge = totalOTCharge;
    }

    public void setTotalPlanCharge(double totalPlanCharge) {
        this.totalPlanCharge = totalPlanCharge;
    }
}
