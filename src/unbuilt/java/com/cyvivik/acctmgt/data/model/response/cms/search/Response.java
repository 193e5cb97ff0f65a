package com.cyvivik.acctmgt.data.model.response.cms.search;

import e4.b_2;

import java.util.List;

/**
 * Count, start and score are boxed, so a missing key leaves them null. Unboxing a null into long
 * or double throws NullPointerException.
 */
public class Response {

    @b_2("docs")
    private List<Doc> mDocs;
    @b_2("maxScore")
    private Double mMaxScore;
    @b_2("numFound")
    private Long mNumFound;
    @b_2("start")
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
