/*
 * Mutable request whose five public fields are set directly, with no constructor logic.
 */
package com.cyvivik.acctmgt.data.model.request;

public class AvailableServiceDetailsRequest {
    public String sessionToken;
    public String ctn;
    public String appId;
    public Boolean planOrSocInd;
    public String selectedPlan;
}
