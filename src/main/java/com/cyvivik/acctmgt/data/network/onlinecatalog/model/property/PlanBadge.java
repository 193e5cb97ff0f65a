/*
 * Immutable pair of header and sub-header strings for a plan badge. Both are set once and stay
 * null if passed as null.
 */
package com.cyvivik.acctmgt.data.network.onlinecatalog.model.property;

public class PlanBadge {

    private final String badgeHeader;
    private final String badgeSubHeader;

    public PlanBadge(String badgeHeader, String badgeSubHeader) {
        this.badgeHeader = badgeHeader;
        this.badgeSubHeader = badgeSubHeader;
    }

    public String getBadgeHeader() {
        return badgeHeader;
    }

    public String getBadgeSubHeader() {
        return badgeSubHeader;
    }
}
