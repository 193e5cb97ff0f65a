/*
 * Mutable price record for an add-on: a SOC code and description, a primitive price, boxed
 * actualPrice and discountAmount values, and an AddOnType. The six-argument constructor sets every
 * field first, and each field then has its own getter and setter.
 */
package com.cyvivik.acctmgt.data.network.customerplansservice.model;

public class AddonSoc {
    private String pricePlanSocCode;
    private String pricePlanSocCodeDescription;
    /**
     * price is a primitive and always holds a number, while actualPrice and discountAmount are
     * boxed Double and may be null. Unboxing them, as in double d = getActualPrice(), throws
     * NullPointerException when the value is null.
     */
    private double price;
    private Double actualPrice;
    private Double discountAmount;
    private AddOnType addOnType;

    public AddonSoc(String pricePlanSocCode, String pricePlanSocCodeDescription, double price, Double actualPrice, Double discountAmount, AddOnType addOnType) {
        this.pricePlanSocCode = pricePlanSocCode;
        this.pricePlanSocCodeDescription = pricePlanSocCodeDescription;
        this.price = price;
        this.actualPrice = actualPrice;
        this.discountAmount = discountAmount;
        this.addOnType = addOnType;
    }


    /**
     * Returns the boxed value as stored, null included, so callers must check for null before
     * comparing or doing arithmetic.
     */
    public Double getActualPrice() {
        return actualPrice;
    }

    public AddOnType getAddOnType() {
        return addOnType;
    }

    public Double getDiscountAmount() {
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

    public void setActualPrice(Double actualPrice) {
        this.actualPrice = actualPrice;
    }

    public void setAddOnType(AddOnType addOnType) {
        this.addOnType = addOnType;
    }

    public void setDiscountAmount(Double discountAmount) {
        this.discountAmount = discountAmount;
    }

    /**
     * Takes a primitive, so unlike setActualPrice this setter cannot clear the value to null.
     */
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
