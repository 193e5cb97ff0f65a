package com.cyvivik.acctmgt.data.model.response.util;

/**
 * One link of the sign-in privacy-and-terms content: the row's label and the page it opens.
 */
public class PrivacyAndTermsLinks {
    private String label;
    private String url;

    public String getLabel() {
        return label;
    }

    public String getUrl() {
        return url;
    }
}
