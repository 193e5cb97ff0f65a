/*
 * Groups three tax parts, each as an amount and its display text: emergency tax, state and local
 * tax, and surcharge. The fields are public and mutable, so a caller can build an empty instance
 * and fill it step by step through the setters. Nothing totals the three amounts or checks that a
 * display string matches its amount.
 */
package com.cyvivik.acctmgt.data.models.response.util;

public class TaxComponents {

    public double emergencyTaxAmount;
    public String emergencyTaxDisplay;

    public double stateAndLocalTaxAmount;
    public String stateAndLocalTaxDisplay;

    public double surchargeAmount;
    public String surchargeDisplay;

    /**
     * Leaves every amount at 0.0 and every display at null, so code reading a display must handle
     * null until its setter is called.
     */
    public TaxComponents() {}

    /**
     * Arguments alternate amount then display, in emergency, state-and-local, surcharge order;
     * amounts are double here while TaxBreakDown and TaxInfo use float.
     */
    public TaxComponents(double emergencyTaxAmount, String emergencyTaxDisplay, double stateAndLocalTaxAmount, String stateAndLocalTaxDisplay, double surchargeAmount, String surchargeDisplay) {
        this.emergencyTaxAmount = emergencyTaxAmount;
        this.emergencyTaxDisplay = emergencyTaxDisplay;
        this.stateAndLocalTaxAmount = stateAndLocalTaxAmount;
        this.stateAndLocalTaxDisplay = stateAndLocalTaxDisplay;
        this.surchargeAmount = surchargeAmount;
        this.surchargeDisplay = surchargeDisplay;
    }

    public double getEmergencyTaxAmount() {
        return emergencyTaxAmount;
    }

    public String getEmergencyTaxDisplay() {
        return emergencyTaxDisplay;
    }

    public double getStateAndLocalTaxAmount() {
        return stateAndLocalTaxAmount;
    }

    public String getStateAndLocalTaxDisplay() {
        return stateAndLocalTaxDisplay;
    }

    public double getSurchargeAmount() {
        return surchargeAmount;
    }

    public String getSurchargeDisplay() {
        return surchargeDisplay;
    }

    public void setEmergencyTaxAmount(double emergencyTaxAmount) {
        this.emergencyTaxAmount = emergencyTaxAmount;
    }

    public void setEmergencyTaxDisplay(String emergencyTaxDisplay) {
        this.emergencyTaxDisplay = emergencyTaxDisplay;
    }

    public void setStateAndLocalTaxAmount(double stateAndLocalTaxAmount) {
        this.stateAndLocalTaxAmount = stateAndLocalTaxAmount;
    }

    public void setStateAndLocalTaxDisplay(String stateAndLocalTaxDisplay) {
        this.stateAndLocalTaxDisplay = stateAndLocalTaxDisplay;
    }

    public void setSurchargeAmount(double surchargeAmount) {
        this.surchargeAmount = surchargeAmount;
    }

    public void setSurchargeDisplay(String surchargeDisplay) {
        this.surchargeDisplay = surchargeDisplay;
    }
}
