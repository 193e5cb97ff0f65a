package com.cyvivik.acctmgt.data.models.response.cms.search;

import com.google.gson.annotations.SerializedName;

/**
 * All numbers are boxed Longs and can be null.
 */
public class ResponseHeader {

    @SerializedName("params")
    public Params mParams;
    /**
     * The JSON key is "QTime" with a capital Q. Only the annotation matches it, so the case of the
     * field name does not matter.
     */
    @SerializedName("QTime")
    public Long mQTime;
    @SerializedName("status")
    public Long mStatus;
    @SerializedName("totalTime")
    public Long mTotalTime;
    /**
     * Boolean rather than boolean, so an absent key gives null. Test with Boolean.TRUE.equals(...)
     * instead of unboxing.
     */
    @SerializedName("zkConnected")
    public Boolean mZkConnected;

    /**
     * 
     * @return
     *     The params
     */
    public Params getParams() {
        return mParams;
    }

    /**
     * 
     * @param params
     *     The params
     */
    public void setParams(Params params) {
        this.mParams = params;
    }

    /**
     * 
     * @return
     *     The qTime
     */
    public Long getQTime() {
        return mQTime;
    }

    /**
     * 
     * @param qTime
     *     The QTime
     */
    public void setQTime(Long qTime) {
        this.mQTime = qTime;
    }

    /**
     * 
     * @return
     *     The status
     */
    public Long getStatus() {
        // Compare with equals, or after unboxing behind a null check. Using == on two Longs
        // compares references outside the small cached range from -128 to 127.
        return mStatus;
    }

    /**
     * 
     * @param status
     *     The status
     */
    public void setStatus(Long status) {
        this.mStatus = status;
    }

    /**
     * 
     * @return
     *     The totalTime
     */
    public Long getTotalTime() {
        return mTotalTime;
    }

    /**
     * 
     * @param totalTime
     *     The totalTime
     */
    public void setTotalTime(Long totalTime) {
        this.mTotalTime = totalTime;
    }

    /**
     * 
     * @return
     *     The zkConnected
     */
    public Boolean getZkConnected() {
        return mZkConnected;
    }

    /**
     * 
     * @param zkConnected
     *     The zkConnected
     */
    public void setZkConnected(Boolean zkConnected) {
        this.mZkConnected = zkConnected;
    }

}
