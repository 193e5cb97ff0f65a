/*
 * Holds a login-help block: a title string and a list of Troubleshoot entries, each read or
 * replaced through plain accessors.
 */
package com.cyvivik.acctmgt.data.model.response.util;

import java.util.List;

public class LoginHelp {
    private String title;
    private List<Troubleshoot> troubleshoot;

    public String getTitle() {
        return title;
    }

    public List<Troubleshoot> getTroubleshoot() {
        return troubleshoot;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTroubleshoot(List<Troubleshoot> troubleshoot) {
        this.troubleshoot = troubleshoot;
    }
}
