package com.cyvivik.acctmgt.mast.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsFeatureProperty;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsPlanDetailsProperty;

import java.util.ArrayList;
import java.util.List;

public class PricePlanSocInfo implements Parcelable, Comparable<PricePlanSocInfo> {

    public static final String SOC_MHT = "MHO";
    public static final String SOC_INT = "INT";
    public static final String SOC_ILD = "ILD";
    public static final String SOC_DAT = "DAT";
    public static final String SOC_CPR = "CPR";
    public static final String SOC_CPM = "CPM";
    public static final String SOC_GIG = "GIG";
    public static final String SOC_MUS = "MUS";
    public static String CRICKET_PROTECT_SOC = "{\n"
            + "                    \"socCode\": \"CPROTECT\",\n"
            + "                    \"upgradeInd\": false,\n"
            + "                    \"socDescription\": \"Handset Protect\",\n"
            + "                    \"serviceType\": \"R\",\n"
            + "                    \"ppRcRate\": 7,\n"
            + "                    \"socType\": \"M\",\n"
            + "                    \"includedFeatureRespInfo\": [\n"
            + "                        {\n"
            + "                            \"featureCode\": \"INSURE\",\n"
            + "                            \"description\": \"Device Insurance\",\n"
            + "                            \"pricePlanSocCode\": \"CPROTECT\",\n"
            + "                            \"featureServiceType\": \"\\u0000\",\n"
            + "                            \"isStackable\": false\n"
            + "                        }\n"
            + "                    ],\n"
            + "                    \"mandatoryInd\": \"N\",\n"
            + "                    \"taxExclusiveInd\": \"N\",\n"
            + "                    \"socLongDescription\": \"Handset Protect covers you from loss, theft, accidental physical damage or liquid damage, in-warranty exchanges and out-of-warranty mechanical and/or electrical malfunction. Deductible varies from $10-$250 per approved claim, depending on phone model. Replacement device may be new or refurbished. Expedited shipping offered for in-warranty exchanges. Limit of two claims per 12 months; maximum replacement value of $1500 per claim. Enrollment is optional, and you may cancel at any time without penalty. Visit carrier.example/handsetprotect to learn more. Review the program details and terms and conditions at claims.example/handset.\",\n"
            + "                    \"socUrl\": null,\n"
            + "                    \"quantity\": 0,\n"
            + "                    \"discountable\": \"\",\n"
            + "                    \"iRInd\": false,\n"
            + "                    \"musicSocType\": \"N\",\n"
            + "                    \"topDisplayGroupName\": \"Handset Protect Services\",\n"
            + "                    \"topDisplayGroupDesc\": \"Handset Protect Services\",\n"
            + "                    \"displayGroupName\": \"Handset Protect\",\n"
            + "                    \"groupInd\": \"true\",\n"
            + "                    \"limitQuotaList\": [\n"
            + "                        {\n"
            + "                            \"amtOfLimitQuota\": 0,\n"
            + "                            \"uomOfLimitQuota\": \"\"\n"
            + "                        }\n"
            + "                    ],\n"
            + "                    \"isMandatoryInd\": \"N\",\n"
            + "                    \"mandatorySocs\": null,\n"
            + "                    \"featureCode\": [\n"
            + "                        \"INSURE\"\n"
            + "                    ],\n"
            + "                    \"ppDataOnly\": false,\n"
            + "                    \"addonCodeArray\": [\n"
            + "                        {\n"
            + "                            \"socCode\": \"CPMYEXPRT\",\n"
            + "                            \"childParent\": \"CHILD\",\n"
            + "                            \"relationType\": \"ADDON\"\n"
            + "                        }\n"
            + "                    ],\n"
            + "                    \"currentPlanInd\": false\n"
            + "                }";
    @SerializedName("mandatorySocs")
    @Expose
    private Object mandatorySocs;
    @SerializedName("socUrl")
    @Expose
    private Object socUrl;
    @SerializedName("includedFeatureRespInfo")
    @Expose
    private List<IncludedFeatureRespInfo> includedFeatureRespInfo = null;
    @SerializedName("limitQuotaList")
    @Expose
    private List<LimitQuotaList> limitQuotaList = null;
    @SerializedName("featureCode")
    @Expose
    private List<String> featureCode = null;
    @SerializedName("promotionDetails")
    @Expose
    private List<PromotionDetail> promotionDetails = null;
    @SerializedName("addonCodeArray")
    @Expose
    private List<SocRelationInfo> socRelationInfo = null;
    @SerializedName("socCode")
    @Expose
    private String socCode;
    @SerializedName("upgradeInd")
    @Expose
    private Boolean upgradeInd;
    @SerializedName("socDescription")
    @Expose
    private String socDescription;
    @SerializedName("serviceType")
    @Expose
    private String serviceType;
    @SerializedName("ppRcRate")
    @Expose
    private Integer ppRcRate;
    @SerializedName("socType")
    @Expose
    private String socType;
    @SerializedName("mandatoryInd")
    @Expose
    private String mandatoryInd;
    @SerializedName("taxExclusiveInd")
    @Expose
    private String taxExclusiveInd;
    @SerializedName("socLongDescription")
    @Expose
    private String socLongDescription;
    @SerializedName("quantity")
    @Expose
    private Integer quantity;
    @SerializedName("discountable")
    @Expose
    private String discountable;
    @SerializedName("iRInd")
    @Expose
    private String iRInd;
    @SerializedName("musicSocType")
    @Expose
    private String musicSocType;
    @SerializedName("topDisplayGroupName")
    @Expose
    private String topDisplayGroupName;
    @SerializedName("topDisplayGroupDesc")
    @Expose
    private String topDisplayGroupDesc;
    @SerializedName("displayGroupName")
    @Expose
    private String displayGroupName;
    @SerializedName("groupInd")
    @Expose
    private String groupInd;
    @SerializedName("isMandatoryInd")
    @Expose
    private String isMandatoryInd;
    @SerializedName("effecPlanMRC")
    @Expose
    private Integer effecPlanMRC;
    private CloudCmsFeatureProperty cmsFeatureDetails;
    private boolean isCurrent = false;
    private boolean isInCart = false;
    private boolean isChildExist = false;
    private boolean isPendingRemoval = false;
    private CloudCmsPlanDetailsProperty cmsPlanDetails;

