/*
 * Mutable holder for one plan's display details: data amount, label and unit, icon text, plan id
 * and name, a text amount per usage activity, and four yes/no flags. Each private field is reached
 * only through its own getter and setter, which store and return values as given with no checks or
 * conversion, so a null or blank passed in comes back unchanged.
 */
package com.cyvivik.acctmgt.data.model.response.util;

public class CMSPlanDetails {

    /**
     * Amounts and units are kept as text, so nothing here parses them or checks a range; a caller
     * that needs a number has to convert the string itself and deal with a null or non-numeric
     * value.
     */
    private String dataAmount;
    private String dataLabel;
    private String dataUnitType;
    /**
     * The four flags are primitives that start false and stay false until their setters run, so a
     * flag that was never supplied reads the same as an explicit false.
     */
    private boolean hasAutoPayDiscount;
    private boolean hasGroupDiscount;
    private boolean hasIntData;
    private boolean hasUsageCases;
    private String iconLabel;
    private String iconUnit;
    private String planId;
    private String planName;
    /**
     * Each usage amount is stored on its own, and nothing ties these values to dataAmount or
     * checks that they agree with it.
     */
    private String usageDownloadAmount;
    private String usageEmailAmount;
    private String usageMusicAmount;
    private String usagePostPhotosAmount;
    private String usageVideoAmount;
    private String usageWebAmount;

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
     * The boolean getters put the is prefix in front of the full field name, giving
     * isHasAutoPayDiscount rather than hasAutoPayDiscount, and a caller must use that exact name.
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
     * Each setter replaces only its own field and leaves every other value as it was.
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
