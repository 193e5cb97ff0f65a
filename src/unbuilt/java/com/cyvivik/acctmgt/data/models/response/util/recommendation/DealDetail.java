/*
 * Describes one line within a deal: an action code, old and new plan codes, two line identifiers,
 * a string-to-string status map, and int original price, deal price and savings.
 */
package com.cyvivik.acctmgt.data.models.response.util.recommendation;

import java.util.HashMap;

public class DealDetail {
    public String actionCode;
    public String oldPlanCode;
    public String newPlanCode;
    public String externalLineId;
    public String lineId;
    /**
     * Stored and returned as the same map reference, so changes made through the getter affect
     * this object.
     */
    public HashMap<String, String> lineStatus;
    /**
     * The three price fields are ints, unlike the string prices on Deal.
     */
    public int originalPrice;
    public int dealPrice;
    public int lineSavings;

    /**
     * Parameter order differs from field order, starting with lineId and externalLineId before
     * actionCode; the five leading strings can be swapped without a compile error.
     */
    public DealDetail(String lineId, String externalLineId, String actionCode, String oldPlanCode, String newPlanCode, HashMap<String, String> lineStatus, int originalPrice, int dealPrice, int lineSavings) {
        this.actionCode = actionCode;
        this.oldPlanCode = oldPlanCode;
        this.newPlanCode = newPlanCode;
        this.externalLineId = externalLineId;
        this.lineId = lineId;
        this.lineStatus = lineStatus;
        this.originalPrice = originalPrice;
        this.dealPrice = dealPrice;
        this.lineSavings = lineSavings;
    }

    public String getActionCode() {
        return actionCode;
    }

    public int getDealPrice() {
        return dealPrice;
    }

    public String getExternalLineId() {
        return externalLineId;
    }

    public String getLineId() {
        return lineId;
    }

    public int getLineSavings() {
        return lineSavings;
    }

    public HashMap<String, String> getLineStatus() {
        return lineStatus;
    }

    public String getNewPlanCode() {
        return newPlanCode;
    }

    public String getOldPlanCode() {
        return oldPlanCode;
    }

    public int getOriginalPrice() {
        return originalPrice;
    }
}
