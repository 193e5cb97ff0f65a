/*
 * Mutable bean for one plan's details: an id, a name, a data amount with its labels and unit, six
 * usage amounts and four boolean flags. There is no explicit constructor, so a new instance starts
 * with every String null and every flag false. Values arrive only through setters or the public
 * fields. Each field has exactly one getter and one setter, and both copy the value without
 * checks.
 */
package com.cyvivik.acctmgt.data.models.response.util;

public class CMSPlanDetails {
    public String planId;
    public String planName;
    /**
     * The data amount is a String, not a number, so any arithmetic needs parsing by the caller.
     */
    public String dataAmount;
    public String iconUnit;
    public String iconLabel;
    public String dataLabel;
    public String dataUnitType;
    /**
     * The six usage amounts are Strings as well, and no code here relates them to dataAmount.
     */
    public String usageWebAmount;
    public String usageDownloadAmount;
    public String usageEmailAmount;
    public String usageVideoAmount;
    public String usageMusicAmount;
    public String usagePostPhotosAmount;
    /**
     * Flags default to false, so an unset flag reads the same as one explicitly set to false.
     */
    public boolean hasIntData;
    public boolean hasUsageCases;
    public boolean hasGroupDiscount;
    public boolean hasAutoPayDiscount;

    public String getDataAmount() {
        return dataAmount;
    }

    public String getDataLabel() {
        return dataLabel;
    }

    public String getDataUnitType() {
        return dataUnitType;
    }

    public String getIconLabel() {
        return iconLabel;
    }

    public String getIconUnit() {
        return iconUnit;
    }

    public String getPlanId() {
        return planId;
    }

    public String getPlanName() {
        return planName;
    }

    public String getUsageDownloadAmount() {
        return usageDownloadAmount;
    }

    public String getUsageEmailAmount() {
        return usageEmailAmount;
    }

    public String getUsageMusicAmount() {
        return usageMusicAmount;
    }

    public String getUsagePostPhotosAmount() {
        return usagePostPhotosAmount;
    }

    public String getUsageVideoAmount() {
        return usageVideoAmount;
    }

    public String getUsageWebAmount() {
        return usageWebAmount;
    }

    /**
     * Boolean getters add an is prefix to the has field names, giving isHasAutoPayDiscount and the
     * similar names.
     */
    public boolean isHasAutoPayDiscount() {
        return hasAutoPayDiscount;
    }

    public boolean isHasGroupDiscount() {
        return hasGroupDiscount;
    }

    public boolean isHasIntData() {
        return hasIntData;
    }

    public boolean isHasUsageCases() {
        return hasUsageCases;
    }

    /**
     * Setters store values as given, including null, with no check that related fields such as
     * dataAmount and dataUnitType agree.
     */
    public void setDataAmount(String dataAmount) {
        this.dataAmount = dataAmount;
    }

    public void setDataLabel(String dataLabel) {
        this.dataLabel = dataLabel;
    }

    public void setDataUnitType(String dataUnitType) {
        this.dataUnitType = dataUnitType;
    }

    public void setHasAutoPayDiscount(boolean hasAutoPayDiscount) {
        this.hasAutoPayDiscount = hasAutoPayDiscount;
    }

    public void setHasGroupDiscount(boolean hasGroupDiscount) {
        this.hasGroupDiscount = hasGroupDiscount;
    }

    public void setHasIntData(boolean hasIntData) {
        this.hasIntData = hasIntData;
    }

    public void setHasUsageCases(boolean hasUsageCases) {
        this.hasUsageCases = hasUsageCases;
    }

    public void setIconLabel(String iconLabel) {
        this.iconLabel = iconLabel;
    }

    public void setIconUnit(String iconUnit) {
        this.iconUnit = iconUnit;
    }

    /**
     * planId is set only here or through the public field; nothing enforces that it is unique or
     * non-null.
     */
    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setUsageDownloadAmount(String usageDownloadAmount) {
        this.usageDownloadAmount = usageDownloadAmount;
    }

    public void setUsageEmailAmount(String usageEmailAmount) {
        this.usageEmailAmount = usageEmailAmount;
    }

    public void setUsageMusicAmount(String usageMusicAmount) {
        this.usageMusicAmount = usageMusicAmount;
    }

    public void setUsagePostPhotosAmount(String usagePostPhotosAmount) {
        this.usagePostPhotosAmount = usagePostPhotosAmount;
    }

    public void setUsageVideoAmount(String usageVideoAmount) {
        this.usageVideoAmount = usageVideoAmount;
    }

    public void setUsageWebAmount(String usageWebAmount) {
        this.usageWebAmount = usageWebAmount;
    }
}
