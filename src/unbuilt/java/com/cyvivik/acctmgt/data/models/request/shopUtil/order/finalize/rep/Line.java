/*
 * Holds one line of an order-finalize reply as Gson reads it. Each field is filled from the JSON
 * key named in its @SerializedName. Each getter and setter reads or replaces that same public
 * field, so direct field access and the accessors always see the same value. Every field has a
 * reference type, so a key missing from the JSON leaves its field null. JSON keys that no
 * annotation names are skipped.
 */
package com.cyvivik.acctmgt.data.models.request.shopUtil.order.finalize.rep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Line {

    /**
     * Gson binds by the annotation string, not by the Java name, so mId can be renamed freely, but
     * changing "id" stops existing replies from filling this field.
     */
    @SerializedName("id")
    public String mId;
    @SerializedName("balance")
    public Balance mBalance;
    @SerializedName("ctn")
    public String mCtn;
    @SerializedName("displayOrder")
    public Long mDisplayOrder;
    /**
     * Gson builds this list as an ArrayList of Discount from the declared generic type. A missing
     * key or JSON null gives null, and [] gives an empty list, so callers must handle both cases
     * before iterating.
     */
    @SerializedName("discounts")
    public List<Discount> mDiscounts;
    @SerializedName("plan")
    public Plan mPlan;
    @SerializedName("addons")
    public List<Addon> mAddons;
    @SerializedName("fees")
    public List<Fee> mFees;
    /**
     * Elements use Taxis, the same type as Plan.mTaxes; this list is parsed separately from
     * mLineTaxes, which splits entries into sales and service lists.
     */
    @SerializedName("taxes")
    public List<Taxis> mTaxes;
    @SerializedName("type")
    public String mType;
    @SerializedName("sim")
    public Sim mSim;
    @SerializedName("accessories")
    public List<Accessory> mAccessories;
    /**
     * Boolean rather than boolean, so null, true and false are three distinct states;
     * Boolean.TRUE.equals(getCompleteInfo()) treats null as false without risking an unboxing
     * exception.
     */
    @SerializedName("completeInfo")
    public Boolean mCompleteInfo;
    @SerializedName("device")
    public Device mDevice;
    @SerializedName("fraudDecision")
    public FraudDecision mFraudDecision;
    @SerializedName("serviceZipCode")
    public String mServiceZipCode;
    @SerializedName("porting")
    public Boolean mPorting;
    /**
     * Parsed independently of mPorting; nothing here ties the two, so a true porting flag does not
     * guarantee this object is non-null.
     */
    @SerializedName("portingDetails")
    public PortingDetails mPortingDetails;
    @SerializedName("byod")
    public Boolean mByod;
    @SerializedName("lineTaxes")
    public LineTaxes mLineTaxes;
    /**
     * Read from its own "lineIdentifier" key, apart from "id" above; nothing in this class
     * compares or derives one from the other.
     */
    @SerializedName("lineIdentifier")
    public String mLineIdentifier;

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        this.mId = id;
    }

    public Balance getBalance() {
        return mBalance;
    }

    public void setBalance(Balance balance) {
        this.mBalance = balance;
    }

    public String getCtn() {
        return mCtn;
    }

    public void setCtn(String ctn) {
        this.mCtn = ctn;
    }

    public Long getDisplayOrder() {
        return mDisplayOrder;
    }

    public void setDisplayOrder(Long displayOrder) {
        this.mDisplayOrder = displayOrder;
    }

    /**
     * Returns the stored list itself, so adding to or removing from the result changes this Line's
     * own discounts.
     */
    public List<Discount> getDiscounts() {
        return mDiscounts;
    }

    /**
     * Stores the given reference without copying; later changes the caller makes to that list show
     * up through getDiscounts.
     */
    public void setDiscounts(List<Discount> discounts) {
        this.mDiscounts = discounts;
    }

    public Plan getPlan() {
        return mPlan;
    }

    public void setPlan(Plan plan) {
        this.mPlan = plan;
    }

    public List<Addon> getAddons() {
        return mAddons;
    }

    public void setAddons(List<Addon> addons) {
        this.mAddons = addons;
    }

    public List<Fee> getFees() {
        return mFees;
    }

    public void setFees(List<Fee> fees) {
        this.mFees = fees;
    }

    public List<Taxis> getTaxes() {
        return mTaxes;
    }

    public void setTaxes(List<Taxis> taxes) {
        this.mTaxes = taxes;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        this.mType = type;
    }

    public Sim getSim() {
        return mSim;
    }

    public void setSim(Sim sim) {
        this.mSim = sim;
    }

    public List<Accessory> getAccessories() {
        return mAccessories;
    }

    public void setAccessories(List<Accessory> accessories) {
        this.mAccessories = accessories;
    }

    public Boolean getCompleteInfo() {
        return mCompleteInfo;
    }

    public void setCompleteInfo(Boolean completeInfo) {
        this.mCompleteInfo = completeInfo;
    }

    public Device getDevice() {
        return mDevice;
    }

    public void setDevice(Device device) {
        this.mDevice = device;
    }

    public FraudDecision getFraudDecision() {
        return mFraudDecision;
    }

    public void setFraudDecision(FraudDecision fraudDecision) {
        this.mFraudDecision = fraudDecision;
    }

    public String getServiceZipCode() {
        return mServiceZipCode;
    }

    public void setServiceZipCode(String serviceZipCode) {
        this.mServiceZipCode = serviceZipCode;
    }

    public Boolean getPorting() {
        return mPorting;
    }

    public void setPorting(Boolean porting) {
        this.mPorting = porting;
    }

    public PortingDetails getPortingDetails() {
        return mPortingDetails;
    }

    public void setPortingDetails(PortingDetails portingDetails) {
        this.mPortingDetails = portingDetails;
    }

    public Boolean getByod() {
        return mByod;
    }

    public void setByod(Boolean byod) {
        this.mByod = byod;
    }

    public LineTaxes getLineTaxes() {
        return mLineTaxes;
    }

    public void setLineTaxes(LineTaxes lineTaxes) {
        this.mLineTaxes = lineTaxes;
    }

    public String getLineIdentifier() {
        return mLineIdentifier;
    }

    public void setLineIdentifier(String lineIdentifier) {
        this.mLineIdentifier = lineIdentifier;
    }
}
