/*
 * Pairs the presenter actions for switching PIN security on or off with a given PIN with the view
 * callbacks that report input errors, toggle results and toggle failures.
 */
package com.cyvivik.acctmgt.settings.pin;

import com.cyvivik.acctmgt.base.BaseContract;

public interface PinSecurityContract extends BaseContract {
  interface Actions extends BaseContract.Actions {
    void turnOnPinSecurity(String pin);

    void turnOffPinSecurity(String pin);

    boolean getPinSecurityStatus();
  }

  interface View extends BaseContract.View {
    void setError(boolean error);

    void showPinInputError();

    void showToggleSuccess(Boolean locked);

    void showDefaultTogglePinError();

    void showTogglePinError();
  }
}
