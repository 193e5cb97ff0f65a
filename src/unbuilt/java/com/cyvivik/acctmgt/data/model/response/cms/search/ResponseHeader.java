package com.cyvivik.acctmgt.data.model.response.cms.search;

import e4.b_2;

/**
 * Every field is boxed and starts null. Null-check status, QTime and totalTime before unboxing,
 * and zkConnected before using it in a condition.
 */
public class ResponseHeader {

    @b_2("params")
    private Params mParams;
    @b_2("QTime")
    private Long mQTime;
    @b_2("status")
    private Long mStatus;
    @b_2("totalTime")
    private Long mTotalTime;
    @b_2("zkConnected")
    private Boolean mZkConnected;

    public Params getParams() {
        return mParams;
    }

    public Long getQTime() {
        return mQTime;
    }

    public Long getStatus() {
        return mStatus;
    }

    public Long getTotalTime() {
        return mTotalTime;
    }

    public Boolean getZkConnected() {
        return mZkConnected;
    }

    public void setParams(Params params) {
        mParams = params;
    }

    public void setQTime(Long qTime) {
        mQTime = qTime;
    }

    public void setStatus(Long status) {
        mStatus = status;
    }

    public void setTotalTime(Long totalTime) {
        mTotalTime = totalTime;
    }

    public void setZkConnected(Boolean zkConnected) {
        mZkConnected = zkConnected;
    }

}
