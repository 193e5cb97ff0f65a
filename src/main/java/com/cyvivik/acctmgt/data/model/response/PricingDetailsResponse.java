/*
 * Holds pricing totals and a breakdown for an account, built on ApiResponse's status and messages.
 * The short constructor sets only status and messages, leaving every amount at 0.0 and every
 * reference field null, while the full constructor sets all fields. Every field also has a setter,
 * so the object is mutable and can be filled in after either constructor.
 */
package com.cyvivik.acctmgt.data.model.response;

import com.cyvivik.acctmgt.data.model.response.util.PricingDetails;
import com.cyvivik.acctmgt.data.model.response.util.ServiceCompatibilityDetails;
import com.cyvivik.acctmgt.data.model.response.util.TaxComponents;

import java.util.ArrayList;
import java.util.List;

public class PricingDetailsResponse extends ApiResponse {
  private String banId;
  /**
   * Amounts are stored as double, so sums of them can carry binary rounding error; for example 0.1
   * + 0.2 yields 0.30000000000000004 rather than 0.3.
   */
  private double dueAmount;
  private double totalDiscount;
  private double totalPlanCharge;
  private double totalOTCharge;
  private double totalMRCharge;
  private double currMonthDueAmount;
  private double nextMonthDueAmount;
  private List<PricingDetails> pricingDetails;
  private TaxComponents taxComponents;
  private List<ServiceCompatibilityDetails> serviceCompatibilityDetails;


  /**
   * Sets only the inherited status and messages: banId, both lists and taxComponents stay null and
   * the seven totals default to 0.0, so a 0.0 here does not mean a computed amount.
   */
  public PricingDetailsResponse(String status, ArrayList<ErrorMessage> messages) {
    super(status, messages);
  }

  /**
   * Seven doubles follow banId in a row, so swapping two of them still compiles; keep the order
   * dueAmount, totalDiscount, totalPlanCharge, totalOTCharge, totalMRCharge, currMonthDueAmount,
   * nextMonthDueAmount.
   */
  public PricingDetailsResponse(String status, ArrayList<ErrorMessage> messages, String banId, double dueAmount, double totalDiscount,
                                double totalPlanCharge, double totalOTCharge, double totalMRCharge, double currMonthDueAmount,
                                double nextMonthDueAmount, List<PricingDetails> pricingDetails, TaxComponents taxComponents,
                                List<ServiceCompatibilityDetails> serviceCompatibilityDetails) {
    super(status, messages);
    this.banId = banId;
    this.dueAmount = dueAmount;
    this.totalDiscount = totalDiscount;
    this.totalPlanCharge = totalPlanCharge;
    this.totalOTCharge = totalOTCharge;
    this.totalMRCharge = totalMRCharge;
    this.currMonthDueAmount = currMonthDueAmount;
    this.nextMonthDueAmount = nextMonthDueAmount;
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

  /**
   * Returns the stored list reference itself, which is null if the short constructor was used and
   * setPricingDetails has not run.
   */
  public List<PricingDetails> getPricingDetails() {
    return pricingDetails;
  }

  public List<ServiceCompatibilityDetails> getServiceCompatibilityDetails() {
    return serviceCompatibilityDetails;
  }

  public TaxComponents getTaxComponents() {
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

  /**
   * Setters replace fields in place with no checks, so null strings and lists and negative amounts
   * are stored exactly as given.
   */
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

  public void setPricingDetails(List<PricingDetails> pricingDetails) {
    this.pricingDetails = pricingDetails;
  }

  public void setServiceCompatibilityDetails(List<ServiceCompatibilityDetails> serviceCompatibilityDetails) {
    this.serviceCompatibilityDetails = serviceCompatibilityDetails;
  }

  public void setTaxComponents(TaxComponents taxComponents) {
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
