/*
 * Adds a single data string to a MicroServiceResponse, passing notifications and success to the
 * superclass constructor; data is final and set only at construction.
 */
package com.cyvivik.acctmgt.data.model.swagger;

import com.cyvivik.acctmgt.data.network.util.base.model.MicroServiceResponse;
import com.cyvivik.acctmgt.data.network.util.base.model.Notifications;

public class VideoOptimizationPreferenceResponseInfo extends MicroServiceResponse {

    private final String data;

    public VideoOptimizationPreferenceResponseInfo(String data, Notifications notifications, boolean success) {
        super(notifications, success);
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
