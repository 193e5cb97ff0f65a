/*
 * Holds the header block of a search response, which Gson fills from JSON: status and timing
 * figures, a connection flag and the echoed Params. Every field uses a boxed type, so a missing
 * key gives null. Unboxing getStatus or getZkConnected into a primitive then throws
 * NullPointerException.
 */
package com.cyvivik.acctmgt.data.model.response.cms.search;

import com.google.gson.annotations.SerializedName;

public class ResponseHeader {

    @SerializedName("params")
    private Params mParams;
    /**
     * The JSON key is QTime with a capital Q, and key matching is case-sensitive, so the
     * annotation must keep that exact spelling.
     */
    @SerializedName("QTime")
    private Long mQTime;
    @SerializedName("status")
    private Long mStatus;
    @SerializedName("totalTime")
    private Long mTotalTime;
    @SerializedName("zkConnected")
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
