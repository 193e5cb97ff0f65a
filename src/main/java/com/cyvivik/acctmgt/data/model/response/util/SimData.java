/*
 * Holds a SIM price and its text as two mutable strings, set together by the constructor and
 * replaceable one at a time through the setters.
 */
package com.cyvivik.acctmgt.data.model.response.util;

public class SimData {

    private String simPrice;
    private String simText;

    public SimData(String simPrice, String simText) {
        this.simPrice = simPrice;
        this.simText = simText;
    }

    public String getSimPrice() {
        return simPrice;
    }

    public String getSimText() {
        return simText;
    }

    public void setSimPrice(String simPrice) {
        this.simPrice = simPrice;
    }

    public void setSimText(String simText) {
        this.simText = simText;
    }
}
