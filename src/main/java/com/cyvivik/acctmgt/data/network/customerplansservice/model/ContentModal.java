/*
 * Immutable pair of a modal label and a modal ID, both set in the constructor; ContentDetailsItem
 * holds a list of these.
 */
package com.cyvivik.acctmgt.data.network.customerplansservice.model;

public class ContentModal {
    private final String modalLabel;
    private final String modalId;

    public ContentModal(String modalLabel, String modalId) {
        this.modalLabel = modalLabel;
        this.modalId = modalId;
    }

    public String getModalId() {
        return modalId;
    }

    public String getModalLabel() {
        return modalLabel;
    }
}
