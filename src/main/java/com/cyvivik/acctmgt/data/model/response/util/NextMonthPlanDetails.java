/*
 * Immutable description of a plan for the next month: display-order strings, a code with its
 * description, a service type, a recurring amount held as a float, a new-code indicator string and
 * three booleans. All values are fixed at construction. Getters expose every field except added.
 */
package com.cyvivik.acctmgt.data.model.response.util;

public class NextMonthPlanDetails {
    private final String extensionDO;
    private final String baseDO;
    private final String socCode;
    private final String socDescription;
    private final String serviceType;
    private final float socRCAmount;
    private final String newSocInd;
    private final boolean isAdded;
    private final boolean selected;
    private final boolean added;

    /**
     * Takes two separate booleans, isAdded and added, and stores them in distinct fields; argument
     * order matters because the two cannot be told apart by type.
     */
    public NextMonthPlanDetails(String extensionDO,
                                String baseDO,
                                String socCode,
                                String socDescription,
                                String serviceType,
                                float socRCAmount,
                                String newSocInd,
                                boolean isAdded,
                                boolean selected,
                                boolean added) {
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

    /**
     * Returns the isAdded field, set from the eighth constructor argument, not the tenth argument
     * stored in added.
     */
    public boolean isAdded() {
        return isAdded;
    }

    public boolean isSelected() {
        return selected;
    }
}
