/*
 * Immutable bundle of twenty strings in three notification families: soc, discount and promotion.
 * Each family has an enabled flag, modal title and content, and account summary and line details
 * content. Soc and discount also carry plan details content, and discount alone has plan review
 * content and a lines value. The single constructor fixes every value, and getters only read them.
 */
package com.cyvivik.acctmgt.data.model.response.util;

public class BusinessNotificationsProperty {

  /**
   * This enabled flag is a string, not a boolean, so callers decide which text means on, and a
   * null must be handled before comparing.
   */
  private final String socNotificationEnabled;
  /**
   * A single string, not a list; any splitting into separate entries is left to callers.
   */
  private final String relevantSocs;
  private final String socNotificationAccountSummaryContent;
  private final String socNotificationLineDetailsContent;
  private final String socNotificationPlanDetailsContent;
  private final String socNotificationModalTitle;
  private final String socNotificationModalContent;
  /**
   * Like socNotificationEnabled, this is the discount family's on/off flag held as text.
   */
  private final String discountNotificationEnabled;
  /**
   * Only the discount family has a lines string of its own; like relevantSocs, it is one value
   * that is not split.
   */
  private final String discountNotificationLines;
  private final String discountNotificationModalTitle;
  private final String discountNotificationModalContent;
  private final String discountNotificationAccountSummaryContent;
  private final String discountNotificationLineDetailsContent;
  private final String discountNotificationPlanDetailsContent;
  /**
   * Plan review content exists only for discounts; the soc and promotion families have no matching
   * field.
   */
  private final String discountNotificationPlanReviewContent;
  /**
   * The promotion family's flag is also a string, and this family has neither plan details nor
   * plan review content.
   */
  private final String promotionNotificationEnabled;
  private final String promotionNotificationModalTitle;
  private final String promotionNotificationModalContent;
  private final String promotionNotificationAccountSummaryContent;
  private final String promotionNotificationLineDetailsContent;

  /**
   * Takes all twenty values by position, in the order the fields are declared: soc, then discount,
   * then promotion. Every parameter is a String, so swapping two arguments still compiles and
   * silently moves content between fields; for example, a modal title passed where modal content
   * is expected ends up returned by the content getter.
   */
  public BusinessNotificationsProperty(String socNotificationEnabled, String relevantSocs, String socNotificationAccountSummaryContent, String socNotificationLineDetailsContent, String socNotificationPlanDetailsContent, String socNotificationModalTitle, String socNotificationModalContent, String discountNotificationEnabled, String discountNotificationLines, String discountNotificationModalTitle, String discountNotificationModalContent, String discountNotificationAccountSummaryContent, String discountNotificationLineDetailsContent, String discountNotificationPlanDetailsContent, String discountNotificationPlanReviewContent, String promotionNotificationEnabled, String promotionNotificationModalTitle, String promotionNotificationModalContent, String promotionNotificationAccountSummaryContent, String promotionNotificationLineDetailsContent) {
    this.socNotificationEnabled = socNotificationEnabled;
    this.relevantSocs = relevantSocs;
    this.socNotificationAccountSummaryContent = socNotificationAccountSummaryContent;
    this.socNotificationLineDetailsContent = socNotificationLineDetailsContent;
    this.socNotificationPlanDetailsContent = socNotificationPlanDetailsContent;
    this.socNotificationModalTitle = socNotificationModalTitle;
    this.socNotificationModalContent = socNotificationModalContent;
    this.discountNotificationEnabled = discountNotificationEnabled;
    this.discountNotificationLines = discountNotificationLines;
    this.discountNotificationModalTitle = discountNotificationModalTitle;
    this.discountNotificationModalContent = discountNotificationModalContent;
    this.discountNotificationAccountSummaryContent = discountNotificationAccountSummaryContent;
    this.discountNotificationLineDetailsContent = discountNotificationLineDetailsContent;
    this.discountNotificationPlanDetailsContent = discountNotificationPlanDetailsContent;
    this.discountNotificationPlanReviewContent = discountNotificationPlanReviewContent;
    this.promotionNotificationEnabled = promotionNotificationEnabled;
    this.promotionNotificationModalTitle = promotionNotificationModalTitle;
    this.promotionNotificationModalContent = promotionNotificationModalContent;
    this.promotionNotificationAccountSummaryContent = promotionNotificationAccountSummaryContent;
    this.promotionNotificationLineDetailsContent = promotionNotificationLineDetailsContent;
  }

  /**
   * Getters are listed alphabetically rather than in constructor order, so match a getter to its
   * constructor argument by field name, not by position.
   */
  public String getDiscountNotificationAccountSummaryContent() {
    return discountNotificationAccountSummaryContent;
  }

  public String getDiscountNotificationEnabled() {
    return discountNotificationEnabled;
  }

  public String getDiscountNotificationLineDetailsContent() {
    return discountNotificationLineDetailsContent;
  }

  public String getDiscountNotificationLines() {
    return discountNotificationLines;
  }

  public String getDiscountNotificationModalContent() {
    return discountNotificationModalContent;
  }

  public String getDiscountNotificationModalTitle() {
    return discountNotificationModalTitle;
  }

  public String getDiscountNotificationPlanDetailsContent() {
    return discountNotificationPlanDetailsContent;
  }

  public String getDiscountNotificationPlanReviewContent() {
    return discountNotificationPlanReviewContent;
  }

  public String getPromotionNotificationAccountSummaryContent() {
    return promotionNotificationAccountSummaryContent;
  }

  public String getPromotionNotificationEnabled() {
    return promotionNotificationEnabled;
  }

  public String getPromotionNotificationLineDetailsContent() {
    return promotionNotificationLineDetailsContent;
  }

  public String getPromotionNotificationModalContent() {
    return promotionNotificationModalContent;
  }

  public String getPromotionNotificationModalTitle() {
    return promotionNotificationModalTitle;
  }

  public String getRelevantSocs() {
    return relevantSocs;
  }

  public String getSocNotificationAccountSummaryContent() {
    return socNotificationAccountSummaryContent;
  }

  /**
   * Returns the flag text unchanged; nothing converts it to a boolean here, so two callers could
   * read the same value differently.
   */
  public String getSocNotificationEnabled() {
    return socNotificationEnabled;
  }

  public String getSocNotificationLineDetailsContent() {
    return socNotificationLineDetailsContent;
  }

  public String getSocNotificationModalContent() {
    return socNotificationModalContent;
  }

  public String getSocNotificationModalTitle() {
    return socNotificationModalTitle;
  }

  public String getSocNotificationPlanDetailsContent() {
    return socNotificationPlanDetailsContent;
  }
}
