/*
 * Models one line inside a shopping cart for JSON mapping through Gson @SerializedName keys. It
 * groups the device, SIM and plan CartItems, the service ZIP code, a bring-your-own-device flag,
 * porting data, a completeness flag, an estimated balance and a list of TaxInfo entries. The
 * constructor sets only part of these fields. The rest come from JSON parsing or from setters.
 */
package com.cyvivik.acctmgt.data.model.response.util;

import com.cyvivik.acctmgt.data.model.response.Shop.CartItem;
import com.cyvivik.acctmgt.data.model.response.Shop.EstimatedBalance;
import com.cyvivik.acctmgt.data.model.response.Shop.PortingDetails;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LinesInCart {

    /**
     * Every serialized key here matches its field name, so renaming a Java field does not change
     * the JSON key, but editing the annotation value does.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("displayOrder")
    private int displayOrder;

    @SerializedName("type")
    private String type;

    @SerializedName("lineIdentifier")
    private String lineIdentifier;

    @SerializedName("device")
    private CartItem device;

    @SerializedName("sim")
    private CartItem sim;

    @SerializedName("plan")
    private CartItem plan;

    @SerializedName("serviceZipCode")
    private String serviceZipCode;

    @SerializedName("byod")
    private boolean byod;

    /**
     * The porting flag and portingDetails are independent fields; nothing requires details to be
     * present when the flag is true or absent when it is false.
     */
    @SerializedName("porting")
    private boolean porting;

    @SerializedName("portingDetails")
    private PortingDetails portingDetails;

    @SerializedName("completeInfo")
    private boolean completeInfo;

    @SerializedName("balance")
    private EstimatedBalance balance;

    /**
     * Stays null until it is set by parsing or by setTaxes' counterpart; callers iterating it must
     * handle null as well as an empty list.
     */
    @SerializedName("taxes")
    private List<TaxInfo> taxes;

    /**
     * Fills sim, plan, serviceZipCode, porting, portingDetails and completeInfo only. After this
     * constructor, id, type, lineIdentifier, device, balance and taxes are null, displayOrder is 0
     * and byod is false until they are set.
     */
    public LinesInCart(CartItem sim, CartItem plan, String serviceZipCode, boolean porting, PortingDetails portingDetails, boolean completeInfo) {
        this.sim = sim;
        this.plan = plan;
        this.serviceZipCode = serviceZipCode;
        this.porting = porting;
        this.portingDetails = portingDetails;
        this.completeInfo = completeInfo;
    }

    public EstimatedBalance getBalance() {
        return balance;
    }

    public CartItem getDevice() {
        return device;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public String getId() {
        return id;
    }

    public String getLineIdentifier() {
        return lineIdentifier;
    }

    public CartItem getPlan() {
        return plan;
    }

    public PortingDetails getPortingDetails() {
        return portingDetails;
    }

    public String getServiceZipCode() {
        return serviceZipCode;
    }

    public CartItem getSim() {
        return sim;
    }

    public List<TaxInfo> getTaxes() {
        return taxes;
    }

    public String getType() {
        return type;
    }

    public boolean isByod() {
        return byod;
    }

    public boolean isCompleteInfo() {
        return completeInfo;
    }

    public boolean isPorting() {
        return porting;
    }

    public void setBalance(EstimatedBalance balance) {
        this.balance = balance;
    }

    public void setByod(boolean byod) {
        this.byod = byod;
    }

    public void setCompleteInfo(boolean completeInfo) {
        this.completeInfo = completeInfo;
    }

    public void setDevice(CartItem device) {
        this.device = device;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLineIdentifier(String lineIdentifier) {
        this.lineIdentifier = lineIdentifier;
    }

    public void setPlan(CartItem plan) {
        this.plan = plan;
    }

    public void setPorting(boolean porting) {
        this.porting = porting;
    }

    public void setPortingDetails(PortingDetails portingDetails) {
        this.portingDetails = portingDetails;
    }

    public void setServiceZipCode(String serviceZipCode) {
        this.serviceZipCode = serviceZipCode;
    }

    public void setSim(CartItem sim) {
        this.sim = sim;
    }

    public void setType(String type) {
        this.type = type;
    }
}
