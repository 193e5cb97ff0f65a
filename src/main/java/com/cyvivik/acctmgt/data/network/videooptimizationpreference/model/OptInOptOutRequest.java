/*
 * Holds the two values of an opt-in or opt-out request, fixed at construction and read through the
 * getters.
 */
package com.cyvivik.acctmgt.data.network.videooptimizationpreference.model;

public class OptInOptOutRequest {
    private final String abrOptInOptOutInd;
    private final String ctn;

    /**
     * Takes ctn first, then the indicator.
     */
    public OptInOptOutRequest(String ctn, String abrOptInOptOutInd) {
        this.ctn = ctn;
        this.abrOptInOptOutInd = abrOptInOptOutInd;
    }

    public void setAbrOptInOptOutInd(String abrOptInOptOutInd) {
    }

    public void setCtn(String ctn) {
    }

    public String getAbrOptInOptOutInd() {
        return this.abrOptInOptOutInd;
    }

    public String getCtn() {
        return this.ctn;
    }
}
