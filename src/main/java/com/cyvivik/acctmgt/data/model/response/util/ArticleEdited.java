/*
 * Mutable holder for one string field, on, with a getter and setter.
 */
package com.cyvivik.acctmgt.data.model.response.util;

public class ArticleEdited {

    private String on;

    public String getOn() {
        return on;
    }

    public void setOn(String on) {
        this.on = on;
    }

}
