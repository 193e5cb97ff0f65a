/*
 * Immutable set of notice texts for a data limit: warning, applied and modal HTML content plus a
 * data limit value, each with a second mht variant. All eight strings are fixed by the
 * constructor, and toString prints only the four plain ones.
 */
package com.cyvivik.acctmgt.data.model.response.util;

public class QoSUnlimitedNoticeProperty {
	private final String appliedContent;
	private final String dataLimit;
	private final String modalHtmlContent;
	private final String warningContent;
	private final String mhtDataLimit;
	private final String mhtModalHtmlContent;
	private final String mhtAppliedContent;
	private final String mhtWarningContent;

	/**
	 * Warning content is the first argument although it is the fourth field, and the four mht
	 * values follow the four plain ones; all eight are strings, so order errors compile silently.
	 */
	public QoSUnlimitedNoticeProperty(String warningContent, String appliedContent,
			String dataLimit, String modalHtmlContent, String mhtDataLimit,
			String mhtModalHtmlContent, String mhtAppliedContent, String mhtWarningContent) {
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

	@Override
	public String toString() {
		// Builds four "name: value" lines, each ending in a newline; a null field prints as the
		// text null, for example "warningContent: null".
		return "warningContent: " + warningContent
				+ "\n" +
				"appliedContent: " + appliedContent
				+ "\n" +
				"dataLimit: " + dataLimit
				+ "\n" +
				"modalHtmlContent: " + modalHtmlContent
				+ "\n";
	}
}
