/*
 * Hosts the line-usage screen: after injection it hands itself to the presenter, which then drives
 * it through View calls that append cards to three stacked containers (usage, Wi-Fi manager,
 * features), with the line spinner in a fourth. Picking a line records the new line number on the
 * presenter, clears the cards, shows a skeleton placeholder and asks the host activity to reload
 * usage and move the overview screen's selector to the same position. Card callbacks come back
 * through the card contracts it implements and either open modals, plan or feature screens, or are
 * handed to the presenter. Many launch methods read the line from the spinner, so loadCtnSpinner
 * must run before getSelectedCtn is used.
 */
package com.cyvivik.acctmgt.usage;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.base.BaseFragment;
import com.cyvivik.acctmgt.data.models.response.PlansAndServices;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsAddMoreDataProperty;
import com.cyvivik.acctmgt.data.models.response.util.Subscriber;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.home.HomeActivityNew;
import com.cyvivik.acctmgt.home.HomeScreenContract;
import com.cyvivik.acctmgt.mast.addon.AddOnFeatureChargesActivity;
import com.cyvivik.acctmgt.mast.managefeatures.MastManageFeatureActivity;
import com.cyvivik.acctmgt.mast.manageplan.MastManagePlanActivity;
import com.cyvivik.acctmgt.mast.pojo.PricePlanSocInfo;
import com.cyvivik.acctmgt.mast.util.MastCheckoutCart;
import com.cyvivik.acctmgt.modal.DynamicModalActivity;
import com.cyvivik.acctmgt.modal.ModalActivity;
import com.cyvivik.acctmgt.overview.models.OverviewFeatureModel;
import com.cyvivik.acctmgt.overview.views.AddMoreDataCardView;
import com.cyvivik.acctmgt.overview.views.CtnSpinnerLayout;
import com.cyvivik.acctmgt.overview.views.NoticeCardView;
import com.cyvivik.acctmgt.usage.views.HowDataUsageWorksCardView;
import com.cyvivik.acctmgt.usage.views.LineUsageSkeleton;
import com.cyvivik.acctmgt.usage.views.UsageCardView;
import com.cyvivik.acctmgt.usage.views.UsageFeaturesList;
import com.cyvivik.acctmgt.usage.views.WiFiManagerCardView;
import com.cyvivik.acctmgt.util.PermissionUtils;
import com.cyvivik.acctmgt.util.PromoUtil;

import java.util.List;

import javax.inject.Inject;

