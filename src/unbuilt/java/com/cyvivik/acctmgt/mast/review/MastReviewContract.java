/*
 * Declares the two-sided contract for the review screen. View lists the callbacks the presenter
 * uses to report compatibility, eligibility, pricing and totals and to trigger navigation. Actions
 * lists the requests the view can make of the presenter.
 */
package com.cyvivik.acctmgt.mast.review;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.data.models.response.PlansAndServices;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsFeatureProperty;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsPlanDetailsProperty;
import com.cyvivik.acctmgt.data.models.response.util.PricingDetails;
import com.cyvivik.acctmgt.data.models.response.util.Subscriber;

import java.util.HashMap;
import java.util.List;

public interface MastReviewContract extends BaseContract {

    /**
     * Because it is declared in an interface, this key is implicitly public static final and
     * shared by every implementer.
     */
    String HAS_ACCOUNT_PROMO = "hasAccountPromo";

    interface View extends BaseContract.View {

        void updateFeatureCompatibility(boolean isCompatible);

        void addIncompatibleFeaturesPerLine(String mdn, String message);

        void updatePlanUpdate(boolean isPlanUpdated);

        void updateCheckoutButton(boolean isEnabled);

        void updateAccountEligibility(boolean isEligible);

        void updatePromoStatusTitle(String titleCode);

        /**
         * The pricing and subscriber lists arrive in one call together with three String-keyed
         * lookup maps, so the view gets everything it needs to render the lines at once.
         */
        void loadLinesPricingDetails(List<PricingDetails> incremental, List<Subscriber> subscribers,
                                     HashMap<String, CloudCmsPlanDetailsProperty> planDetails,
                                     HashMap<String, CloudCmsFeatureProperty> featureProperties,
                                     HashMap<String, PlansAndServices> planAndServices);

        void loadTotalAmountCard(int monthlyTotal, int mastTotal);

        void launchEffectiveDateActivity();

        void launchAccountSummaryActivity();

        void displayErrorWithMessage(int errorMessageId);

    }

    interface Actions extends BaseContract.Actions {

        void processPricingRequest();

        void processPricingRequestWithAccountPromo();

        void checkIfProductsInCart();

        void resetCart();

    }
}
