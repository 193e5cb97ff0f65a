/*
 * Holds one JSON object read by Gson, with each field bound to a JSON key through @SerializedName,
 * so underscore keys such as _paths land in m-prefixed fields. The public fields and the get/set
 * pairs use the same storage, so a write by either route is seen by the other. It is reached
 * through CloudCmsAutoPayTermsandConditions, and its keys and field types match PaymentTerms one
 * for one.
 */
package com.cyvivik.acctmgt.data.models.response.cms.onetime.payment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AutoPayTermsandConditions {

    /**
     * Gson matches the annotation string, not the field name, so a field can be renamed freely
     * while each string must stay equal to its JSON key.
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
     * Boxed Boolean so a missing or null activeStatus reads as null rather than false; unboxing
     * that null to boolean throws NullPointerException.
     */
    @SerializedName("activeStatus")
    public Boolean mActiveStatus;

    public List<String> get_paths() {
        return m_paths;
    }

    public void set_paths(List<String> m_paths) {
        this.m_paths = m_paths;
    }

    public String get_qname() {
        return m_qname;
    }

    public void set_qname(String m_qname) {
        this.m_qname = m_qname;
    }

    public String get_type() {
        return m_type;
    }

    public void set_type(String m_type) {
        this.m_type = m_type;
    }

    public String get_doc() {
        return m_doc;
    }

    public void set_doc(String m_doc) {
        this.m_doc = m_doc;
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
