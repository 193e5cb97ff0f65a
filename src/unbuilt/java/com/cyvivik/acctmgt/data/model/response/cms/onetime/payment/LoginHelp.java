package com.cyvivik.acctmgt.data.model.response.cms.onetime.payment;

import e4.b_2;

import java.util.List;

public class LoginHelp {

    @b_2("troubleshoot")
    private List<Object> mTroubleshoot;

    /**
     * Elements are plain Objects; check each with instanceof before casting.
     */
    public List<Object> getTroubleshoot() {
        return mTroubleshoot;
    }

    public void setTroubleshoot(List<Object> mTroubleshoot) {
        this.mTroubleshoot = mTroubleshoot;
    }
}
