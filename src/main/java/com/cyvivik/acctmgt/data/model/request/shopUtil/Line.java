/*
 * Describes one line of a shop order: plan, device and sim choices, esimType, service zip code,
 * ctn, and the porting and byod flags. Most values come from the constructor, while taxes arrive
 * only through setTaxes. Every field has a setter, so a line can be edited after it is created. No
 * field carries @SerializedName, so any Gson mapping uses the field names as JSON keys.
 */
package com.cyvivik.acctmgt.data.model.request.shopUtil;

import com.cyvivik.acctmgt.data.model.response.util.TaxInfo;

import java.util.List;

public class Line {

    private String type;
    private Plan plan;
    private Device device;
    private Sim sim;
    private String esimType;
    private String serviceZipCode;
    private String ctn;
    /**
     * Boxed flags, so porting and byod may be null as well as true or false. Unboxing null throws
     * NullPointerException.
     */
    private Boolean porting;
    private Boolean byod;
    /**
     * Passed in alongside porting, but nothing here links the two, so a line can carry details
     * while porting is false or null.
     */
    private PortingDetails portingDetails;
    /**
     * Not a constructor argument, so it stays null until setTaxes is called.
     */
    private List<TaxInfo> taxes;

    /**
     * The parameters run type, device, plan, while the fields list plan before device. Pass
     * arguments in this signature's order, not the field order.
     */
    public Line(String type, Device device, Plan plan, Sim sim, String esimType, String serviceZipCode, String ctn, Boolean porting, PortingDetails portingDetails, Boolean byod) {
        this.type = type;
        this.device = device;
        this.plan = plan;
        this.sim = sim;
        this.esimType = esimType;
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

    public String getEsimType() {
        return esimType;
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

    public List<TaxInfo> getTaxes() { return taxes; }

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

    public void setEsimType(String esimType) {
        this.esimType = esimType;
    }

    public void setPlan() {
        this.plan = this.plan;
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

    public void setTaxes(List<TaxInfo> taxes) { this.taxes = taxes; }

    public void setType(String type) { this.type = type; }

}
