/*
 * Holder for an end-user licence agreement's title and text, along with a nested login help
 * content object, each read and written through a getter and setter pair.
 */
package com.cyvivik.acctmgt.data.model.response.util;

public class CloudCmsEulaContentProperty{

    private String title;
    private String eulaContent;
    /**
     * The login help content is nested inside this object and stays null until setLoginHelp is
     * called, so callers must check it before use.
     */
    private CloudCmsLoginHelpContentProperty loginHelp;

    public String getEulaContent() {
        return eulaContent;
    }

    public CloudCmsLoginHelpContentProperty getLoginHelp() {
        return loginHelp;
    }

    public String getTitle() {
        return title;
    }

    public void setEulaContent(String eulaContent) {
        this.eulaContent = eulaContent;
    }

    public void setLoginHelp(CloudCmsLoginHelpContentProperty loginHelp) {
        this.loginHelp = loginHelp;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
