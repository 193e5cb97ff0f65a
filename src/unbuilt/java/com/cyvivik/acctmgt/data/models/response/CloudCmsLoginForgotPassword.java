/*
 * Pairs a title with a CloudCmsLoginForgotPasswordProperty; both are set once by the constructor,
 * title first, and read back through getters.
 */
package com.cyvivik.acctmgt.data.models.response;

public class CloudCmsLoginForgotPassword {

    public CloudCmsLoginForgotPasswordProperty forgotPassword;
    public String title;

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
