/*
 * Pairs a confirmation view that can launch the tour with a presenter action that logs the new
 * account in.
 */
package com.cyvivik.acctmgt.signup.confirmation;

import com.cyvivik.acctmgt.base.BaseContract;

public interface SignUpConfirmationContract extends BaseContract {

    interface View extends BaseContract.View {

        void startTour();
    }

    interface Actions extends BaseContract.Actions {

       void login();
    }



}
