/*
 * Pairs a result string with a list of CmsAccountAlertsProperty entries; the constructor stores
 * both, result first, and the getters return them.
 */
package com.cyvivik.acctmgt.data.models.response;

import com.cyvivik.acctmgt.data.models.response.util.CmsAccountAlertsProperty;

import java.util.List;

public class CmsAccountAlerts {

    public String result;
    /**
     * The constructor keeps the list as given, with no copy and no null check.
     */
    public List<CmsAccountAlertsProperty> properties;

    public CmsAccountAlerts(String result, List<CmsAccountAlertsProperty> properties) {
        this.result = result;
        this.properties = properties;
    }

    public List<CmsAccountAlertsProperty> getProperties() {
        return properties;
    }

    public String getResult() {
        return result;
    }
}
