/*
 * Holder for a help category's detail page: an active marker, a title and a type, a footer and an
 * icon object, a list of popular topics and a list of summary entries. Each value is read and
 * written through a getter and setter pair, and the two lists stay null until they are set.
 */
package com.cyvivik.acctmgt.data.model.response.util;

import com.cyvivik.acctmgt.data.model.response.cms.popular.topics.Summary;

import java.util.List;

public class CloudCmsCategoryDetailsProperty {

    private String active;
    private Footer footer;
    private Icon icon;
    private List<PopularTopics> popularTopics = null;
    /**
     * Summary comes from the cms popular topics package, not from this package, so its fields are
     * defined there.
     */
    private List<Summary> summary = null;
    private String title;
    private String type;

    public String getActive() {
        return active;
    }

    public Footer getFooter() {
        return footer;
    }

    public Icon getIcon() {
        return icon;
    }

    public List<PopularTopics> getPopularTopics() {
        return popularTopics;
    }

    public List<Summary> getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public void setFooter(Footer footer) {
        this.footer = footer;
    }

    public void setIcon(Icon icon) {
        this.icon = icon;
    }

    public void setPopularTopics(List<PopularTopics> popularTopics) {
        this.popularTopics = popularTopics;
    }

    public void setSummary(List<Summary> summary) {
        this.summary = summary;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
