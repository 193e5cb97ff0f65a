package com.cyvivik.acctmgt.data.models.request.shopUtil.order.finalize.rep;

import e.h.d.c0.b;

/**
 * All six values are plain strings stored exactly as passed, with no format or length check. This
 * zip code is separate from the serviceZipCode field on Line.
 */
public class PortingDetails {

    @b("trnsPhNo")
    public String mTrnsPhNo;
    @b("ssn")
    public String mSsn;
    @b("acntNo")
    public String mAcntNo;
    @b("pin")
    public String mPin;
    @b("zipCode")
    public String mZipCode;
    @b("portingStatus")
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
