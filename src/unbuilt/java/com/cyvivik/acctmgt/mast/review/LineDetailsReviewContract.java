/*
 * Defines the calls between the line-details review screen and its presenter. View is what the
 * presenter drives on the screen, Actions is what the screen asks of the presenter, and the string
 * constants are shared at the interface level.
 */
package com.cyvivik.acctmgt.mast.review;

import com.cyvivik.acctmgt.base.BaseContract;

import java.util.List;

public interface LineDetailsReviewContract extends BaseContract {
    public static final String CTN = "ctn";
    public static final String FORMATTED_CTN = "formattedCtn";
    public static final String HAS_DISCOUNT = "hasDiscount";
    public static final String LINE_AMOUNT = " lineAmount";

    interface View extends BaseContract.View{
        void launchAccountSummary();
        void displayCurrentFeatures(List<LineDetailsReviewPresenter.ChargedFeature> list);
        void displayNewFeature(List<LineDetailsReviewPresenter.ChargedFeature> list);
        void displayRemovedFeature(List<LineDetailsReviewPresenter.ChargedFeature> list);
        void displayUndoButton();
        void launchMastReviewActivity();

        /**
         * Rates arrive as whole numbers; the presenter truncates the plan charge with an int cast
         * before calling.
         */
        void displayCurrentPlan(String planName, int currentPlanRate);
        void displayNewPlan(String name, int rate);
    }

    interface Actions extends BaseContract.Actions{
        void processProductsInLine(String ctn);
        void removeLineFromCart(String ctn);
    }
}
