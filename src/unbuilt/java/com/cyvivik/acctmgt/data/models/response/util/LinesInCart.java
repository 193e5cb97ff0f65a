/*
 * Models one line in a shopping cart for JSON exchange through Gson. Each field carries a
 * SerializedName equal to its own name, so renaming a Java field leaves its JSON key unchanged.
 * The constructor fills only the SIM, plan, service ZIP code, porting flag, porting details and
 * completeInfo. The id, device, lineIdentifier, type, displayOrder, byod and balance fields stay
 * null, zero or false until their setters run or Gson fills them.
 */
package com.cyvivik.acctmgt.data.models.response.util;

import com.google.gson.annotations.SerializedName;
import com.cyvivik.acctmgt.data.models.response.Shop.CartItem;
import com.cyvivik.acctmgt.data.models.response.Shop.EstimatedBalance;
import com.cyvivik.acctmgt.data.models.response.Shop.PortingDetails;

public class LinesInCart {
    /**
     * The annotation value, not the field name, is the key Gson reads and writes, so it must stay
     * fixed for the JSON format to stay the same.
     */
    @SerializedName("id")
    public String id;
    @SerializedName("device")
    public CartItem device;
    @SerializedName("sim")
    public CartItem sim;
    @SerializedName("plan")
    public CartItem plan;
    /**
     * A primitive, so it cannot hold null; when the JSON omits it or nothing sets it, it reads as
     * false.
     */
    @SerializedName("porting")
    public boolean porting;
    @SerializedName("serviceZipCode")
    public String serviceZipCode;
    @SerializedName("lineIdentifier")
    public String lineIdentifier;
    /**
     * Set independently of porting. Nothing here keeps the two in step, so portingDetails may be
     * null while porting is true, or filled while porting is false.
     */
    @SerializedName("portingDetails")
    public PortingDetails portingDetails;
    @SerializedName("type")
    public String type;
    /**
     * Defaults to 0 when never set, so lines that are never given an order all share position 0.
     */
    @SerializedName("displayOrder")
    public int displayOrder;
    @SerializedName("completeInfo")
    public boolean completeInfo;
    @SerializedName("byod")
    public boolean byod;
    @SerializedName("balance")
    public EstimatedBalance balance;

    /**
     * Parameter order differs from field order: porting comes after serviceZipCode. device is not
     * a parameter, so a device must be attached afterwards with setDevice.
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

    public void setBalance(EstimatedBalance balance) {
        this.balance = balance;
    }

    public CartItem getDevice() {
        return device;
    }

    public void setDevice(CartItem device) {
        this.device = device;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLineIdentifier() {
        return lineIdentifier;
    }

    public void setLineIdentifier(String lineIdentifier) {
        this.lineIdentifier = lineIdentifier;
    }

    public CartItem getPlan() {
        return plan;
    }

    public void setPlan(CartItem plan) {
        this.plan = plan;
    }

    public PortingDetails getPortingDetails() {
        return portingDetails;
    }

    public void setPortingDetails(PortingDetails portingDetails) {
        this.portingDetails = portingDetails;
    }

    public String getServiceZipCode() {
        return serviceZipCode;
    }

    public void setServiceZipCode(String serviceZipCode) {
        this.serviceZipCode = serviceZipCode;
    }

    public CartItem getSim() {
        return sim;
    }

    public void setSim(CartItem sim) {
        this.sim = sim;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isByod() {
        return byod;
    }

    public void setByod(boolean byod) {
        this.byod = byod;
    }

    public boolean isCompleteInfo() {
        return completeInfo;
    }

    public void setCompleteInfo(boolean completeInfo) {
        this.completeInfo = completeInfo;
    }

    public boolean isPorting() {
        return porting;
    }

    public void setPorting(boolean porting) {
        this.porting = porting;
    }
}
