/*
 * Finishes the home screen's start-up chain once the upgrade-eligible lines reply arrives. On
 * success it logs a FullStory event and stores the eligible lines; an HTTP error goes to
 * handleApiError. It then clears the skeleton and selects the requested page. If tempData has no
 * account details yet, it sets offersBeforeAccountDetails and returns with progress still shown.
 * Otherwise it refreshes the pager, rebuilds the selectors on pager positions 0 and 2, and picks
 * the bottom menu by font scale.
 */
package app.account.callback;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.network.appaccountsummary.model.property.SubscriberDetails;
import com.cyvivik.acctmgt.data.network.targetedoffer.model.UpgradeEligibleCtnsResponse;
import com.cyvivik.acctmgt.data.network.targetedoffer.model.property.OfferEligibleLines;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.feature.home.HomeActivityNew;
import com.cyvivik.acctmgt.feature.overview.OverviewFragment;
import com.cyvivik.acctmgt.feature.overview.views.CtnSpinnerLayout;
import com.cyvivik.acctmgt.feature.usage.LineUsageFragment;
import com.cyvivik.acctmgt.feature.usage.views.LineUsageSkeleton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for the upgrade-eligible lines. A successful response and an HTTP error both go on to
 * open the page Home's caller asked for, rebuild both line spinners and choose the bottom menu. A
 * transport failure only hides the loading indicator.
 */
public final class PrivateOfferCallback implements Callback<UpgradeEligibleCtnsResponse> {
    public final OverviewPresenter presenter;

    public PrivateOfferCallback(OverviewPresenter overviewPresenter) {
        this.presenter = overviewPresenter;
    }

    @Override
    public final void onFailure(Call<UpgradeEligibleCtnsResponse> call, Throwable throwable) {
        // With no view there is nothing to hide, so the failure is only logged.
        if (this.presenter.view == null) {
            FS.log_e("m", "View is null in getPrivateOfferForCtns.onFailure");
            return;
        }
        this.presenter.view.hideProgress();
    }

