package com.cyvivik.acctmgt.data.model.response.util;

import java.util.List;

/**
 * POJO class that maps to properties section inside Cloud CMS
 * response. Consists of the parameters that are passed in from Cloud CMS Response
 */
public class CloudCmsMobileHotspotModalProperty {

    /**
     * activeStatus is a boxed Boolean and stays null until set, so unboxing it can throw.
     */
    private Boolean activeStatus;
    private String doc;
    private String modalBody;
    private String modalTitle;
    /**
     * paths starts null, not empty, so callers that iterate getPaths must check for null when the
     * list was never set.
     */
    private List<String> paths = null;
    private String title;

    /**
     * No args constructor for use in serialization
     */
    public CloudCmsMobileHotspotModalProperty() {
    }

    /**
     * @return activeStatus
     * The activeStatus
     */
    public Boolean getActiveStatus() {
        return activeStatus;
    }

    /**
     * @return doc
     * The doc
     */
    public String getDoc() {
        return doc;
    }

    /**
     * @return modalBody
     * The modalBody
     */
    public String getModalBody() {
        return modalBody;
    }

    /**
     * @return modalTitle
     * The modalTitle
     */
    public String getModalTitle() {
        return modalTitle;
    }

    /**
     * @return paths
     * The paths
     */
    public List<String> getPaths() {
        return paths;
    }

    /**
     * @return title
     * The title
     */
    public String getTitle() {
        return title;
    }

    public void setActiveStatus(Boolean activeStatus) {
        this.activeStatus = activeStatus;
    }

    public void setDoc(String doc) {
        this.doc = doc;
    }

    public void setModalBody(String modalBody) {
        this.modalBody = modalBody;
    }

    public void setModalTitle(String modalTitle) {
        this.modalTitle = modalTitle;
    }

    /**
     * Stores the given list reference as is, so later changes to that list show through getPaths.
     */
    public void setPaths(List<String> paths) {
        this.paths = paths;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
