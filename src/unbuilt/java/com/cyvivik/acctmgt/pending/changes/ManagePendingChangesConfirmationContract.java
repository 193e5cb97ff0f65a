/*
 * Declares the calls that a confirmation screen's presenter can make on its view. Actions adds
 * nothing to the base contract.
 */
package com.cyvivik.acctmgt.pending.changes;

import com.cyvivik.acctmgt.base.BaseContract;

public interface ManagePendingChangesConfirmationContract extends BaseContract {

    interface View extends BaseContract.View {
        void showPhoneNumber(String ctn);

        void startMangeLines();

        void startHomeActivity();
    }

    interface Actions extends BaseContract.Actions {
    }
}
