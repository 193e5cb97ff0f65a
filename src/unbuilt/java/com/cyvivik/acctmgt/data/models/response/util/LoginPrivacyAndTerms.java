/*
 * Holds a title and a list of privacy and terms links for the login screen. Both fields start null
 * and are read or replaced through the public fields or the getter and setter pairs.
 */
package com.cyvivik.acctmgt.data.models.response.util;

import java.util.List;

@SuppressWarnings("unused")
public class LoginPrivacyAndTerms {

    public List<PrivacyAndTermsLinks> privacyAndTermsLinks;
    public String title;

    public List<PrivacyAndTermsLinks> getPrivacyAndTermsLinks() {
        return privacyAndTermsLinks;
    }

    public void setPrivacyAndTermsLinks(List<PrivacyAndTermsLinks> privacyAndTermsLinks) {
        this.privacyAndTermsLinks = privacyAndTermsLinks;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
