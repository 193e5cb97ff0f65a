/*
 * Holds a CMS entry title and its LoginPrivacyAndTerms content. The class declares no constructor,
 * so each field is filled only by its setter, and its getter returns null until that setter has
 * been called.
 */
package com.cyvivik.acctmgt.data.model.response.util;

public class CloudCmsLoginPrivacyTermsProperty {

    private LoginPrivacyAndTerms loginPrivacyAndTerms;
    private String title;

    public LoginPrivacyAndTerms getLoginPrivacyAndTerms() {
        return loginPrivacyAndTerms;
    }

    public void setLoginPrivacyAndTerms(LoginPrivacyAndTerms loginPrivacyAndTerms) {
        this.loginPrivacyAndTerms= loginPrivacyAndTerms;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
