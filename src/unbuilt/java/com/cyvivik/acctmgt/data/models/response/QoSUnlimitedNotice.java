/*
 * Pairs a result string with a list of QoSUnlimitedNoticeProperty entries. As with the other
 * result-plus-properties types, the list is kept by reference and never copied.
 */
package com.cyvivik.acctmgt.data.models.response;

import com.cyvivik.acctmgt.data.models.response.util.QoSUnlimitedNoticeProperty;

import java.util.List;

public class QoSUnlimitedNotice {

    public String result;
    public List<QoSUnlimitedNoticeProperty> properties;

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
