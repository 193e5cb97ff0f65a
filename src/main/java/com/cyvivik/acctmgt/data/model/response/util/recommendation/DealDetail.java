/*
 * Describes one line within a Deal: identifiers, an action code, the old and new plan codes, a
 * status map and three int amounts. Every value is stored as given by the constructor and returned
 * by a getter. Nothing is computed here, so lineSavings is whatever the caller passes and is not
 * derived from originalPrice and dealPrice.
 */
package com.cyvivik.acctmgt.data.model.response.util.recommendation;

import java.util.HashMap;

public class DealDetail {

    private final String lineId;
    private final String externalLineId;
    private final String actionCode;
    private final String oldPlanCode;
    private final String newPlanCode;
    /**
     * The field is final, but the HashMap itself is stored and returned by reference. Entries can
     * still be added or removed through getLineStatus or through the caller's map.
     */
    private final HashMap<String, String> lineStatus;
    private final int originalPrice;
    private final int dealPrice;
    private final int lineSavings;

    /**
     * The first five parameters are Strings and the last three are ints, so swapping two
     * neighbouring arguments of the same type goes unnoticed by the compiler.
     */
    public DealDetail(String lineId, String externalLineId , String actionCode, String oldPlanCode, String newPlanCode, HashMap<String, String> lineStatus, int originalPrice, int dealPrice, int lineSavings) {
        this.lineId = lineId;
        this.externalLineId = externalLineId;
        this.actionCode = actionCode;
        this.oldPlanCode = oldPlanCode;
        this.newPlanCode = newPlanCode;
        this.lineStatus = lineStatus;
        this.originalPrice = originalPrice;
        this.dealPrice = dealPrice;
        this.lineSavings = lineSavings;
    }

    public String getActionCode() { return actionCode; }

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

    public String getOldPlanCode() { return oldPlanCode; }

    public int getOriginalPrice() {
        return originalPrice;
    }
}
