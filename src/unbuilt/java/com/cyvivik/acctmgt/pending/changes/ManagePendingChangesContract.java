/*
 * Declares what the pending-changes screen's view offers its presenter. The view lists pending
 * feature and plan items, shows a phone number and content from a URL, and switches a cancel
 * button on or off. It can also open a review screen and return an Android Context.
 */
package com.cyvivik.acctmgt.pending.changes;

import android.content.Context;

import com.cyvivik.acctmgt.base.BaseContract;

public interface ManagePendingChangesContract extends BaseContract {

    interface View extends BaseContract.View {
        void showPendingFeatureItem(String planName, String name, String effectiveStart, int iconId);
        void showPendingPlanItem(String oldPlanName, String oldPlanPrice, String newPlan, String newPlanPrice);
        void showPhoneNumber(String ctn);
        void launchReviewActivity();
        void showManagePendingChangesContent(String url);
        void enableCancelButton();
        void disableCancelButton();
        void addFeatureItem(String planName, String name, String effectiveStart, int iconId);
        Context getAppCtx();
    }

    interface Actions extends BaseContract.Actions {
    }
}
