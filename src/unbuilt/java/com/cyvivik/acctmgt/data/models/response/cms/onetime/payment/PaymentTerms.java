/*
 * Gson target for a terms object whose keys and field types are the same as
 * AutoPayTermsandConditions; it is reached through CloudCmsPaymentTerms. Each @SerializedName
 * string must equal its JSON key, while the m-prefixed field names are free to change. Public
 * fields and accessor pairs share one storage, so either route sees the other's writes.
 */
package com.cyvivik.acctmgt.data.models.response.cms.onetime.payment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentTerms {

    /**
     * Null, not an empty list, when _paths is missing from the JSON.
     */
    @SerializedName("_paths")
    public List<String> m_paths;
    @SerializedName("_qname")
    public String m_qname;
    @SerializedName("_type")
    public String m_type;
    @SerializedName("_doc")
    public String m_doc;
    @SerializedName("title")
    public String title;
    @SerializedName("topic")
    public String topic;
    @SerializedName("longDisclaimer")
    public String longDisclaimer;
    /**
     * Boxed so a missing activeStatus stays null; unboxing it to boolean then throws
     * NullPointerException.
     */
    @SerializedName("activeStatus")
    public Boolean mActiveStatus;

    public List<String> get_paths() {
        return m_paths;
    }

    public void set_paths(List<String> _paths) {
        this.m_paths = _paths;
    }

    public String get_qname() {
        return m_qname;
    }

    public void set_qname(String qname) {
        this.m_qname = qname;
    }

    public String get_type() {
        return m_type;
    }

    public void set_type(String type) {
        this.m_type = type;
    }

    public String get_doc() {
        return m_doc;
    }

    public void set_doc(String doc) {
        this.m_doc = doc;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getLongDisclaimer() {
        return longDisclaimer;
    }

    public void setLongDisclaimer(String longDisclaimer) {
        this.longDisclaimer = longDisclaimer;
    }

    public Boolean getActiveStatus() {
        return mActiveStatus;
    }

    public void setActiveStatus(Boolean activeStatus) {
        this.mActiveStatus = activeStatus;
    }
}
