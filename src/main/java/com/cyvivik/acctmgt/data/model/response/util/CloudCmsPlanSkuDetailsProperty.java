package com.cyvivik.acctmgt.data.model.response.util;

import com.cyvivik.acctmgt.data.network.onlinecatalog.model.property.PlanIncludesItem;

import java.util.List;

/**
 * POJO class that maps to properties section in Cloud CMS
 * response. Consists of the parameters that are passed in from Cloud CMS Response
 */

public class CloudCmsPlanSkuDetailsProperty {
    /**
     * heading and body keep the list references the constructor received. Callers see later
     * changes to those lists, and a null list stays null.
     */
    private final List<String> heading;
    private final List<PlanIncludesItem> body;
    private final String planDisclaimer;
    /**
     * These flags are primitive booleans, so their getters never return null and default to false.
     */
    private boolean saveDiscount;
    private boolean autoPayDiscount;
    private boolean internationalData;
    private boolean hasMobileHotspot;
    private boolean hasHboMaxAvod;


    /**
     * Order is heading, then five booleans with hasMobileHotspot before internationalData, then
     * body and planDisclaimer. Adjacent booleans can be swapped without a compile error.
     */
    public CloudCmsPlanSkuDetailsProperty(List<String> heading, boolean saveDiscount, boolean autoPayDiscount, boolean hasMobileHotspot, boolean internationalData, boolean hasHboMaxAvod, List<PlanIncludesItem> body, String planDisclaimer) {
        this.heading = heading;
        this.saveDiscount = saveDiscount;
        this.autoPayDiscount = autoPayDiscount;
        this.hasMobileHotspot = hasMobileHotspot;
        this.internationalData = internationalData;
        this.hasHboMaxAvod = hasHboMaxAvod;
        this.body = body;
        this.planDisclaimer = planDisclaimer;
    }

    /**
     * @return a List<String> representing the content in the heading key of a plan sku property object.
     */

    public List<String> getHeading() {
        return heading;
    }

    /**
     * @return a List<PlanIncludesItem> representing the content in the body key of a plan sku property object.
     */

    public List<PlanIncludesItem> getBody() {
        return body;
    }

    /**
     * @return a String representing the content in the plan disclaimer key of a plan sku property object.
     */

    public String getPlanDisclaimer() {
        return planDisclaimer;
    }

    /**
     * @return a boolean representing the content in save discount key of a plan sku property object.
     */
    public boolean isSaveDiscount() {
        return saveDiscount;
    }

    /**
     * @return a boolean representing the content in auto pay discount key of a plan sku property object.
     */

    public boolean isAutoPayDiscount() {
        return autoPayDiscount;
    }

    /**
     * @return a boolean representing the content in international data key of a plan sku property object.
     */

    public boolean isInternationalData() {
        return internationalData;
    }

    /**
     * @return a boolean representing the content in has mobile hotspot key of a plan sku property object.
     */

    public boolean isHasMobileHotspot() {
        return hasMobileHotspot;
    }

    /**
     * @return a boolean representing the content in the has hbo max avod key of a plan sku property object.
     */
    public boolean isHasHboMaxAvod() { return hasHboMaxAvod; }
}
