/*
 * Immutable pair of a call label and a NoticeCallToActionAndroid value, set once in the
 * constructor.
 */
package com.cyvivik.acctmgt.data.model.response.util;

public class NoticeCallToAction {
    private final String callLabel;
    private final NoticeCallToActionAndroid android;

    public NoticeCallToAction(String callLabel, NoticeCallToActionAndroid android) {
        this.callLabel = callLabel;
        this.android = android;
    }

    public NoticeCallToActionAndroid getAndroid() {
        return android;
    }

    public String getCallLabel() {
        return callLabel;
    }
}
