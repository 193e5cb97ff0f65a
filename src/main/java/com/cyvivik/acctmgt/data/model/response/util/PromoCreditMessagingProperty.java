/*
 * Mutable holder for promotional-credit messaging: an enabled flag and a modal's title and
 * content, all kept as strings. Only the implicit no-argument constructor exists, so each field
 * starts as null and stays null until its setter runs. Because the enabled flag is a string rather
 * than a boolean, any check on it has to compare text.
 */
package com.cyvivik.acctmgt.data.model.response.util;

public class PromoCreditMessagingProperty {
	private String promoCreditMessagingEnabled;
	private String promoCreditMessagingModalContent;
	private String promoCreditMessagingModalTitle;

	public String getPromoCreditMessagingEnabled() {
		return promoCreditMessagingEnabled;
	}

	public String getPromoCreditMessagingModalContent() {
		return promoCreditMessagingModalContent;
	}

	public String getPromoCreditMessagingModalTitle() {
		return promoCreditMessagingModalTitle;
	}

	public void setPromoCreditMessagingEnabled(
			String promoCreditMessagingEnabled) {
		this.promoCreditMessagingEnabled = promoCreditMessagingEnabled;
	}

	public void setPromoCreditMessagingModalContent(
			String promoCreditMessagingModalContent) {
		this.promoCreditMessagingModalContent = promoCreditMessagingModalContent;
	}

	public void setPromoCreditMessagingModalTitle(
			String promoCreditMessagingModalTitle) {
		this.promoCreditMessagingModalTitle = promoCreditMessagingModalTitle;
	}
}
