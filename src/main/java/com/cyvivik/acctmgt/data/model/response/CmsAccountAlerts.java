/*
 * Holds a result string and a list of account alert properties, both fixed by the constructor and
 * returned as the same references without copying.
 */
package com.cyvivik.acctmgt.data.model.response;

import com.cyvivik.acctmgt.data.model.response.util.CmsAccountAlertsProperty;

import java.util.List;

public class CmsAccountAlerts {

    private final String result;
    private final List<CmsAccountAlertsProperty> properties;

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
