package com.cyvivik.acctmgt.data.model.response.util;

/**
 * This class maps to the Popular Topics entries from the Cloud CMS
 */

public class CloudCmsPopularTopicsResponse {
    /**
     * The field is named response but is exposed as getPopularTopicsResponse and
     * setPopularTopicsResponse. It stays null until set.
     */
    private PopularTopicsResponse response;

    public PopularTopicsResponse getPopularTopicsResponse() {
        return response;
    }

    public void setPopularTopicsResponse(PopularTopicsResponse response) {
        this.response = response;
    }
}
