/*
 * Holds text and switches for three notification kinds, soc, discount and promotion. Each kind has
 * an enabled value, a modal title, modal content and per-screen content strings. All twenty values
 * are Strings passed positionally to one constructor and read back through getters. There are no
 * setters, though the public fields can still be assigned directly. Only the discount group
 * carries plan review content and a lines value, and only the soc group has a relevantSocs value.
 */
package com.cyvivik.acctmgt.data.models.response.util;

public class BusinessNotificationsProperty {
    /**
     * Enabled values here and in the other groups are Strings, not booleans, and may be null, so
     * callers decide how to read their text.
     */
    public String socNotificationEnabled;
    /**
     * One String rather than a list; this class does no splitting.
     */
    public String relevantSocs;
    public String socNotificationAccountSummaryContent;
    public String socNotificationLineDetailsContent;
    public String socNotificationPlanDetailsContent;
    public String socNotificationModalTitle;
    public String socNotificationModalContent;
    /**
     * The discount group has eight fields, one more than soc, adding a lines value and plan review
     * content but no relevantSocs counterpart.
     */
    public String discountNotificationEnabled;
    public String discountNotificationLines;
    public String discountNotificationModalTitle;
    public String discountNotificationModalContent;
    public String discountNotificationAccountSummaryContent;
    public String discountNotificationLineDetailsContent;
    public String discountNotificationPlanDetailsContent;
    public String discountNotificationPlanReviewContent;
    /**
     * The promotion group has five fields and, unlike the other two, no plan details content.
     */
    public String promotionNotificationEnabled;
    public String promotionNotificationModalTitle;
    public String promotionNotificationModalContent;
    public String promotionNotificationAccountSummaryContent;
    public String promotionNotificationLineDetailsContent;

    /**
     * Takes all twenty Strings by position in field declaration order: seven soc, eight discount,
     * five promotion. Because every parameter is a String, swapped arguments still compile. For
     * example, passing the modal title fifth stores it in socNotificationPlanDetailsContent.
     */
    public BusinessNotificationsProperty(String socNotificationEnabled,
                                         String relevantSocs,
                                         String socNotificationAccountSummaryContent,
                                         String socNotificationLineDetailsContent,
                                         String socNotificationPlanDetailsContent,
                                         String socNotificationModalTitle,
                                         String socNotificationModalContent,
                                         String discountNotificationEnabled,
                                         String discountNotificationLines,
                                         String discountNotificationModalTitle,
                                         String discountNotificationModalContent,
                                         String discountNotificationAccountSummaryContent,
                                         String discountNotificationLineDetailsContent,
                                         String discountNotificationPlanDetailsContent,
                                         String discountNotificationPlanReviewContent,
                                         String promotionNotificationEnabled,
                                         String promotionNotificationModalTitle,
                                         String promotionNotificationModalContent,
                                         String promotionNotificationAccountSummaryContent,
                                         String promotionNotificationLineDetailsContent) {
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
     * The getters below are ordered alphabetically, not in constructor order, and each returns its
     * field unchanged.
     */
    public String getDiscountNotificationAccountSummaryContent() {
        return discountNotificationAccountSummaryContent;
    }

    /**
     * Returns the raw String; no conversion to a boolean happens here.
     */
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

    /**
     * Only the discount group has a plan review value.
     */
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
     * Same String form as the discount and promotion enabled values.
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
