/*
 * Mutable holder for the EULA text, its title and a nested login-help block, filled through
 * setters or the public fields.
 */
package com.cyvivik.acctmgt.data.models.response.util;

@SuppressWarnings("ALL")
public class CloudCmsEulaContentProperty {
    public String title;
    public String eulaContent;
    /**
     * This nested object is null until it is set, so callers of getLoginHelp must check for null
     * before reading from it.
     */
    public CloudCmsLoginHelpContentProperty loginHelp;

    public String getEulaContent() {
        return eulaContent;
    }

    public CloudCmsLoginHelpContentProperty getLoginHelp() {
        return this.loginHelp;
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
