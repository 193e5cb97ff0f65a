package com.cyvivik.acctmgt.feature.mast.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.GsonBuilder;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsFeatureProperty;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsPlanDetailsProperty;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PricePlanSocInfo implements Parcelable,Comparable<PricePlanSocInfo> {

  // Sorts by soc code in descending order
  @Override public int compareTo(PricePlanSocInfo ppsi) {
    if(ppsi.getSocCode() != null && getSocCode()!= null)
      return ppsi.getSocCode().compareTo(getSocCode());
    else if(ppsi.getSocCode() == null && getSocCode() == null)
      return 0;
    else
      return getSocCode() == null ? 1 : -1;
  }

  @SerializedName("socCode") private String socCode;
  @SerializedName("upgradeInd") private Boolean upgradeInd;
  @SerializedName("socDescription") private String socDescription;
  @SerializedName("serviceType") private String serviceType;
  @SerializedName("ppRcRate") private Integer ppRcRate;
  @SerializedName("socType") private String socType;
  @SerializedName("includedFeatureRespInfo") private List<IncludedFeatureRespInfo> includedFeatureRespInfo = null;
  @SerializedName("mandatoryInd") private String mandatoryInd;
  @SerializedName("taxExclusiveInd") private String taxExclusiveInd;
  @SerializedName("socLongDescription") private String socLongDescription;
  @SerializedName("socUrl") private Object socUrl;
  @SerializedName("quantity") private Integer quantity;
  @SerializedName("discountable") private String discountable;
  @SerializedName("iRInd") private String iRInd;
  @SerializedName("musicSocType") private String musicSocType;
  @SerializedName("topDisplayGroupName") private String topDisplayGroupName;
  @SerializedName("topDisplayGroupDesc") private String topDisplayGroupDesc;
  @SerializedName("displayGroupName") private String displayGroupName;
  @SerializedName("groupInd") private String groupInd;
  @SerializedName("limitQuotaList") private List<LimitQuotaList> limitQuotaList = null;
  @SerializedName("isMandatoryInd") private String isMandatoryInd;
  @SerializedName("mandatorySocs") private Object mandatorySocs;
  @SerializedName("featureCode") private List<String> featureCode = null;
  @SerializedName("currentPlanInd") private Boolean currentPlanInd;
  @SerializedName("promotionDetails") private List<PromotionDetail> promotionDetails = null;
  @SerializedName("addonCodeArray") private List<SocRelationInfo> socRelationInfo = null;
  @SerializedName("effecPlanMRC") private Integer effecPlanMRC;

  public static final String SOC_MRC = "MRC";
  public static final String SOC_OTC = "OTC";
  public static final String SOC_CPM = "CPM";
  public static final String SOC_CPR = "CPR";
  public static final String SOC_CPP = "PROTECTPL";
  public static final String SOC_CP = "PROTECTON";
  public static final String SOC_MUS = "MUS";
  public static final String SOC_DAT = "DAT";
  public static final String SOC_INT = "INT";
  public static final String SOC_MHT = "MHO";
  public static final String SOC_ILD = "ILD";
  public static final String SOC_GIG = "GIG";


  private CloudCmsFeatureProperty cmsFeatureDetails;
  private CloudCmsPlanDetailsProperty cmsPlanDetails;

  private HashMap<String, Object> cmsMap;

  private boolean isCurrent = false;
  private boolean isInCart = false;
  private boolean isChildExist = false;
  private boolean isPendingRemoval = false;


  public PricePlanSocInfo() {
  }

  public PricePlanSocInfo(Parcel in) {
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
    this.promotionDetails = new ArrayList<PromotionDetail>();
    in.readList(this.promotionDetails, PromotionDetail.class.getClassLoader());
    this.socRelationInfo = new ArrayList<SocRelationInfo>();
    in.readList(this.socRelationInfo, SocRelationInfo.class.getClassLoader());
    this.currentPlanInd = (Boolean) in.readValue(Boolean.class.getClassLoader());
    this.isCurrent = in.readByte() != 0;
    this.isInCart = in.readByte() != 0;
    this.isPendingRemoval = in.readByte() != 0;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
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
    dest.writeValue(this.currentPlanInd);
    dest.writeByte((byte) (this.isCurrent ? 1 : 0));
    dest.writeByte((byte) (this.isInCart ? 1 : 0));
    dest.writeByte((byte) (this.isPendingRemoval ? 1 : 0));
  }

  public static String CRICKET_PROTECT_SOC = "{\n" + "                    \"socCode\": \"CPROTECT\",\n" + "                    \"upgradeInd\": false,\n" + "                    \"socDescription\": \"Carrier Protect\",\n" + "                    \"serviceType\": \"R\",\n" + "                    \"ppRcRate\": 7,\n" + "                    \"socType\": \"M\",\n" + "                    \"includedFeatureRespInfo\": [\n" + "                        {\n" + "                            \"featureCode\": \"INSURE\",\n" + "                            \"description\": \"Device Insurance\",\n" + "                            \"pricePlanSocCode\": \"CPROTECT\",\n" + "                            \"featureServiceType\": \"\\u0000\",\n" + "                            \"isStackable\": false\n" + "                        }\n" + "                    ],\n" + "                    \"mandatoryInd\": \"N\",\n" + "                    \"taxExclusiveInd\": \"N\",\n" + "                    \"socLongDescription\": \"Carrier Protect covers you from loss, theft, accidental physical damage or liquid damage, in-warranty exchanges and out-of-warranty mechanical and/or electrical malfunction. Deductible varies from $10-$250 per approved claim, depending on phone model. Replacement device may be new or refurbished. Expedited shipping offered for in-warranty exchanges. Limit of two claims per 12 months; maximum replacement value of $1500 per claim. Enrollment is optional, and you may cancel at any time without penalty. Visit carrier.example/carrierprotect to learn more. Review the program details and terms and conditions at claims.example/carrier.\",\n" + "                    \"socUrl\": null,\n" + "                    \"quantity\": 0,\n" + "                    \"discountable\": \"\",\n" + "                    \"iRInd\": false,\n" + "                    \"musicSocType\": \"N\",\n" + "                    \"topDisplayGroupName\": \"Carrier Protect Services\",\n" + "                    \"topDisplayGroupDesc\": \"Carrier Protect Services\",\n" + "                    \"displayGroupName\": \"Carrier Protect\",\n" + "                    \"groupInd\": \"true\",\n" + "                    \"limitQuotaList\": [\n" + "                        {\n" + "                            \"amtOfLimitQuota\": 0,\n" + "                            \"uomOfLimitQuota\": \"\"\n" + "                        }\n" + "                    ],\n" + "                    \"isMandatoryInd\": \"N\",\n" + "                    \"mandatorySocs\": null,\n" + "                    \"featureCode\": [\n" + "                        \"INSURE\"\n" + "                    ],\n" + "                    \"ppDataOnly\": false,\n" + "                    \"addonCodeArray\": [\n" + "                        {\n" + "                            \"socCode\": \"CPMYEXPRT\",\n" + "                            \"childParent\": \"CHILD\",\n" + "                            \"relationType\": \"ADDON\"\n" + "                        }\n" + "                    ],\n" + "                    \"currentPlanInd\": false\n" + "                }";


  public static final Parcelable.Creator<PricePlanSocInfo> CREATOR = new Parcelable.Creator<PricePlanSocInfo>() {
    @Override public PricePlanSocInfo createFromParcel(Parcel source) {
      return new PricePlanSocInfo(source);
    }

    @Override public PricePlanSocInfo[] newArray(int size) {
      return new PricePlanSocInfo[size];
    }
  };

  public static PricePlanSocInfo pricePlanSocInfoFromJson(String json){
    return new GsonBuilder().create().fromJson(json, PricePlanSocInfo.class);
  }

  public static PricePlanSocInfo hardCodedProtect(){
    return new GsonBuilder().create().fromJson(PricePlanSocInfo.CRICKET_PROTECT_SOC, PricePlanSocInfo.class);
  }

  public CloudCmsFeatureProperty getCmsFeatureDetails() {
    return cmsFeatureDetails;
  }

  public HashMap<String, Object> getCmsMap() {
    return cmsMap;
  }

  public CloudCmsPlanDetailsProperty getCmsPlanDetails() {
    return cmsPlanDetails;
  }

  public Boolean getCurrentPlanInd() {
    return currentPlanInd;
  }

  public String getDiscountable() {
    return discountable;
  }

  public String getDisplayGroupName() {
    return displayGroupName;
  }

  public Integer getEffecPlanMRC() {
    return effecPlanMRC;
  }

  public List<String> getFeatureCode() {
    return featureCode;
  }

  public String getGroupInd() {
    return groupInd;
  }

  public String getIRInd() {
    return iRInd;
  }

  public List<IncludedFeatureRespInfo> getIncludedFeatureRespInfo() {
    return includedFeatureRespInfo;
  }

  public String getIsMandatoryInd() {
    return isMandatoryInd;
  }

  public List<LimitQuotaList> getLimitQuotaList() {
    return limitQuotaList;
  }

  public String getMandatoryInd() {
    return mandatoryInd;
  }

  public Object getMandatorySocs() {
    return mandatorySocs;
  }

  public String getMusicSocType() {
    return musicSocType;
  }

  public Integer getPpRcRate() {
    return ppRcRate;
  }

  public List<PromotionDetail> getPromotionDetails() {
    return promotionDetails;
  }

  public Integer getQuantity() {
    return quantity;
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

  public String getSocLongDescription() {
    return socLongDescription;
  }

  public List<SocRelationInfo> getSocRelationInfo() {
    return socRelationInfo;
  }

  public String getSocType() {
    return socType;
  }

  public Object getSocUrl() {
    return socUrl;
  }

  public String getTaxExclusiveInd() {
    return taxExclusiveInd;
  }

  public String getTopDisplayGroupDesc() {
    return topDisplayGroupDesc;
  }

  public String getTopDisplayGroupName() {
    return topDisplayGroupName;
  }

  public Boolean getUpgradeInd() {
    return upgradeInd;
  }

  public boolean isChildExist() {
    return isChildExist;
  }

  public boolean isCurrent() {
    return isCurrent;
  }

  public boolean isInCart() {
    return isInCart;
  }

  public boolean isPendingRemoval() {
    return isPendingRemoval;
  }

  public void setChildExist(boolean childExist) {
    isChildExist = childExist;
  }

  public void setCmsFeatureDetails(CloudCmsFeatureProperty cmsFeatureDetails) {
    this.cmsFeatureDetails = cmsFeatureDetails;
  }

  public void setCmsPlanDetails(CloudCmsPlanDetailsProperty cmsPlanDetails) {
    this.cmsPlanDetails = cmsPlanDetails;
  }

  public void setCmsPlanDetails2(HashMap<String, Object> cmsPlanDetails) {
    this.cmsMap = cmsPlanDetails;
  }

  public void setCurrent(boolean current) {
    isCurrent = current;
  }

  public void setCurrentPlanInd(Boolean currentPlanInd) {
    this.currentPlanInd = currentPlanInd;
  }

  public void setDiscountable(String discountable) {
    this.discountable = discountable;
  }

  public void setDisplayGroupName(String displayGroupName) {
    this.displayGroupName = displayGroupName;
  }

  public void setEffecPlanMRC(Integer effecPlanMRC) {
    this.effecPlanMRC = effecPlanMRC;
  }

  public void setFeatureCode(List<String> featureCode) {
    this.featureCode = featureCode;
  }

  public void setGroupInd(String groupInd) {
    this.groupInd = groupInd;
  }

  public void setIRInd(String IRInd) {
    this.iRInd = IRInd;
  }

  public void setInCart(boolean inCart) {
    isInCart = inCart;
  }

  public void setIncludedFeatureRespInfo(List<IncludedFeatureRespInfo> includedFeatureRespInfo) {
    this.includedFeatureRespInfo = includedFeatureRespInfo;
  }

  public void setIsMandatoryInd(String isMandatoryInd) {
    this.isMandatoryInd = isMandatoryInd;
  }

  public void setLimitQuotaList(List<LimitQuotaList> limitQuotaList) {
    this.limitQuotaList = limitQuotaList;
  }

  public void setMandatoryInd(String mandatoryInd) {
    this.mandatoryInd = mandatoryInd;
  }

  public void setMandatorySocs(Object mandatorySocs) {
    this.mandatorySocs = mandatorySocs;
  }

  public void setMusicSocType(String musicSocType) {
    this.musicSocType = musicSocType;
  }

  public void setPendingRemoval(boolean pendingRemoval) {
    isPendingRemoval = pendingRemoval;
  }

  public void setPpRcRate(Integer ppRcRate) {
    this.ppRcRate = ppRcRate;
  }

  public void setPromotionDetails(List<PromotionDetail> promotionDetails) {
    this.promotionDetails = promotionDetails;
  }

  public void setQuantity(Integer quantity) {
    this.quantity = quantity;
  }

  public void setServiceType(String serviceType) {
    this.serviceType = serviceType;
  }

  public void setSocCode(String socCode) {
    this.socCode = socCode;
  }

  public void setSocDescription(String socDescription) {
    this.socDescription = socDescription;
  }

  public void setSocLongDescription(String socLongDescription) {
    this.socLongDescription = socLongDescription;
  }

  public void setSocRelationInfo(List<SocRelationInfo> socRelationInfo) {
    this.socRelationInfo = socRelationInfo;
  }

  public void setSocType(String socType) {
    this.socType = socType;
  }

  public void setSocUrl(Object socUrl) {
    this.socUrl = socUrl;
  }

  public void setTaxExclusiveInd(String taxExclusiveInd) {
    this.taxExclusiveInd = taxExclusiveInd;
  }

  public void setTopDisplayGroupDesc(String topDisplayGroupDesc) {
    this.topDisplayGroupDesc = topDisplayGroupDesc;
  }

  public void setTopDisplayGroupName(String topDisplayGroupName) {
    this.topDisplayGroupName = topDisplayGroupName;
  }

  public void setUpgradeInd(Boolean upgradeInd) {
    this.upgradeInd = upgradeInd;
  }
}
