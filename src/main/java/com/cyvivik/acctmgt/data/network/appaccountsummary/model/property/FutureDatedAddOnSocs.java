package com.cyvivik.acctmgt.data.network.appaccountsummary.model.property;

/**
 * Fields match FutureDatedRatePlan plus addOnType. Price and quantity are int here, unlike the
 * double prices in RatePlan, so mixing them converts types.
 */
public class FutureDatedAddOnSocs {

    private String pricePlanSocCode;
    private String pricePlanSocCodeDescription;
    private int price;
    private int quantity;
    private String addOnType;

    /**
     * @param addOnType Type of add on.
     * @param price Price of add on.
     * @param pricePlanSocCode  pricePlanSocCode.
     * @param pricePlanSocCodeDescription  pricePlanSocCodeDescription.
     */

    public FutureDatedAddOnSocs(String pricePlanSocCode, String pricePlanSocCodeDescription, int price, String addOnType, int quantity) {
        // Argument order is code, description, price, addOnType, quantity, which differs from
        // field order. Neither int is range-checked, so zero or negative values are kept as given.
        this.pricePlanSocCode = pricePlanSocCode;
        this.pricePlanSocCodeDescription = pricePlanSocCodeDescription;
        this.price = price;
        this.quantity = quantity;
        this.addOnType = addOnType;
    }

    /**
     * Gets the addOnType.
     *
     * @return Value of addOnType.
     */
    public String getAddOnTyoe() {
        // Callers bind to the spelling getAddOnTyoe and setAddOnTyoe, so renaming either breaks
        // them.
        return addOnType;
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
     * Set the addOnType.
     */
    public void setAddOnTyoe(String addOnType) {
        this.addOnType = addOnType;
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
