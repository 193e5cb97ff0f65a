/*
 * Holds the untyped troubleshoot array read by Gson.
 */
package com.cyvivik.acctmgt.data.models.response.cms.onetime.payment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoginHelp {

    /**
     * With Object as element type, Gson builds each entry as a plain map, list, string, number or
     * boolean.
     */
    @SerializedName("troubleshoot")
    public List<Object> mTroubleshoot;

    public List<Object> getTroubleshoot() {
        return mTroubleshoot;
    }

    public void setTroubleshoot(List<Object> troubleshoot) {
        this.mTroubleshoot = troubleshoot;
    }

}
