/*
 * Holds a referral summary: a count of active referrals, the credits earned, and two lists of
 * referee and reward entries. Values are set once by the constructor and read back through
 * getters, but the fields are public and not final, so callers can also write them directly.
 */
package com.cyvivik.acctmgt.data.models.response;

import com.cyvivik.acctmgt.data.models.response.util.EarnedCredits;
import com.cyvivik.acctmgt.data.models.response.util.RefereeItem;
import com.cyvivik.acctmgt.data.models.response.util.RewardDetailsItem;

import java.util.List;

public class ReferralHistoryResponse {
    public int activeReferralCount;
    public EarnedCredits earnedCredits;
    public List<RefereeItem> referee;
    public List<RewardDetailsItem> rewardDetails;

    /**
     * Takes earned credits before the count, which differs from the field order; both lists are
     * stored as the same references that are passed in, not copied.
     */
    public ReferralHistoryResponse(EarnedCredits earnedCredits, int activeReferralCount, List<RefereeItem> referee,
                                   List<RewardDetailsItem> rewardDetails) {
        this.earnedCredits = earnedCredits;
        this.activeReferralCount = activeReferralCount;
        this.referee = referee;
        this.rewardDetails = rewardDetails;
    }

    public int getActiveReferralCount() {
        return activeReferralCount;
    }

    public EarnedCredits getEarnedCredits() {
        return earnedCredits;
    }

    public List<RefereeItem> getReferee() {
        return referee;
    }

    public List<RewardDetailsItem> getRewardDetails() {
        return rewardDetails;
    }
}
