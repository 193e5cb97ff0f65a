/*
 * Mutable by/on pair; on is a boxed Integer, so getOn can return null, and unboxing it unchecked
 * throws NullPointerException.
 */
package com.cyvivik.acctmgt.data.model.response.util;

public class Edited {
    private String by;
    private Integer on;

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
