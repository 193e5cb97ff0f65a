/*
 * Routes a tap on one entry of the More screen to its action, chosen by the fixed index given when
 * the listener is built. Most branches log an analytics event through the fragment and then do one
 * of three things. They check an eligibility rule and open a modal when it fails, switch the host
 * activity's tab, or start a new screen or web page. All data and helpers come from the fragment,
 * its presenter and their repositories; the listener itself holds only its two final fields.
 */
package app.more.click;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.internal.mlkit_vision_barcode.ServiceDateFormat;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.feature.home.HomeActivityNew;
import com.cyvivik.acctmgt.feature.more.MoreFragment;
import com.cyvivik.acctmgt.feature.more.legal.LegalDocumentsActivity;
import com.cyvivik.acctmgt.feature.raf.ReferAFriendActivity;
import com.cyvivik.acctmgt.feature.raf.status.ReferralStatusActivity;
import com.cyvivik.acctmgt.feature.support.overview.SupportOverviewActivity;

import support.MorePresenter;

public final class MoreClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: values 0 through 8 each have their own action, and any other
     * value, negatives included, opens the legal documents screen.
     */
    public final int actionIndex;

    /**
     * Every branch reads this fragment at click time, so its presenter and activity are the ones
     * current when the tap happens.
     */
    public final MoreFragment fragment;

    public MoreClickListener(MoreFragment fragment, int actionIndex) {
        this.actionIndex = actionIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (actionIndex){
            // Cases 0 and 1 share openServiceChangeFlow, whose flag picks the feature flow (true)
            // or the plan flow (false). When the presenter refuses the change, no event is logged
            // and only the modal opens.
            case 0:
                MoreFragment moreFragment = fragment;
                if (moreFragment.presenter3.isPlanChangeAllowed()) {
                    moreFragment.logEvent("more_edit_plans", null);
                    moreFragment.presenter3.openServiceChangeFlow(false);
                } else {
                    moreFragment.openModal("multiMonthChangePlanNotAllowed");
                }
                return;
            case 1:
                moreFragment = fragment;
                if (moreFragment.presenter3.isFeatureChangeAllowed()) {
                    moreFragment.logEvent("more_edit_features", null);
                    moreFragment.presenter3.openServiceChangeFlow(true);
                } else {
                    moreFragment.openModal("multiMonthEditFeaturesNotAllowed");
                }
                return;
            case 2:
                moreFragment = fragment;
                moreFragment.logEvent("more_usage", null);
                // When the fragment has no activity the tab switch is skipped, but the usage event
                // has already been logged.
                if (moreFragment.getActivity() != null)
                    ((HomeActivityNew) moreFragment.getActivity()).selectUsage();
                return;
            case 3:
                moreFragment = fragment;
                moreFragment.logEvent("more_shop", null);
                if (moreFragment.getActivity() != null)
                    ((HomeActivityNew) moreFragment.getActivity()).selectShop();
                return;
            case 4:
                moreFragment = fragment;
                moreFragment.logEvent("more_support_contact", null);
                if (moreFragment.getActivity() != null)
                    moreFragment.startActivity(new Intent(moreFragment.getActivity(), SupportOverviewActivity.class));
                return;
            case 5:
                moreFragment = fragment;
                moreFragment.logEvent("more_refer", null);
                MorePresenter presenter = moreFragment.presenter3;
                // Both dates come from the account details held in the temp repository. The
                // comparison is strict, so a gap of exactly 30 days still opens the refer-a-friend
                // screen and 31 days opens the status screen.
                TempDataRepository repository = presenter.tempDataRepository;
                // Accounts past the 30 threshold go to the referral status screen
                if (ServiceDateFormat.daysBetween(repository.getAppAccountDetails().getAccountDetails().getStartServiceDate(),
                        repository.getAppAccountDetails().getAccountDetails().getBillingDetails().getBillCycleEnd())
                        > 30L) {
                    // Both branches differ only in the target activity. Each launches through the
                    // presenter's view with code 2 and then hides the progress.
                    MoreFragment target = (MoreFragment) presenter.view;
                    target.startActivityWithTransition(2, new Intent(target.activity, ReferralStatusActivity.class));
                    target.hideProgress();
                } else {
                    MoreFragment target = (MoreFragment) presenter.view;
                    target.startActivityWithTransition(2, new Intent(target.activity, ReferAFriendActivity.class));
                    target.hideProgress();
                }
                return;
            case 6:
                moreFragment = fragment;
                repository = moreFragment.presenter3.tempDataRepository;
                // The checks run left to right, so a missing account or activity list falls
                // through to the not-allowed branch before contains is called. Only an exact
                // "ADDALINE" entry passes.
                if (repository.getAppAccountDetails() != null
                        && repository.getAppAccountDetails().getEligibleActivities() != null
                        && repository.getAppAccountDetails().getEligibleActivities().contains("ADDALINE")) {
                    moreFragment.logEvent("more_imei", null);
                    // The path and tracking query are appended to this base URL with no separator
                    // added, so the joined address depends on the resource ending in a slash.
                    String baseUrl = moreFragment.stringsRepository.getStringById(R.string.web_base_url);
                    moreFragment.launchExternalWebBrowser(baseUrl + "prepaid-phones/bring-your-phone?utm_source=myApp&utm_medium=buttonClick&utm_campaign=byop");
                } else {
                    moreFragment.logEvent("more_imei_not_allowed", null);
                    moreFragment.openModal("multiMonthAddALineNotAllowed");
                }
                return;
            case 7:
                moreFragment = fragment;
                // Cases 7 and 8 hand a fixed web address to whatever app handles ACTION_VIEW, both
                // with request code 6, and neither logs an event.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://www.carrier.example/privacy"));
                moreFragment.startActivityWithTransition(6, intent);
                return;
            case 8:
                moreFragment = fragment;
                Intent legalIntent = new Intent(Intent.ACTION_VIEW);
                legalIntent.setData(Uri.parse("https://www.carrier.example/legal-info/wireless-application-terms/app-eula-version-50-styled.html"));
                moreFragment.startActivityWithTransition(6, legalIntent);
                return;
            default:
                moreFragment = fragment;
                // Unlike the other branches, this intent is built from the fragment's context
                // rather than its activity, and it uses request code 1.
                legalIntent = new Intent(moreFragment.context, LegalDocumentsActivity.class);
                moreFragment.startActivityWithTransition(1, legalIntent);
        }
    }
}
