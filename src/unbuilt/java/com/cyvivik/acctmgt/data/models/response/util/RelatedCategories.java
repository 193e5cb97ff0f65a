/*
 * Has the same shape as RelatedArticles but for a related-category link: a no-argument bean whose
 * fields stay null until set. It holds a title, a type, a textual active marker, an aria label and
 * a nested LinkNodeReference.
 */
package com.cyvivik.acctmgt.data.models.response.util;

public class RelatedCategories {
    /**
     * The accessors keep the underscore, as get_doc and set_doc, to match the field, rather than
     * the usual bean form getDoc.
     */
    public String _doc;
    public String active;
    public String linkAriaLabel;
    public LinkNodeReference linkNodeReference;
    public String title;
    public String type;

    public String getActive() {
        return active;
    }

    public String getLinkAriaLabel() {
        return linkAriaLabel;
    }

    public LinkNodeReference getLinkNodeReference() {
        return linkNodeReference;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String get_doc() {
        return _doc;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public void setLinkAriaLabel(String linkAriaLabel) {
        this.linkAriaLabel = linkAriaLabel;
    }

    public void setLinkNodeReference(LinkNodeReference linkNodeReference) {
        this.linkNodeReference = linkNodeReference;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void set_doc(String _doc) {
        this._doc = _doc;
    }
}
