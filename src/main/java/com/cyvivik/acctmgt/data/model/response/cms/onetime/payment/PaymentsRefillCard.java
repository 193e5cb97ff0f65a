/*
 * Holds one refill card content entry. Gson fills the title, disclaimer, description and active
 * flag, the empty AutoPayAuthorization and AutoPaySuggest objects, a LoginHelp, four
 * underscore-prefixed keys and a nested PaymentsRefillCard. The field declarations are split
 * around the first accessors, which makes no difference to Gson. The nested card makes the type
 * recursive, so one JSON document can yield a chain of cards.
 */
package com.cyvivik.acctmgt.data.model.response.cms.onetime.payment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentsRefillCard {

    /**
     * Boxed, so an absent key gives null rather than false.
     */
    @SerializedName("activeStatus")
    private Boolean mActiveStatus;
    @SerializedName("title")
    private String mTitle;
    @SerializedName("disclaimerPaymentsDueDate")
    private String mDisclaimerPaymentsDueDate;

    public AutoPayAuthorization getAutoPayAuthorization() {
        return mAutoPayAuthorization;
    }

    public void setAutoPayAuthorization(AutoPayAuthorization autoPayAuthorization) {
        mAutoPayAuthorization = autoPayAuthorization;
    }

    public AutoPaySuggest getAutoPaySuggest() {
        return mAutoPaySuggest;
    }

    public void setAutoPaySuggest(AutoPaySuggest autoPaySuggest) {
        mAutoPaySuggest = autoPaySuggest;
    }

    /**
     * Both target classes have no fields, so these only show whether an object was present:
     * non-null for an object, and null when the key is absent or null.
     */
    @SerializedName("autoPayAuthorization")
    private AutoPayAuthorization mAutoPayAuthorization;
    @SerializedName("autoPaySuggest")
    private AutoPaySuggest mAutoPaySuggest;
    @SerializedName("descriptionRefillCard")
    private String mDescriptionRefillCard;
    /**
     * Null when "loginHelp" is absent; its troubleshoot list may also be null.
     */
    @SerializedName("loginHelp")
    private LoginHelp mLoginHelp;
    /**
     * Same type as the enclosing class, so Gson recurses as deep as the JSON nests
     * "paymentsRefillCard" and stops where the key is absent.
     */
    @SerializedName("paymentsRefillCard")
    private PaymentsRefillCard mPaymentsRefillCard;
    @SerializedName("_doc")
    private String m_doc;
    @SerializedName("_type")
    private String m_type;
    @SerializedName("_qname")
    private String m_qname;
    @SerializedName("_paths")
    private List<String> m_paths;

    /**
     * Returns the nested card, not this one, so walking the chain needs a null check at each
     * level.
     */
    public PaymentsRefillCard getPaymentsRefillCard() {
        return mPaymentsRefillCard;
    }

    public void setPaymentsRefillCard(PaymentsRefillCard paymentsRefillCard) {
        mPaymentsRefillCard = paymentsRefillCard;
    }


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

    public String getDescriptionRefillCard() {
        return mDescriptionRefillCard;
    }

    public void setDescriptionRefillCard(String descriptionRefillCard) {
        mDescriptionRefillCard = descriptionRefillCard;

    }
    public LoginHelp getLoginHelp() {
        return mLoginHelp;
    }

    public void setLoginHelp(LoginHelp loginHelp) {
        mLoginHelp = loginHelp;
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
