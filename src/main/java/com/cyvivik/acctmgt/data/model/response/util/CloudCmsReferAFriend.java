package com.cyvivik.acctmgt.data.model.response.util;

import java.util.List;

/**
 * This class maps to the Refer A Friend entries from the Cloud CMS
 */

public class CloudCmsReferAFriend {
    private final String title;
    /**
     * The constructor always overwrites the null initializer, so the list is whatever the caller
     * passed, null included. The reference is stored, not copied.
     */
    private List<ReferAFriendPromotion> referAFriendExperiments = null;

    public CloudCmsReferAFriend(String title, List<ReferAFriendPromotion> referAFriendExperiments) {
        this.title = title;
        this.referAFriendExperiments = referAFriendExperiments;
    }

    /**
     * @return the list of refer a friend promotions
     */
    public List<ReferAFriendPromotion> getReferAFriendExperiments() {
        return referAFriendExperiments;
    }

    /**
     * @return the title of the entry
     */
    public String getTitle() {
        return title;
    }
}
