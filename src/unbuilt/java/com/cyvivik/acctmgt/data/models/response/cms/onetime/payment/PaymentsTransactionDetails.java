/*
 * Gson target for the transaction-details content object: a title, a due-date disclaimer, a boxed
 * active flag, a list of paths and the underscore keys. Its paymentsTransactionDetails field has
 * this same type, so objects nested under that key are parsed recursively, and a caller walking
 * down the chain stops at the first null. Public fields and accessor pairs share storage.
 */
package com.cyvivik.acctmgt.data.models.response.cms.onetime.payment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentsTransactionDetails {

    @SerializedName("_type")
    public String m_type;
    @SerializedName("title")
    public String mTitle;
    /**
     * Null when activeStatus is absent; unboxing it then throws NullPointerException.
     */
    @SerializedName("activeStatus")
    public Boolean mActiveStatus;
    /**
     * Self-typed field; for example {"paymentsTransactionDetails":{"title":"x"}} gives an outer
     * instance with a null title whose nested instance holds the title "x".
     */
    @SerializedName("paymentsTransactionDetails")
    public PaymentsTransactionDetails mPaymentsTransactionDetails;
    @SerializedName("_paths")
    public List<String> m_paths;
    /**
     * Kept as the raw JSON string; no date parsing happens here.
     */
    @SerializedName("disclaimerPaymentsDueDate")
    public String mDisclaimerPaymentsDueDate;
    @SerializedName("_qname")
    public String m_qname;
    @SerializedName("_doc")
    public String m_doc;

    public String get_type() {
        return m_type;
    }

    public void set_type(String m_type) {
        this.m_type = m_type;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public Boolean getActiveStatus() {
        return mActiveStatus;
    }

    public void setActiveStatus(Boolean mActiveStatus) {
        this.mActiveStatus = mActiveStatus;
    }

    public PaymentsTransactionDetails getPaymentsTransactionDetails() {
        return mPaymentsTransactionDetails;
    }

    public void setPaymentsTransactionDetails(PaymentsTransactionDetails mPaymentsTransactionDetails) {
        this.mPaymentsTransactionDetails = mPaymentsTransactionDetails;
    }

    public List<String> get_paths() {
        return m_paths;
    }

    public void set_paths(List<String> m_paths) {
        this.m_paths = m_paths;
    }

    public String getDisclaimerPaymentsDueDate() {
        return mDisclaimerPaymentsDueDate;
    }

    public void setDisclaimerPaymentsDueDate(String mDisclaimerPaymentsDueDate) {
        this.mDisclaimerPaymentsDueDate = mDisclaimerPaymentsDueDate;
    }

    public String get_qname() {
        return m_qname;
    }

    public void set_qname(String m_qname) {
        this.m_qname = m_qname;
    }

    public String get_doc() {
        return m_doc;
    }

    public void set_doc(String m_doc) {
        this.m_doc = m_doc;
    }

}
