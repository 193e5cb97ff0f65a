/*
 * Holds the inputs for a recommendation lookup: an array of search filter strings, event info,
 * account info and a list of SearchDetailInfo entries. The constructor stores all four as given,
 * and the getters return them unchanged.
 */
package com.cyvivik.acctmgt.data.models.request;

import com.cyvivik.acctmgt.data.models.request.util.recommendation.AccountInfo;
import com.cyvivik.acctmgt.data.models.request.util.recommendation.EventInfo;
import com.cyvivik.acctmgt.data.models.request.util.recommendation.SearchDetailInfo;

import java.util.List;

public class RecommendationRequest {
    public String[] searchFilters;
    public EventInfo eventInfo;
    public AccountInfo accountInfo;
    public List<SearchDetailInfo> searchDetailsInfo;

    public RecommendationRequest(String[] searchFilters, EventInfo eventInfo, AccountInfo accountInfo, List<SearchDetailInfo> searchDetailsInfo) {
        this.searchFilters = searchFilters;
        this.eventInfo = eventInfo;
        this.accountInfo = accountInfo;
        this.searchDetailsInfo = searchDetailsInfo;
    }

    public AccountInfo getAccountInfo() {
        return accountInfo;
    }

    public EventInfo getEventInfo() {
        return eventInfo;
    }

    public List<SearchDetailInfo> getSearchDetailsInfo() {
        return searchDetailsInfo;
    }

    /**
     * Returns the array itself, so a caller that writes to its elements also changes this request.
     */
    public String[] getSearchFilters() {
        return searchFilters;
    }
}
