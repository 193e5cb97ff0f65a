/*
 * Mutable holder for one line's settings: its type, device, plan, SIM, service zip code, CTN,
 * porting and BYOD flags, porting details and taxes. The constructor fills every field except
 * taxes, which stays null until setTaxes is called, so readers of getTaxes must allow for null.
 * All ten fields are public and each also has a getter and a setter, so a caller may change any
 * part after construction.
 */
package com.cyvivik.acctmgt.data.models.request.shopUtil;

import com.cyvivik.acctmgt.data.models.response.util.TaxInfo;

import java.util.List;

public class Line {

    public String type;
    public Device device;
    public Sim sim;
    public String serviceZipCode;
    public String ctn;
    /**
     * Boxed flags, so porting and byod may each be null as well as true or false; unboxing a null
     * one into a boolean throws NullPointerException.
     */
    public Boolean porting;
    public Boolean byod;
    public PortingDetails portingDetails;
    public List<TaxInfo> taxes;
    public Plan plan;

    /**
     * Argument order differs from field order: plan comes right after device, and portingDetails
     * comes before byod, so positional calls must follow this order rather than the field list.
     */
    public Line(String type, Device device, Plan plan, Sim sim, String serviceZipCode, String ctn,
                Boolean porting, PortingDetails portingDetails, Boolean byod) {
        this.type = type;
        this.device = device;
        this.plan = plan;
        this.sim = sim;
        this.serviceZipCode = serviceZipCode;
        this.ctn = ctn;
        this.porting = porting;
        this.portingDetails = portingDetails;
        this.byod = byod;
    }

    public Boolean getByod() {
        return byod;
    }

    public String getCtn() {
        return ctn;
    }

    public Device getDevice() {
        return device;
    }

    public Plan getPlan() {
        return plan;
    }

    public Boolean getPorting() {
        return porting;
    }



    public PortingDetails getPortingDetails() {
        return portingDetails;
    }

    public String getServiceZipCode() {
        return serviceZipCode;
    }

    public Sim getSim() {
        return sim;
    }

    public List<TaxInfo> getTaxes() {
        return taxes;
    }

    public String getType() {
        return type;
    }

    public void setByod(Boolean byod) {
        this.byod = byod;
    }

    public void setCtn(String ctn) {
        this.ctn = ctn;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public void setPlan() {
        plan = plan;
    }

    public void setPlan(Plan plan) {
        this.plan = plan;
    }

    public void setPorting(Boolean porting) {
        this.porting = porting;
    }

    public void setPortingDetails(PortingDetails portingDetails) {
        this.portingDetails = portingDetails;
    }

    public void setServiceZipCode(String serviceZipCode) {
        this.serviceZipCode = serviceZipCode;
    }

    public void setSim(Sim sim) {
        this.sim = sim;
    }

    public void setTaxes(List<TaxInfo> taxes) {
        this.taxes = taxes;
    }

    public void setType(String type) {
        this.type = type;
    }
}
