/*
 * Declares the View callbacks for the tour fragment's share link, its loaded URL, amounts and
 * error states, and Actions, whose only request is getReferralUrl.
 */
package com.cyvivik.acctmgt.raf.tour.rafTourFragment;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsReferAFriendAmountsProperty;

public interface ReferAFriendTourFragmentContract extends BaseContract {
    interface View extends BaseContract.View {
        /**
         * Receives the referral link that the fragment extends with a "&type=" suffix for each
         * share target.
         */
        void onShareClick(String referralLink);
        void displayGeneralConnectionError();
        void populateUrl(String url);
        void displayExpiredSessionError();
        void displayReferralSystemError();
        void displayUnauthorizedError();
        void displayReferAFriendDynamicAmounts(CloudCmsReferAFriendAmountsProperty referAFriendAmountProperty);
    }

    interface Actions extends BaseContract.Actions {
        /**
         * Called from the last tour page's button. The result reaches the view through its
         * callbacks.
         */
        void getReferralUrl();
    }
}
