/*
 * Describes one wearable line for Gson: identifier, model, line status, plan SKU, eligible
 * activities and two flags. Fields with @SerializedName map to the named JSON keys. planSku and
 * isProtectEligible have no annotation, so Gson uses their field names as keys. Equality and
 * hashing depend only on ctn, model and lineStatus, so objects that differ only in plan,
 * activities or flags count as equal. Every field also has a setter, so values can change after
 * construction.
 */
package com.cyvivik.acctmgt.data.model.swagger;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class WearableDetails {
    @SerializedName("ctn")
    private String ctn;
    @SerializedName("model")
    private String model;
    @SerializedName("lineStatus")
    private String lineStatus;
    private String planSku;
    @SerializedName("eligibleActivities")
    private String[] eligibileActivites;
    private boolean isProtectEligible;
    @SerializedName("hasAddedFeatures")
    private boolean hasAddedFeatures;

    public WearableDetails(String ctn, String model, String lineStatus, String planSku, String[] eligibileActivites, boolean isProtectEligible, boolean hasAddedFeatures) {
        this.ctn = ctn;
        this.model = model;
        this.lineStatus = lineStatus;
        this.planSku = planSku;
        this.eligibileActivites = eligibileActivites;
        this.isProtectEligible = isProtectEligible;
        this.hasAddedFeatures = hasAddedFeatures;
    }

    /**
     * Checks for the same reference, then for the exact same class, so a subclass instance is
     * never equal to this type. It then compares the three key fields null-safely; hashCode must
     * keep hashing exactly these fields.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        WearableDetails wearable = (WearableDetails) obj;
        return Objects.equals(ctn, wearable.ctn) &&
                Objects.equals(model, wearable.model) &&
                Objects.equals(lineStatus, wearable.lineStatus);
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    public String getCtn() {
        return ctn;
    }

    /**
     * Returns the stored array itself, so changes a caller makes to its elements also change this
     * object.
     */
    public String[] getEligibileActivites() {
        return eligibileActivites;
    }

    public String getLineStatus() {
        return lineStatus;
    }

    public String getModel() {
        return model;
    }

    public String getPlanSku() {
        return planSku;
    }

    @Override
    public int hashCode() {
        return Objects.hash(ctn, model, lineStatus);
    }

    public boolean isHasAddedFeatures() {
        return hasAddedFeatures;
    }

    public boolean isProtectEligible() {
        return isProtectEligible;
    }

    public void setCtn(String ctn) {
        this.ctn = ctn;
    }

    public void setEligibileActivites(String[] eligibileActivites) {
        this.eligibileActivites = eligibileActivites;
    }

    public void setHasAddedFeatures(boolean hasAddedFeatures) {
        this.hasAddedFeatures = hasAddedFeatures;
    }

    public void setLineStatus(String lineStatus) {
        this.lineStatus = lineStatus;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setPlanSku(String planSku) {
        this.planSku = planSku;
    }

    public void setProtectEligible(boolean protectEligible) {
        isProtectEligible = protectEligible;
    }
}
