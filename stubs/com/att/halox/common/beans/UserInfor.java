/* Stand-in for the sign-in SDK class com.att.halox.common.beans.UserInfor (not served by any registry), written from its callers in the app. */
package com.att.halox.common.beans;


public class UserInfor {
    private String sub;
    private String name;
    private String email;

    public String getSub() {
        return sub;
    }

    public void setSub(String sub) {
        this.sub = sub;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
