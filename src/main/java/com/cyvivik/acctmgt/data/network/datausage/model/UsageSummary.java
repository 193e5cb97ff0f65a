/*
 * Holds the list of LimitedService entries for a usage summary, stored and returned as given.
 */
package com.cyvivik.acctmgt.data.network.datausage.model;

import com.cyvivik.acctmgt.data.model.response.util.LimitedService;

import java.util.List;

public class UsageSummary {

    private List<LimitedService> usage;

    public UsageSummary(List<LimitedService> usage) {
        this.usage = usage;
    }

    public List<LimitedService> getUsage() {
        return usage;
    }
}
