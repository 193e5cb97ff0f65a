package com.cyvivik.acctmgt.data.network.customerplansservice.model;

/**
 * A link inside plan content: its label and URL.
 */
public class ContentLink {

    private String linkUrl;
    private String linkLabel;

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getLinkLabel() {
        return linkLabel;
    }
}
