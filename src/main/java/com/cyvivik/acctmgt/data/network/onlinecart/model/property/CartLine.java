/*
 * Describes one line in a cart: its ctn, porting flag and change type, plus an optional plan or
 * add-on list. porting and ctn are final and set by every constructor. Type, plan, addons,
 * effective date and taxes are mutable, either through setters or the overloads that take them.
 * The overloads set either a plan or an add-on list, never both; the other stays null until its
 * setter is called. A Parcel constructor restores type, porting and ctn only.
 */
package com.cyvivik.acctmgt.data.network.onlinecart.model.property;

import android.os.Parcel;

import com.cyvivik.acctmgt.data.model.response.util.TaxInfo;
import com.cyvivik.acctmgt.data.network.onlinecart.model.property.request.RequestCartAddOn;
import com.cyvivik.acctmgt.data.network.onlinecart.model.property.request.RequestCartPlan;

import java.util.List;

public class CartLine {

    private String type;
    private final boolean porting;
    private final String ctn;
    private RequestCartPlan plan;
    private List<RequestCartAddOn> addons;
    private String effectiveDate;
    private List<TaxInfo> taxes;

    /**
     * Leaves type, plan, addons, effectiveDate and taxes null.
     */
    public CartLine(boolean porting, String ctn) {
        this.porting = porting;
        this.ctn = ctn;
    }

    public CartLine(String type, List<RequestCartAddOn> addons, boolean porting, String ctn) {
        this.type = type;
        this.addons = addons;
        this.porting = porting;
        this.ctn = ctn;
    }

    public CartLine(String type, RequestCartPlan plan, boolean porting, String ctn) {
        this.type = type;
        this.plan = plan;
        this.porting = porting;
        this.ctn = ctn;
    }

    /**
     * Reads in a fixed order: type, porting byte, then ctn. The writer must write them in the same
     * order, or fields shift. Plan, addons, effectiveDate and taxes stay null on this path.
     */
    public CartLine(Parcel in) {
        type = in.readString();
        // Any nonzero byte reads as true; 0 reads as false.
        porting = in.readByte() != 0;
        ctn = in.readString();
    }

    public List<RequestCartAddOn> getAddons() {
        return addons;
    }

    public String getCtn() {
        return ctn;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public RequestCartPlan getPlan() {
        return plan;
    }

    public List<TaxInfo> getTaxes() {
        return taxes;
    }

    public String getType() {
        return type;
    }

    public boolean isPorting() {
        return porting;
    }

    public void setAddons(List<RequestCartAddOn> addons) {
        this.addons = addons;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public void setPlan(RequestCartPlan plan) {
        this.plan = plan;
    }

    public void setTaxes(List<TaxInfo> taxes) {
        this.taxes = taxes;
    }

    public void setType(String type) {
        this.type = type;
    }
}
