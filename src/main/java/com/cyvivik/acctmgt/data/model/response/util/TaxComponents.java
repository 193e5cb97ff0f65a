/*
 * Mutable holder for three tax parts, each kept as a double amount paired with a display string:
 * emergency tax, state and local tax, and surcharge. It can be built empty and filled through
 * setters, or filled all at once by the full constructor. No total is derived here, so callers
 * must combine the amounts themselves.
 */
package com.cyvivik.acctmgt.data.model.response.util;

public class TaxComponents {

    /**
     * Amounts are doubles, while TaxBreakDown and TaxInfo use float totals, so arithmetic that
     * mixes them widens the floats.
     */
    private double emergencyTaxAmount;
    private String emergencyTaxDisplay;
    private double stateAndLocalTaxAmount;
    private String stateAndLocalTaxDisplay;
    private double surchargeAmount;
    private String surchargeDisplay;

    /**
     * Leaves every amount at 0.0 and every display string null until the setters run, so a read
     * made too early sees zero tax rather than a missing value.
     */
    public TaxComponents() {
    }

    /**
     * Arguments come in amount-then-display pairs, in the order emergency, state and local,
     * surcharge.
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
