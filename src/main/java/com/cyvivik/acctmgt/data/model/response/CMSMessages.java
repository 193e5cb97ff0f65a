/*
 * Holds a result string and a list of message properties from the constructor, returning both
 * unchanged; a null or empty list passes through as is.
 */
package com.cyvivik.acctmgt.data.model.response;

import com.cyvivik.acctmgt.data.model.response.util.CMSMessagesProperty;

import java.util.List;

public class CMSMessages {

    private final String result;
    private final List<CMSMessagesProperty> properties;

    public CMSMessages(String result, List<CMSMessagesProperty> properties) {
        this.result = result;
        this.properties = properties;
    }

    public List<CMSMessagesProperty> getProperties() {
        return properties;
    }

    public String getResult() {
        return result;
    }
}
