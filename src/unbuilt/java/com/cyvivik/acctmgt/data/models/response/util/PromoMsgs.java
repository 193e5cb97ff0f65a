/*
 * Groups one promotion's three message strings, one for each state: eligible, ineligible and
 * qualified. The constructor sets all three, and each has its own getter and setter, so any of
 * them can be replaced later without touching the others.
 */
package com.cyvivik.acctmgt.data.models.response.util;

public class PromoMsgs {
    public String eligible;
    public String ineligible;
    public String qualified;

    public PromoMsgs(String eligible, String ineligible, String qualified) {
        this.eligible = eligible;
        this.ineligible = ineligible;
        this.qualified = qualified;
    }

    public String getEligible() {
        return eligible;
    }

    public String getIneligible() {
        return ineligible;
    }

    public String getQualified() {
        return qualified;
    }

    public void setEligible(String eligible) {
        this.eligible = eligible;
    }

    public void setIneligible(String ineligible) {
        this.ineligible = ineligible;
    }

    public void setQualified(String qualified) {
        this.qualified = qualified;
    }
}
