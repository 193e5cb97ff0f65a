/*
 * Models one option of an add-on, identified by skuId and shown with a label. It carries flags for
 * current and selected state and two quantity counters. Label and skuId are fixed, while state and
 * counts change through setters.
 */
package com.cyvivik.acctmgt.data.network.onlinecatalog.model.property;

public class CatalogAddOnOption {

    private int currentOtcQuantity;
    private int inCartOtcQuantity;
    private boolean isCurrent;
    private final String label;
    private boolean isSelected;
    private final String skuId;

    public CatalogAddOnOption(String label, String skuId, boolean isCurrent, boolean isSelected, int currentOtcQuantity) {
        this.label = label;
        this.skuId = skuId;
        this.isCurrent = isCurrent;
        this.isSelected = isSelected;
        // inCartOtcQuantity is not set here, so it starts at zero until setInCartOtcQuantity is
        // called.
        this.currentOtcQuantity = currentOtcQuantity;
    }

    public int getCurrentOtcQuantity() {
        return currentOtcQuantity;
    }

    public int getInCartOtcQuantity() {
        return inCartOtcQuantity;
    }

    public String getLabel() {
        return label;
    }

    public String getSkuId() {
        return skuId;
    }

    public boolean isCurrent() {
        return isCurrent;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCurrent(boolean current) {
        isCurrent = current;
    }

    public void setCurrentOtcQuantity(int currentOtcQuantity) {
        this.currentOtcQuantity = currentOtcQuantity;
    }

    public void setInCartOtcQuantity(int inCartOtcQuantity) {
        this.inCartOtcQuantity = inCartOtcQuantity;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
