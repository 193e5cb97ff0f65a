/*
 * Holds a line's porting block as plain Strings bound to keys such as "trnsPhNo" and "acntNo".
 * Gson copies each value as given, without trimming or format checks. A value sent as a JSON
 * number, such as 94105 for "zipCode", arrives as its digit text "94105".
 */
package com.cyvivik.acctmgt.data.models.request.shopUtil.order.finalize.rep;

import com.google.gson.annotations.SerializedName;

public class PortingDetails {

    @SerializedName("trnsPhNo")
    public String mTrnsPhNo;
    @SerializedName("ssn")
    public String mSsn;
    @SerializedName("acntNo")
    public String mAcntNo;
    @SerializedName("pin")
    public String mPin;
    @SerializedName("zipCode")
    public String mZipCode;
    /**
     * Kept as raw text; nothing here limits it to a fixed set of values, so comparisons elsewhere
     * must match the server's exact string.
     */
    @SerializedName("portingStatus")
    public String mPortingStatus;

    public String getTrnsPhNo() {
        return mTrnsPhNo;
    }

    public void setTrnsPhNo(String trnsPhNo) {
        this.mTrnsPhNo = trnsPhNo;
    }

    public String getSsn() {
        return mSsn;
    }

    public void setSsn(String ssn) {
        this.mSsn = ssn;
    }

    public String getAcntNo() {
        return mAcntNo;
    }

    public void setAcntNo(String acntNo) {
        this.mAcntNo = acntNo;
    }

    public String getPin() {
        return mPin;
    }

    public void setPin(String pin) {
        this.mPin = pin;
    }

    public String getZipCode() {
        return mZipCode;
    }

    public void setZipCode(String zipCode) {
        this.mZipCode = zipCode;
    }

    public String getPortingStatus() {
        return mPortingStatus;
    }

    public void setPortingStatus(String portingStatus) {
        this.mPortingStatus = portingStatus;
    }

}
