/*
 * Mutable holder for a title and a list of SupportLink entries. The list starts as null, so
 * callers must check getSupportLinks for null before iterating it.
 */
package com.cyvivik.acctmgt.data.model.response.util;

import java.util.List;

public class CloudCmsSupportLinkProperty {

    private String title;
    private List<SupportLink> supportLinks = null;

    public List<SupportLink> getSupportLinks() {
        return supportLinks;
    }

    public String getTitle() {
        return title;
    }

    public void setSupportLinks(List<SupportLink> supportLinks) {
        this.supportLinks = supportLinks;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
