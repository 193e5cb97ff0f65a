/*
 * Records port eligibility for one ctn: whether porting and a port discount apply, the network
 * service provider and service provider names, whether that provider is an Mvno, and the last and
 * next device discount dates. All fields are final and set once by the constructor, with getters
 * only, so an instance cannot change after it is built. The dates are plain Strings in whatever
 * format the source uses.
 */
package com.cyvivik.acctmgt.data.model.response.util;

public class PortEligibilityDetails {

    private final boolean portEligible;
    private final String ctn;
    private final boolean portDiscountEligible;
    private final String lastDeviceDiscountDate;
    private final String portNetworkServiceProviderName;
    private final String portServiceProviderName;
    private final boolean portServiceProviderIsMvno;
    private final String nextDeviceDiscountEligibleDate;

    /**
     * Three booleans and five Strings are mixed in one parameter list, so two same-typed arguments
     * can be swapped without a compile error, for example the two provider names or the two dates.
     */
    public PortEligibilityDetails(boolean portEligible, String ctn, boolean portDiscountEligible,
                                  String lastDeviceDiscountDate, String portNetworkServiceProviderName,
                                  String portServiceProviderName, boolean portServiceProviderIsMvno,
                                  String nextDeviceDiscountEligibleDate) {

        this.portEligible = portEligible;
        this.ctn = ctn;
        this.portDiscountEligible = portDiscountEligible;
        this.lastDeviceDiscountDate = lastDeviceDiscountDate;
        this.portNetworkServiceProviderName = portNetworkServiceProviderName;
        this.portServiceProviderName = portServiceProviderName;
        this.portServiceProviderIsMvno = portServiceProviderIsMvno;
        this.nextDeviceDiscountEligibleDate = nextDeviceDiscountEligibleDate;
    }

    public String getCtn() {
        return ctn;
    }

    public String getLastDeviceDiscountDate() {
        return lastDeviceDiscountDate;
    }

    public String getNextDeviceDiscountEligibleDate() {
        return nextDeviceDiscountEligibleDate;
    }

    public String getPortNetworkServiceProviderName() {
        return portNetworkServiceProviderName;
    }

    public String getPortServiceProviderName() {
        return portServiceProviderName;
    }

    public boolean isPortDiscountEligible() {
        return portDiscountEligible;
    }

    public boolean isPortEligible() {
        return portEligible;
    }

    public boolean isPortServiceProviderIsMvno() {
        return portServiceProviderIsMvno;
    }
}
