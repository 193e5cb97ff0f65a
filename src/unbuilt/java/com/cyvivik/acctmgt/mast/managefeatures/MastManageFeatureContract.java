/*
 * Pairs a View, which shows compatible and incompatible feature lists, errors and moves to other
 * screens, with Actions that load feature data, validate incompatibilities and react to the review
 * button. setVariables supplies the plan id and two flags the Actions work from.
 */
package com.cyvivik.acctmgt.mast.managefeatures;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.data.models.response.util.Subscriber;

import java.util.List;
import java.util.Map;

public interface MastManageFeatureContract extends BaseContract {

    interface View extends BaseContract.View {
        void launchLineDetailsActivity(String selectedLine, Subscriber selected);

        void launchLinesListActivity();

        void launchReviewActivity();

        void launchAccountSummaryActivity();

        void showIncompatibleList(boolean show);

        void displayErrorWithMessage(int message);

        void setIncompatibleList(List<String> incompatibles);

        /**
         * Takes a raw Map, so its key and value types are not checked at compile time.
         */
        void setCompatibleList(Map compatibles);

        void disableContinueToReview(boolean disable);
    }

    interface Actions extends BaseContract.Actions {
        void loadFeatureLists();

        void determineNextScreenForNoChanges();

        void loadFeaturesCms();

        void checkIfProductsInCart();

        void onReviewButtonPressed();

        void resetCart();

        void validateIncompatibleFeatures();

        void setVariables(String planId, boolean add, boolean fromManagePlans);
    }

    /**
     * Constants in an interface are implicitly public static final, so implementers share this
     * bundle key.
     */
    String BUNDLE_PLAN_ID = "PLAN_ID";
}
