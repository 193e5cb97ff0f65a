/*
 * Mutable holder for a title and a nested LoginPrivacyAndTerms object, filled through setters or
 * the public fields.
 */
package com.cyvivik.acctmgt.data.models.response.util;

@SuppressWarnings("ALL")
public class CloudCmsLoginPrivacyTermsProperty {
    /**
     * This object is null until it is set, so callers must check for null before they read from
     * it.
     */
    public LoginPrivacyAndTerms loginPrivacyAndTerms;
    public String title;

    public LoginPrivacyAndTerms getLoginPrivacyAndTerms() {
        return this.loginPrivacyAndTerms;
    }

    public String getTitle() {
        return title;
    }

    public void setLoginPrivacyAndTerms(LoginPrivacyAndTerms loginPrivacyAndTerms) {
        this.loginPrivacyAndTerms = loginPrivacyAndTerms;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
