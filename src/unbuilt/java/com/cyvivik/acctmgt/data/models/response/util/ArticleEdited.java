/*
 * Holds one string, on, which stays null until setOn is called.
 */
package com.cyvivik.acctmgt.data.models.response.util;

public class ArticleEdited {
    public String on;

    public String getOn() {
        return on;
    }

    public void setOn(String on) {
        this.on = on;
    }
}
