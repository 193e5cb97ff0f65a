/*
 * Records port eligibility for a ctn: whether porting and a port discount are allowed, two
 * device-discount dates, two provider names and a provider flag. Every field is final and set once
 * by the constructor, and only getters follow, so an instance never changes after construction.
 */
package com.cyvivik.acctmgt.data.models.response.util;

public class PortEligibilityDetails {
  public final String ctn;
  public final boolean portDiscountEligible;
  public final boolean portEligible;
  public final String nextDeviceDiscountEligibleDate;
  public final String lastDeviceDiscountDate;
  public final String portServiceProviderName;
  public final String portNetworkServiceProviderName;
  public final boolean portServiceProviderIsMvno;

  /**
   * Parameter order differs from field order: portEligible comes first, then ctn, and the network
   * provider name arrives before the service provider name. Both names and both dates are Strings,
   * so swapping them compiles without error.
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
