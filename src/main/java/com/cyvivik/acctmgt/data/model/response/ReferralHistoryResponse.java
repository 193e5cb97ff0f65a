/*
 * Immutable record of referral history: earned credits, a count of active referrals, and lists of
 * referee entries and reward details. activeReferralCount is stored separately from the referee
 * list, so nothing ties it to that list's size.
 */
package com.cyvivik.acctmgt.data.model.response;

import com.cyvivik.acctmgt.data.model.response.util.EarnedCredits;
import com.cyvivik.acctmgt.data.model.response.util.RefereeItem;
import com.cyvivik.acctmgt.data.model.response.util.RewardDetailsItem;

import java.util.List;

public class ReferralHistoryResponse {

    private final EarnedCredits earnedCredits;
    private final int activeReferralCount;
    private final List<RefereeItem> referee;
    private final List<RewardDetailsItem> rewardDetails;

    public ReferralHistoryResponse(EarnedCredits earnedCredits, int activeReferralCount, List<RefereeItem> referee,
                                   List<RewardDetailsItem> rewardDetails) {
        this.earnedCredits = earnedCredits;
        this.activeReferralCount = activeReferralCount;
        // Both lists are stored by reference and returned as is, so changes made through the
        // caller's list or through a getter result show up here.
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
