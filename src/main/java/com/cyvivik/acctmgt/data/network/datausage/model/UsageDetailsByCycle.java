/*
 * Groups the bill cycles of usage for one ctn; the list of UsageBillCycle is stored and returned
 * as given, and there are no setters.
 */
package com.cyvivik.acctmgt.data.network.datausage.model;

import java.util.List;

public class UsageDetailsByCycle {

    private String ctn;
    private List<UsageBillCycle> billCycles;

    public UsageDetailsByCycle(String ctn,
                               List<UsageBillCycle> billCycles) {
        this.ctn = ctn;
        this.billCycles = billCycles;
    }

    public List<UsageBillCycle> getBillCycles() {
        return billCycles;
    }

    public String getCtn() {
        return ctn;
    }
}
