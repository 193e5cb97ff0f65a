/*
 * Bundles the labels, headings, prompt texts and title/content pairs that a plans table shows,
 * together with the list of PlansTablePlan rows it presents. The nineteen text values are final
 * and set only through the constructor. The row list is the one mutable field, replaced through
 * setPlanInfoStore. Six features, group save, international talk and text, auto pay, high speed,
 * nationwide talk and text, and international texting, are each stored as a separate title String
 * and content String.
 */
package com.cyvivik.acctmgt.data.model.response.util;

import java.util.List;

public class PlansTableProperty {

    /**
     * The first six values are standalone labels, headings and modal prompts; from groupSaveTitle
     * on they come in title/content pairs, ending with footerContent.
     */
    private final String monthLabel;
    private final String viewPlanHeading;
    private final String topPickPlanHeading;
    private final String currentPlanPlanHeading;
    private final String moreInformationModalCTA;
    private final String howMuchDataModalCTA;
    private final String groupSaveTitle;
    private final String groupSaveContent;
    private final String internationalTalkTextTitle;
    private final String internationalTalkTextContent;
    private final String autoPayTitle;
    private final String autoPayContent;
    private final String highSpeedTitle;
    private final String highSpeedContent;
    private final String nationwideTalkTextTitle;
    private final String nationwideTalkTextContent;
    private final String intTextingTitle;
    private final String intTextingContent;
    private final String footerContent;

    /**
     * Held by reference: the list passed to the constructor, or later given to setPlanInfoStore,
     * is the same list that getPlanTableInfo returns, so edits made to that list show here.
     */
    private List<PlansTablePlan> planTableInfo;

    /**
     * The row list comes first, then the nineteen Strings in field order. Because they all share a
     * type, a swapped pair compiles and only shows up as wrong text on screen.
     */
    public PlansTableProperty(List<PlansTablePlan> planTableInfo, String monthLabel, String viewPlanHeading, String topPickPlanHeading, String currentPlanPlanHeading,
                              String moreInformationModalCTA, String howMuchDataModalCTA, String groupSaveTitle, String groupSaveContent,
                              String internationalTalkTextTitle, String internationalTalkTextContent, String autoPayTitle, String autoPayContent,
                              String highSpeedTitle, String highSpeedContent, String nationwideTalkTextTitle, String nationwideTalkTextContent,
                              String intTextingTitle, String intTextingContent, String footerContent) {

        this.planTableInfo = planTableInfo;
        this.monthLabel = monthLabel;
        this.viewPlanHeading = viewPlanHeading;
        this.topPickPlanHeading = topPickPlanHeading;
        this.currentPlanPlanHeading = currentPlanPlanHeading;
        this.moreInformationModalCTA = moreInformationModalCTA;
        this.howMuchDataModalCTA = howMuchDataModalCTA;
        this.groupSaveTitle = groupSaveTitle;
        this.groupSaveContent = groupSaveContent;
        this.internationalTalkTextTitle = internationalTalkTextTitle;
        this.internationalTalkTextContent = internationalTalkTextContent;
        this.autoPayTitle = autoPayTitle;
        this.autoPayContent = autoPayContent;
        this.highSpeedTitle = highSpeedTitle;
        this.highSpeedContent = highSpeedContent;
        this.nationwideTalkTextTitle = nationwideTalkTextTitle;
        this.nationwideTalkTextContent = nationwideTalkTextContent;
        this.intTextingTitle = intTextingTitle;
        this.intTextingContent = intTextingContent;
        this.footerContent = footerContent;
    }

    public String getAutoPayContent() {
        return autoPayContent;
    }

    public String getAutoPayTitle() {
        return autoPayTitle;
    }

    public String getCurrentPlanPlanHeading() {
        return currentPlanPlanHeading;
    }

    public String getFooterContent() {
        return footerContent;
    }

    public String getGroupSaveContent() {
        return groupSaveContent;
    }

    public String getGroupSaveTitle() {
        return groupSaveTitle;
    }

    public String getHighSpeedContent() {
        return highSpeedContent;
    }

    public String getHighSpeedTitle() {
        return highSpeedTitle;
    }

    public String getHowMuchDataModalCTA() {
        return howMuchDataModalCTA;
    }

    public String getIntTextingContent() {
        return intTextingContent;
    }

    public String getIntTextingTitle() {
        return intTextingTitle;
    }

    public String getInternationalTalkTextContent() {
        return internationalTalkTextContent;
    }

    public String getInternationalTalkTextTitle() {
        return internationalTalkTextTitle;
    }

    public String getMonthLabel() {
        return monthLabel;
    }

    public String getMoreInformationModalCTA() {
        return moreInformationModalCTA;
    }

    public String getNationwideTalkTextContent() {
        return nationwideTalkTextContent;
    }

    public String getNationwideTalkTextTitle() {
        return nationwideTalkTextTitle;
    }

    public List<PlansTablePlan> getPlanTableInfo() {
        return planTableInfo;
    }

    public String getTopPickPlanHeading() {
        return topPickPlanHeading;
    }

    public String getViewPlanHeading() {
        return viewPlanHeading;
    }

    /**
     * Sets planTableInfo under a different name. It replaces the whole list rather than adding
     * rows, and it is the only way to change anything after construction.
     */
    public void setPlanInfoStore(List<PlansTablePlan> planTableInfo) {
        this.planTableInfo = planTableInfo;
    }

    @Override
    public String toString() {
        // Each label has a tab before it and a newline after it, and the value is appended
        // directly, so the next label's tab follows that value on the same line. For example, if
        // monthLabel is "mo", the text after the header reads tab, "monthLabel:", newline, "mo",
        // then a tab and "viewPlanHeading:". footerContent and the row list are not printed.
        return "PlansTableProperty:\n" +
                "\tmonthLabel:\n" + monthLabel +
                "\tviewPlanHeading:\n" + viewPlanHeading +
                "\ttopPickPlanHeading:\n" + topPickPlanHeading +
                "\tcurrentPlanPlanHeading:\n" + currentPlanPlanHeading +
                "\tmoreInformationModalCTA:\n" + moreInformationModalCTA +
                "\thowMuchDataModalCTA:\n" + howMuchDataModalCTA +
                "\tgroupSaveTitle:\n" + groupSaveTitle +
                "\tgroupSaveContent:\n" + groupSaveContent +
                "\tinternationalTalkTextTitle:\n" + internationalTalkTextTitle +
                "\tinternationalTalkTextContent:\n" + internationalTalkTextContent +
                "\tautoPayTitle:\n" + autoPayTitle +
                "\tautoPayContent:\n" + autoPayContent +
                "\thighSpeedTitle:\n" + highSpeedTitle +
                "\thighSpeedContent:\n" + highSpeedContent +
                "\tnationwideTalkTextTitle:\n" + nationwideTalkTextTitle +
                "\tnationwideTalkTextContent:\n" + nationwideTalkTextContent +
                "\tintTextingTitle:\n" + intTextingTitle +
                "\tintTextingContent:\n" + intTextingContent;
    }

}
