/*
 * Read-only record of client details: operating system, browser and its version, user agent, IP
 * address and screen resolution.
 */
package com.cyvivik.acctmgt.data.network.applicationidentifier.model;

public class DeviceInfoV2 {
  private String os, browserVersion, browser, userAgent, ip, resolution;

  /**
   * Leaves all six fields null; no setters exist, so only the six-argument constructor can fill
   * them.
   */
  public DeviceInfoV2() {
  }

  public DeviceInfoV2(String os, String browserVersion, String browser, String userAgent, String ip, String resolution) {
    this.os = os;
    this.browserVersion = browserVersion;
    this.browser = browser;
    this.userAgent = userAgent;
    this.ip = ip;
    this.resolution = resolution;
  }

  public String getBrowser() {
    return browser;
  }

  public String getBrowserVersion() {
    return browserVersion;
  }

  public String getIp() {
    return ip;
  }

  public String getOs() {
    return os;
  }

  public String getResolution() {
    return resolution;
  }

  public String getUserAgent() {
    return userAgent;
  }
}
