/*
 * Shows usage details for one phone line as a vertical stack of cards, built by the load methods
 * of the view contract that this fragment hands to its presenter. newInstance stores the line
 * number in the arguments. onCreateView injects dependencies, passes that number to the presenter,
 * inflates the layout and puts a back-arrow action bar on the host activity. Each load method
 * appends one card to usageDetailsContainer, so the order of calls sets the order on screen, and
 * removeAllOverviewSections clears them all. The plan and feature launch methods first fill the
 * shared checkout cart from the temp data repository, then pass the suspended and lost flags the
 * presenter set.
 */
package com.cyvivik.acctmgt.usage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.base.BaseFragment;
import com.cyvivik.acctmgt.data.models.response.PlansAndServices;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsAddMoreDataProperty;
import com.cyvivik.acctmgt.data.models.response.util.Subscriber;
import com.cyvivik.acctmgt.data.models.view.UsageBarGraphModel;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.home.HomeActivityNew;
import com.cyvivik.acctmgt.home.HomeScreenContract;
import com.cyvivik.acctmgt.mast.addon.AddOnFeatureChargesActivity;
import com.cyvivik.acctmgt.mast.managefeatures.MastManageFeatureActivity;
import com.cyvivik.acctmgt.mast.manageplan.MastManagePlanActivity;
import com.cyvivik.acctmgt.mast.pojo.PricePlanSocInfo;
import com.cyvivik.acctmgt.mast.util.MastCheckoutCart;
import com.cyvivik.acctmgt.modal.ModalActivity;
import com.cyvivik.acctmgt.overview.views.AddMoreDataCardView;
import com.cyvivik.acctmgt.overview.views.CtnSpinnerLayout;
import com.cyvivik.acctmgt.overview.views.NoticeCardView;
import com.cyvivik.acctmgt.usage.views.LineUsageSkeleton;
import com.cyvivik.acctmgt.usage.views.SuspendedAccountMessageCardView;
import com.cyvivik.acctmgt.usage.views.UsageBarGraph;
import com.cyvivik.acctmgt.usage.views.UsageCardView;
import com.cyvivik.acctmgt.usage.views.UsageTableHistoryView;
import com.cyvivik.acctmgt.util.CricketAccessibilityDelegate;
import com.cyvivik.acctmgt.util.PromoUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the presenter's view and as the callback target for the notice, usage and add-more-data
 * cards it creates, since each card gets this instance as its contract. It also listens for line
 * spinner selections.
 */
