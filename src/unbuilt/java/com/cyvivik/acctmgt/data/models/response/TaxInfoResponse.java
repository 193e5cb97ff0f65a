/*
 * Carries a tax breakdown of state service tax, surcharge fees and an emergency service fee, plus
 * a display string for the emergency tax; all four are final and set once.
 */
package com.cyvivik.acctmgt.data.models.response;

public class TaxInfoResponse extends ApiResponse {

    public final float serviceStateTax;
    public final float surchargeFees;
    public final float emergencyServiceFee;
    public final String emergencyTaxDisplay;

    /**
     * The three amounts stay separate floats; nothing here adds them up, so callers that need a
     * total must compute it.
     */
    public TaxInfoResponse(float serviceStateTax, float surchargeFees, float emergencyServiceFee, String emergencyTaxDisplay) {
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
