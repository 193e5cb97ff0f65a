/*
 * Declares what the voicemail passcode reset screen can show and the single action its presenter
 * performs.
 */
package com.cyvivik.acctmgt.settings.line;

import com.cyvivik.acctmgt.base.BaseContract;

public interface LineSettingsResetVMPasswordContract extends BaseContract {

    interface View extends BaseContract.View {
        void startResetConfirmationActivity();
        /**
         * The presenter shows this for response code 2000.
         */
        void displayVoicemailFeatureNotEnabledError();
    }

    interface Actions extends BaseContract.Actions {
        void resetVoicemailPasscode();
    }
}
