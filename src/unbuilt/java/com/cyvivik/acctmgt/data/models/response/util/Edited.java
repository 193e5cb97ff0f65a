/*
 * Records who made an edit and an Integer on value, each of which can be null.
 */
package com.cyvivik.acctmgt.data.models.response.util;

public class Edited {
    public String by;
    public Integer on;

    public String getBy() {
        return by;
    }

    public Integer getOn() {
        return on;
    }

    public void setBy(String by) {
        this.by = by;
    }

    public void setOn(Integer on) {
        this.on = on;
    }
}
