/*
 * Mutable content block with a title, a header, two paragraph strings, an active string and a
 * paths list. Each has a getter and setter, so any field can be replaced later. Its fields match
 * the first six of Faqs.
 */
package com.cyvivik.acctmgt.data.model.response.util;

import java.util.List;

public class Footer {

    private String active;
    private String header;
    private String paragraph;
    private String paragraphLimitedHTML;
    /**
     * paths starts as null and its elements are untyped Objects, so callers must null-check the
     * list and cast each element.
     */
    private List<Object> paths = null;
    private String title;

    public String getActive() {
        return active;
    }

    public String getHeader() {
        return header;
    }

    public String getParagraph() {
        return paragraph;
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

    public void setActive(String active) {
        this.active = active;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setParagraph(String paragraph) {
        this.paragraph = paragraph;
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
}
