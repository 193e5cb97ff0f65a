/*
 * Plain mutable holder with no constructor or getters; callers fill its public fields directly.
 */
package com.cyvivik.acctmgt.data.models.request;

public class AvailableServiceDetailsRequest {
    public String ctn;
    public String sessionToken;
    public String appId;
    public Boolean planOrSocInd;
    public String selectedPlan;

}
