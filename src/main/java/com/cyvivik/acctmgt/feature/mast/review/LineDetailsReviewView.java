package com.cyvivik.acctmgt.feature.mast.review;

import app.auth.ActivityCallbacks;

import com.cyvivik.acctmgt.feature.mast.review.LineDetailsReviewPresenter.LineItem;

import java.util.List;

/** One line of the cart under review, as its presenter shows it. */
public interface LineDetailsReviewView extends ActivityCallbacks {

    void showPlanDetails(String planName, int planAmount);

    void showAddedServices(List<LineItem> newServices);

    void showOneTimeCharges(List<LineItem> newCharges);

    void showUsageCharges(List<LineItem> newCharges);

    void showDiscount(String discountName, int discountAmount);

    void goToHome();

    void showRemoveLineOption();

    void goToReview();
}
