/*
 * Holds a single SIM-swap lock flag, which stays false until the setter changes it.
 */
package com.cyvivik.acctmgt.data.network.appaccountsecurity.model.property;

public class AppAccountSecurity {
     private boolean simSwapLockStatus;

     public boolean getSimSwapLockStatus() {
          return simSwapLockStatus;
     }

     public void setSimSwapLockStatus(boolean simSwapLockStatus) {
          this.simSwapLockStatus = simSwapLockStatus;
     }
}
