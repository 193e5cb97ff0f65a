/*
 * Request body for the SIM-swap calls: ctn is fixed at construction, while passcode stays null
 * until setPasscode is called.
 */
package com.cyvivik.acctmgt.data.network.appaccountsecurity.model.property;

public class AppAccountSecuritySimSwapLockRequest {
     private final String ctn;
     private String passcode;

     public AppAccountSecuritySimSwapLockRequest(String ctn) {
          this.ctn = ctn;
     }

     public String getPasscode() {
          return passcode;
     }

     public void setPasscode(String passcode) {
          this.passcode = passcode;
     }
}
