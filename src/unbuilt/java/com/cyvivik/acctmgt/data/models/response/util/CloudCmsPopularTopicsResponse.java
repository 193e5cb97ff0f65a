package com.cyvivik.acctmgt.data.models.response.util;

/**
 * Wrapper class to house the objects used when querying for the Popular Topics
 */
public class CloudCmsPopularTopicsResponse {

    @SuppressWarnings("unused")
    public PopularTopicsResponse response;

    /**
     * Reads and writes the public field response. The accessor names differ from the field name.
     */
    @SuppressWarnings("unused")
    public PopularTopicsResponse getPopularTopicsResponse() {
        return response;
    }

    @SuppressWarnings("unused")
    public void setPopularTopicsResponse(PopularTopicsResponse response) {
        this.response = response;
    }
}
