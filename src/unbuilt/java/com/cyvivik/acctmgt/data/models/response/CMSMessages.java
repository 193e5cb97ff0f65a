/*
 * Holds a result string and a list of message properties from the constructor, returned unchanged
 * by the getters; unlike ApiResponse subclasses it has no status field.
 */
package com.cyvivik.acctmgt.data.models.response;

import com.cyvivik.acctmgt.data.models.response.util.CMSMessagesProperty;

import java.util.List;

public class CMSMessages {

    public String result;
    public List<CMSMessagesProperty> properties;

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
