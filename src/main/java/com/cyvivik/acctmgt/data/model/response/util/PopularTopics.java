/*
 * Holds one popular-topic entry: a title, a limited-HTML paragraph, an active value kept as a
 * String, an aria label and link target for its link, a list of paths and a _doc string. There is
 * no explicit constructor, so an instance starts with every field null and is filled in through
 * setters.
 */
package com.cyvivik.acctmgt.data.model.response.util;

import java.util.List;

public class PopularTopics {

    private String active;
    private String linkAriaLabel;
    private LinkNodeReference linkNodeReference;
    private String paragraphLimitedHTML;
    /**
     * paths is typed as List<Object>, so its elements have no fixed type and callers must check or
     * cast each one; the explicit null is the same as the default.
     */
    private List<Object> paths = null;
    private String title;
    private String _doc;

    public String getActive() {
        return active;
    }

    public String getLinkAriaLabel() {
        return linkAriaLabel;
    }

    public LinkNodeReference getLinkNodeReference() {
        return linkNodeReference;
    }

    public String getParagraphLimitedHTML() {
        return paragraphLimitedHTML;
    }

    public List<Object> getPaths() {
        return paths;
    }

    public String getTitle() {
        return title;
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

    public void setParagraphLimitedHTML(String paragraphLimitedHTML) {
        this.paragraphLimitedHTML = paragraphLimitedHTML;
    }

    public void setPaths(List<Object> paths) {
        this.paths = paths;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void set_doc(String _doc) {
        this._doc = _doc;
    }
}
