/*
 * Immutable request combining an array of search filters, an EventInfo, an AccountInfo and a list
 * of SearchDetailInfo entries, all set in the constructor.
 */
package com.cyvivik.acctmgt.data.model.request;

import com.cyvivik.acctmgt.data.model.request.util.recommendation.AccountInfo;
import com.cyvivik.acctmgt.data.model.request.util.recommendation.EventInfo;
import com.cyvivik.acctmgt.data.model.request.util.recommendation.SearchDetailInfo;

import java.util.List;

public class RecommendationRequest {

    private final String[] searchFilters;
    private final EventInfo eventInfo;
    private final AccountInfo accountInfo;
    private final List<SearchDetailInfo> searchDetailsInfo;

    public RecommendationRequest(String[] searchFilters, EventInfo eventInfo, AccountInfo accountInfo, List<SearchDetailInfo> searchDetailsInfo) {
        // The array and the list are stored by reference, not copied, so later changes by the
        // caller show through the getters.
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
     * Returns the same array instance, so a caller writing into it changes this request's filters.
     */
    public String[] getSearchFilters() {
        return searchFilters;
    }
}
