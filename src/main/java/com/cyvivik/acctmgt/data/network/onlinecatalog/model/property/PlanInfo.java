/*
 * Carries a plan's content details: an icon, five boolean feature flags, a list of content items,
 * a disclaimer and a Notice. CatalogPlan holds one of these as a final reference. Only the body
 * list can be replaced after construction; every other field is final.
 */
package com.cyvivik.acctmgt.data.network.onlinecatalog.model.property;

import java.util.List;

public class PlanInfo {

    private final boolean autoPayDiscount;
    private List<PlanIncludesItem> body;
    private final boolean hasHboMaxAvod;
    private final boolean hasMobileHotspot;
    private final String iconPath;
    private final boolean internationalData;
    private final Notice notice;
    private final String planDisclaimer;
    private final boolean saveDiscount;

    /**
     * Five booleans come in a row, in an order that differs from the field declarations, so a
     * swapped pair compiles without error. Match each position to the field it is assigned to
     * below.
     */
    public PlanInfo(
            String iconPath,
            boolean saveDiscount,
            boolean autoPayDiscount,
            boolean internationalData,
            boolean hasMobileHotspot,
            boolean hasHboMaxAvod,
            List<PlanIncludesItem> body,
            String planDisclaimer,
            Notice notice) {
        this.iconPath = iconPath;
        this.saveDiscount = saveDiscount;
        this.autoPayDiscount = autoPayDiscount;
        this.internationalData = internationalData;
        this.hasMobileHotspot = hasMobileHotspot;
        this.hasHboMaxAvod = hasHboMaxAvod;
        this.body = body;
        this.planDisclaimer = planDisclaimer;
        this.notice = notice;
    }

    public List<PlanIncludesItem> getBody() {
        return body;
    }

    public String getIconPath() {
        return iconPath;
    }

    public Notice getNotice() {
        return notice;
    }

    public String getPlanDisclaimer() {
        return planDisclaimer;
    }

    public boolean isAutoPayDiscount() {
        return autoPayDiscount;
    }

    public boolean isHasHboMaxAvod() {
        return hasHboMaxAvod;
    }

    public boolean isHasMobileHotspot() {
        return hasMobileHotspot;
    }

    public boolean isInternationalData() {
        return internationalData;
    }

    public boolean isSaveDiscount() {
        return saveDiscount;
    }

    /**
     * Replaces the list reference. getBody returns whatever list was last stored, which can be
     * null.
     */
    public void setBody(List<PlanIncludesItem> body) {
        this.body = body;
    }
}
