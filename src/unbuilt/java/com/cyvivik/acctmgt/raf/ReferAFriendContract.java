/*
 * Defines the two sides of the refer-a-friend screen. View lists the callbacks
 * ReferAFriendPresenter drives, such as showing the share URL, the CMS amounts or an error, and
 * Actions lists the requests the screen makes of the presenter; both extend the base contract's
 * interfaces.
 */
package com.cyvivik.acctmgt.raf;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsReferAFriendAmountsProperty;

public interface ReferAFriendContract extends BaseContract {
    interface View extends BaseContract.View{
        void displayGeneralConnectionError();

        void onShareClick(String url);

        void populateUrl(String url);

        void displayReferAFriendDynamicAmounts(CloudCmsReferAFriendAmountsProperty referAFriendAmounts);

        void launchReferralStatusActivity();

        void displayExpiredSessionError();

        void continueLoadingCurrentActivity();

        void displayReferralSystemError();

        void displayGetReferAFriendError();

        void displayUnauthorizedError();
    }

    interface Actions extends BaseContract.Actions{
        void getReferralUrl();

        void checkForReferralHistory();
    }
}
