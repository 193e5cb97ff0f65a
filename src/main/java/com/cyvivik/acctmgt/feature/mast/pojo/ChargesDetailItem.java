/*
 * Holds the charge breakdown for one item: an item string, its pricing details, and three product
 * lists for current, new and removed lines. All of it is fixed at construction and only read back
 * through the getters.
 */
package com.cyvivik.acctmgt.feature.mast.pojo;

import com.cyvivik.acctmgt.data.model.request.util.PricingLineInfo;
import com.cyvivik.acctmgt.data.model.response.util.PricingDetails;

import java.util.List;

public class ChargesDetailItem {

    private final String itemCtn;
    private final PricingDetails pricingDetails;
    private final List<PricingLineInfo> currentProducts;
    private final List<PricingLineInfo> newProducts;
    private final List<PricingLineInfo> removedProducts;

    /**
     * Stores the lists as passed, without copying. Later changes made through the caller's
     * references therefore show up in the getters, and null arguments are kept as they are.
     */
    public ChargesDetailItem(String itemCtn, PricingDetails pricingDetails, List<PricingLineInfo> currentProducts, List<PricingLineInfo> newProducts, List<PricingLineInfo> removedProducts) {
        this.itemCtn = itemCtn;
        this.pricingDetails = pricingDetails;
        this.currentProducts = currentProducts;
        this.newProducts = newProducts;
        this.removedProducts = removedProducts;
    }

    public List<PricingLineInfo> getCurrentProducts() {
        return currentProducts;
    }

    public String getItemCtn() {
        return itemCtn;
    }

    public List<PricingLineInfo> getNewProducts() {
        return newProducts;
    }

    public PricingDetails getPricingDetails() {
        return pricingDetails;
    }

    public List<PricingLineInfo> getRemovedProducts() {
        return removedProducts;
    }
}
