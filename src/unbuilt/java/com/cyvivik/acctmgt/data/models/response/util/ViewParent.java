/*
 * Wraps a single LinkNodeReference in a public mutable field that stays null until written
 * directly or through setLinkNodeReference.
 */
package com.cyvivik.acctmgt.data.models.response.util;

public class ViewParent {
    public LinkNodeReference linkNodeReference;

    public LinkNodeReference getLinkNodeReference() {
        return linkNodeReference;
    }

    public void setLinkNodeReference(LinkNodeReference linkNodeReference) {
        this.linkNodeReference = linkNodeReference;
    }
}
