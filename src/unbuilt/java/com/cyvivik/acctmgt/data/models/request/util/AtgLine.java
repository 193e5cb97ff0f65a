/*
 * Holds three strings that the constructor sets and the getters read back; the fields are public,
 * so they can still be reassigned directly.
 */
package com.cyvivik.acctmgt.data.models.request.util;

public class AtgLine {

    public String ctn;
    public String subId;
    public String plan;

    public AtgLine(String ctn, String subId, String plan) {
        this.ctn = ctn;
        this.subId = subId;
        this.plan = plan;
    }

    public String getCtn() {
        return ctn;
    }

    public String getPlan() {
        return plan;
    }

    public String getSubId() {
        return subId;
    }
}