public class UsageDetailsFragment extends BaseFragment implements UsageDetailsContract.View, NoticeCardView.Contract,
        UsageCardView.Contract, AddMoreDataCardView.Contract, AdapterView.OnItemSelectedListener {

    /**
     * Target of loadCtnSpinner, which only empties it.
     */
    private LinearLayout lineSelectorContainer;
    private CtnSpinnerLayout mCtnSpinner;
    private UsageBarGraph mUsageBarGraph;
    private UsageTableHistoryView mUsageTableView;
    /**
     * Both flags stay false until setLostStolenValues runs. They are read only when building the
     * manage-plan and manage-feature intents.
     */
    boolean isSuspended;
    boolean isLost;

    /**
     * Package-private so UsageDetailsFragment_MembersInjector can assign it directly. It stays
     * null until the inject call in onCreateView.
     */
    @Inject
    UsageDetailsPresenter presenter;
    @Inject
    TempDataRepository tempDataRepository;
    private LinearLayout usageDetailsContainer;
    private LinearLayout suspendedAccountMessageContainer;

    /**
     * The line number goes under the "phoneNumber" key, the same key onCreateView reads back.
     * Arguments survive fragment re-creation, so the selected line is restored too.
     */
    public static UsageDetailsFragment newInstance(String ctn){
        Bundle bundle = new Bundle();
        bundle.putString("phoneNumber", ctn);
        UsageDetailsFragment usageDetailsFragment = new UsageDetailsFragment();
        usageDetailsFragment.setArguments(bundle);
        return usageDetailsFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Injection has to come first: presenter and tempDataRepository are null until here, and
        // the next two lines dereference the presenter.
        CricketApplication.inject(this);
        super.setPresenter(presenter);
        presenter.setView(this);

        // Without arguments the presenter gets no selected line from this fragment, for example
        // when it was built without newInstance.
        if (getArguments() != null) {
            presenter.setSelectedCtn(getArguments().getString("phoneNumber"));
        }

        // The containers are looked up here, and every load method appends to
        // usageDetailsContainer, so those methods only work after onCreateView has returned.
        View view = inflater.inflate(R.layout.fragment_usage_redesign, container, false);

        lineSelectorContainer = (LinearLayout) view.findViewById(R.id.lineSelectorContainer);
        usageDetailsContainer = (LinearLayout) view.findViewById(R.id.usageDetailsContainer);
        suspendedAccountMessageContainer = (LinearLayout) view.findViewById(R.id.suspendedaccountMessage);

        loadAbWithBack();

        return view;
    }

    // the back button in the action bar returns to the full line usage page
    public void loadAbWithBack() {

        // When the fragment is detached, getActivity returns null and the action bar is left
        // untouched. A host other than HomeActivityNew makes this cast throw.
        final HomeActivityNew home = (HomeActivityNew) getActivity();

        if (home != null) {
            ab = home.getSupportActionBar();
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setDisplayOptions(16);
            ab.setCustomView(R.layout.actionbar_line_details_2);

            // The back arrow and title are looked up in the activity's view tree because they
            // belong to the custom action bar layout set just above, not to this fragment's view.
            backButton = (ImageView) home.findViewById(R.id.actionbar_back);
            TextView abTitle = (TextView) home.findViewById(R.id.ab_title);

            if (abTitle != null) {
                abTitle.setText("Usage Details");
                abTitle.announceForAccessibility("Usage Details");
            }

            backButton.setAccessibilityDelegate(new CricketAccessibilityDelegate());

            // Restores the plain "Usage" action bar before the home activity loads the full line
            // usage screen. The false and empty-string arguments are passed as they stand.
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    backButton.announceForAccessibility("Usage");
                    home.loadAb("Usage");
                    home.loadFullLineUsage(false, "");
                }
            });
        }

    }

    @Override
    public void loadNoticeSection(String titleLabel, String messageLabel, String actionTextLabel, String documentType, boolean isPromoNoticeFlag, String dataKey, Intent intent) {
        // The card is appended below any card already present. Its action intent comes back
        // through launchNoticeIntent.
        NoticeCardView noticeCardView = new NoticeCardView(context, this, titleLabel, messageLabel, actionTextLabel, documentType, isPromoNoticeFlag, dataKey, intent);

        usageDetailsContainer.addView(noticeCardView);
    }

    @Override
    public void loadUsageSection(String line1Label, String line2Label, String line3Label, int daysLeftNum, int remainingPercentage, int percentCompleted, float dailyAverageUsage, boolean isOver90, boolean isOva_a_g, boolean isFree, boolean isTLI5, boolean useDynamicLabels, boolean showKudos, String dynamicRemainingDaysLabel1, String dynamicRemainingDaysLabel2) {
        UsageCardView usageCardView = new UsageCardView(context, this, line1Label, line2Label, line3Label, daysLeftNum, remainingPercentage, percentCompleted, dailyAverageUsage, isOver90, isOva_a_g, isFree, isTLI5, useDynamicLabels,showKudos, dynamicRemainingDaysLabel1,dynamicRemainingDaysLabel2);

        usageDetailsContainer.addView(usageCardView);
    }

    @Override
    public void loadAddMoreDataSection(boolean isAddMoreDataFlow, float customTextMB, PromoUtil.AddGigEnum addGigFlag, CloudCmsAddMoreDataProperty cloudCmsAddMoreData) {
        // The fourth constructor argument is always true here, whatever the presenter passes.
        AddMoreDataCardView postProgressAMD = new AddMoreDataCardView(context, this, isAddMoreDataFlow, customTextMB, true, addGigFlag, cloudCmsAddMoreData);

        usageDetailsContainer.addView(postProgressAMD);
    }

    @Override
    public void loadUsageBarGraph(final List<UsageBarGraphModel> graphDatas, final int index, final boolean hasOneMonthData, final boolean isHistoryDataAvailable) {

        // Only the first model is used, to seed the history table, so graphDatas must hold at
        // least one entry or get(0) throws. index is passed to the graph unchanged.
        UsageBarGraphModel usageBarGraphModel = graphDatas.get(0);
        mUsageBarGraph = new UsageBarGraph(getActivity(), graphDatas, index, this, hasOneMonthData, isHistoryDataAvailable);
        usageDetailsContainer.addView(mUsageBarGraph);

        // The history table is built only when more than one month of data exists. When
        // hasOneMonthData is true, mUsageTableView stays null and updateTableHistory does nothing.
        if (!hasOneMonthData) {
            loadUsageTableHistory(usageBarGraphModel);
        }
    }

    @Override
    public void loadFooter() {
        ImageView footerImage = new ImageView(context);
        // getDimension returns pixels for the current screen density as a float. Rounding turns
        // the 60dp height and the 16dp top margin into whole pixel sizes.
        int footerHeight = Math.round(context.getResources().getDimension(R.dimen.dp60_margin));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                footerHeight);
        int margin = Math.round(context.getResources().getDimension(R.dimen.dp16_margin));
        params.setMargins(0, margin, 0, 0);
        footerImage.setLayoutParams(params);
        footerImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        footerImage.setImageDrawable(getResources().getDrawable(R.drawable.cricket_landscape));
        usageDetailsContainer.addView(footerImage);
    }

    @Override
    public void loadCtnSpinner(List<Subscriber> list, boolean isSspeView) {

        lineSelectorContainer.removeAllViews();

    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        mCtnSpinner.getmCTNSpinner().setSelection(i);

        // Only Subscriber entries trigger a reload. The existing cards are replaced by a single
        // LineUsageSkeleton placeholder.
        if (mCtnSpinner.getmCTNSpinner().getAdapter().getItem(i) instanceof Subscriber) {

            removeAllOverviewSections();
            loadSkeleton();
        }
    }
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) { }

    @Override
    public void onItemSelected(int itemListPosition) { }

    @Override
    public void removeAllOverviewSections() {
        usageDetailsContainer.removeAllViews();
    }

    public void loadSkeleton() {
        usageDetailsContainer.addView(new LineUsageSkeleton(context));
    }

    @Override
    public void launchUsageDetailsFragment() {}

    @Override
    public String getSelectedCtn() {
        // Returns "" when there is no spinner or its selected item is not a Subscriber, so callers
        // get an empty string rather than null.
        if (mCtnSpinner != null) {

            Object spinnerItem = mCtnSpinner.getmCTNSpinner().getSelectedItem();

            if(spinnerItem instanceof Subscriber) {
                return ((Subscriber) spinnerItem).getCtn();
            }
        }

        return "";
    }

    @Override
    public void loadUsageTableHistory(final UsageBarGraphModel graphDataupdate) {
        // The table is given the model both in its constructor and through updateTable right after
        // adding it. Later updates go through updateTableHistory.
        mUsageTableView = new UsageTableHistoryView(getContext(), graphDataupdate);
        usageDetailsContainer.addView(mUsageTableView);
        mUsageTableView.updateTable(graphDataupdate);
    }

    @Override
    public void updateTableHistory(final UsageBarGraphModel graphDataupdate) {
        // Skipped when no table was created, which is the case when loadUsageBarGraph got
        // hasOneMonthData true.
        if (mUsageTableView != null){
            mUsageTableView.updateTable(graphDataupdate);
        }
    }

    @Override
    public void launchPaymentFlow() {
        //go to pay a bill
        HomeScreenContract.View homeScreenView = (HomeScreenContract.View) context;
        homeScreenView.selectPaymentsFragment();
    }

    @Override
    public void launchUsageModal() {
        startActivity(ModalActivity.getUsageBarGraphModal(getActivity()));
    }

    @Override
    public void loadSuspendedMessageView() {
        usageDetailsContainer.addView(new SuspendedAccountMessageCardView(context, this));
    }

    @Override
    public void launchPinSecurityActivity() {
        HomeScreenContract.View homeScreenView = (HomeScreenContract.View) getActivity();
        homeScreenView.launchPinSecurityActivity();
    }

    @Override
    public void launchManageEditActivity() {

        // The checkout cart is a shared singleton, so it is reset from the repository and given
        // the selected line, plan id and plan name before the next screen opens. This needs
        // plans-and-services data for the selected line in the repository.
        MastCheckoutCart.getInstance().init(tempDataRepository);
        MastCheckoutCart.getInstance().setSelectedCTN(tempDataRepository.getSelectedCtn());
        PlansAndServices planAndService = tempDataRepository.getPlansAndServices(tempDataRepository.getSelectedCtn());
        MastCheckoutCart.getInstance().setSelectedPlanId(planAndService.getPlan().getPlanId());
        MastCheckoutCart.getInstance().setSelectedPlanName(planAndService.getPlan().getPlanName());

        Intent intent = new Intent(getContext(), MastManageFeatureActivity.class);
        // The line number sent is the repository's selected line, not getSelectedCtn, so it
        // matches what was just written into the cart.
        intent.putExtra("suspended", isSuspended);
        intent.putExtra("phoneNumber", tempDataRepository.getSelectedCtn());
        intent.putExtra("lost", isLost);
        startActivity(intent, BaseActivity.TransitionType.FORWARD);
    }

    @Override
    public void setLostStolenValues(boolean isSuspended, boolean isLost) {
        this.isSuspended = isSuspended;
        this.isLost = isLost;
    }

    @Override
    public void checkForPinSecurity(String feature) {
        // The presenter decides whether a PIN check is needed for the feature; it may then call
        // launchPinSecurityActivity or one of the manage launches.
        presenter.processEditPlanPinSecurity(feature);
    }

    @Override
    public void launchManagePlanActivity() {
        // Fills the cart the same way as launchManageEditActivity; only the target activity
        // differs.
        MastCheckoutCart.getInstance().init(tempDataRepository);
        MastCheckoutCart.getInstance().setSelectedCTN(tempDataRepository.getSelectedCtn());
        PlansAndServices planAndService = tempDataRepository.getPlansAndServices(tempDataRepository.getSelectedCtn());
        MastCheckoutCart.getInstance().setSelectedPlanId(planAndService.getPlan().getPlanId());
        MastCheckoutCart.getInstance().setSelectedPlanName(planAndService.getPlan().getPlanName());

        Intent intent = new Intent(context, MastManagePlanActivity.class);
        intent.putExtra("suspended", isSuspended);
        intent.putExtra("phoneNumber", tempDataRepository.getSelectedCtn());
        intent.putExtra("lost", isLost);
        startActivity(intent, BaseActivity.TransitionType.FORWARD);
    }

    @Override
    public void launchFeatureAddon() {

        // The service details for the selected line must be in the repository map, or
        // getPricePlanSocInfo is called on a missing entry.
        List<PricePlanSocInfo> serviceDetailsInfoPerSubscriber =  tempDataRepository.getServiceDetailsInfoPerLineFromMap(tempDataRepository.getSelectedCtn()).getPricePlanSocInfo();
        tempDataRepository.getFeatureStore();
        tempDataRepository.getPlansAndServices(tempDataRepository.getSelectedCtn());
        PricePlanSocInfo freeGig = null;


        // Every SOC code containing "GIGMRC" overwrites freeGig, so the last match in list order
        // is the one offered. With no match, nothing is launched.
        for(PricePlanSocInfo temp : serviceDetailsInfoPerSubscriber) {
            if (temp.getSocCode().contains("GIGMRC")) {
                freeGig = temp;
            }
        }

        if(freeGig != null) { //just in case

            Intent addonChargesIntent = new Intent(getContext(), AddOnFeatureChargesActivity.class);

            addonChargesIntent.putExtra("phoneNumber", getSelectedCtn());
            addonChargesIntent.putExtra("selectedFeatureSoc",freeGig.getSocCode());
            addonChargesIntent.putExtra("selectedFeaturePrice",freeGig.getPpRcRate());
            addonChargesIntent.putExtra("selectedFeatureHasOtc", true);
            addonChargesIntent.putExtra("selectedFeatureHasMrc", true);
            addonChargesIntent.putExtra("FROM_ADD_A_GIG", true);
            // Putting "phoneNumber" again replaces the value from getSelectedCtn above, so the
            // activity receives the repository's selected line.
            addonChargesIntent.putExtra("phoneNumber", tempDataRepository.getSelectedCtn());

            startActivity(addonChargesIntent);
        }
    }

    @Override
    public void trackClickEvent(String buttonName) {
        // Logged under the fixed event name "usage_page", with the button name as content_type.
        Bundle bundleParameters = new Bundle();

        bundleParameters.putString("content_type", buttonName);

        trackBundleParameters("usage_page", bundleParameters);
    }

    @Override
    public void trackClickEventType(String eventType) {
        // The event type itself is the event name, and no parameters are sent.
        trackBundleParameters(eventType, null);
    }

    @Override
    public void launchDaysLeftInfoModal() {
        String modalId = "daysLeft";
        this.triggerDynamicModal(modalId);
    }

    @Override
    public void launchNoticeIntent(Intent intent) {
        String launchType = intent.getStringExtra("noticeIntentType");
        // A "dynamicModal" notice opens the modal named by its modalId extra inside this screen.
        // Any other type is started as an activity with a forward transition.
        switch (launchType) {
            case "dynamicModal":
                String modalId = intent.getStringExtra("modalId");
                triggerDynamicModal(modalId);
                break;
            default:
                startActivity(intent, BaseActivity.TransitionType.FORWARD);
                break;
        }
    }

}
