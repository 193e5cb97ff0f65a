/*
 * Immutable pair of a result string and a list of QoSUnlimitedNoticeProperty entries; the
 * constructor keeps the list reference, so later changes made through that list show up through
 * getProperties.
 */
package com.cyvivik.acctmgt.data.model.response;

import com.cyvivik.acctmgt.data.model.response.util.QoSUnlimitedNoticeProperty;

import java.util.List;

public class QoSUnlimitedNotice {
    private final String result;
    private final List<QoSUnlimitedNoticeProperty> properties;

    public QoSUnlimitedNotice(String result, List<QoSUnlimitedNoticeProperty> properties) {
        this.result = result;
        this.properties = properties;
    }

    public List<QoSUnlimitedNoticeProperty> getProperties() {
        return properties;
    }

    public String getResult() {
        return result;
    }
}
