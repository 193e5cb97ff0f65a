/*
 * Holds six string values that Gson reads from a porting details object. Because each stays a
 * String, a quoted value such as a pin or zipCode keeps any leading zeros. With Gson's default
 * settings every non-null field here is written back out by toJson, since none is transient or
 * excluded.
 */
package com.cyvivik.acctmgt.data.model.request.shopUtil.order.finalize.rep;

import com.google.gson.annotations.SerializedName;

public class PortingDetails {

    @SerializedName("acntNo")
    private String mAcntNo;
    @SerializedName("pin")
    private String mPin;
    @SerializedName("portingStatus")
    private String mPortingStatus;
    @SerializedName("ssn")
    private String mSsn;
    @SerializedName("trnsPhNo")
    private String mTrnsPhNo;
    /**
     * zipCode is its own key, separate from serviceZipCode in Line; nothing copies one into the
     * other.
     */
    @SerializedName("zipCode")
    private String mZipCode;

    public String getAcntNo() {
        return mAcntNo;
    }

    public void setAcntNo(String acntNo) {
        mAcntNo = acntNo;
    }

    public String getPin() {
        return mPin;
    }

    public void setPin(String pin) {
        mPin = pin;
    }

    public String getPortingStatus() {
        return mPortingStatus;
    }

    public void setPortingStatus(String portingStatus) {
        mPortingStatus = portingStatus;
    }

    public String getSsn() {
        return mSsn;
    }

    public void setSsn(String ssn) {
        mSsn = ssn;
    }

    public String getTrnsPhNo() {
        return mTrnsPhNo;
    }

    public void setTrnsPhNo(String trnsPhNo) {
        mTrnsPhNo = trnsPhNo;
    }

    public String getZipCode() {
        return mZipCode;
    }

    public void setZipCode(String zipCode) {
        mZipCode = zipCode;
    }

}
