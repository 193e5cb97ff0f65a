/*
 * Holds one LinkNodeReference, which stays null until setLinkNodeReference is called, because no
 * constructor sets it.
 */
package com.cyvivik.acctmgt.data.model.response.util;

public class ViewParent {

    private LinkNodeReference linkNodeReference;

    public LinkNodeReference getLinkNodeReference() {
        return linkNodeReference;
    }

    public void setLinkNodeReference(LinkNodeReference linkNodeReference) {
        this.linkNodeReference = linkNodeReference;
    }
}
