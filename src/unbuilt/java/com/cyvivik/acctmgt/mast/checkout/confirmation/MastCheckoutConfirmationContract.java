/*
 * Defines the two sides of the checkout confirmation screen: the view handles navigation clicks
 * and shows per-line detail items, while the actions clear the cart, build that list and answer
 * rating eligibility.
 */
package com.cyvivik.acctmgt.mast.checkout.confirmation;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.mast.adapter.MastLineDetailAdapter;

import java.util.List;

public interface MastCheckoutConfirmationContract extends BaseContract {

    interface View extends BaseContract.View {
        void makeAnotherPaymentClick();

        void accountSummaryClick();

        void updateLineDetailList(List<MastLineDetailAdapter.MastLineDetailItem> mastLineDetailItemList);
    }

    interface Actions extends BaseContract.Actions {
        void clearCart();

        void loadLineDetailData();

        boolean isAccountEligibleForRating();
    }

    /**
     * Bundle key names for the amount due and the amount paid.
     */
    String BUNDLE_AMOUNT_DUE = "amountDue";
    String BUNDLE_AMOUNT_PAID = "amountPaid";
}
