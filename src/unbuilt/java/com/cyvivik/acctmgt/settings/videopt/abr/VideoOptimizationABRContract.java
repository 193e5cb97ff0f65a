/*
 * Contract between the ABR video settings screen and its presenter: View lists what the presenter
 * can push to the screen and Actions lists what the screen can ask of the presenter.
 */
package com.cyvivik.acctmgt.settings.videopt.abr;

import android.content.Context;

import com.cyvivik.acctmgt.base.BaseContract;

public interface VideoOptimizationABRContract {
    /**
     * The presenter casts the view it is given to this type, so the screen must implement it.
     */
    interface View extends BaseContract.View {
        void setStreamMoreStatusCATOMsg(String status);

        void updateStreamStatusSwitch(boolean isActive);

        void updateStreamStatusLabel(String label);

        void updateStreamStatusDescription(String text);

        void setExecuteUpdateABRAction(boolean flag);

        void displayUpdateABRError(String error);

        Context getAppContext();
    }

    interface Actions extends BaseContract.Actions {
        void updateABROptimization(boolean isActive);

        String generateStreamMoreCATOMsg(boolean status);
    }

    /**
     * String keys named after the presenter's abrStatus and abrAllowedToChange fields.
     */
    public static final String ABR_STATUS = "abrStatus";
    public static final String ABR_ALLOWED_TO_CHANGE = "abrAllowedToChange";
}
