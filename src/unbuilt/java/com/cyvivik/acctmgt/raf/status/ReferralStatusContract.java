/*
 * Defines the MVP contract between the referral status screen and its presenter: View lists the
 * rendering and error callbacks the presenter drives, and Actions adds the share-link request to
 * the base actions.
 */
package com.cyvivik.acctmgt.raf.status;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsReferAFriendAmountsProperty;

public interface ReferralStatusContract extends BaseContract {
    interface View extends BaseContract.View {
        void populateReferralValues(int currentYearCredit, int earningPotential);

        void onShareClick(String referralUrl);

        /**
         * The presenter passes i as the referee's 1-based display position, counting only the
         * referees it did not skip.
         */
        void addRefereeItem(int daysLeftToPayout, String status, int i);

        void launchRafActivity();

        /**
         * Receives text that is already prefixed with the number of days and a space.
         */
        void updateAdvocateStatusBarWithDaysLeft(String text);

        void updateAdvocateStatusBarWithEarnedStatus();

        void displayUnauthorizedError();

        void hideAdvocateStatusBar();

        void disableRefereeAndEnableAdvocate();

        void enableRefereeItems();

        void populateSentReferrals(String text);

        void populateUrl(String url);

        void displayGeneralConnectionError();

        void displayExpiredSessionError();

        void displayGetReferralStatusError();

        void displayReferAFriendDynamicAmounts(CloudCmsReferAFriendAmountsProperty amounts);

        void displayReferralSystemError();
    }

    interface Actions extends BaseContract.Actions {
        void getReferralUrl();
    }
}
