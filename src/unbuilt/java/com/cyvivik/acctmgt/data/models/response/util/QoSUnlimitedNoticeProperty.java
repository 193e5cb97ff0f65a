/*
 * Holds notice texts in two parallel sets of four strings, a plain set and an mht-prefixed set:
 * warning, applied, data limit and modal HTML content. The constructor fills all eight and the
 * getters expose them. toString renders a text dump of the plain set only.
 */
package com.cyvivik.acctmgt.data.models.response.util;

public class QoSUnlimitedNoticeProperty {
    public String warningContent;
    public String appliedContent;
    public String dataLimit;
    public String modalHtmlContent;
    public String mhtDataLimit;
    public String mhtModalHtmlContent;
    public String mhtAppliedContent;
    public String mhtWarningContent;

    /**
     * The assignments run in a different order from the parameters, but each parameter goes to its
     * same-named field. Callers pass warningContent first and mhtWarningContent last.
     */
    public QoSUnlimitedNoticeProperty(String warningContent, String appliedContent, String dataLimit,
                                      String modalHtmlContent, String mhtDataLimit, String mhtModalHtmlContent,
                                      String mhtAppliedContent, String mhtWarningContent) {
        this.appliedContent = appliedContent;
        this.dataLimit = dataLimit;
        this.modalHtmlContent = modalHtmlContent;
        this.warningContent = warningContent;
        this.mhtDataLimit = mhtDataLimit;
        this.mhtModalHtmlContent = mhtModalHtmlContent;
        this.mhtAppliedContent = mhtAppliedContent;
        this.mhtWarningContent = mhtWarningContent;
    }

    public String getAppliedContent() {
        return appliedContent;
    }

    public String getDataLimit() {
        return dataLimit;
    }

    public String getMhtAppliedContent() {
        return mhtAppliedContent;
    }

    public String getMhtDataLimit() {
        return mhtDataLimit;
    }

    public String getMhtModalHtmlContent() {
        return mhtModalHtmlContent;
    }

    public String getMhtWarningContent() {
        return mhtWarningContent;
    }

    public String getModalHtmlContent() {
        return modalHtmlContent;
    }

    public String getWarningContent() {
        return warningContent;
    }

    /**
     * Only the four non-mht fields are printed, one per line with a trailing newline. A null value
     * prints as the word null, so a null warningContent gives "warningContent: null".
     */
    @Override
    public String toString() {
        return "warningContent: " + warningContent +
                "\nappliedContent: " + appliedContent +
                "\ndataLimit: " + dataLimit +
                "\nmodalHtmlContent: " + modalHtmlContent + "\n";
    }
}
