/*
 * Holds the payment terms content entry, with the same keys and accessors as
 * AutoPayTermsandConditions. Gson fills the title, topic, long disclaimer, active flag and four
 * underscore-prefixed keys.
 */
package com.cyvivik.acctmgt.data.model.response.cms.onetime.payment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentTerms {

    /**
     * The field name and JSON key differ only by the m prefix; the annotation, not the field name,
     * decides which key is read.
     */
    @SerializedName("_doc")
    private String m_doc;
    @SerializedName("longDisclaimer")
    private String longDisclaimer;
    @SerializedName("_type")
    private String m_type;
    @SerializedName("topic")
    private String topic;
    @SerializedName("title")
    private String title;
    /**
     * Boxed and null when absent, so a check such as Boolean.TRUE.equals(getActiveStatus()) avoids
     * unboxing a null.
     */
    @SerializedName("activeStatus")
    private Boolean mActiveStatus;
    @SerializedName("_qname")
    private String m_qname;
    /**
     * Stays null if "_paths" is missing from the JSON.
     */
    @SerializedName("_paths")
    private List<String> m_paths;

    public String get_doc() {
        return m_doc;
    }

    public void set_doc(String m_doc) {
        this.m_doc = m_doc;
    }

    public String getLongDisclaimer() {
        return longDisclaimer;
    }

    public void setLongDisclaimer(String longDisclaimer) {
        this.longDisclaimer = longDisclaimer;
    }

    public String get_type() {
        return m_type;
    }

    public void set_type(String m_type) {
        this.m_type = m_type;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Boolean getActiveStatus() {
        return mActiveStatus;
    }

    public void setActiveStatus(Boolean activeStatus) {
        mActiveStatus = activeStatus;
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

    /**
     * Keeps the caller's list reference, so later edits to that list are visible through
     * get_paths.
     */
    public void set_paths(List<String> m_paths) {
        this.m_paths = m_paths;
    }

}
