/*
 * Pairs a result string with a list of future-date change properties; both are set once by the
 * constructor and returned as given, with no copying or null checks.
 */
package com.cyvivik.acctmgt.data.model.response;

import com.cyvivik.acctmgt.data.model.response.util.CMSFutureDateChangesProperty;

import java.util.List;

public class CMSFutureDateChanges {

    private final String result;
    private final List<CMSFutureDateChangesProperty> properties;

    public CMSFutureDateChanges(String result, List<CMSFutureDateChangesProperty> properties) {
        this.result = result;
        this.properties = properties;
    }

    public List<CMSFutureDateChangesProperty> getProperties() {
        return properties;
    }

    public String getResult() {
        return result;
    }
}
