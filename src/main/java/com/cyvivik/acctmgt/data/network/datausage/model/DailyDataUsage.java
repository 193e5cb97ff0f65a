/*
 * Holds one day's usage as a date string and a boxed Float, so dataUsed can be null when no value
 * was supplied.
 */
package com.cyvivik.acctmgt.data.network.datausage.model;

public class DailyDataUsage {

    private String date;
    private Float dataUsed;

    public DailyDataUsage(String date,
                          Float dataUsed) {
        this.date = date;
        this.dataUsed = dataUsed;
    }

    public Float getDataUsed() {
        return dataUsed;
    }

    public String getDate() {
        return date;
    }
}
