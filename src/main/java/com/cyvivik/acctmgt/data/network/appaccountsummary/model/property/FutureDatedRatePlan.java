package com.cyvivik.acctmgt.data.network.appaccountsummary.model.property;

/**
 * Same shape as FutureDatedAddOnSocs without addOnType. No total is computed; price and quantity
 * are stored as given, and zero or negative values are accepted.
 */
public class FutureDatedRatePlan {

    private String pricePlanSocCode;
    private String pricePlanSocCodeDescription;
    private int price;
    private int quantity;


    /**
     * @param price Price of rate plan.
     * @param pricePlanSocCode  pricePlanSocCode.
     * @param pricePlanSocCodeDescription  pricePlanSocCodeDescription.
     * @param quantity  quantity.
     */

    public FutureDatedRatePlan(String pricePlanSocCode, String pricePlanSocCodeDescription, int price, int quantity) {
        // Price and quantity are adjacent ints, so passing them in the wrong order still compiles
        // and silently swaps the two values.
        this.pricePlanSocCode = pricePlanSocCode;
        this.pricePlanSocCodeDescription = pricePlanSocCodeDescription;
        this.price = price;
        this.quantity = quantity;
    }

    /**
     * Gets the price.
     *
     * @return Value of price.
     */
    public int getPrice() {
        return price;
    }

    /**
     * Gets the PricePlanSocCode.
     *
     * @return Value of PricePlanSocCode.
     */
    public String getPricePlanSocCode() {
        return pricePlanSocCode;
    }

    /**
     * Gets the pricePlanSocCodeDescription.
     *
     * @return Value of pricePlanSocCodeDescription.
     */
    public String getPricePlanSocCodeDescription() {
        return pricePlanSocCodeDescription;
    }

    /**
     * Gets the quantity.
     *
     * @return Value of quantity.
     */
    public int getQuantity() {
        return quantity;
    }


    /**
     * Set the price.
     */
    public void setPrice(int price) {
        this.price = price;
    }


    /**
     * Set the PricePlanSocCode.
     */
    public void setPricePlanSocCode(String pricePlanSocCode) {
        this.pricePlanSocCode = pricePlanSocCode;
    }

    /**
     * Set the pricePlanSocCodeDescription.
     */
    public void setPricePlanSocCodeDescription(String pricePlanSocCodeDescription) {
        this.pricePlanSocCodeDescription = pricePlanSocCodeDescription;
    }

    /**
     * Set the quantity.
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

}
