/*
 * Describes one bill cycle: its start date, end date and billSequenceNumber as strings, plus the
 * list of DailyDataUsage entries for that cycle. All four values come from the constructor and are
 * exposed through getters only.
 */
package com.cyvivik.acctmgt.data.network.datausage.model;

import java.util.List;

public class UsageBillCycle {

    private String startDate;
    private String endDate;
    private String billSequenceNumber;
    /**
     * Stored as given, so it may be null or empty; getDailyDataUsage returns this same list.
     */
    private List<DailyDataUsage> dailyDataUsage;

    public UsageBillCycle(String startDate,
                          String endDate,
                          String billSequenceNumber,
                          List<DailyDataUsage> dailyDataUsage) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.billSequenceNumber = billSequenceNumber;
        this.dailyDataUsage = dailyDataUsage;
    }

    public String getBillSequenceNumber() {
        return billSequenceNumber;
    }

    public List<DailyDataUsage> getDailyDataUsage() {
        return dailyDataUsage;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getStartDate() {
        return startDate;
    }
}
