/*
 * Extends the base contract for this screen: Actions adds nothing, and View adds one error-display
 * callback.
 */
package com.cyvivik.acctmgt.raf.forgot.success;

import com.cyvivik.acctmgt.base.BaseContract;

public interface ForgotReferralCodeSuccessContract extends BaseContract {


  interface Actions extends BaseContract.Actions {

  }

  interface View extends BaseContract.View {
    void displayGetForgotReferralCodeSuccessError();
  }
}
