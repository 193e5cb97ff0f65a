/*
 * Pairs a view that receives a bar progress value and days-left text with an actions interface
 * that adds nothing.
 */
package com.cyvivik.acctmgt.ui.fragment;

import com.cyvivik.acctmgt.base.BaseContract;

public interface ProgressBarDaysLeftContract {
    interface View extends BaseContract.View {
        void setProgressOfBar(int progress);

        void populateDaysLeft(String daysLeftStr);
    }

    interface Actions extends BaseContract.Actions {

    }
}
