/*
 * Gson-mapped model pairing a "ctn" string with a list of BillingHistoryService entries.
 * BillingHistoryStatement holds a list of these objects. Fields are set by void setters or by
 * fluent methods that return this, and equals, hashCode and toString each use both fields.
 */
package com.cyvivik.acctmgt.data.model.swagger;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BillingHistorySubscriberDetail {

    @SerializedName("ctn")
    private String ctn = null;

    @SerializedName("services")
    private List<BillingHistoryService> services = null;

    /**
     * The ArrayList is created on the first call only. Later calls append to whatever list is
     * stored, including one handed in through services() or setServices(), which then changes for
     * its owner too.
     */
    public BillingHistorySubscriberDetail addServicesItem(BillingHistoryService servicesItem) {
        if (this.services == null) {
            this.services = new ArrayList<>();
        }
        this.services.add(servicesItem);
        return this;
    }

    public BillingHistorySubscriberDetail ctn(String ctn) {
        this.ctn = ctn;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BillingHistorySubscriberDetail billingHistorySubscriberDetail = (BillingHistorySubscriberDetail) o;
        // Two details are equal only when their ctn strings match and their service lists hold
        // equal elements in the same order. A null list and an empty list are not equal.
        return Objects.equals(this.ctn, billingHistorySubscriberDetail.ctn) &&
                Objects.equals(this.services, billingHistorySubscriberDetail.services);
    }

    public String getCtn() {
        return this.ctn;
    }

    public List<BillingHistoryService> getServices() {
        return this.services;
    }

    @Override
    public int hashCode() {
        // Matches equals field for field. Mutating the services list changes the hash of a detail
        // already held in a hash-based collection.
        return Objects.hash(this.ctn, this.services);
    }

    public BillingHistorySubscriberDetail services(List<BillingHistoryService> services) {
        this.services = services;
        return this;
    }

    public void setCtn(String ctn) {
        this.ctn = ctn;
    }

    public void setServices(List<BillingHistoryService> services) {
        this.services = services;
    }

    @Override
    public String toString() {
        return "class BillingHistorySubscriberDetail {\n    ctn: " + toIndentedString(this.ctn) + "\n    services: " + toIndentedString(this.services) + "\n}";
    }

    /**
     * Indents each line after the first of a nested value by four spaces. This is how the service
     * list's entries stay visually inside this block.
     */
    private String toIndentedString(Object obj) {
        if (obj == null) {
            return "null";
        }
        return obj.toString().replace("\n", "\n    ");
    }
}