public class LineUsageFragment extends BaseFragment implements LineUsageContract.View,
        NoticeCardView.Contract, UsageCardView.Contract, AddMoreDataCardView.Contract,
        AdapterView.OnItemSelectedListener {
    /**
     * Null until the injector runs in onCreateView.
     */
    @Inject
    LineUsagePresenter presenter;

    @Inject
    StringsRepository stringsRepository;
    @Inject
    TempDataRepository tempDataRepository;

    /**
     * Views from fragment_line_usage: the selector holds only the spinner, while the other three
     * hold cards and are emptied together by removeAllLineUsageSections.
     */
    LinearLayout lineSelectorContainer;
    LinearLayout lineUsageContainer;
    LinearLayout lineWifiManagerContainer;
    LinearLayout lineFeatureContainer;
    private CtnSpinnerLayout ctnSpinner;
    private UsageFeaturesList mUsageFeaturesList;

    /**
     * True only between launchUsageDetailsFragment and the next loadFullLineUsage, the two places
     * that set it.
     */
    public boolean isShowingDetails;
    /**
     * Set by setLostStolenValues and sent as the suspended and lost extras when the manage plan or
     * manage feature screen opens; false until then.
     */
    private boolean isSuspended;
    private boolean isLost;

    public static LineUsageFragment newInstance() {
        return new LineUsageFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_line_usage, container, false);

        lineSelectorContainer = (LinearLayout) rootView.findViewById(R.id.lineSelectorContainer);
        lineUsageContainer = (LinearLayout) rootView.findViewById(R.id.lineUsageContainer);
        lineWifiManagerContainer = (LinearLayout) rootView.findViewById(R.id.lineWifiManagerContainer);
        lineFeatureContainer =  (LinearLayout) rootView.findViewById(R.id.lineFeatureContainer);

        // Injection must come before setPresenter and setView, because presenter is null until the
        // injector fills it.
        CricketApplication.inject(this);
        super.setPresenter(presenter);

        presenter.setView(this);

        return rootView;
    }

    @Override
    public void removeAllLineUsageSections() {
        // lineSelectorContainer is left alone, so the spinner stays through a refresh.
        lineUsageContainer.removeAllViews();
        lineWifiManagerContainer.removeAllViews();
        lineFeatureContainer.removeAllViews();
    }

    @Override
    public void loadPartialLineUsage() {
        presenter.getPartialLineUsageData();
    }

    @Override
    public void loadFullLineUsage(boolean isFullLine, String requestedCtn) {
        // Reset because a full reload shows cards again instead of the details fragment.
        isShowingDetails = false;
        presenter.getFullLineUsageData(isFullLine, requestedCtn);
    }

    @Override
    public void loadSkeleton() {
        // Appended, not swapped in; onItemSelected clears the containers before calling this so
        // the skeleton shows alone.
        LineUsageSkeleton skeleton = new LineUsageSkeleton(context);
        lineUsageContainer.addView(skeleton);
    }

    @Override
    public void loadFooter() {
        ImageView cricketImage = new ImageView(getActivity());

        // getDimension returns pixels as a float, so a value such as 157.5 rounds to 158 before it
        // becomes the image height.
        int height = Math.round(context.getResources().getDimension(R.dimen.dp60_margin));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                height);

        int marginTop = Math.round(context.getResources().getDimension(R.dimen.dp16_margin));
        params.setMargins(0, marginTop, 0, 0);

        cricketImage.setLayoutParams(params);
        cricketImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

        cricketImage.setImageDrawable(getResources().getDrawable(R.drawable.cricket_landscape));

        // Goes to the end of the feature container, so it sits below the features list only if
        // loadFeatureSection ran first.
        lineFeatureContainer.addView(cricketImage);
    }

    @Override
    public void loadNoticeSection(String heading, String description, String actionText,
                                  String dismissalText, boolean closeOption, String identifier, Intent intent) {
        NoticeCardView noticeCardView = new NoticeCardView(context, this, heading,
                description, actionText, dismissalText, closeOption, identifier, intent);

        lineUsageContainer.addView(noticeCardView);
    }

    @Override
    public void loadUsageSection(String title, String titleLeft, String titleRight,
                                 int annualUsage, int annualCap, int daysLeft, float daysLeftData, boolean showOverageData, boolean showOverageText, boolean showOverageTalk,
                                 boolean showLegend, boolean unlimited, boolean courtesy, String planName, String purchaseURL) {
        UsageCardView usageCardView = new UsageCardView(context, this, title, titleLeft, titleRight,
                annualUsage, annualCap, daysLeft, daysLeftData,
                showOverageData, showOverageText, showOverageTalk, showLegend, unlimited, courtesy,
                planName, purchaseURL);

        lineUsageContainer.addView(usageCardView);
    }

    @Override
    public void loadAddMoreDataSection(boolean eligible, float unusedData, PromoUtil.AddGigEnum offerType, CloudCmsAddMoreDataProperty addMoreDataProperty) {
        AddMoreDataCardView addMoreDataCardView = new AddMoreDataCardView(context,
                this, eligible, unusedData, true, offerType, addMoreDataProperty);
        lineUsageContainer.addView(addMoreDataCardView);
    }

    @Override
    public void loadHowDataUsageWorksSection(boolean legend, boolean courtesy, boolean unlimited) {
        HowDataUsageWorksCardView howDataUsageWorksCardView = new HowDataUsageWorksCardView(context,
                this, legend, courtesy, unlimited);
        lineUsageContainer.addView(howDataUsageWorksCardView);
        // Adding this card also removes any Wi-Fi manager card; it shows again only if
        // loadWifiManagerSection is called afterwards.
        lineWifiManagerContainer.removeAllViews();
    }

    @Override
    public void loadWifiManagerSection(boolean hasData) {
        // Cleared first so repeated calls leave exactly one Wi-Fi manager card.
        lineWifiManagerContainer.removeAllViews();
        lineWifiManagerContainer.addView(new WiFiManagerCardView(context, this, hasData));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code -1 is handled; the Wi-Fi manager is opened only if READ_PHONE_STATE is
        // held once the prompt returns, and other codes do nothing.
        switch (requestCode) {
            case -1:
                boolean phonePreEnabled = PermissionUtils.hasPermission(getActivity(), Manifest.permission.READ_PHONE_STATE);
                if (phonePreEnabled) {
                    launchWifiManagerActivity();
                }
                break;
        }
    }

    @Override
    public void launchWifiManagerActivity() {

    }

    @Override
    public void launchDaysLeftInfoModal() {
        // Opens the dynamic modal keyed "daysLeft" through the base fragment's
        // triggerDynamicModal.
        triggerDynamicModal("daysLeft");
    }

    @Override
    public void launchHowDataUsageWorksModal(boolean isDataOnlyPlan) {
            // Default copy, swapped for data-only plans; the modal also links to
            // MastManagePlanActivity for the spinner's current line.
            String content = stringsRepository.getStringById(R.string.howDataUsageWorksContent);

            if (isDataOnlyPlan) {
                content = stringsRepository.getStringById(R.string.howDataUsageWorksDataOnlyPlanContent);
            }

            Intent intent = new Intent(context, ModalActivity.class);
            intent.putExtra("title", stringsRepository.getStringById(R.string.howDataUsageWorks));
            intent.putExtra("content", content);
            intent.putExtra("appLinkText", stringsRepository.getStringById(R.string.editPlansandFeatures));
            intent.putExtra("appLinkClass", MastManagePlanActivity.class);
            intent.putExtra("phoneNumber", this.getSelectedCtn());
            intent.putExtra("contentFooter", stringsRepository.getStringById(R.string.howDataUsageWorksTip));
            intent.putExtra("displayCharacter", true);

            startActivity(intent, BaseActivity.TransitionType.START);
    }

    @Override
    public void launchHowMobileHotspotTetheringWorksContent(String welcomeModalContent) {
        Intent intent = new Intent(context, DynamicModalActivity.class);
        intent.putExtra("title", "How Mobile Hotspot Tethering Works");

        // Uses the supplied content unless it is null or empty, in which case the string resource
        // is shown.
        if (welcomeModalContent!=null && !welcomeModalContent.equals("")) {
            intent.putExtra("content", welcomeModalContent);
        } else {
            intent.putExtra("content", stringsRepository.getStringById(R.string.howMobileHotspotTetheringWorksModalContent));
        }
        startActivity(intent, BaseActivity.TransitionType.START);
    }

    @Override
    public void launchHowMobileHotspotTetheringWorks() {
        // Delegates to the presenter's processMobileHotspotModal instead of opening the modal
        // here.
        presenter.processMobileHotspotModal();
    }

    @Override
    public void launchUsageDetailsFragment() {
        // The line is stored on the presenter before the cards are cleared, and the details
        // fragment is built from the presenter's copy.
        presenter.setSelectedCtn(getSelectedCtn());
        removeAllLineUsageSections();

        trackClickEvent("usage_history");
        UsageDetailsFragment usageDetailsFragment = UsageDetailsFragment.newInstance(presenter.getSelectedCtn());

        // Replaces the contents of lineUsageContainer with the details fragment and records it on
        // the child back stack as "details", so Back removes it.
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.lineUsageContainer, usageDetailsFragment)
                .addToBackStack("details")
                .commit();

        isShowingDetails = true;
    }

    @Override
    public void loadFeatureSection(List<OverviewFeatureModel> services, String purchaseURL) {
        // Kept in mUsageFeaturesList and appended, so its place relative to the footer depends on
        // call order.
        mUsageFeaturesList = new UsageFeaturesList(context, this, services, purchaseURL);
        lineFeatureContainer.addView(mUsageFeaturesList);
    }

    @Override
    public void onItemSelected(int position) {
        // Called through the spinner layout's contract; getActivity may return null when detached,
        // hence the check, and the call is then forwarded with no parent or view and id 0.
        HomeActivityNew homeActivity = ((HomeActivityNew) getActivity());
        if (homeActivity != null) {
            homeActivity.loadAb("Usage");
        }
        onItemSelected(null,null,position,0);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        //Do nothing
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, android.view.View view, int position, long id) {
        // Lets the spinner layout update itself before this screen reacts.
        ctnSpinner.onItemSelected(parent, view, position, id);

        Object object = ctnSpinner.getmCTNSpinner().getAdapter().getItem(position);
        // Only a Subscriber item changes the presenter's line; any other item keeps the previous
        // line, but the screen is still cleared and reloaded below.
        if (object instanceof Subscriber) {
            Subscriber subscriber = (Subscriber) object;
            Log.d("CTN_CHECK", "UsageOnItemSelected: " + subscriber.getCtn());
            presenter.setSelectedCtn(subscriber.getCtn());
        }

        // The skeleton shows until the host reloads; the host is reached through context, which
        // must implement HomeScreenContract.View or the cast throws.
        removeAllLineUsageSections();
        loadSkeleton();
        trackClickEvent("usage_line_selector");

        ((HomeScreenContract.View) this.context).loadLineUsageOnLineSelection();
        ((HomeScreenContract.View) this.context).updateOverviewCtnSelector(position);
    }

    @Override
    public void loadCtnSpinner(List<Subscriber> subscriberList, boolean isPlanActionsEnabled) {
        // Keeps the old line so a rebuilt spinner keeps its selection; previousCtn is empty on the
        // first build, when there is no spinner yet.
        String previousCtn = ctnSpinner != null ? getSelectedCtn() : "";
        ctnSpinner = new CtnSpinnerLayout(context, subscriberList, isPlanActionsEnabled, false, sharedPreferencesRepository, this);
        int position = 0;
        // Walks the list by index; if two subscribers share a number the later position wins, and
        // with no match the spinner keeps its default.
        for (Subscriber subscriber : subscriberList) {
            if (subscriber.getCtn().equals(previousCtn)) {
                ctnSpinner.getmCTNSpinner().setSelection(position);
            }
            position++;
        }
        // The listener is attached after the old selection is restored.
        ctnSpinner.getmCTNSpinner().setOnItemSelectedListener(this);

        // The old spinner is removed before the new one is added, so only one selector shows.
        lineSelectorContainer.removeAllViews();
        lineSelectorContainer.addView(ctnSpinner);

    }

    @Override
    public void setLostStolenValues(boolean suspended, boolean lost) {
        isSuspended = suspended;
        isLost = lost;
    }

    @Override
    public String getSelectedCtn(){
        // Returns an empty string when nothing is selected or the item is not a Subscriber;
        // ctnSpinner is used without a null check, so loadCtnSpinner must have run.
        Object object = ctnSpinner.getmCTNSpinner().getSelectedItem();
        String ctn = "";
        if(object instanceof Subscriber){
            Subscriber subscriber = (Subscriber)  object;
            ctn = subscriber.getCtn();
        }
        return ctn;
    }

    @Override
    public void checkForPinSecurity(String ctn) {
        presenter.processEditPlanPinSecurity(ctn);
    }

    @Override
    public void checkWiFiSDKPermissions() {

    }

    @Override
    public void loadPlanInfoSection() {

    }

    @Override
    public void loadPromoDealSection() {

    }

    @Override
    public void launchManagePlanActivity() {
        // Fills the checkout cart singleton for the line held in tempDataRepository, not the
        // spinner's line; getPlansAndServices must return plans for that line, since its result is
        // used without a null check.
        MastCheckoutCart.getInstance().init(tempDataRepository);
        MastCheckoutCart.getInstance().setSelectedCTN(tempDataRepository.getSelectedCtn());
        PlansAndServices selectedPlanAndServices = tempDataRepository.getPlansAndServices(tempDataRepository.getSelectedCtn());
        MastCheckoutCart.getInstance().setSelectedPlanId(selectedPlanAndServices.getPlan().getPlanId());
        MastCheckoutCart.getInstance().setSelectedPlanName(selectedPlanAndServices.getPlan().getPlanName());

        Intent intent = new Intent(context, MastManagePlanActivity.class);
        intent.putExtra("suspended", isSuspended);
        intent.putExtra("phoneNumber", tempDataRepository.getSelectedCtn());
        intent.putExtra("lost", isLost);

        startActivity(intent, BaseActivity.TransitionType.FORWARD);
    }

    @Override
    public void launchFeatureAddon(){
        String ctn = tempDataRepository.getSelectedCtn();
        // Reads the price-plan SOC list for the repository's selected line.
        List<PricePlanSocInfo> pricePlanSocInfoList = tempDataRepository.getServiceDetailsInfoPerLineFromMap(ctn).getPricePlanSocInfo();
        tempDataRepository.getFeatureStore();
        tempDataRepository.getPlansAndServices(tempDataRepository.getSelectedCtn());

        PricePlanSocInfo selectedAddOn = null;

        // Keeps the last entry whose SOC code contains "GIGMRC"; with no match, nothing is
        // launched.
        for (PricePlanSocInfo addOn : pricePlanSocInfoList) {
            if(addOn.getSocCode().contains("GIGMRC")){
                selectedAddOn = addOn;
            }
        }

        if (selectedAddOn != null) {

            Intent intent = new Intent(getContext(), AddOnFeatureChargesActivity.class);
            intent.putExtra("phoneNumber", getSelectedCtn());
            intent.putExtra("selectedFeatureSoc", selectedAddOn.getSocCode());
            // The price comes from the chosen add-on's getPpRcRate.
            intent.putExtra("selectedFeaturePrice", selectedAddOn.getPpRcRate());
            intent.putExtra("selectedFeatureHasOtc", true);
            intent.putExtra("selectedFeatureHasMrc", true);
            intent.putExtra("FROM_ADD_A_GIG", true);
            intent.putExtra("phoneNumber", tempDataRepository.getSelectedCtn());
            startActivity(intent);

        }
    }

    @Override
    public void trackClickEvent(String featureName) {
        Bundle bundle = new Bundle();
        // Logs event "usage_page" with the name under content_type, e.g.
        // trackClickEvent("usage_history") logs usage_page with content_type usage_history.
        bundle.putString("content_type", featureName);
        trackBundleParameters("usage_page", bundle);
    }

    @Override
    public void trackClickEventType(String eventType) {
        // Logs the given event name with no parameters.
        trackBundleParameters(eventType, null);
    }

    /**
     * Forwards to the host activity, which must implement HomeScreenContract.View.
     */
    @Override
    public void launchPinSecurityActivity() {
        ((HomeScreenContract.View) getActivity()).launchPinSecurityActivity();
    }

    @Override
    public void launchManageEditActivity(){
        // Same cart setup as launchManagePlanActivity, but it opens the manage feature screen.
        MastCheckoutCart.getInstance().init(tempDataRepository);
        MastCheckoutCart.getInstance().setSelectedCTN(tempDataRepository.getSelectedCtn());
        PlansAndServices selectedPlanAndServices = tempDataRepository.getPlansAndServices(tempDataRepository.getSelectedCtn());
        MastCheckoutCart.getInstance().setSelectedPlanId(selectedPlanAndServices.getPlan().getPlanId());
        MastCheckoutCart.getInstance().setSelectedPlanName(selectedPlanAndServices.getPlan().getPlanName());

        Intent intent = new Intent(getContext(), MastManageFeatureActivity.class);
        intent.putExtra("suspended", isSuspended);
        intent.putExtra("phoneNumber", tempDataRepository.getSelectedCtn());
        intent.putExtra("lost", isLost);

        startActivity(intent, BaseActivity.TransitionType.FORWARD);
    }

    @Override
    public void launchNoticeIntent(Intent intent){
        // "dynamicModal" opens the modal named by the modalId extra; any other type starts the
        // intent itself with a forward transition.
        String intentType = intent.getStringExtra("noticeIntentType");
        switch (intentType){
            case "dynamicModal" :
                String modalID = intent.getStringExtra("modalId");
                triggerDynamicModal(modalID);
                break;
            default:
                startActivity(intent, BaseActivity.TransitionType.FORWARD);
        }
    }

    public void updateCtnSelector(int position){
        // Clears only the usage cards; the spinner position is set only once loadCtnSpinner has
        // built a spinner.
        lineUsageContainer.removeAllViews();
        if(ctnSpinner!=null) {
            ctnSpinner.getmCTNSpinner().setSelection(position);
        }
    }
}
