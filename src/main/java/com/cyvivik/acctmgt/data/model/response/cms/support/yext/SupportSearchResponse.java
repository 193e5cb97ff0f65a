/*
 * Holds the body of a support search reply: identifiers, a result count, the list of
 * SupportSearchResults, several string lists and an optional LocationBias. Gson fills each field
 * from its matching JSON key. businessId and resultCount are int, so an absent key gives 0, while
 * the lists and locationBias stay null. resultCount comes from its own key and is not computed
 * from the results list, so the two can hold different numbers.
 */
package com.cyvivik.acctmgt.data.model.response.cms.support.yext;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SupportSearchResponse {
    @SerializedName("businessId")
    private int businessId;

    @SerializedName("queryId")
    private String queryId;

    @SerializedName("resultCount")
    private int resultCount;


    /**
     * The accessors for this field keep its m prefix in their names: getmSearchResults and
     * setmSearchResults.
     */
    @SerializedName("results")
    private List<SupportSearchResults> mSearchResults;

    @SerializedName("searchIntents")
    private List<String> searchIntents;

    /**
     * This field is reached through getFactes and setFactes. Parsing depends only on the facets
     * key in the annotation, not on those method names.
     */
    @SerializedName("facets")
    private List<String> facets;

    @SerializedName("appliedQueryFilters")
    private List<String> appliedQueryFilters;

    @SerializedName("locationBias")
    private LocationBias locationBias;

    public int getBusinessId() {
        return businessId;
    }

    public void setBusinessId(int businessId) {
        this.businessId = businessId;
    }

    public String getQueryId() {
        return queryId;
    }

    public void setQueryId(String queryId) {
        this.queryId = queryId;
    }

    public int getResultCount() {
        return resultCount;
    }

    public void setResultCount(int resultCount) {
        this.resultCount = resultCount;
    }

    public List<SupportSearchResults> getmSearchResults() {
        return mSearchResults;
    }

    public void setmSearchResults(List<SupportSearchResults> mSearchResults) {
        this.mSearchResults = mSearchResults;
    }

    public List<String> getSearchIntents() {
        return searchIntents;
    }

    public void setSearchIntents(List<String> searchIntents) {
        this.searchIntents = searchIntents;
    }

    public List<String> getFactes() {
        return facets;
    }

    public void setFactes(List<String> factes) {
        this.facets = factes;
    }

    public List<String> getAppliedQueryFilters() {
        return appliedQueryFilters;
    }

    public void setAppliedQueryFilters(List<String> appliedQueryFilters) {
        this.appliedQueryFilters = appliedQueryFilters;
    }

    public LocationBias getLocationBias() {
        return locationBias;
    }

    public void setLocationBias(LocationBias locationBias) {
        this.locationBias = locationBias;
    }


}
