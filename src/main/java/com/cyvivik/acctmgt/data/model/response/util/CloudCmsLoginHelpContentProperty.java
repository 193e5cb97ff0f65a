/*
 * Holds a CMS entry title and its LoginHelp content. There is no constructor logic, so both fields
 * stay null until their setters run.
 */
package com.cyvivik.acctmgt.data.model.response.util;

public class CloudCmsLoginHelpContentProperty {

    private LoginHelp loginHelp;
    private String title;

    public LoginHelp getLoginHelp() {
        return loginHelp;
    }

    public void setLoginHelp(LoginHelp loginHelp) {
        this.loginHelp= loginHelp;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
