/*
 * Describes one row of a plans table: an id, a display name, a data value as text and four yes/no
 * availability flags. Three constructors allow an empty row, a name-only row or a fully filled
 * one. Fields left out keep Java defaults, null for the Strings and false for the flags, and
 * setters can fill them in later.
 */
package com.cyvivik.acctmgt.data.model.response.util;

public class PlansTablePlan {
    private String id;
    private String name;
    /**
     * data is free text; the class does not parse it into an amount.
     */
    private String data;
    private boolean talkAndTextAvailable;
    private boolean naTalkAndTextAvailable;
    private boolean intTextingAvailable;
    private boolean groupDiscountAvailable;

    public PlansTablePlan() {
    }

    /**
     * Leaves id and data null and all four flags false, so a row built this way reads as offering
     * none of the features until setters change it.
     */
    public PlansTablePlan(String name) {
        this.name = name;
    }

    public PlansTablePlan(String id, String name, String data, boolean talkAndTextAvailable, boolean naTalkAndTextAvailable, boolean intTextingAvailable, boolean groupDiscountAvailable) {
        this.id = id;
        this.name = name;
        this.data = data;
        this.talkAndTextAvailable = talkAndTextAvailable;
        this.naTalkAndTextAvailable = naTalkAndTextAvailable;
        this.intTextingAvailable = intTextingAvailable;
        this.groupDiscountAvailable = groupDiscountAvailable;
    }

    public String getData() {
        return data;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isGroupDiscountAvailable() {
        return groupDiscountAvailable;
    }

    public boolean isIntTextingAvailable() {
        return intTextingAvailable;
    }

    public boolean isNaTalkAndTextAvailable() {
        return naTalkAndTextAvailable;
    }

    public boolean isTalkAndTextAvailable() {
        return talkAndTextAvailable;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setGroupDiscountAvailable(boolean groupDiscountAvailable) {
        this.groupDiscountAvailable = groupDiscountAvailable;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntTextingAvailable(boolean intTextingAvailable) {
        this.intTextingAvailable = intTextingAvailable;
    }

    public void setNaTalkAndTextAvailable(boolean naTalkAndTextAvailable) {
        this.naTalkAndTextAvailable = naTalkAndTextAvailable;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTalkAndTextAvailable(boolean talkAndTextAvailable) {
        this.talkAndTextAvailable = talkAndTextAvailable;
    }

    @Override
    public String toString() {
        // Prints every field with its label, each preceded by a tab and a newline, for logging.
        return "PlansTablePlan:\n" +
                "\t\nid: " + id +
                "\t\nname: " + name +
                "\t\ndata: " + data +
                "\t\ntalkAndTextAvailable: " + talkAndTextAvailable +
                "\t\nnaTalkAndTextAvailable: " + naTalkAndTextAvailable +
                "\t\nintTextingAvailable: " + intTextingAvailable +
                "\t\ngroupDiscountAvailable: " + groupDiscountAvailable;
    }
}
