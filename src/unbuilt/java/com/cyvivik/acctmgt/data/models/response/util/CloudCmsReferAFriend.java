/*
 * Pairs a title with a list of ReferAFriendPromotion entries, both set once through the
 * constructor.
 */
package com.cyvivik.acctmgt.data.models.response.util;

import java.util.List;

public class CloudCmsReferAFriend {

    public String title;
    /**
     * The constructor always overwrites this, so it holds exactly the list the caller passed, and
     * that can be null.
     */
    public List<ReferAFriendPromotion> referAFriendExperiments = null;

    public CloudCmsReferAFriend(String title, List<ReferAFriendPromotion> referAFriendExperiments) {
        this.title = title;
        this.referAFriendExperiments = referAFriendExperiments;
    }

    public List<ReferAFriendPromotion> getReferAFriendExperiments() {
        return referAFriendExperiments;
    }

    public String getTitle() {
        return title;
    }
}
