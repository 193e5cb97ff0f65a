/*
 * Top-level payload of the referral history call. It groups three credit totals, a potential
 * maximum, the active referral count, the advocate, and lists of referees and reward details. All
 * eight values are set once by the constructor and read back through getters, which return the
 * stored objects and lists without copying.
 */
package com.cyvivik.acctmgt.data.network.accountrewards.model.property;

import java.util.List;

public class ReferralHistory {

    /**
     * The three CreditInfo fields share one type, so the constructor's first three arguments can
     * be swapped without a compile error; the order is earned, pending, forfeited.
     */
    private CreditInfo earnedCredits;
    private CreditInfo pendingCredits;
    private CreditInfo forfeitedCredits;
    private PotentialMaximumCredits potentialMaximumCredits;
    /**
     * Stored separately from referee, so this count is whatever was passed in; nothing here checks
     * it against the size of the referee list.
     */
    private int activeReferralCount;
    private Advocate advocate;
    private List<Referee> referee;
    private List<RewardDetail> rewardDetails;

    /**
     * Each argument goes straight into the field of the same name; no argument is validated,
     * copied or defaulted.
     */
    public ReferralHistory(CreditInfo earnedCredits,
                           CreditInfo pendingCredits,
                           CreditInfo forfeitedCredits,
                           PotentialMaximumCredits potentialMaximumCredits,
                           int activeReferralCount,
                           Advocate advocate,
                           List<Referee> referee,
                           List<RewardDetail> rewardDetails) {
        this.earnedCredits = earnedCredits;
        this.pendingCredits = pendingCredits;
        this.forfeitedCredits = forfeitedCredits;
        this.potentialMaximumCredits = potentialMaximumCredits;
        this.activeReferralCount = activeReferralCount;
        this.advocate = advocate;
        this.referee = referee;
        this.rewardDetails = rewardDetails;
    }

    public int getActiveReferralCount() {
        return activeReferralCount;
    }

    public Advocate getAdvocate() {
        return advocate;
    }

    public CreditInfo getEarnedCredits() {
        return earnedCredits;
    }

    public CreditInfo getForfeitedCredits() {
        return forfeitedCredits;
    }

    public CreditInfo getPendingCredits() {
        return pendingCredits;
    }

    public PotentialMaximumCredits getPotentialMaximumCredits() {
        return potentialMaximumCredits;
    }

    /**
     * Returns the live list, which is null if null was passed in and may also be empty.
     */
    public List<Referee> getReferee() {
        return referee;
    }

    /**
     * Returns the live reward list; callers that change it change this object's state.
     */
    public List<RewardDetail> getRewardDetails() {
        return rewardDetails;
    }
}
