package com.cyvivik.acctmgt.data.model.response.util;

/**
 * Model part of a backend response or request; its users hold it as a type only.
 */
public class CloudCmsPlanDetailsPropertyAlert {
    private String content;

    /** The alert's HTML. */
    public String getContent() {
        return content;
    }
}
