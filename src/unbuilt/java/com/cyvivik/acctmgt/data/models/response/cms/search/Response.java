package com.cyvivik.acctmgt.data.models.response.cms.search;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The numbers are boxed, so each is null when its key is missing. Unboxing such a value into a
 * long or double throws NullPointerException.
 */
public class Response {

    @SerializedName("docs")
    public List<Doc> mDocs;
    @SerializedName("maxScore")
    public Double mMaxScore;
    @SerializedName("numFound")
    public Long mNumFound;
    /**
     * A Long here, while Params keeps its own "start" as a String.
     */
    @SerializedName("start")
    public Long mStart;

    /**
     * 
     * @return
     *     The docs
     */
    public List<Doc> getDocs() {
        // Null when "docs" was absent. Check before iterating.
        return mDocs;
    }

    /**
     * 
     * @param docs
     *     The docs
     */
    public void setDocs(List<Doc> docs) {
        this.mDocs = docs;
    }

    /**
     * 
     * @return
     *     The maxScore
     */
    public Double getMaxScore() {
        return mMaxScore;
    }

    /**
     * 
     * @param maxScore
     *     The maxScore
     */
    public void setMaxScore(Double maxScore) {
        this.mMaxScore = maxScore;
    }

    /**
     * 
     * @return
     *     The numFound
     */
    public Long getNumFound() {
        return mNumFound;
    }

    /**
     * 
     * @param numFound
     *     The numFound
     */
    public void setNumFound(Long numFound) {
        this.mNumFound = numFound;
    }

    /**
     * 
     * @return
     *     The start
     */
    public Long getStart() {
        return mStart;
    }

    /**
     * 
     * @param start
     *     The start
     */
    public void setStart(Long start) {
        this.mStart = start;
    }

}
