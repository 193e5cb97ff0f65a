/*
 * Gson maps one JSON line object of an order-finalize reply onto this class: each private field is
 * tied to a JSON key by @SerializedName, and Gson fills the fields directly by reflection rather
 * than through the setters. Nested objects and arrays become other types in this package, such as
 * Plan, Sim, PortingDetails, LineTaxes and lists of Taxis, so one Line is the root of a small
 * tree. Every field is a reference type, so a key absent from the JSON leaves null, and callers
 * must check before unboxing or iterating.
 */
package com.cyvivik.acctmgt.data.model.request.shopUtil.order.finalize.rep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Line {

    /**
     * Each of the four list fields holds whatever list Gson builds for its JSON array: an empty
     * array gives an empty list, while a missing or null key gives null.
     */
    @SerializedName("accessories")
    private List<Accessory> mAccessories;
    @SerializedName("addons")
    private List<Addon> mAddons;
    @SerializedName("balance")
    private Balance mBalance;
    /**
     * Boxed Boolean keeps three states: true, false, and null when the key is absent, so a test
     * like if (getByod()) throws NullPointerException on a reply without the key.
     */
    @SerializedName("byod")
    private Boolean mByod;
    @SerializedName("completeInfo")
    private Boolean mCompleteInfo;
    @SerializedName("ctn")
    private String mCtn;
    @SerializedName("device")
    private Device mDevice;
    @SerializedName("discounts")
    private List<Discount> mDiscounts;
    /**
     * Long accepts only whole JSON numbers; a value such as 2.5 makes Gson fail the whole parse
     * instead of rounding.
     */
    @SerializedName("displayOrder")
    private Long mDisplayOrder;
    @SerializedName("fees")
    private List<Fee> mFees;
    @SerializedName("fraudDecision")
    private FraudDecision mFraudDecision;
    @SerializedName("id")
    private String mId;
    @SerializedName("lineIdentifier")
    private String mLineIdentifier;
    /**
     * Two tax shapes sit side by side: lineTaxes splits into sales and service lists through
     * LineTaxes, while taxes is a flat list of Taxis. Gson fills each from its own key, and
     * neither is derived from the other.
     */
    @SerializedName("lineTaxes")
    private LineTaxes mLineTaxes;
    @SerializedName("plan")
    private Plan mPlan;
    /**
     * porting and portingDetails are separate keys, and nothing here keeps them consistent; a
     * reply can carry details while porting is false or null.
     */
    @SerializedName("porting")
    private Boolean mPorting;
    @SerializedName("portingDetails")
    private PortingDetails mPortingDetails;
    @SerializedName("serviceZipCode")
    private String mServiceZipCode;
    @SerializedName("sim")
    private Sim mSim;
    @SerializedName("taxes")
    private List<Taxis> mTaxes;
    @SerializedName("type")
    private String mType;

    /**
     * Getters hand back the stored reference, not a copy, so changing the returned list changes
     * this Line.
     */
    public List<Accessory> getAccessories() {
        return mAccessories;
    }

    public void setAccessories(List<Accessory> accessories) {
        mAccessories = accessories;
    }

    public List<Addon> getAddons() {
        return mAddons;
    }

    public void setAddons(List<Addon> addons) {
        mAddons = addons;
    }

    public Balance getBalance() {
        return mBalance;
    }

    public void setBalance(Balance balance) {
        mBalance = balance;
    }

    public Boolean getByod() {
        return mByod;
    }

    public void setByod(Boolean byod) {
        mByod = byod;
    }

    public Boolean getCompleteInfo() {
        return mCompleteInfo;
    }

    public void setCompleteInfo(Boolean completeInfo) {
        mCompleteInfo = completeInfo;
    }

    public String getCtn() {
        return mCtn;
    }

    public void setCtn(String ctn) {
        mCtn = ctn;
    }

    public Device getDevice() {
        return mDevice;
    }

    public void setDevice(Device device) {
        mDevice = device;
    }

    public List<Discount> getDiscounts() {
        return mDiscounts;
    }

    public void setDiscounts(List<Discount> discounts) {
        mDiscounts = discounts;
    }

    public Long getDisplayOrder() {
        return mDisplayOrder;
    }

    public void setDisplayOrder(Long displayOrder) {
        mDisplayOrder = displayOrder;
    }

    public List<Fee> getFees() {
        return mFees;
    }

    public void setFees(List<Fee> fees) {
        mFees = fees;
    }

    public FraudDecision getFraudDecision() {
        return mFraudDecision;
    }

    public void setFraudDecision(FraudDecision fraudDecision) {
        mFraudDecision = fraudDecision;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getLineIdentifier() {
        return mLineIdentifier;
    }

    public void setLineIdentifier(String lineIdentifier) {
        mLineIdentifier = lineIdentifier;
    }

    public LineTaxes getLineTaxes() {
        return mLineTaxes;
    }

    public void setLineTaxes(LineTaxes lineTaxes) {
        mLineTaxes = lineTaxes;
    }

    public Plan getPlan() {
        return mPlan;
    }

    public void setPlan(Plan plan) {
        mPlan = plan;
    }

    public Boolean getPorting() {
        return mPorting;
    }

    public void setPorting(Boolean porting) {
        mPorting = porting;
    }

    public PortingDetails getPortingDetails() {
        return mPortingDetails;
    }

    public void setPortingDetails(PortingDetails portingDetails) {
        mPortingDetails = portingDetails;
    }

    public String getServiceZipCode() {
        return mServiceZipCode;
    }

    public void setServiceZipCode(String serviceZipCode) {
        mServiceZipCode = serviceZipCode;
    }

    public Sim getSim() {
        return mSim;
    }

    public void setSim(Sim sim) {
        mSim = sim;
    }

    public List<Taxis> getTaxes() {
        return mTaxes;
    }

    public void setTaxes(List<Taxis> taxes) {
        mTaxes = taxes;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

}
