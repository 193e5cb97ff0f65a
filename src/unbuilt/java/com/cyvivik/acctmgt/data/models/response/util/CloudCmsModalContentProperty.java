/*
 * Holds the title and body text for a modal, set once in the constructor.
 */
package com.cyvivik.acctmgt.data.models.response.util;

@SuppressWarnings("ALL")
public class CloudCmsModalContentProperty {

    /**
     * This field has no getter, so it can only be read through the public field.
     */
    public String title;
    public String modalTitle;
    public String modalBody;

    public CloudCmsModalContentProperty(String title, String modalTitle, String modalBody) {
        this.title = title;
        this.modalTitle = modalTitle;
        this.modalBody = modalBody;
    }

    public String getModalBody() {
        return modalBody;
    }

    public String getModalTitle() {
        return modalTitle;
    }
}
