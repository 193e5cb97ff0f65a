package com.cyvivik.acctmgt.rating;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.data.models.response.util.SupportLink;

import java.util.List;

/**
 * Interface for how the view/actions/model should communicate.
 */
public interface RatingContract {
    /**
     * Interface for view related actions.
     */
    interface View extends BaseContract.View {
        /**
         * Show the user the appropriate screen based on the selected rating
         */
        void showHappyPathElements();
        /**
         * Counterpart of showHappyPathElements; determineViewBasedUponRating decides which of the
         * two runs for a rating.
         */
        void showSadPathElements();

        /**
         * Open the rating screen in the app store
         */
        void rateToAppStore();

        /**
         * Set the list of items to display. These should open links in the browser.
         * @param planList
         */
        void setPlanList(List<SupportLink> planList);

        /**
         * Track the rating selected by the user
         * @param ratingCount
         */
        void setRatingCountSelected(int ratingCount);

        /**
         * Give focus to the first element of the screen, so screen readers start there after its
         * content changes.
         */
        void moveFocusToFirst();
    }

    /**
     * Interface for making view calls
     */
    interface Actions extends BaseContract.Actions {
        /**
         * Determine how to display data based upon user star-rating
         * @param rating
         */
        void determineViewBasedUponRating(int rating);

        /**
         * Fetch the data needed to populate the support links screen from CMS
         */
        void loadCMSSupportLinksData();
    }
}
