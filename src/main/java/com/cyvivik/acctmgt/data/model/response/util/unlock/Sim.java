/*
 * Holds four SIM identifiers and codes as Strings, stored by the constructor and returned
 * unchanged by the getters. Since all four are Strings, mixing up puk1 and puk2 at the call site
 * still compiles.
 */
package com.cyvivik.acctmgt.data.model.response.util.unlock;

public class Sim {
    String iccid;
    String imsi;
    String puk1;
    String puk2;

    public Sim(String iccid, String imsi, String puk1, String puk2) {
        this.iccid = iccid;
        this.imsi = imsi;
        this.puk1 = puk1;
        this.puk2 = puk2;
    }

    public String getIccid() {
        return iccid;
    }

    public String getImsi() {
        return imsi;
    }

    public String getPuk1() {
        return puk1;
    }

    public String getPuk2() {
        return puk2;
    }
}
