/*
 * Declares both sides of the line settings home screen: what the view can show or enable, and the
 * actions its presenter runs.
 */
package com.cyvivik.acctmgt.settings.line;

import android.content.Context;

import com.cyvivik.acctmgt.base.BaseContract;

public class LineSettingsHomeContract {

    interface View extends BaseContract.View {
        void setStreamBetterStatus(String status);
        void enableStreamBetterItem(boolean enable);
        void enableTalviDorItem(boolean enable);
        /**
         * Supplies the Context the presenter uses to look up the on and off labels.
         */
        Context getAppContext();
    }

    interface Actions extends BaseContract.Actions {
        void setABRFeature(String socABRIndStatus);
        void findAndSetABRFeature();
        void findAndSetRTTFeature();
    }
}
