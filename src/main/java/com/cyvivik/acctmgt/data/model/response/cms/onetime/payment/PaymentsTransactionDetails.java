/*
 * Holds one transaction details content entry. Gson fills the title, due-date disclaimer, active
 * flag and four underscore-prefixed keys. It may also nest another instance of this type under
 * "paymentsTransactionDetails", the same key that CmsPaymentsTransactionDetails reads.
 */
package com.cyvivik.acctmgt.data.model.response.cms.onetime.payment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentsTransactionDetails {

    /**
     * Boxed, so an absent key leaves null rather than false.
     */
    @SerializedName("activeStatus")
    private Boolean mActiveStatus;
    @SerializedName("title")
    private String mTitle;
    @SerializedName("disclaimerPaymentsDueDate")
    private String mDisclaimerPaymentsDueDate;
    /**
     * Self-typed field: Gson recurses once for each level at which the JSON nests this key, and
     * stops at the first level without it, leaving null there.
     */
    @SerializedName("paymentsTransactionDetails")
    private PaymentsTransactionDetails mPaymentsTransactionDetails;
    @SerializedName("_doc")
    private String m_doc;
    @SerializedName("_type")
    private String m_type;
    @SerializedName("_qname")
    private String m_qname;
    /**
     * Null, not empty, when "_paths" is absent.
     */
    @SerializedName("_paths")
    private List<String> m_paths;

    public Boolean getActiveStatus() {
        return mActiveStatus;
    }

    public void setActiveStatus(Boolean activeStatus) {
        mActiveStatus = activeStatus;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getDisclaimerPaymentsDueDate() {
        return mDisclaimerPaymentsDueDate;
    }

    public void setDisclaimerPaymentsDueDate(String disclaimerPaymentsDueDate) {
        mDisclaimerPaymentsDueDate = disclaimerPaymentsDueDate;
    }

    /**
     * Returns the nested instance, not this one, so a caller descending the chain must test each
     * level for null.
     */
    public PaymentsTransactionDetails getPaymentsTransactionDetails() {
        return mPaymentsTransactionDetails;
    }

    /**
     * Assigning an object to itself here would make the chain endless for any loop that walks it.
     */
    public void setPaymentsTransactionDetails(PaymentsTransactionDetails paymentsTransactionDetails) {
        mPaymentsTransactionDetails = paymentsTransactionDetails;
    }

    public String get_doc() {
        return m_doc;
    }

    public void set_doc(String m_doc) {
        this.m_doc = m_doc;
    }

    public String get_type() {
        return m_type;
    }

    public void set_type(String m_type) {
        this.m_type = m_type;
    }

    public String get_qname() {
        return m_qname;
    }

    public void set_qname(String m_qname) {
        this.m_qname = m_qname;
    }

    public List<String> get_paths() {
        return m_paths;
    }

    public void set_paths(List<String> m_paths) {
        this.m_paths = m_paths;
    }

}
