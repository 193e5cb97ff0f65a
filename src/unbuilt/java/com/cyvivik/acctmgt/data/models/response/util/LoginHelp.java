/*
 * Pairs a login-help title with its list of troubleshooting entries. Both fields are public, also
 * have a getter and setter, and stay null until assigned.
 */
package com.cyvivik.acctmgt.data.models.response.util;

import java.util.List;

@SuppressWarnings("unused")
public class LoginHelp {

    public String title;
    public List<Troubleshoot> troubleshoot;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Troubleshoot> getTroubleshoot() {
        return troubleshoot;
    }

    public void setTroubleshoot(List<Troubleshoot> troubleshoot) {
        this.troubleshoot = troubleshoot;
    }

}
