/*
 * Describes next month's plan as an immutable record: codes, description, service type, recurring
 * amount, an indicator and three flags. All fields are final and set once by the constructor.
 */
package com.cyvivik.acctmgt.data.models.response.util;

@SuppressWarnings("unused")
public class NextMonthPlanDetails {

    public final String extensionDO;
    public final String baseDO;
    public final String socCode;
    public final String socDescription;
    public final String serviceType;
    public final float socRCAmount;
    public final String newSocInd;
    /**
     * isAdded and added are separate fields filled from separate arguments. The isAdded() getter
     * returns the isAdded field, while added can only be read as a public field.
     */
    public final boolean isAdded;
    public final boolean selected;
    public final boolean added;

    /**
     * The last three boolean arguments go, in order, to isAdded, selected and added. Their
     * positions must match, or a flag lands in the wrong field.
     */
    public NextMonthPlanDetails(String extensionDO, String baseDO, String socCode, String socDescription, String serviceType, float socRCAmount, String newSocInd,
                                boolean isAdded, boolean selected, boolean added) {
        this.extensionDO = extensionDO;
        this.baseDO = baseDO;
        this.socCode = socCode;
        this.socDescription = socDescription;
        this.serviceType = serviceType;
        this.socRCAmount = socRCAmount;
        this.newSocInd = newSocInd;
        this.isAdded = isAdded;
        this.selected = selected;
        this.added = added;
    }

    public String getBaseDO() {
        return baseDO;
    }

    public String getExtensionDO() {
        return extensionDO;
    }

    public String getNewSocInd() {
        return newSocInd;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getSocCode() {
        return socCode;
    }

    public String getSocDescription() {
        return socDescription;
    }

    public float getSocRCAmount() {
        return socRCAmount;
    }

    public boolean isAdded() {
        return isAdded;
    }

    public boolean isSelected() {
        return selected;
    }
}