    @Override
    public final void onResponse(Call<UpgradeEligibleCtnsResponse> call, Response<UpgradeEligibleCtnsResponse> response) {
        if (this.presenter.view != null) {
            if (response.raw().isSuccessful()) {
                HashMap map = androidx.compose.runtime.changelist.a_2.twoEntryMap("endpoint",
                        "/restservices/jwt-myaccount/targetedoffers/v1/bans/upgrade/eligible-ctns", "conversationId",
                        response.raw().headers().get("x-att-conversationid"));
                // The event is tagged with the endpoint path and the value of the reply's
                // x-att-conversationid header.
                FS.event("Cross Channel Auth Generate Token", map);
                // A null or empty list leaves whatever eligible lines tempData already held.
                if (!(response.body() == null || response.body().getData() == null || response.body().getData().isEmpty())) {
                    List<OfferEligibleLines> data = response.body().getData();
                    this.presenter.tempData.setOfferEligibleCtns(data);
                }
            } else {
                final NetworkError processNetworkError = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);
                String conversationId = "NO_CONVERSATION_ID";
                if (processNetworkError.getConversationId() != null && !processNetworkError.getConversationId().isEmpty()) {
                    conversationId = processNetworkError.getConversationId();
                }
                this.presenter.handleApiError(processNetworkError.getCode(), "/restservices/jwt-myaccount/targetedoffers/v1/bans/upgrade/eligible-ctns", conversationId);
            }
            HomeActivityNew homeActivity = this.presenter.view;
            // Runs after both the success and the HTTP error branch.
            homeActivity.skeletonLayout.removeAllViews();
            // The pager Home built when it opened now shows the page its caller asked for.
            homeActivity.selectRequestedPage();
            if (this.presenter.tempData.getAppAccountDetails() == null) {
                // The account details are still on their way (the balance waits for the CMS
                // loads): this step runs again once they are in (handleAccountDetails).
                this.presenter.offersBeforeAccountDetails = true;
                return;
            }
            // The payments page reads the balance and account details once, when it is made: it is
            // made anew now that they are in (OverviewPagerAdapter.getItemPosition).
            this.presenter.view.pagerAdapter.notifyDataSetChanged();
            HomeActivityNew homeActivity1 = this.presenter.view;
            // Asks the adapter for the page at position 0, which must be an OverviewFragment for
            // the cast to hold; a null presenter or repository skips the overview rebuild.
            overview.OverviewPresenter overviewPresenter = ((OverviewFragment) homeActivity1.pagerAdapter.instantiateItem(homeActivity1.viewPager, 0)).overviewPresenter;
            if (overviewPresenter != null) {
                TempDataRepository tempDataRepository = overviewPresenter.tempDataRepository;
                if (tempDataRepository != null) {
                    // The overview presenter's sessionId follows the selected line, so its later
                    // requests use that line.
                    overviewPresenter.sessionId = tempDataRepository.getSelectedCtn();
                    // Old cards are cleared; no new cards are added to cardContainer here.
                    overviewPresenter.overviewFragment.cardContainer.removeAllViews();
                    OverviewFragment overviewFragment = overviewPresenter.overviewFragment;
                    List subscriberDetailsList = tempDataRepository.getAppAccountDetails().getSubscriberDetailsList();
                    // Smart watches are left out of the line selector
                    ArrayList<SubscriberDetails> tempData = new ArrayList<>();
                    for (Object detail : subscriberDetailsList) {
                        final SubscriberDetails subscriberDetails = (SubscriberDetails) detail;
                        // Lines without device details are dropped too. Example: a phone, a watch
                        // and a tablet without device details give a one-entry selector.
                        if (subscriberDetails.getDeviceDetails() == null
                                || subscriberDetails.getDeviceDetails().isSmartWatch())
                            continue;

                        tempData.add(subscriberDetails);
                    }

                    boolean firstTimeUserInd = overviewPresenter.sharedPreferencesRepository.getFirstTimeUserInd();
                    // The fourth argument is true here and false for the usage selector below; the
                    // fragment is passed as its own context holder.
                    overviewFragment.ctnSpinnerLayout = new CtnSpinnerLayout(overviewFragment.activity,
                            tempData, firstTimeUserInd, true, overviewFragment.sharedPreferencesRepository, overviewFragment);
                    int i = 0;

                    // The index counts positions in the filtered list, not in the account.
                    // Example: the selected line is third in the account after a watch, so it gets
                    // index 1. A selected line that was filtered out gets no selection.
                    for (SubscriberDetails subscriberDetails2 : tempData) {
                        if (subscriberDetails2.getCtn().equals(overviewFragment.tempDataRepository.getSelectedCtn())) {
                            overviewFragment.ctnSpinnerLayout.getmCTNSpinner().setSelection(i);
                        }
                        i++;
                    }
                    // The listener is attached only after the initial selection is set.
                    overviewFragment.ctnSpinnerLayout.getmCTNSpinner().setOnItemSelectedListener(overviewFragment);
                    overviewFragment.headerLayout.removeAllViews();
                    // The header was emptied first, so it holds only the new selector.
                    overviewFragment.headerLayout.addView(overviewFragment.ctnSpinnerLayout);
                }
            }
            HomeActivityNew homeActivity2 = this.presenter.view;
            // Position 2 must be a LineUsageFragment; its presenter is a BillingHistoryPresenter
            // whose fragment field is cast back to LineUsageFragment below.
            app.billing.BillingHistoryPresenter billingHistoryPresenter = ((LineUsageFragment) homeActivity2.pagerAdapter.instantiateItem(homeActivity2.viewPager, 2)).presenter;
            if (billingHistoryPresenter != null) {
                TempDataRepository tempDataRepository2 = billingHistoryPresenter.tempDataRepository;
                // The usage presenter also tracks the selected line in sessionId.
                billingHistoryPresenter.sessionId = tempDataRepository2.getSelectedCtn();
                // The presenter's fragment field must be a LineUsageFragment for these casts to
                // hold.
                LineUsageFragment usageFragment = (LineUsageFragment) billingHistoryPresenter.fragment;
                // Both layouts are emptied; the content layout gets only a LineUsageSkeleton at
                // the end of this branch.
                usageFragment.contentLayout.removeAllViews();
                usageFragment.secondaryLayout.removeAllViews();
                LineUsageFragment usageFragment1 = (LineUsageFragment) billingHistoryPresenter.fragment;
                List subscriberDetailsList2 = tempDataRepository2.getAppAccountDetails().getSubscriberDetailsList();
                // Same filter as the overview selector, so both selectors list the same lines in
                // the same order.
                ArrayList<SubscriberDetails> tempData = new ArrayList<>();
                for (Object detail : subscriberDetailsList2) {
                    SubscriberDetails subscriberDetails = (SubscriberDetails) detail;
                    if (subscriberDetails.getDeviceDetails() == null || subscriberDetails.getDeviceDetails().isSmartWatch()) {
                        continue;
                    }
                    tempData.add(subscriberDetails);
                }
                boolean firstTimeUserInd = billingHistoryPresenter.sharedPreferencesRepository.getFirstTimeUserInd();
                usageFragment1.ctnSpinnerLayout = new CtnSpinnerLayout(usageFragment1.activity, tempData, firstTimeUserInd, false, usageFragment1.sharedPreferencesRepository, usageFragment1);
                int i2 = 0;
                // Same index rule as the overview selector.
                for (SubscriberDetails subscriberDetails : tempData) {
                    if (subscriberDetails.getCtn().equals(usageFragment1.tempDataRepository.getSelectedCtn())) {
                        usageFragment1.ctnSpinnerLayout.getmCTNSpinner().setSelection(i2);
                    }
                    i2++;
                }
                usageFragment1.ctnSpinnerLayout.getmCTNSpinner().setOnItemSelectedListener(usageFragment1);
                usageFragment1.summaryLayout.removeAllViews();
                usageFragment1.summaryLayout.addView(usageFragment1.ctnSpinnerLayout);
                ((LineUsageFragment) billingHistoryPresenter.fragment).contentLayout.addView(new LineUsageSkeleton(((LineUsageFragment) billingHistoryPresenter.fragment).activity));
            }
            // Large font scales get the reduced bottom menu
            if (this.presenter.view.getFontScale() > 1.2d) {
                // Example: a font scale of 1.3 takes this branch, while exactly 1.2 gets the full
                // menu below.
                HomeActivityNew homeActivity3 = this.presenter.view;
                // The menu is rebuilt only when its size differs from the target (2 items here, 5
                // below), so repeated runs leave it alone; bottomNavEnabled is false only with the
                // reduced menu.
                if (homeActivity3.bottomNavigation.getMenu().size() != 2) {
                    homeActivity3.bottomNavEnabled = false;
                    homeActivity3.bottomNavigation.getMenu().clear();
                    homeActivity3.bottomNavigation.inflateMenu(R.menu.fixed_menu);
                }
            } else {
                HomeActivityNew homeActivity4 = this.presenter.view;
                if (homeActivity4.bottomNavigation.getMenu().size() != 5) {
                    homeActivity4.bottomNavEnabled = true;
                    homeActivity4.bottomNavigation.getMenu().clear();
                    homeActivity4.bottomNavigation.inflateMenu(R.menu.navigation);
                }
            }
            // Progress is hidden only on this full path; the early return above leaves it shown
            // for the later run.
            this.presenter.view.hideProgress();
            return;
        }
        // The view is gone, so the reply is dropped without changes.
        FS.log_e("m", "View is null in getPrivateOfferForCtns.onResponse, activity may be destroyed");
    }
}
