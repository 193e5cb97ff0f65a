/*
 * Immutable pair of a title and a CloudCmsLoginForgotPasswordProperty; the constructor takes the
 * title first and checks neither argument for null.
 */
package com.cyvivik.acctmgt.data.model.response;

public class CloudCmsLoginForgotPassword {

    private final CloudCmsLoginForgotPasswordProperty forgotPassword;
    private final String title;

    public CloudCmsLoginForgotPassword(String title, CloudCmsLoginForgotPasswordProperty forgotPassword) {
        this.title = title;
        this.forgotPassword = forgotPassword;
    }

    public CloudCmsLoginForgotPasswordProperty getForgotPassword() {
        return forgotPassword;
    }

    public String getTitle() {
        return title;
    }
}
