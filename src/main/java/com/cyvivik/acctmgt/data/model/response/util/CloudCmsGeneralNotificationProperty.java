package com.cyvivik.acctmgt.data.model.response.util;

/**
 * The CMS general notification: whether to display it ("Y"), its content and its version.
 */
public class CloudCmsGeneralNotificationProperty {

    private String display;
    private String content;
    private String version;

    public String getDisplay() {
        return display;
    }

    public String getContent() {
        return content;
    }

    public String getVersion() {
        return version;
    }
}
