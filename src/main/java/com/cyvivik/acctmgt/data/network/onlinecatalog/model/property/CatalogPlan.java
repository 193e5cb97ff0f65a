/*
 * Describes one plan offered in the catalog: title lines, SKU, price, four plan-type flags and a
 * PlanInfo with content details. Its PlanLabel, the same type as the items in
 * OnlinePlansLabelsResponse, is not a constructor argument; it is attached later through
 * setPlanLabel and stays null until then. Current and selected state start false and change
 * through setters.
 */
package com.cyvivik.acctmgt.data.network.onlinecatalog.model.property;

import java.util.List;

public class CatalogPlan {

    private final boolean battlePlan;
    private final boolean dataPlanInd;
    private final boolean ebbPlan;
    private boolean isCurrent;
    private boolean isSelected;
    private final boolean multiMonth;
    private final double price;
    private PlanLabel planLabel;
    private final PlanInfo planInfo;
    private final String skuId;
    private final List<String> title;

    /**
     * The four booleans come in a row (dataPlanInd, battlePlan, multiMonth, ebbPlan), so a swapped
     * pair still compiles. Keep this order when calling.
     */
    public CatalogPlan(
            List<String> title,
            String skuId,
            double price,
            boolean dataPlanInd,
            boolean battlePlan,
            boolean multiMonth,
            boolean ebbPlan,
            PlanInfo planInfo) {

        this.title = title;
        this.skuId = skuId;
        this.price = price;
        this.dataPlanInd = dataPlanInd;
        this.battlePlan = battlePlan;
        this.multiMonth = multiMonth;
        this.ebbPlan = ebbPlan;
        this.planInfo = planInfo;
    }

    public PlanInfo getPlanInfo() {
        return planInfo;
    }

    /**
     * Returns null until setPlanLabel has been called.
     */
    public PlanLabel getPlanLabel() {
        return planLabel;
    }

    public double getPrice() {
        return price;
    }

    public String getSkuId() {
        return skuId;
    }

    public List<String> getTitle() {
        return title;
    }

    public boolean isBattlePlan() {
        return battlePlan;
    }

    public boolean isCurrent() {
        return isCurrent;
    }

    public boolean isDataPlanInd() {
        return dataPlanInd;
    }

    public boolean isEbbPlan() {
        return ebbPlan;
    }

    public boolean isMultiMonth() {
        return multiMonth;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCurrent(boolean current) {
        isCurrent = current;
    }

    public void setPlanLabel(PlanLabel planLabel) {
        this.planLabel = planLabel;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
