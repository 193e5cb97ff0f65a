/*
 * Declares the review screen's contract as two nested interfaces extending their BaseContract
 * counterparts: Actions adds removal of a pending change, and View adds display and navigation
 * calls.
 */
package com.cyvivik.acctmgt.pending.changes;

import android.content.Context;

import com.cyvivik.acctmgt.base.BaseContract;

public interface ManagePendingChangesReviewContract extends BaseContract {

  interface Actions extends BaseContract.Actions {

    void removePendingChange();
  }

  interface View extends BaseContract.View {

    Context getAppCtx();

    void showManagePendingChangesContent(String search);

    void launchConfirmationActivity();

    void launchPinActivity();

    void showPhoneNumber(String phoneNumber);

    void addFeatureItem(String featureTitle, String featureValue, String titleDivider);

    /**
     * The plan variant below takes the same header, date and value plus a plan name.
     */
    void showPendingFeatureItem(String headerDescription, String dateSubmitted, String planValue);

    void showPendingPlanItem(String headerDescription, String dateSubmitted, String planName,
        String planValue);
  }
}
