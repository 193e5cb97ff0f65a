/*
 * Holds one page of search hits as Gson maps it from the response object: the documents, their
 * total count, the start position and the top score. numFound and start are Long and maxScore is
 * Double, so each one is null rather than zero when its key is absent.
 */
package com.cyvivik.acctmgt.data.model.response.cms.search;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Response {

    @SerializedName("docs")
    private List<Doc> mDocs;
    @SerializedName("maxScore")
    private Double mMaxScore;
    @SerializedName("numFound")
    private Long mNumFound;
    @SerializedName("start")
    private Long mStart;

    public List<Doc> getDocs() {
        return mDocs;
    }

    public Double getMaxScore() {
        return mMaxScore;
    }

    public Long getNumFound() {
        return mNumFound;
    }

    public Long getStart() {
        return mStart;
    }

    public void setDocs(List<Doc> docs) {
        mDocs = docs;
    }

    public void setMaxScore(Double maxScore) {
        mMaxScore = maxScore;
    }

    public void setNumFound(Long numFound) {
        mNumFound = numFound;
    }

    public void setStart(Long start) {
        mStart = start;
    }

}
