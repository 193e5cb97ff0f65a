/*
 * Holds nineteen message strings for four display spots: home, home line, line details and plan
 * details. Most spots have an icon, content, a modal link, the link's content and a visibility
 * value. The home line spot has only an icon, a visibility value and an icon content description,
 * while plan details adds a plan-state visibility value. Values are fixed by one positional
 * constructor and read back through getters; there are no setters, but the public fields can still
 * be assigned directly.
 */
package com.cyvivik.acctmgt.data.models.response.util;

public class CMSMessagesProperty {
    public String homeMessageIcon;
    public String homeMessageContent;
    public String homeMessageModalLink;
    public String homeMessageModalLinkContent;
    /**
     * Visibility values are Strings, not booleans, and are returned unchanged, so their meaning is
     * left to the caller.
     */
    public String homeMessageVisibility;
    /**
     * The home line spot has three fields and, unlike home, no content or modal link.
     */
    public String homeLineMessageIcon;
    public String homeLineMessageVisibility;
    /**
     * Only the home line spot carries an icon content description.
     */
    public String homeLineMessageIconContentDescription;
    /**
     * Line details mirrors the five home message fields one for one.
     */
    public String lineDetailsMessageIcon;
    public String lineDetailsMessageContent;
    public String lineDetailsMessageModalLink;
    public String lineDetailsMessageModalLinkContent;
    public String lineDetailsMessageVisibility;
    /**
     * Plan details repeats those five fields and adds a sixth for plan state visibility.
     */
    public String planDetailsMessageIcon;
    public String planDetailsMessageContent;
    public String planDetailsMessageModalLink;
    public String planDetailsMessageModalLinkContent;
    public String planDetailsMessageVisibility;
    /**
     * The only visibility field with a state qualifier; it is kept as a separate String beside
     * planDetailsMessageVisibility.
     */
    public String planDetailsMessageVisibilityPlanState;

    /**
     * Takes all nineteen Strings by position in field order: five home, three home line, five line
     * details and six plan details. Any swapped pair still compiles. For example, giving the home
     * line visibility sixth and the icon seventh stores each one in the other's field.
     */
    public CMSMessagesProperty(String homeMessageIcon,
                               String homeMessageContent,
                               String homeMessageModalLink,
                               String homeMessageModalLinkContent,
                               String homeMessageVisibility,
                               String homeLineMessageIcon,
                               String homeLineMessageVisibility,
                               String homeLineMessageIconContentDescription,
                               String lineDetailsMessageIcon,
                               String lineDetailsMessageContent,
                               String lineDetailsMessageModalLink,
                               String lineDetailsMessageModalLinkContent,
                               String lineDetailsMessageVisibility,
                               String planDetailsMessageIcon,
                               String planDetailsMessageContent,
                               String planDetailsMessageModalLink,
                               String planDetailsMessageModalLinkContent,
                               String planDetailsMessageVisibility,
                               String planDetailsMessageVisibilityPlanState) {
        this.homeMessageIcon = homeMessageIcon;
        this.homeMessageContent = homeMessageContent;
        this.homeMessageModalLink = homeMessageModalLink;
        this.homeMessageModalLinkContent = homeMessageModalLinkContent;
        this.homeMessageVisibility = homeMessageVisibility;
        this.homeLineMessageIcon = homeLineMessageIcon;
        this.homeLineMessageVisibility = homeLineMessageVisibility;
        this.homeLineMessageIconContentDescription = homeLineMessageIconContentDescription;
        this.lineDetailsMessageIcon = lineDetailsMessageIcon;
        this.lineDetailsMessageContent = lineDetailsMessageContent;
        this.lineDetailsMessageModalLink = lineDetailsMessageModalLink;
        this.lineDetailsMessageModalLinkContent = lineDetailsMessageModalLinkContent;
        this.lineDetailsMessageVisibility = lineDetailsMessageVisibility;
        this.planDetailsMessageIcon = planDetailsMessageIcon;
        this.planDetailsMessageContent = planDetailsMessageContent;
        this.planDetailsMessageModalLink = planDetailsMessageModalLink;
        this.planDetailsMessageModalLinkContent = planDetailsMessageModalLinkContent;
        this.planDetailsMessageVisibility = planDetailsMessageVisibility;
        this.planDetailsMessageVisibilityPlanState = planDetailsMessageVisibilityPlanState;
    }

    /**
     * Getters are ordered alphabetically rather than by spot, and each returns its field
     * unchanged.
     */
    public String getHomeLineMessageIcon() {
        return homeLineMessageIcon;
    }

    public String getHomeLineMessageIconContentDescription() {
        return homeLineMessageIconContentDescription;
    }

    public String getHomeLineMessageVisibility() {
        return homeLineMessageVisibility;
    }

    public String getHomeMessageContent() {
        return homeMessageContent;
    }

    public String getHomeMessageIcon() {
        return homeMessageIcon;
    }

    public String getHomeMessageModalLink() {
        return homeMessageModalLink;
    }

    public String getHomeMessageModalLinkContent() {
        return homeMessageModalLinkContent;
    }

    public String getHomeMessageVisibility() {
        return homeMessageVisibility;
    }

    public String getLineDetailsMessageContent() {
        return lineDetailsMessageContent;
    }

    public String getLineDetailsMessageIcon() {
        return lineDetailsMessageIcon;
    }

    public String getLineDetailsMessageModalLink() {
        return lineDetailsMessageModalLink;
    }

    public String getLineDetailsMessageModalLinkContent() {
        return lineDetailsMessageModalLinkContent;
    }

    public String getLineDetailsMessageVisibility() {
        return lineDetailsMessageVisibility;
    }

    public String getPlanDetailsMessageContent() {
        return planDetailsMessageContent;
    }

    public String getPlanDetailsMessageIcon() {
        return planDetailsMessageIcon;
    }

    public String getPlanDetailsMessageModalLink() {
        return planDetailsMessageModalLink;
    }

    public String getPlanDetailsMessageModalLinkContent() {
        return planDetailsMessageModalLinkContent;
    }

    public String getPlanDetailsMessageVisibility() {
        return planDetailsMessageVisibility;
    }

    /**
     * Read this together with getPlanDetailsMessageVisibility; the class does not combine the two.
     */
    public String getPlanDetailsMessageVisibilityPlanState() {
        return planDetailsMessageVisibilityPlanState;
    }
}
