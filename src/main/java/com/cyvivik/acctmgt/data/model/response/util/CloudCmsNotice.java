package com.cyvivik.acctmgt.data.model.response.util;

/**
 * This class maps to the Notice entries from the Cloud CMS
 */

public class CloudCmsNotice {
    /**
     * Every field is final, so a notice cannot change after construction.
     */
    private final String display;
    private final String noticeType;
    private final String noticeTypeTitle;
    private final String noticeTitle;
    private final String noticeBackgroundColor;
    private final String noticeImage;
    private final String noticeContent;
    private final String noticeLegal;
    private final String noticeCta;
    private final String noticeCtaLabel;
    private final NoticeCallToAction noticeCallToAction;
    private final String noticeEventName;
    /**
     * version is a primitive int, so unlike every other field it can never be null.
     */
    private final int version;
    private final String title;
    private final String noticeGoogleAnalytics;

    /**
     * Constructor of a cloudCmsNotice
     *
     * @param display               is the display
     * @param noticeType            is the noticeType
     * @param noticeTypeTitle       is the noticeTypeTitle
     * @param noticeTitle           is the noticeTitle
     * @param noticeBackgroundColor is the noticeBackgroundColor
     * @param noticeImage           is the noticeImage
     * @param noticeContent         is the noticeContent
     * @param noticeLegal           is the noticeLegal
     * @param noticeCta             is the noticeCta
     * @param noticeCtaLabel        is the noticeCtaLabel
     * @param noticeCallToAction    is the noticeCallToAction
     * @param noticeEventName       is the noticeEventName
     * @param version               is the version
     * @param title                 is the title
     * @param noticeGoogleAnalytics is the noticeGoogleAnalytics
     */
    public CloudCmsNotice(String display, String noticeType, String noticeTypeTitle, String noticeTitle, String noticeBackgroundColor, String noticeImage, String noticeContent, String noticeLegal, String noticeCta, String noticeCtaLabel, NoticeCallToAction noticeCallToAction, String noticeEventName, int version, String title, String noticeGoogleAnalytics) {
        this.noticeType = noticeType;
        this.noticeTypeTitle = noticeTypeTitle;
        this.noticeTitle = noticeTitle;
        this.noticeBackgroundColor = noticeBackgroundColor;
        this.noticeImage = noticeImage;
        this.noticeContent = noticeContent;
        this.noticeLegal = noticeLegal;
        this.noticeCta = noticeCta;
        this.noticeCtaLabel = noticeCtaLabel;
        this.noticeCallToAction = noticeCallToAction;
        this.noticeEventName = noticeEventName;
        this.version = version;
        this.display = display;
        this.title = title;
        this.noticeGoogleAnalytics = noticeGoogleAnalytics;
    }

    /**
     * @return A String representing The display
     */
    public String getDisplay() {
        return display;
    }

    /**
     * @return String representation of the background color
     */
    public String getNoticeBackgroundColor() {
        return noticeBackgroundColor;
    }

    /**
     * @return the call to action of the notice
     */
    public NoticeCallToAction getNoticeCallToAction() {
        return noticeCallToAction;
    }

    /**
     * @return String representation of the content
     */
    public String getNoticeContent() {
        return noticeContent;
    }

    /**
     * @return String representation of the cta
     */
    public String getNoticeCta() {
        return noticeCta;
    }

    /**
     * @return String representation of the ctaLabel
     */
    public String getNoticeCtaLabel() {
        return noticeCtaLabel;
    }

    /**
     * @return String representation of the event name
     */
    public String getNoticeEventName() {
        return noticeEventName;
    }

    /**
     * @return String representation of the Google Analytics value
     */
    public String getNoticeGoogleAnalytics() {
        return noticeGoogleAnalytics;
    }

    /**
     * @return String representation of the notice image
     */
    public String getNoticeImage() {
        return noticeImage;
    }

    /**
     * @return String representation of the legal statement
     */
    public String getNoticeLegal() {
        return noticeLegal;
    }

    /**
     * @return String representation of the notice title
     */
    public String getNoticeTitle() {
        return noticeTitle;
    }

    /**
     * @return String representation of the notice type
     */
    public String getNoticeType() {
        return noticeType;
    }

    /**
     * @return String representation of the notice type title
     */
    public String getNoticeTypeTitle() {
        return noticeTypeTitle;
    }

    /**
     * Gets title
     *
     * @return the title
     */
    public String getTitle() {
        return title;
    }

    /**
     * Gets version
     *
     * @return the version
     */
    public int getVersion() {
        return version;
    }
}
