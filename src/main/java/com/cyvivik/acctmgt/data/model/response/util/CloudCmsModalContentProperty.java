package com.cyvivik.acctmgt.data.model.response.util;

/**
 * POJO class that maps to properties section in Cloud CMS
 * response. Consists of the parameters that are passed in from Cloud CMS Response
 */
public class CloudCmsModalContentProperty {
    private final String title;
    private final String modalTitle;
    private final String modalBody;
    private final String modalFooter;

    /**
     * Order is title, modal title, modal body, modal footer. All are Strings, so a swap compiles
     * silently.
     */
    public CloudCmsModalContentProperty(String title, String modalTitle, String modalBody, String modalFooter) {
        this.title = title;
        this.modalTitle = modalTitle;
        this.modalBody = modalBody;
        this.modalFooter = modalFooter;
    }

    public String getModalBody() {
        return modalBody;
    }

    public String getModalFooter() {
        return modalFooter;
    }

    public String getModalTitle() {
        return modalTitle;
    }
}
