/*
 * Immutable tax summary: service and state tax, surcharge fees, emergency service fee, and a
 * display string for the emergency tax. It extends ApiResponse and only adds fields and getters.
 */
package com.cyvivik.acctmgt.data.model.response;

public class TaxInfoResponse extends ApiResponse {
    private final float serviceStateTax;
    private final float surchargeFees;
    private final float emergencyServiceFee;
    private final String emergencyTaxDisplay;

    /**
     * The three float amounts come first, in the order they are stored, followed by the display
     * string.
     */
    public TaxInfoResponse(float serviceStateTax, float surchargeFees, float emergencyServiceFee
            , String emergencyTaxDisplay) {
        this.serviceStateTax = serviceStateTax;
        this.surchargeFees = surchargeFees;
        this.emergencyServiceFee = emergencyServiceFee;
        this.emergencyTaxDisplay = emergencyTaxDisplay;
    }

    public float getEmergencyServiceFee() {
        return emergencyServiceFee;
    }

    public String getEmergencyTaxDisplay() {
        return emergencyTaxDisplay;
    }

    public float getServiceStateTax() {
        return serviceStateTax;
    }

    public float getSurchargeFees() {
        return surchargeFees;
    }
}
