/*
 * Records one subscriber line on a profile as four final strings set once by the constructor and
 * read through getters. With no setters, changing a line means building a new instance.
 */
package com.cyvivik.acctmgt.data.models.response.util;

public class ProfileSubscribers {
    public final String ctn;
    public final String device;
    public final String deviceIMEI;
    public final String socABRIndStatus;

    public ProfileSubscribers(String ctn, String device, String deviceIMEI, String socABRIndStatus) {
        this.ctn = ctn;
        this.device = device;
        this.deviceIMEI = deviceIMEI;
        this.socABRIndStatus = socABRIndStatus;
    }

    public String getCtn() {
        return ctn;
    }

    public String getDevice() {
        return device;
    }

    public String getDeviceIMEI() {
        return deviceIMEI;
    }

    public String getSocABRIndStatus() {
        return socABRIndStatus;
    }
}
