/*
 * Holds login credentials, a keep-signed-in flag and an app id, all set in the constructor.
 */
package com.cyvivik.acctmgt.data.model.request;

public class LoginInfo {

    private final String appId;
    private final String password;
    private final String username;
    private boolean keepMeSignedIn;

    public LoginInfo(String username, String password, boolean keepMeSignedIn, String appId) {
        this.username = username;
        this.password = password;
        this.keepMeSignedIn = keepMeSignedIn;
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    /**
     * The username and password are read through record-style accessors, username() and
     * password(), rather than get-prefixed getters.
     */
    public String password() {
        return password;
    }

    public String username() {
        return username;
    }
}
