/*
 * Bean with the default no-argument constructor and three string properties for promo credit
 * messaging: an enabled flag plus modal title and content. Every field stays null until a setter
 * or a direct field write fills it.
 */
package com.cyvivik.acctmgt.data.models.response.util;

public class PromoCreditMessagingProperty {
    /**
     * The enabled flag is kept as text, not a boolean, so callers must compare its string value
     * themselves.
     */
    public String promoCreditMessagingEnabled;
    public String promoCreditMessagingModalContent;
    public String promoCreditMessagingModalTitle;

    public String getPromoCreditMessagingEnabled() {
        return promoCreditMessagingEnabled;
    }

    public String getPromoCreditMessagingModalContent() {
        return promoCreditMessagingModalContent;
    }

    public String getPromoCreditMessagingModalTitle() {
        return promoCreditMessagingModalTitle;
    }

    public void setPromoCreditMessagingEnabled(String promoCreditMessagingEnabled) {
        this.promoCreditMessagingEnabled = promoCreditMessagingEnabled;
    }

    public void setPromoCreditMessagingModalContent(String promoCreditMessagingModalContent) {
        this.promoCreditMessagingModalContent = promoCreditMessagingModalContent;
    }

    public void setPromoCreditMessagingModalTitle(String promoCreditMessagingModalTitle) {
        this.promoCreditMessagingModalTitle = promoCreditMessagingModalTitle;
    }
}
