/*
 * Gson target for the refill-card content object, mixing plain strings, a boxed active flag, three
 * nested objects and a list of paths. AutoPayAuthorization and AutoPaySuggest have no fields, so
 * their JSON contents are dropped; what survives is null when the key is absent and an empty
 * instance when an object is present. The paymentsRefillCard field has this same type, so an
 * object nested under that key is parsed recursively to whatever depth the JSON holds. Every field
 * is public and also has a get/set pair over the same storage.
 */
package com.cyvivik.acctmgt.data.models.response.cms.onetime.payment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentsRefillCard {

    @SerializedName("disclaimerPaymentsDueDate")
    public String mDisclaimerPaymentsDueDate;
    @SerializedName("descriptionRefillCard")
    public String mDescriptionRefillCard;
    /**
     * Boxed Boolean: null when the key is absent, so unboxing without a check throws
     * NullPointerException.
     */
    @SerializedName("activeStatus")
    public Boolean mActiveStatus;
    /**
     * Non-null only when the JSON holds an object under this key; none of its fields are kept.
     */
    @SerializedName("autoPayAuthorization")
    public AutoPayAuthorization mAutoPayAuthorization;
    @SerializedName("autoPaySuggest")
    public AutoPaySuggest mAutoPaySuggest;
    /**
     * LoginHelp keeps the troubleshoot entries as untyped values.
     */
    @SerializedName("loginHelp")
    public LoginHelp mLoginHelp;
    @SerializedName("_type")
    public String m_type;
    @SerializedName("_doc")
    public String m_doc;
    @SerializedName("title")
    public String mTitle;
    @SerializedName("_qname")
    public String m_qname;
    /**
     * Same type as the enclosing class; the outer CMSPaymentsRefillCard wrapper reads this same
     * key, so a response may nest the card one more level here, and each level is null when its
     * key is missing.
     */
    @SerializedName("paymentsRefillCard")
    public PaymentsRefillCard mPaymentsRefillCard;
    @SerializedName("_paths")
    public List<String> m_paths;

    public String getDisclaimerPaymentsDueDate() {
        return mDisclaimerPaymentsDueDate;
    }

    public void setDisclaimerPaymentsDueDate(String disclaimerPaymentsDueDate) {
        this.mDisclaimerPaymentsDueDate = disclaimerPaymentsDueDate;
    }

    public String getDescriptionRefillCard() {
        return mDescriptionRefillCard;
    }

    public void setDescriptionRefillCard(String descriptionRefillCard) {
        this.mDescriptionRefillCard = descriptionRefillCard;
    }

    public Boolean getActiveStatus() {
        return mActiveStatus;
    }

    public void setActiveStatus(Boolean activeStatus) {
        this.mActiveStatus = activeStatus;
    }

    public AutoPayAuthorization getAutoPayAuthorization() {
        return mAutoPayAuthorization;
    }

    public void setAutoPayAuthorization(AutoPayAuthorization autoPayAuthorization) {
        this.mAutoPayAuthorization = autoPayAuthorization;
    }

    public AutoPaySuggest getAutoPaySuggest() {
        return mAutoPaySuggest;
    }

    public void setAutoPaySuggest(AutoPaySuggest autoPaySuggest) {
        this.mAutoPaySuggest = autoPaySuggest;
    }

    public LoginHelp getLoginHelp() {
        return mLoginHelp;
    }

    public void setLoginHelp(LoginHelp loginHelp) {
        this.mLoginHelp = loginHelp;
    }

    public String get_type() {
        return m_type;
    }

    public void set_type(String _type) {
        this.m_type = _type;
    }

    public String get_doc() {
        return m_doc;
    }

    public void set_doc(String _doc) {
        this.m_doc = _doc;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public String get_qname() {
        return m_qname;
    }

    public void set_qname(String _qname) {
        this.m_qname = _qname;
    }

    public PaymentsRefillCard getPaymentsRefillCard() {
        return mPaymentsRefillCard;
    }

    public void setPaymentsRefillCard(PaymentsRefillCard paymentsRefillCard) {
        this.mPaymentsRefillCard = paymentsRefillCard;
    }

    public List<String> get_paths() {
        return m_paths;
    }

    public void set_paths(List<String> _paths) {
        this.m_paths = _paths;
    }

}
