/*
 * Holds a title and a list of PrivacyAndTermsLinks for a login screen, read and replaced through
 * plain accessors.
 */
package com.cyvivik.acctmgt.data.model.response.util;

import java.util.List;

public class LoginPrivacyAndTerms {
    private List<PrivacyAndTermsLinks> privacyAndTermsLinks;
    private String title;

    public List<PrivacyAndTermsLinks> getPrivacyAndTermsLinks() {
        return privacyAndTermsLinks;
    }

    public String getTitle() {
        return title;
    }

    public void setPrivacyAndTermsLinks(List<PrivacyAndTermsLinks> privacyAndTermsLinks) {
        this.privacyAndTermsLinks = privacyAndTermsLinks;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
