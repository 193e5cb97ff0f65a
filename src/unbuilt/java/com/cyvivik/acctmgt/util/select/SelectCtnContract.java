/*
 * Pairs the View callbacks, which show subscribers, select a ctn and launch the next activity,
 * with the Actions the presenter implements.
 */
package com.cyvivik.acctmgt.util.select;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.data.models.response.util.Subscriber;

import java.util.List;

public interface SelectCtnContract extends BaseContract {

    interface View extends BaseContract.View {
        void launchNextActivity(String ctn);

        void displayCtnList(List<Subscriber> subscribers, boolean isLoadingFinished);

        void selectCtn(String ctn, boolean isLoadingFinished);
    }

    interface Actions extends BaseContract.Actions {
        void startLaunchingChangePlanActivity();

        /**
         * Redeclared from BaseContract.Actions; implementations must provide it either way.
         */
        @Override
        void setCtn(String ctn);

        void setEnforceValidCtn(boolean enforceValidCtn);
    }

}
