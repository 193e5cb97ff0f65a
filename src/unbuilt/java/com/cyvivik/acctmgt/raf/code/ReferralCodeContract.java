/*
 * Defines the two-sided contract for the referral-code screen: View holds the error, button,
 * success and amount-display callbacks the presenter drives, and Actions holds the checks the
 * screen calls on user input.
 */
package com.cyvivik.acctmgt.raf.code;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsReferAFriendAmountsProperty;

public interface ReferralCodeContract extends BaseContract {

    String DAYS_LEFT_TO_PAYOUT = "daysLeftToPayout";

    interface View extends BaseContract.View {
        void displayBlankReferralCodeError();
        void displayReferraCodeUsageError();
        void displayInvalidInputError();
        void displayReferralCodeError();
        void displayReferralCodeExpiryError();
        void displayExpiredSessionError();
        void displayUnauthorizedError();
        void displayGeneralConnectionError();
        void displayReferralCodeAlreadyRedeemedError();
        void displayReferralSystemError();
        void enableRedeemCodeBtn(boolean enable);
        void removeReferralCodeError();
        /**
         * The presenter passes the days-left-to-payout value from the redemption response as this
         * amount.
         */
        void launchReferralCodeSuccessScreen(int amount);
        void displayReferAFriendDynamicAmounts(CloudCmsReferAFriendAmountsProperty cloudCmsReferAFriendAmountsProperty);
    }

    interface Actions extends BaseContract.Actions {
        /**
         * Returns a boxed Boolean; the shown presenter returns only true or false, and it shows
         * the blank-code error itself before returning false.
         */
        Boolean validateReferralCode(String referralCode);
        void validateReferralCodewithApi(String referralCode);
    }

}
