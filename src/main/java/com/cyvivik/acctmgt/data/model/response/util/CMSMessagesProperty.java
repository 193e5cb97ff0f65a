/*
 * Immutable bundle of nineteen message strings for three areas named home, line details and plan
 * details. Each area has an icon, content, modal link, modal link content and visibility. Home
 * adds a separate line-level message, and plan details adds a plan-state visibility value.
 */
package com.cyvivik.acctmgt.data.model.response.util;

public class CMSMessagesProperty {
  private final String homeMessageIcon;
  private final String homeMessageContent;
  /**
   * The modal link and its content are stored apart, so a caller that shows the link needs both,
   * and either may be null.
   */
  private final String homeMessageModalLink;
  private final String homeMessageModalLinkContent;
  /**
   * Visibility is a string, not a boolean, so callers decide which text means shown or hidden and
   * must handle null first.
   */
  private final String homeMessageVisibility;
  /**
   * The home line message has only an icon, a visibility value and an icon content description; it
   * has no body text and no modal link.
   */
  private final String homeLineMessageIcon;
  private final String homeLineMessageVisibility;
  /**
   * The only field that describes an icon; no other icon here has a matching description.
   */
  private final String homeLineMessageIconContentDescription;
  private final String lineDetailsMessageIcon;
  private final String lineDetailsMessageContent;
  private final String lineDetailsMessageModalLink;
  private final String lineDetailsMessageModalLinkContent;
  private final String lineDetailsMessageVisibility;
  private final String planDetailsMessageIcon;
  private final String planDetailsMessageContent;
  private final String planDetailsMessageModalLink;
  private final String planDetailsMessageModalLinkContent;
  private final String planDetailsMessageVisibility;
  /**
   * An extra value for plan details only, kept beside planDetailsMessageVisibility; the two are
   * separate fields and nothing here combines them.
   */
  private final String planDetailsMessageVisibilityPlanState;

  /**
   * Takes nineteen String arguments by position in field order: home, home line, line details,
   * then plan details. All share one type, so a misordered argument still compiles and lands in
   * the wrong field.
   */
  public CMSMessagesProperty(String homeMessageIcon, String homeMessageContent, String homeMessageModalLink, String homeMessageModalLinkContent, String homeMessageVisibility, String homeLineMessageIcon, String homeLineMessageVisibility, String homeLineMessageIconContentDescription, String lineDetailsMessageIcon, String lineDetailsMessageContent, String lineDetailsMessageModalLink, String lineDetailsMessageModalLinkContent, String lineDetailsMessageVisibility, String planDetailsMessageIcon, String planDetailsMessageContent, String planDetailsMessageModalLink, String planDetailsMessageModalLinkContent, String planDetailsMessageVisibility, String planDetailsMessageVisibilityPlanState) {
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
    // The plan details group starts here; it repeats the five-field pattern of the line details
    // group and then adds one more value.
    this.planDetailsMessageIcon = planDetailsMessageIcon;
    this.planDetailsMessageContent = planDetailsMessageContent;
    this.planDetailsMessageModalLink = planDetailsMessageModalLink;
    this.planDetailsMessageModalLinkContent = planDetailsMessageModalLinkContent;
    this.planDetailsMessageVisibility = planDetailsMessageVisibility;
    this.planDetailsMessageVisibilityPlanState = planDetailsMessageVisibilityPlanState;
  }

  /**
   * Getters are sorted alphabetically, not in constructor order, so match them to arguments by
   * name.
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

  public String getPlanDetailsMessageVisibilityPlanState() {
    return planDetailsMessageVisibilityPlanState;
  }
}
