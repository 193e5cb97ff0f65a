/*
 * Carries thirteen display strings for plan information and terms, several named as HTML, plus a
 * URL and change-plan review and confirmation texts. Twelve of them arrive through the constructor
 * and are read back through getters. pinSecurityContent has no constructor parameter and gets its
 * value through setPinSecurityContent or the public field. toString lists only the first seven
 * declared fields, one labelled line each.
 */
package com.cyvivik.acctmgt.data.models.response.util;

public class PlanInformationAndTermsProperty {
  public String infoAndTermsHtml;
  public String usageHtml;
  public String webUrl;
  public String daysLeftHtml;
  public String qosOneTimeFeesHtml;
  public String unlimitedLegalHtml;
  public String limitedLegalHtml;
  /**
   * The leading underscore makes this a legal Java identifier, because a name cannot start with a
   * digit. Its getter drops the underscore and is named get55UnlLegalHtml.
   */
  public String _55UnlLegalHtml;
  public String changePlanPaymentReviewNote;
  public String changePlanConfirmationContent;
  public String changePlanPaymentReviewModalTitle;
  public String changePlanPaymentReviewModalContent;
  public String pinSecurityContent;

  /**
   * All twelve parameters are Strings, so only their order ties each one to its field; a shift by
   * one position compiles and silently puts text in the wrong field. The order of the assignments
   * inside the body has no effect on the result.
   */
  public PlanInformationAndTermsProperty(String infoAndTermsHtml, String usageHtml,
      String webUrl, String daysLeftHtml, String qosOneTimeFeesHtml, String unlimitedLegalHtml,
      String limitedLegalHtml, String _55UnlLegalHtml, String changePlanPaymentReviewNote,
      String changePlanConfirmationContent, String changePlanPaymentReviewModalTitle,
      String changePlanPaymentReviewModalContent) {
    this.webUrl = webUrl;
    this.infoAndTermsHtml = infoAndTermsHtml;
    this.usageHtml = usageHtml;
    this.daysLeftHtml = daysLeftHtml;
    this.qosOneTimeFeesHtml = qosOneTimeFeesHtml;
    this.unlimitedLegalHtml = unlimitedLegalHtml;
    this.limitedLegalHtml = limitedLegalHtml;
    this._55UnlLegalHtml = _55UnlLegalHtml;
    this.changePlanPaymentReviewNote = changePlanPaymentReviewNote;
    this.changePlanConfirmationContent = changePlanConfirmationContent;
    this.changePlanPaymentReviewModalTitle = changePlanPaymentReviewModalTitle;
    this.changePlanPaymentReviewModalContent = changePlanPaymentReviewModalContent;
    this.pinSecurityContent = pinSecurityContent;
  }

  public String get55UnlLegalHtml() {
    return _55UnlLegalHtml;
  }

  public String getChangePlanConfirmationContent() {
    return changePlanConfirmationContent;
  }

  public String getChangePlanPaymentReviewModalContent() {
    return changePlanPaymentReviewModalContent;
  }

  public String getChangePlanPaymentReviewModalTitle() {
    return changePlanPaymentReviewModalTitle;
  }

  public String getChangePlanPaymentReviewNote() {
    return changePlanPaymentReviewNote;
  }

  public String getDaysLeftHtml() {
    return daysLeftHtml;
  }

  public String getInfoAndTermsHtml() {
    return infoAndTermsHtml;
  }

  public String getLimitedLegalHtml() {
    return limitedLegalHtml;
  }

  public String getPinSecurityContent() {
    return pinSecurityContent;
  }

  public String getQosOneTimeFeesHtml() {
    return qosOneTimeFeesHtml;
  }

  public String getUnlimitedLegalHtml() {
    return unlimitedLegalHtml;
  }

  public String getUsageHtml() {
    return usageHtml;
  }

  public String getWebUrl() {
    return webUrl;
  }

  /**
   * This is the only setter in the class. Every other field keeps its constructor value unless it
   * is written directly through its public field.
   */
  public void setPinSecurityContent(String pinSecurityContent) {
    this.pinSecurityContent = pinSecurityContent;
  }

  @Override
  public String toString() {
    // Each entry is written as "label: value" and a newline; for example, a usageHtml of "x"
    // yields "usageHtml: x\n", and a null field prints as "null". _55UnlLegalHtml, the four
    // changePlan texts and pinSecurityContent are not included.
    StringBuilder sb = new StringBuilder();

    sb.append("infoAndTermsHtml: ");
    sb.append(infoAndTermsHtml);
    sb.append("\n");

    sb.append("usageHtml: ");
    sb.append(usageHtml);
    sb.append("\n");

    sb.append("webUrl: ");
    sb.append(webUrl);
    sb.append("\n");

    sb.append("daysLeftHtml: ");
    sb.append(daysLeftHtml);
    sb.append("\n");

    sb.append("qosOneTimeFeesHtml: ");
    sb.append(qosOneTimeFeesHtml);
    sb.append("\n");

    sb.append("unlimitedLegalHtml: ");
    sb.append(unlimitedLegalHtml);
    sb.append("\n");

    sb.append("limitedLegalHtml: ");
    sb.append(limitedLegalHtml);
    sb.append("\n");

    return sb.toString();
  }
}