    public PricePlanSocInfo() {
    }

    public boolean isChildExist() {
        return isChildExist;
    }

    public void setChildExist(boolean childExist) {
        isChildExist = childExist;
    }

    public boolean isInCart() {
        return isInCart;
    }

    public void setInCart(boolean inCart) {
        isInCart = inCart;
    }

    public String getSocCode() {
        return socCode;
    }

    public void setSocCode(String socCode) {
        this.socCode = socCode;
    }

    public Boolean getUpgradeInd() {
        return upgradeInd;
    }

    public void setUpgradeInd(Boolean upgradeInd) {
        this.upgradeInd = upgradeInd;
    }

    public String getSocDescription() {
        return socDescription;
    }

    public void setSocDescription(String socDescription) {
        this.socDescription = socDescription;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public Integer getPpRcRate() {
        return ppRcRate;
    }

    public void setPpRcRate(Integer ppRcRate) {
        this.ppRcRate = ppRcRate;
    }

    public String getSocType() {
        return socType;
    }

    public void setSocType(String socType) {
        this.socType = socType;
    }

    public List<IncludedFeatureRespInfo> getIncludedFeatureRespInfo() {
        return includedFeatureRespInfo;
    }

    public void setIncludedFeatureRespInfo(List<IncludedFeatureRespInfo> includedFeatureRespInfo) {
        this.includedFeatureRespInfo = includedFeatureRespInfo;
    }

    public String getMandatoryInd() {
        return mandatoryInd;
    }

    public void setMandatoryInd(String mandatoryInd) {
        this.mandatoryInd = mandatoryInd;
    }

    public String getTaxExclusiveInd() {
        return taxExclusiveInd;
    }

    public void setTaxExclusiveInd(String taxExclusiveInd) {
        this.taxExclusiveInd = taxExclusiveInd;
    }

    public String getSocLongDescription() {
        return socLongDescription;
    }

    public void setSocLongDescription(String socLongDescription) {
        this.socLongDescription = socLongDescription;
    }

    public Object getSocUrl() {
        return socUrl;
    }

    public void setSocUrl(Object socUrl) {
        this.socUrl = socUrl;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public String getDiscountable() {
        return discountable;
    }

    public void setDiscountable(String discountable) {
        this.discountable = discountable;
    }

    public String getIRInd() {
        return iRInd;
    }

    public void setIRInd(String iRInd) {
        this.iRInd = iRInd;
    }

    public String getMusicSocType() {
        return musicSocType;
    }

    public void setMusicSocType(String musicSocType) {
        this.musicSocType = musicSocType;
    }

    public String getTopDisplayGroupName() {
        return topDisplayGroupName;
    }

    public void setTopDisplayGroupName(String topDisplayGroupName) {
        this.topDisplayGroupName = topDisplayGroupName;
    }

    public String getTopDisplayGroupDesc() {
        return topDisplayGroupDesc;
    }

    public void setTopDisplayGroupDesc(String topDisplayGroupDesc) {
        this.topDisplayGroupDesc = topDisplayGroupDesc;
    }

    public String getDisplayGroupName() {
        return displayGroupName;
    }

    public void setDisplayGroupName(String displayGroupName) {
        this.displayGroupName = displayGroupName;
    }

    public String getGroupInd() {
        return groupInd;
    }

    public void setGroupInd(String groupInd) {
        this.groupInd = groupInd;
    }

    public List<LimitQuotaList> getLimitQuotaList() {
        return limitQuotaList;
    }

    public void setLimitQuotaList(List<LimitQuotaList> limitQuotaList) {
        this.limitQuotaList = limitQuotaList;
    }

    public String getIsMandatoryInd() {
        return isMandatoryInd;
    }

    public void setIsMandatoryInd(String isMandatoryInd) {
        this.isMandatoryInd = isMandatoryInd;
    }

    public Object getMandatorySocs() {
        return mandatorySocs;
    }

    public void setMandatorySocs(Object mandatorySocs) {
        this.mandatorySocs = mandatorySocs;
    }

    public List<String> getFeatureCode() {
        return featureCode;
    }

    public void setFeatureCode(List<String> featureCode) {
        this.featureCode = featureCode;
    }

    public Integer getEffecPlanMRC() {
        return effecPlanMRC;
    }

    public void setEffecPlanMRC(Integer effecPlanMRC) {
        this.effecPlanMRC = effecPlanMRC;
    }

    public List<PromotionDetail> getPromotionDetails() {
        return promotionDetails;
    }

    public void setPromotionDetails(List<PromotionDetail> promotionDetails) {
        this.promotionDetails = promotionDetails;
    }

    public List<SocRelationInfo> getSocRelationInfo() {
        return socRelationInfo;
    }

    public void setSocRelationInfo(List<SocRelationInfo> socRelationInfo) {
        this.socRelationInfo = socRelationInfo;
    }

    public boolean isCurrent() {
        return isCurrent;
    }

    public void setCurrent(boolean current) {
        isCurrent = current;
    }

    public CloudCmsPlanDetailsProperty getCmsPlanDetails() {
        return cmsPlanDetails;
    }

    public void setCmsPlanDetails(CloudCmsPlanDetailsProperty cmsPlanDetails) {
        this.cmsPlanDetails = cmsPlanDetails;
    }

    public CloudCmsFeatureProperty getCmsFeatureDetails() {
        return cmsFeatureDetails;
    }

    public void setCmsFeatureDetails(CloudCmsFeatureProperty cmsFeatureDetails) {
        this.cmsFeatureDetails = cmsFeatureDetails;
    }

    public boolean isPendingRemoval() {
        return isPendingRemoval;
    }

    public void setPendingRemoval(boolean pendingRemoval) {
        isPendingRemoval = pendingRemoval;
    }

    public static PricePlanSocInfo pricePlanSocInfoFromJson(String json) {
        return new GsonBuilder().create().fromJson(json, PricePlanSocInfo.class);
    }

    public static PricePlanSocInfo hardCodedProtect() {
        return new GsonBuilder().create().fromJson(CRICKET_PROTECT_SOC, PricePlanSocInfo.class);
    }

    @Override
    public int compareTo(PricePlanSocInfo o) {
        //sort alphabetically reverse
        if (o.getSocCode() != null && getSocCode() != null) {
            return o.getSocCode().compareTo(getSocCode());
        }
        if (o.getSocCode() == null && getSocCode() == null) {
            return 0;
        }
        return getSocCode() == null ? 1 : -1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.socCode);
        dest.writeValue(this.upgradeInd);
        dest.writeString(this.socDescription);
        dest.writeString(this.serviceType);
        dest.writeValue(this.ppRcRate);
        dest.writeString(this.socType);
        dest.writeList(this.includedFeatureRespInfo);
        dest.writeString(this.mandatoryInd);
        dest.writeString(this.taxExclusiveInd);
        dest.writeString(this.socLongDescription);
        dest.writeValue(this.quantity);
        dest.writeString(this.discountable);
        dest.writeString(this.iRInd);
        dest.writeString(this.musicSocType);
        dest.writeString(this.topDisplayGroupName);
        dest.writeString(this.topDisplayGroupDesc);
        dest.writeString(this.displayGroupName);
        dest.writeString(this.groupInd);
        dest.writeList(this.limitQuotaList);
        dest.writeString(this.isMandatoryInd);
        dest.writeStringList(this.featureCode);
        dest.writeValue(this.effecPlanMRC);
        dest.writeList(this.promotionDetails);
        dest.writeList(this.socRelationInfo);
        dest.writeByte((byte) (this.isCurrent ? 1 : 0));
        dest.writeByte((byte) (this.isInCart ? 1 : 0));
        dest.writeByte((byte) (this.isPendingRemoval ? 1 : 0));
    }

    protected PricePlanSocInfo(Parcel in) {
        this.socCode = in.readString();
        this.upgradeInd = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.socDescription = in.readString();
        this.serviceType = in.readString();
        this.ppRcRate = (Integer) in.readValue(Integer.class.getClassLoader());
        this.socType = in.readString();
        this.includedFeatureRespInfo = new ArrayList<IncludedFeatureRespInfo>();
        in.readList(this.includedFeatureRespInfo, IncludedFeatureRespInfo.class.getClassLoader());
        this.mandatoryInd = in.readString();
        this.taxExclusiveInd = in.readString();
        this.socLongDescription = in.readString();
        this.quantity = (Integer) in.readValue(Integer.class.getClassLoader());
        this.discountable = in.readString();
        this.iRInd = in.readString();
        this.musicSocType = in.readString();
        this.topDisplayGroupName = in.readString();
        this.topDisplayGroupDesc = in.readString();
        this.displayGroupName = in.readString();
        this.groupInd = in.readString();
        this.limitQuotaList = new ArrayList<LimitQuotaList>();
        in.readList(this.limitQuotaList, LimitQuotaList.class.getClassLoader());
        this.isMandatoryInd = in.readString();
        this.featureCode = in.createStringArrayList();
        this.effecPlanMRC = (Integer) in.readValue(Integer.class.getClassLoader());
        this.promotionDetails = new ArrayList<>();
        in.readList(promotionDetails, PromotionDetail.class.getClassLoader());
        this.socRelationInfo = new ArrayList<SocRelationInfo>();
        in.readList(this.socRelationInfo, SocRelationInfo.class.getClassLoader());
        this.isCurrent = in.readByte() != 0;
        this.isInCart = in.readByte() != 0;
        this.isPendingRemoval = in.readByte() != 0;
    }

    public static final Parcelable.Creator<PricePlanSocInfo> CREATOR = new Parcelable.Creator<PricePlanSocInfo>() {
        @Override
        public PricePlanSocInfo createFromParcel(Parcel source) {
            return new PricePlanSocInfo(source);
        }

        @Override
        public PricePlanSocInfo[] newArray(int size) {
            return new PricePlanSocInfo[size];
        }
    };
}
