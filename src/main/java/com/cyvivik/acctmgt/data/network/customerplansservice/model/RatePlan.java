/*
 * Mutable price record for a rate plan with the same six fields as AddonSoc: SOC code,
 * description, price, actualPrice, discountAmount and AddOnType. The constructor sets each field
 * first, and each then has its own getter and setter.
 */
package com.cyvivik.acctmgt.data.network.customerplansservice.model;

public class RatePlan {
    private String pricePlanSocCode;
    private String pricePlanSocCodeDescription;
    private double price;
    /**
     * Unlike in AddonSoc, actualPrice and discountAmount here are primitive doubles and cannot be
     * null. Passing a null Double from an AddonSoc into this constructor or its setters throws
     * NullPointerException on unboxing.
     */
    private double actualPrice;
    private double discountAmount;
    /**
     * addOnType is a reference and may be null, even though the prices cannot.
     */
    private AddOnType addOnType;

    public RatePlan(String pricePlanSocCode, String pricePlanSocCodeDescription, double price, double actualPrice, double discountAmount, AddOnType addOnType) {
        this.pricePlanSocCode = pricePlanSocCode;
        this.pricePlanSocCodeDescription = pricePlanSocCodeDescription;
        this.price = price;
        this.actualPrice = actualPrice;
        this.discountAmount = discountAmount;
        this.addOnType = addOnType;
    }


    public double getActualPrice() {
        return actualPrice;
    }

    public AddOnType getAddOnType() {
        return addOnType;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public double getPrice() {
        return price;
    }

    public String getPricePlanSocCode() {
        return pricePlanSocCode;
    }

    public String getPricePlanSocCodeDescription() {
        return pricePlanSocCodeDescription;
    }

    public void setActualPrice(double actualPrice) {
        this.actualPrice = actualPrice;
    }

    public void setAddOnType(AddOnType addOnType) {
        this.addOnType = addOnType;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPricePlanSocCode(String pricePlanSocCode) {
        this.pricePlanSocCode = pricePlanSocCode;
    }

    public void setPricePlanSocCodeDescription(String pricePlanSocCodeDescription) {
        this.pricePlanSocCodeDescription = pricePlanSocCodeDescription;
    }
}
