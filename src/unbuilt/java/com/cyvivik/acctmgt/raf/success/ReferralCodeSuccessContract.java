/*
 * Defines the two sides of the referral-code success screen: the View callbacks a presenter drives
 * with a referral link, reward amounts or an error, and the Actions the screen can request.
 */
package com.cyvivik.acctmgt.raf.success;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsReferAFriendAmountsProperty;

public interface ReferralCodeSuccessContract extends BaseContract {
    interface View extends BaseContract.View {
        void populateUrl(String referralUrl);

        void displayReferralSystemError();

        void displayGeneralConnectionError();

        void displayGetReferralCodeSuccessError();

        void onShareClick(String referralUrl);

        void displayReferAFriendDynamicAmounts(CloudCmsReferAFriendAmountsProperty referAFriendAmounts);

        void displayExpiredSessionError();

        void displayUnauthorizedError();
    }

    interface Actions extends BaseContract.Actions{
        /**
         * Returns nothing; ReferralCodeSuccessPresenter delivers the link through
         * View.onShareClick.
         */
        void getReferralUrl();
    }
}
