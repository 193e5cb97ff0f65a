/*
 * Bundles a list of PlansTablePlan entries with the headings, titles, content strings and footer
 * named for a plans table. All twenty values are set by one positional constructor. After
 * construction, only the plan list has a setter, setPlanInfoStore, though every field is also
 * public. toString prints the text fields in declared order but leaves out the plan list and
 * footerContent.
 */
package com.cyvivik.acctmgt.data.models.response.util;

import java.util.List;

public class PlansTableProperty {
  /**
   * Holds the plan entries for the table. It is the one field that setPlanInfoStore can replace
   * after construction, and toString does not print it.
   */
  public List<PlansTablePlan> planTableInfo;
  public String monthLabel;
  public String viewPlanHeading;
  public String topPickPlanHeading;
  public String currentPlanPlanHeading;
  public String moreInformationModalCTA;
  public String howMuchDataModalCTA;
  public String groupSaveTitle;
  public String groupSaveContent;
  public String internationalTalkTextTitle;
  public String internationalTalkTextContent;
  public String autoPayTitle;
  public String autoPayContent;
  public String highSpeedTitle;
  public String highSpeedContent;
  public String nationwideTalkTextTitle;
  public String nationwideTalkTextContent;
  public String intTextingTitle;
  public String intTextingContent;
  /**
   * Set by the constructor's last argument and readable through getFooterContent, but not part of
   * the toString output.
   */
  public String footerContent;

  /**
   * Nineteen String parameters follow the list, so the compiler cannot catch two of them being
   * swapped. Each title is followed by its matching content, for example groupSaveTitle then
   * groupSaveContent, and callers must keep that pairing.
   */
  public PlansTableProperty(List<PlansTablePlan> planTableInfo, String monthLabel,
      String viewPlanHeading, String topPickPlanHeading, String currentPlanPlanHeading,
      String moreInformationModalCTA, String howMuchDataModalCTA, String groupSaveTitle,
      String groupSaveContent, String internationalTalkTextTitle, String internationalTalkTextContent,
      String autoPayTitle, String autoPayContent, String highSpeedTitle, String highSpeedContent,
      String nationwideTalkTextTitle, String nationwideTalkTextContent, String intTextingTitle,
      String intTextingContent, String footerContent) {
    // The list reference is stored as given, so adding or removing plans in the caller's list
    // later changes what getPlanTableInfo returns.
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

  /**
   * Returns the stored list itself, so a caller that modifies it changes this object's plans.
   */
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
   * The name differs from the field it writes: it replaces planTableInfo, the same list that
   * getPlanTableInfo returns. The class has no other setter.
   */
  public void setPlanInfoStore(List<PlansTablePlan> planTableInfo) {
    this.planTableInfo = planTableInfo;
  }

  @Override
  public String toString() {
    // Each entry is a tab, the label with a colon, a newline, then the value, with nothing after
    // the value, so one value runs straight into the next tab. For example, a monthLabel of "mo"
    // and a viewPlanHeading of "View" produce
    // "PlansTableProperty:\n\tmonthLabel:\nmo\tviewPlanHeading:\nView". A null value prints
    // "null", and the output stops after intTextingContent.
    StringBuilder sb = new StringBuilder();

    sb.append("PlansTableProperty:\n");

    sb.append("\t");
    sb.append("monthLabel:\n");
    sb.append(monthLabel);

    sb.append("\t");
    sb.append("viewPlanHeading:\n");
    sb.append(viewPlanHeading);

    sb.append("\t");
    sb.append("topPickPlanHeading:\n");
    sb.append(topPickPlanHeading);

    sb.append("\t");
    sb.append("currentPlanPlanHeading:\n");
    sb.append(currentPlanPlanHeading);

    sb.append("\t");
    sb.append("moreInformationModalCTA:\n");
    sb.append(moreInformationModalCTA);

    sb.append("\t");
    sb.append("howMuchDataModalCTA:\n");
    sb.append(howMuchDataModalCTA);

    sb.append("\t");
    sb.append("groupSaveTitle:\n");
    sb.append(groupSaveTitle);

    sb.append("\t");
    sb.append("groupSaveContent:\n");
    sb.append(groupSaveContent);

    sb.append("\t");
    sb.append("internationalTalkTextTitle:\n");
    sb.append(internationalTalkTextTitle);

    sb.append("\t");
    sb.append("internationalTalkTextContent:\n");
    sb.append(internationalTalkTextContent);

    sb.append("\t");
    sb.append("autoPayTitle:\n");
    sb.append(autoPayTitle);

    sb.append("\t");
    sb.append("autoPayContent:\n");
    sb.append(autoPayContent);

    sb.append("\t");
    sb.append("highSpeedTitle:\n");
    sb.append(highSpeedTitle);

    sb.append("\t");
    sb.append("highSpeedContent:\n");
    sb.append(highSpeedContent);

    sb.append("\t");
    sb.append("nationwideTalkTextTitle:\n");
    sb.append(nationwideTalkTextTitle);

    sb.append("\t");
    sb.append("nationwideTalkTextContent:\n");
    sb.append(nationwideTalkTextContent);

    sb.append("\t");
    sb.append("intTextingTitle:\n");
    sb.append(intTextingTitle);

    sb.append("\t");
    sb.append("intTextingContent:\n");
    sb.append(intTextingContent);

    return sb.toString();
  }
}
