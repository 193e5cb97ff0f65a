package com.cyvivik.acctmgt.data.model.response.util;

/**
 * One help link of the CMS support links (the rating sheet lists them): its words and its page.
 */
public class SupportLink {

    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
