/*
 * Keeps the "troubleshoot" array untyped, so each element Gson yields is a map, list, string,
 * double, boolean or null.
 */
package com.cyvivik.acctmgt.data.model.response.cms.onetime.payment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoginHelp {

    @SerializedName("troubleshoot")
    private List<Object> mTroubleshoot;

    public List<Object> getTroubleshoot() {
        return mTroubleshoot;
    }

    public void setTroubleshoot(List<Object> mTroubleshoot) {
        this.mTroubleshoot = mTroubleshoot;
    }
}
