/* Stand-in for the sign-in SDK class com.att.halox.common.beans.HaloEuserInfor (not served by any registry), written from its callers in the app. */
package com.att.halox.common.beans;


public class HaloEuserInfor {
    private String mUserId;
    private String mServer;
    private String mFirstName;
    private String mLastName;

    public HaloEuserInfor() {
    }

    public String getmUserId() {
        return mUserId;
    }

    public void setmUserId(String mUserId) {
        this.mUserId = mUserId;
    }

    public String getmServer() {
        return mServer;
    }

    public void setmServer(String mServer) {
        this.mServer = mServer;
    }

    public String getmFirstName() {
        return mFirstName;
    }

    public void setmFirstName(String mFirstName) {
        this.mFirstName = mFirstName;
    }

    public String getmLastName() {
        return mLastName;
    }

    public void setmLastName(String mLastName) {
        this.mLastName = mLastName;
    }
}
