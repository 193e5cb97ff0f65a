/*
 * Pairs a result string with a list of future-date-change properties; both are public, set by the
 * constructor and returned as stored, and the class carries no ApiResponse status.
 */
package com.cyvivik.acctmgt.data.models.response;

import com.cyvivik.acctmgt.data.models.response.util.CMSFutureDateChangesProperty;

import java.util.List;

public class CMSFutureDateChanges {

    public String result;
    public List<CMSFutureDateChangesProperty> properties;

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
