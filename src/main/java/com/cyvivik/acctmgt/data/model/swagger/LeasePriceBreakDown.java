/*
 * Holds the figures of a lease price breakdown as fifteen nullable Double values, two Integer
 * values and one String, each tied to its JSON key by Gson's @SerializedName. Every field is set
 * through a chained method returning this or a void setter, and read through a getter. No method
 * derives one value from another or checks its range, so each field holds exactly what was stored
 * or deserialized. equals, hashCode and toString walk the same eighteen fields in declaration
 * order.
 */
package com.cyvivik.acctmgt.data.model.swagger;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class LeasePriceBreakDown {
  /**
   * Amounts use boxed Double rather than double, so a key missing from the JSON stays null instead
   * of becoming 0.0; unboxing a null getter result into a primitive throws NullPointerException,
   * so callers must check first.
   */
  @SerializedName("cashPrice")
  private Double cashPrice = null;

  @SerializedName("costOfRental")
  private Double costOfRental = null;

  @SerializedName("depositAmount")
  private Double depositAmount = null;

  @SerializedName("depositSalesTax")
  private Double depositSalesTax = null;

  @SerializedName("effectiveLeaseBalance")
  private Double effectiveLeaseBalance = null;

  @SerializedName("initialBalance")
  private Double initialBalance = null;

  @SerializedName("initialPayment")
  private Double initialPayment = null;

  @SerializedName("invoiceAmount")
  private Double invoiceAmount = null;

  @SerializedName("netDeposit")
  private Double netDeposit = null;

  @SerializedName("ninetyDayBuyout")
  private Double ninetyDayBuyout = null;

  /**
   * One of two Integer fields, with termInMonths; like the Double fields it is null when absent,
   * not 0.
   */
  @SerializedName("numberOfPayments")
  private Integer numberOfPayments = null;

  /**
   * The only String field; any text is accepted, and equals compares it case-sensitively, so
   * "Monthly" and "monthly" differ.
   */
  @SerializedName("paymentFrequency")
  private String paymentFrequency = null;

  @SerializedName("periodicPayment")
  private Double periodicPayment = null;

  @SerializedName("remainingInvoice")
  private Double remainingInvoice = null;

  /**
   * Stored as given; nothing here converts between a fraction and a percentage, so 0.08 and 8.0
   * are simply different values.
   */
  @SerializedName("salesTaxRate")
  private Double salesTaxRate = null;

  @SerializedName("sumOfPayments")
  private Double sumOfPayments = null;

  @SerializedName("termInMonths")
  private Integer termInMonths = null;

  @SerializedName("totalLeasePrice")
  private Double totalLeasePrice = null;

  /**
   * Numbers print through their own toString, which for Double switches to exponent form at 10^7:
   * a cashPrice of 12345678.0 prints as 1.2345678E7, and 0.1 + 0.2 prints as 0.30000000000000004.
   */
  private String toIndentedString(Object o) {
    if (o == null) return "null";
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Chained form: new LeasePriceBreakDown().cashPrice(500.0).termInMonths(12) sets two fields on
   * one instance and leaves the other sixteen null.
   */
  public LeasePriceBreakDown cashPrice(Double cashPrice) {
    this.cashPrice = cashPrice;
    return this;
  }

  /**
   * Get cashPrice
   * @return cashPrice
   **/
  public Double getCashPrice() {
    return cashPrice;
  }

  public LeasePriceBreakDown costOfRental(Double costOfRental) {
    this.costOfRental = costOfRental;
    return this;
  }

  /**
   * Get costOfRental
   * @return costOfRental
   **/
  public Double getCostOfRental() {
    return costOfRental;
  }

  public LeasePriceBreakDown depositAmount(Double depositAmount) {
    this.depositAmount = depositAmount;
    return this;
  }

  /**
   * Get depositAmount
   * @return depositAmount
   **/
  public Double getDepositAmount() {
    return depositAmount;
  }

  public LeasePriceBreakDown depositSalesTax(Double depositSalesTax) {
    this.depositSalesTax = depositSalesTax;
    return this;
  }

  /**
   * Get depositSalesTax
   * @return depositSalesTax
   **/
  public Double getDepositSalesTax() {
    return depositSalesTax;
  }

  public LeasePriceBreakDown effectiveLeaseBalance(Double effectiveLeaseBalance) {
    this.effectiveLeaseBalance = effectiveLeaseBalance;
    return this;
  }

  /**
   * Get effectiveLeaseBalance
   * @return effectiveLeaseBalance
   **/
  public Double getEffectiveLeaseBalance() {
    return effectiveLeaseBalance;
  }

  public LeasePriceBreakDown initialBalance(Double initialBalance) {
    this.initialBalance = initialBalance;
    return this;
  }

  /**
   * Get initialBalance
   * @return initialBalance
   **/
  public Double getInitialBalance() {
    return initialBalance;
  }

  public LeasePriceBreakDown initialPayment(Double initialPayment) {
    this.initialPayment = initialPayment;
    return this;
  }

  /**
   * Get initialPayment
   * @return initialPayment
   **/
  public Double getInitialPayment() {
    return initialPayment;
  }

  public LeasePriceBreakDown invoiceAmount(Double invoiceAmount) {
    this.invoiceAmount = invoiceAmount;
    return this;
  }

  /**
   * Get invoiceAmount
   * @return invoiceAmount
   **/
  public Double getInvoiceAmount() {
    return invoiceAmount;
  }

  public LeasePriceBreakDown netDeposit(Double netDeposit) {
    this.netDeposit = netDeposit;
    return this;
  }

  /**
   * Get netDeposit
   * @return netDeposit
   **/
  public Double getNetDeposit() {
    return netDeposit;
  }

  public LeasePriceBreakDown ninetyDayBuyout(Double ninetyDayBuyout) {
    this.ninetyDayBuyout = ninetyDayBuyout;
    return this;
  }

  /**
   * Get ninetyDayBuyout
   * @return ninetyDayBuyout
   **/
  public Double getNinetyDayBuyout() {
    return ninetyDayBuyout;
  }

  /**
   * Takes an Integer, so an int argument is auto-boxed, while a Double argument does not compile.
   */
  public LeasePriceBreakDown numberOfPayments(Integer numberOfPayments) {
    this.numberOfPayments = numberOfPayments;
    return this;
  }

  /**
   * Get numberOfPayments
   * @return numberOfPayments
   **/
  public Integer getNumberOfPayments() {
    return numberOfPayments;
  }

  public LeasePriceBreakDown paymentFrequency(String paymentFrequency) {
    this.paymentFrequency = paymentFrequency;
    return this;
  }

  /**
   * Get paymentFrequency
   * @return paymentFrequency
   **/
  public String getPaymentFrequency() {
    return paymentFrequency;
  }

  public LeasePriceBreakDown periodicPayment(Double periodicPayment) {
    this.periodicPayment = periodicPayment;
    return this;
  }

  /**
   * Get periodicPayment
   * @return periodicPayment
   **/
  public Double getPeriodicPayment() {
    return periodicPayment;
  }

  public LeasePriceBreakDown remainingInvoice(Double remainingInvoice) {
    this.remainingInvoice = remainingInvoice;
    return this;
  }

  /**
   * Get remainingInvoice
   * @return remainingInvoice
   **/
  public Double getRemainingInvoice() {
    return remainingInvoice;
  }

  public LeasePriceBreakDown salesTaxRate(Double salesTaxRate) {
    this.salesTaxRate = salesTaxRate;
    return this;
  }

  /**
   * Get salesTaxRate
   * @return salesTaxRate
   **/
  public Double getSalesTaxRate() {
    return salesTaxRate;
  }

  public LeasePriceBreakDown sumOfPayments(Double sumOfPayments) {
    this.sumOfPayments = sumOfPayments;
    return this;
  }

  /**
   * Get sumOfPayments
   * @return sumOfPayments
   **/
  public Double getSumOfPayments() {
    return sumOfPayments;
  }

  public LeasePriceBreakDown termInMonths(Integer termInMonths) {
    this.termInMonths = termInMonths;
    return this;
  }

  /**
   * Get termInMonths
   * @return termInMonths
   **/
  public Integer getTermInMonths() {
    return termInMonths;
  }

  public LeasePriceBreakDown totalLeasePrice(Double totalLeasePrice) {
    this.totalLeasePrice = totalLeasePrice;
    return this;
  }

  /**
   * Get totalLeasePrice
   * @return totalLeasePrice
   **/
  public Double getTotalLeasePrice() {
    return totalLeasePrice;
  }

  /**
   * The void setters write the same fields as the chained methods above, so both styles can be
   * mixed on one instance.
   */
  public void setCashPrice(Double cashPrice) {
    this.cashPrice = cashPrice;
  }

  public void setCostOfRental(Double costOfRental) {
    this.costOfRental = costOfRental;
  }

  public void setDepositAmount(Double depositAmount) {
    this.depositAmount = depositAmount;
  }

  public void setDepositSalesTax(Double depositSalesTax) {
    this.depositSalesTax = depositSalesTax;
  }

  public void setEffectiveLeaseBalance(Double effectiveLeaseBalance) {
    this.effectiveLeaseBalance = effectiveLeaseBalance;
  }

  public void setInitialBalance(Double initialBalance) {
    this.initialBalance = initialBalance;
  }

  public void setInitialPayment(Double initialPayment) {
    this.initialPayment = initialPayment;
  }

  public void setInvoiceAmount(Double invoiceAmount) {
    this.invoiceAmount = invoiceAmount;
  }

  public void setNetDeposit(Double netDeposit) {
    this.netDeposit = netDeposit;
  }

  public void setNinetyDayBuyout(Double ninetyDayBuyout) {
    this.ninetyDayBuyout = ninetyDayBuyout;
  }

  public void setNumberOfPayments(Integer numberOfPayments) {
    this.numberOfPayments = numberOfPayments;
  }

  public void setPaymentFrequency(String paymentFrequency) {
    this.paymentFrequency = paymentFrequency;
  }

  public void setPeriodicPayment(Double periodicPayment) {
    this.periodicPayment = periodicPayment;
  }

  public void setRemainingInvoice(Double remainingInvoice) {
    this.remainingInvoice = remainingInvoice;
  }

  public void setSalesTaxRate(Double salesTaxRate) {
    this.salesTaxRate = salesTaxRate;
  }

  public void setSumOfPayments(Double sumOfPayments) {
    this.sumOfPayments = sumOfPayments;
  }

  public void setTermInMonths(Integer termInMonths) {
    this.termInMonths = termInMonths;
  }

  public void setTotalLeasePrice(Double totalLeasePrice) {
    this.totalLeasePrice = totalLeasePrice;
  }

  /**
   * Each Double is compared with Double.equals, which matches exact bit patterns: 0.1 + 0.2 is not
   * equal to 0.3, NaN equals NaN, and 0.0 differs from -0.0. Two breakdowns whose amounts differ
   * only by rounding therefore compare unequal; a null field equals only another null.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    LeasePriceBreakDown leasePriceBreakDown = (LeasePriceBreakDown) o;
    return Objects.equals(this.cashPrice, leasePriceBreakDown.cashPrice) &&
        Objects.equals(this.costOfRental, leasePriceBreakDown.costOfRental) &&
        Objects.equals(this.depositAmount, leasePriceBreakDown.depositAmount) &&
        Objects.equals(this.depositSalesTax, leasePriceBreakDown.depositSalesTax) &&
        Objects.equals(this.effectiveLeaseBalance, leasePriceBreakDown.effectiveLeaseBalance) &&
        Objects.equals(this.initialBalance, leasePriceBreakDown.initialBalance) &&
        Objects.equals(this.initialPayment, leasePriceBreakDown.initialPayment) &&
        Objects.equals(this.invoiceAmount, leasePriceBreakDown.invoiceAmount) &&
        Objects.equals(this.netDeposit, leasePriceBreakDown.netDeposit) &&
        Objects.equals(this.ninetyDayBuyout, leasePriceBreakDown.ninetyDayBuyout) &&
        Objects.equals(this.numberOfPayments, leasePriceBreakDown.numberOfPayments) &&
        Objects.equals(this.paymentFrequency, leasePriceBreakDown.paymentFrequency) &&
        Objects.equals(this.periodicPayment, leasePriceBreakDown.periodicPayment) &&
        Objects.equals(this.remainingInvoice, leasePriceBreakDown.remainingInvoice) &&
        Objects.equals(this.salesTaxRate, leasePriceBreakDown.salesTaxRate) &&
        Objects.equals(this.sumOfPayments, leasePriceBreakDown.sumOfPayments) &&
        Objects.equals(this.termInMonths, leasePriceBreakDown.termInMonths) &&
        Objects.equals(this.totalLeasePrice, leasePriceBreakDown.totalLeasePrice);
  }

  /**
   * Objects.hash puts the eighteen fields, in declaration order, into one array hash, with each
   * null hashing as 0. Double.hashCode uses the same bits that Double.equals compares, so equal
   * breakdowns always hash alike. Changing any field after placing the object in a hash-based
   * collection changes its hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(cashPrice, costOfRental, depositAmount, depositSalesTax, effectiveLeaseBalance, initialBalance, initialPayment, invoiceAmount, netDeposit, ninetyDayBuyout, numberOfPayments, paymentFrequency, periodicPayment, remainingInvoice, salesTaxRate, sumOfPayments, termInMonths, totalLeasePrice);
  }

  /**
   * Writes one labelled line per field in declaration order between the class header and a closing
   * brace, with absent values shown as null; the result is not the JSON form that Gson produces.
   */
  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class LeasePriceBreakDown {\n");

    sb.append("    cashPrice: ").append(toIndentedString(cashPrice)).append("\n");
    sb.append("    costOfRental: ").append(toIndentedString(costOfRental)).append("\n");
    sb.append("    depositAmount: ").append(toIndentedString(depositAmount)).append("\n");
    sb.append("    depositSalesTax: ").append(toIndentedString(depositSalesTax)).append("\n");
    sb.append("    effectiveLeaseBalance: ").append(toIndentedString(effectiveLeaseBalance)).append("\n");
    sb.append("    initialBalance: ").append(toIndentedString(initialBalance)).append("\n");
    sb.append("    initialPayment: ").append(toIndentedString(initialPayment)).append("\n");
    sb.append("    invoiceAmount: ").append(toIndentedString(invoiceAmount)).append("\n");
    sb.append("    netDeposit: ").append(toIndentedString(netDeposit)).append("\n");
    sb.append("    ninetyDayBuyout: ").append(toIndentedString(ninetyDayBuyout)).append("\n");
    sb.append("    numberOfPayments: ").append(toIndentedString(numberOfPayments)).append("\n");
    sb.append("    paymentFrequency: ").append(toIndentedString(paymentFrequency)).append("\n");
    sb.append("    periodicPayment: ").append(toIndentedString(periodicPayment)).append("\n");
    sb.append("    remainingInvoice: ").append(toIndentedString(remainingInvoice)).append("\n");
    sb.append("    salesTaxRate: ").append(toIndentedString(salesTaxRate)).append("\n");
    sb.append("    sumOfPayments: ").append(toIndentedString(sumOfPayments)).append("\n");
    sb.append("    termInMonths: ").append(toIndentedString(termInMonths)).append("\n");
    sb.append("    totalLeasePrice: ").append(toIndentedString(totalLeasePrice)).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
