/*
 * Declares the two sides of the Remember Me landing screen. View holds the calls the presenter
 * makes to show the on or off section, label and switch state, and to set an action flag. Actions
 * holds the calls the view makes to clear or store the remember-me setting.
 */
package com.cyvivik.acctmgt.settings.rememberme;

import com.cyvivik.acctmgt.base.BaseContract;

public interface RememberMeLandingContract extends BaseContract {

  interface View extends BaseContract.View {

      /**
       * Takes a boxed Boolean. The presenter defaults nulls to false before calling it.
       */
      void displayCorrectSection(Boolean rememberMeStatus);

      void updateRememberMeStatusLabel(boolean isChecked);

      void updateRememberMeStatusSwitch(boolean isChecked);

      void startTurnoffRememberUsername();

      void setExecuteRememberUsernameAction(boolean execute);

      void enableRememberMeSwitch(boolean enableOrDisable);

      boolean isExecuteRememberUsernameAction();
  }

  interface Actions extends BaseContract.Actions {

      void removeSavedUsername();

      void setRememberMeEnabled(boolean isChecked);
  }
}
