/*
 * Pairs simPrice with simText, both plain strings read and replaced through getters and setters.
 * The price is never parsed as a number.
 */
package com.cyvivik.acctmgt.data.models.response.util;

public class SimData {
    public String simPrice;
    public String simText;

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
