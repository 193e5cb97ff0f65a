/*
 * Gson-mapped model of one billing statement: a "ban" string, a BillingHistoryFinancials object
 * and a list of BillingHistorySubscriberDetail entries, each bound to its JSON key by
 * @SerializedName. Fields are set either by void setters or by fluent methods that assign and
 * return this, so calls can chain, as in new
 * BillingHistoryStatement().ban(b).financials(f).addServicesItem(d). equals and hashCode both use
 * all three fields. toString nests child objects' own text one indent level deeper.
 */
package com.cyvivik.acctmgt.data.model.swagger;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BillingHistoryStatement {

    @SerializedName("ban")
    private String ban = null;

    @SerializedName("financials")
    private BillingHistoryFinancials financials = null;

    @SerializedName("services")
    private List<BillingHistorySubscriberDetail> services = null;

    /**
     * The list is created only on the first add. A statement whose services was never set goes
     * from null to a one-element ArrayList. If services() or setServices() stored a caller's list,
     * the item is appended to that same list object, so the caller sees the change, and an
     * unmodifiable list makes add throw.
     */
    public BillingHistoryStatement addServicesItem(BillingHistorySubscriberDetail servicesItem) {
        if (this.services == null) {
            this.services = new ArrayList<>();
        }
        this.services.add(servicesItem);
        return this;
    }

    public BillingHistoryStatement ban(String ban) {
        this.ban = ban;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() instead of using instanceof means an instance of any subclass never
        // equals a plain BillingHistoryStatement.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BillingHistoryStatement billingHistoryStatement = (BillingHistoryStatement) o;
        return Objects.equals(this.ban, billingHistoryStatement.ban) &&
                Objects.equals(this.financials, billingHistoryStatement.financials) &&
                Objects.equals(this.services, billingHistoryStatement.services);
    }

    public BillingHistoryStatement financials(BillingHistoryFinancials financials) {
        this.financials = financials;
        return this;
    }

    public String getBan() {
        return this.ban;
    }

    public BillingHistoryFinancials getFinancials() {
        return this.financials;
    }

    public List<BillingHistorySubscriberDetail> getServices() {
        return this.services;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal statements get equal hashes.
        // The list's hash depends on its elements, so adding to services after storing the
        // statement in a HashSet or HashMap key leaves it under a stale hash.
        return Objects.hash(this.ban, this.financials, this.services);
    }

    public BillingHistoryStatement services(List<BillingHistorySubscriberDetail> services) {
        this.services = services;
        return this;
    }

    public void setBan(String ban) {
        this.ban = ban;
    }

    public void setFinancials(BillingHistoryFinancials financials) {
        this.financials = financials;
    }

    public void setServices(List<BillingHistorySubscriberDetail> services) {
        this.services = services;
    }

    @Override
    public String toString() {
        return "class BillingHistoryStatement {\n    ban: " + toIndentedString(this.ban) + "\n    financials: " + toIndentedString(this.financials) + "\n    services: " + toIndentedString(this.services) + "\n}";
    }

    /**
     * Replaces each newline in a nested value's text with a newline plus four spaces, so a child
     * block prints one level deeper than its field label. A null field prints as the word null.
     */
    private String toIndentedString(Object obj) {
        if (obj == null) {
            return "null";
        }
        return obj.toString().replace("\n", "\n    ");
    }
}
