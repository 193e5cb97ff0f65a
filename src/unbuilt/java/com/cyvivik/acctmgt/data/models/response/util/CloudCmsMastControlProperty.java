/*
 * Holds a title, a status string and a nested ApplicationStatusProperty, all set once in the
 * constructor.
 */
package com.cyvivik.acctmgt.data.models.response.util;

@SuppressWarnings("ALL")
public class CloudCmsMastControlProperty {

    public String title;
    public String status;
    public ApplicationStatusProperty dalviZo;


    public CloudCmsMastControlProperty(String title, String status, ApplicationStatusProperty dalviZo) {
        this.title = title;
        this.status = status;
        this.dalviZo = dalviZo;
    }

    public String getTitle() {
        return title;
    }

    public String getStatus() {
        return status;
    }

    /**
     * The getter name adds "Status" to the field name dalviZo. Searching for either name alone
     * misses the other.
     */
    public ApplicationStatusProperty getDalviZoStatus() {
        return dalviZo;
    }
}
