/* Stand-in for the sign-in SDK class com.att.halox.common.beans.TotpBean (not served by any registry), written from its callers in the app. */
package com.att.halox.common.beans;


public class TotpBean extends com.att.jallefen.common.beans.BaseRequest {
    private String secret;
    private int digits;
    private long period;

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public int getDigits() {
        return digits;
    }

    public void setDigits(int digits) {
        this.digits = digits;
    }

    public long getPeriod() {
        return period;
    }

    public void setPeriod(long period) {
        this.period = period;
    }
}
