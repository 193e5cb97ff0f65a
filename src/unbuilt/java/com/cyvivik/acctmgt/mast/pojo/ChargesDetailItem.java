/*
 * Pairs one item, keyed by the itemCtn string, with its PricingDetails and three PricingLineInfo
 * lists for current, new and removed products; every value is set by the constructor and only read
 * back, since there are no setters.
 */
package com.cyvivik.acctmgt.mast.pojo;

import com.cyvivik.acctmgt.data.models.request.util.PricingLineInfo;
import com.cyvivik.acctmgt.data.models.response.util.PricingDetails;

import java.util.List;

public class ChargesDetailItem {

    private String itemCtn;
    private PricingDetails pricingDetails;
    private List<PricingLineInfo> currentProducts;
    private List<PricingLineInfo> newProducts;
    private List<PricingLineInfo> removedProducts;

    /**
     * Keeps each reference as passed, with no copy and no null check, so a list the caller changes
     * later changes here too.
     */
    public ChargesDetailItem(String itemCtn, PricingDetails pricingDetails, List<PricingLineInfo> currentProducts,
            List<PricingLineInfo> newProducts, List<PricingLineInfo> removedProducts) {
        this.itemCtn = itemCtn;
        this.pricingDetails = pricingDetails;
        this.currentProducts = currentProducts;
        this.newProducts = newProducts;
        this.removedProducts = removedProducts;
    }

    public String getItemCtn() {
        return itemCtn;
    }

    public PricingDetails getPricingDetails() {
        return pricingDetails;
    }

    public List<PricingLineInfo> getCurrentProducts() {
        return currentProducts;
    }

    public List<PricingLineInfo> getNewProducts() {
        return newProducts;
    }

    public List<PricingLineInfo> getRemovedProducts() {
        return removedProducts;
    }
}
