/*
 * Immutable triple of ctn, subId and plan strings, set only through the constructor and read back
 * through the getters.
 */
package com.cyvivik.acctmgt.data.model.request.util;

public class AtgLine {
    private final String ctn;
    private final String subId;
    private final String plan;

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
