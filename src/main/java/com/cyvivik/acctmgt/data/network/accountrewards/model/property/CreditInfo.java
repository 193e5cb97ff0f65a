/*
 * Credit totals for one category of referral credit, split into lifetime, current-year and
 * previous-year amounts. ReferralHistory holds three of these, for earned, pending and forfeited
 * credits.
 */
package com.cyvivik.acctmgt.data.network.accountrewards.model.property;

public class CreditInfo {

    /**
     * Stored as double, so an amount like 25.5 keeps its fraction.
     */
    private double lifeTimeCredit;
    private double currentYearCredit;
    private double previousYearCredit;

    /**
     * The order is lifetime, current year, previous year. All three are double, so a misordered
     * call still compiles.
     */
    public CreditInfo(double lifeTimeCredit,
                      double currentYearCredit,
                      double previousYearCredit ) {
        this.lifeTimeCredit = lifeTimeCredit;
        this.currentYearCredit = currentYearCredit;
        this.previousYearCredit = previousYearCredit;
    }

    public double getCurrentYearCredit() {
        return currentYearCredit;
    }

    public double getLifeTimeCredit() {
        return lifeTimeCredit;
    }

    public double getPreviousYearCredit() {
        return previousYearCredit;
    }
}
