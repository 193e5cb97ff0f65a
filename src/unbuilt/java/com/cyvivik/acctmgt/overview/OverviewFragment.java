/*
 * Hosts the account overview screen. It receives card-by-card load calls and appends each card to
 * a vertical container, while a separate container holds the line spinner. Choosing a line tells
 * the presenter the new ctn, clears the cards, shows a skeleton and asks the host activity to
 * reload the overview for that spinner position. Taps on cards, the feature grid and the promo
 * carousel track an analytics event, open a modal or URL, or fill the shared checkout cart from
 * the temp data repository before starting a plan, feature or review activity. Lost and suspended
 * flags stored by setLostStolenValues travel as extras on those launches.
 */
package com.cyvivik.acctmgt.overview;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.base.BaseFragment;
import com.cyvivik.acctmgt.data.models.response.CloudCmsPromotionsResponse;
import com.cyvivik.acctmgt.data.models.response.PlansAndServices;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsAddMoreDataProperty;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsAndroidAppUpdateProperty;
import com.cyvivik.acctmgt.data.models.response.util.ReferAFriendPromotion;
import com.cyvivik.acctmgt.data.models.response.util.Service;
import com.cyvivik.acctmgt.data.models.response.util.Subscriber;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.home.HomeScreenContract;
import com.cyvivik.acctmgt.mast.addon.AddOnFeatureChargesActivity;
import com.cyvivik.acctmgt.mast.managefeatures.MastManageFeatureActivity;
import com.cyvivik.acctmgt.mast.manageplan.MastManagePlanActivity;
import com.cyvivik.acctmgt.mast.pojo.PricePlanSocInfo;
import com.cyvivik.acctmgt.mast.review.MastReviewActivity;
import com.cyvivik.acctmgt.mast.util.MastCheckoutCart;
import com.cyvivik.acctmgt.overview.adapters.OverviewFeatureAdapter;
import com.cyvivik.acctmgt.overview.adapters.PromoCarouselAdapter;
import com.cyvivik.acctmgt.overview.models.OverviewFeatureModel;
import com.cyvivik.acctmgt.overview.views.AddALineCardView;
import com.cyvivik.acctmgt.overview.views.AddMoreDataCardView;
import com.cyvivik.acctmgt.overview.views.BillingLayout;
import com.cyvivik.acctmgt.overview.views.CtnSpinnerLayout;
import com.cyvivik.acctmgt.overview.views.LineDetailCardView;
import com.cyvivik.acctmgt.overview.views.NoticeCardView;
import com.cyvivik.acctmgt.overview.views.OverviewFeatureList;
import com.cyvivik.acctmgt.overview.views.OverviewSkeleton;
import com.cyvivik.acctmgt.overview.views.PromoCarouselView;
import com.cyvivik.acctmgt.overview.views.ReferAFriendCardView;
import com.cyvivik.acctmgt.overview.views.TakeADealView;
import com.cyvivik.acctmgt.overview.views.UpdateBoxView;
import com.cyvivik.acctmgt.overview.views.UsageLayout;
import com.cyvivik.acctmgt.raf.ReferAFriendActivity;
import com.cyvivik.acctmgt.raf.status.ReferralStatusActivity;
import com.cyvivik.acctmgt.settings.autopay.landing.AutoPayLandingActivity;
import com.cyvivik.acctmgt.util.PromoUtil;

import java.util.List;

import javax.inject.Inject;

public class OverviewFragment extends BaseFragment implements OverviewContract.View, NoticeCardView.Contract,
        AddMoreDataCardView.Contract, AdapterView.OnItemSelectedListener, TakeADealView.Contract, OverviewFeatureAdapter.OnItemClickListener,
        PromoCarouselAdapter.OnCarouselClick {

    /**
     * Injected in onCreateView; null until the application's inject call has run.
     */
    @Inject
    OverviewPresenter presenter;

    @Inject
    TempDataRepository tempDataRepository;

    /**
     * Receives every overview card in call order; removeAllOverviewSections empties it.
     */
    private LinearLayout overviewContainer;

    /**
     * Holds only the line spinner, kept apart so that clearing the cards leaves line selection in
     * place.
     */
    private LinearLayout lineSelectorContainer;

    /**
     * Built by loadCtnSpinner and null before that, which updateCtnSelector and getSelectedCtn
     * check for.
     */
    private CtnSpinnerLayout mCtnSpinner;

    /**
     * Set only through setLostStolenValues and forwarded as the suspended and lost extras when
     * plan and feature screens are launched.
     */
    private boolean isSuspended;
    private boolean isLost;

    private OverviewFeatureList mOverviewFeatureList;

    private PromoCarouselView mPromoCarousel;

    /**
     * True once loadFooter has run; loadReferAFriendSection then inserts its card ahead of the
     * footer instead of after it.
     */
    private boolean mFooterLoaded;

    /**
     * Kept so dimissUpdateCard can remove the same card later; null until loadUpdateBoxView runs.
     */
    private UpdateBoxView mUpdateCardView;

    public static OverviewFragment newInstance() {
        return new OverviewFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection has to come first: presenter is an injected field and would still be null for
        // the two calls below.
        CricketApplication.inject(this);
        super.setPresenter(presenter);
        presenter.setView(this);

        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_overview, container, false);

        lineSelectorContainer = view.findViewById(R.id.lineSelectorContainer);

        overviewContainer = view.findViewById(R.id.overviewContainer);

        return view;
    }

    @Override
    public void loadPartialOverview() {
        presenter.getPartialOverviewData();
    }

    @Override
    public void loadFullOverview(boolean changeLine, String ctn) {
        presenter.getFullOverviewData(changeLine, ctn);
    }

    @Override
    public void loadSkeleton() {
        // The skeleton is appended like any other card, so a caller that wants it to stand alone
        // clears the container first, as onItemSelected does.
        overviewContainer.addView(new OverviewSkeleton(context));
    }

    @Override
    public void loadNoticeSection(String title, String message, String ctaLabel, String ctaUrl, boolean dismissable,
                                  String id, Intent launchIntent) {
        overviewContainer.addView(new NoticeCardView(context, this, title, message, ctaLabel, ctaUrl, dismissable,
                id, launchIntent));
    }

    @Override
    public void loadUpdateBoxView(String ctn, boolean isMandatory, CloudCmsAndroidAppUpdateProperty androidAppUpdatePropertyResponse) {
        mUpdateCardView = new UpdateBoxView(getContext(), this, androidAppUpdatePropertyResponse.getAndroidUpdateVersion(),
                androidAppUpdatePropertyResponse.getAndroidUpdateAvailableDescription(), androidAppUpdatePropertyResponse.getAndroidUpdateAvailableLegal(),
                isMandatory);

        overviewContainer.addView(mUpdateCardView);
    }

    @Override
    public void loadUsageSection(String cycleEndDate, String dataUnit, String nextCycleDate,
                                 int usedData, int limitData, int limitMinutes, float usedMinutes, boolean unlimitedData,
                                 boolean unlimitedTalk, boolean unlimitedText, boolean isInternetOnly, boolean isPrepaid, String planId, String planName) {
        overviewContainer.addView(new UsageLayout(context, this, cycleEndDate, dataUnit, nextCycleDate,
                usedData, limitData, limitMinutes, usedMinutes, unlimitedData, unlimitedTalk, unlimitedText, isInternetOnly, isPrepaid, planId, planName));
    }

    @Override
    public void loadAddMoreDataSection(boolean isPrepaid, float lowVaySoc, PromoUtil.AddGigEnum currentStage, CloudCmsAddMoreDataProperty addGigProperty) {
        overviewContainer.addView(new AddMoreDataCardView(context, this, isPrepaid, lowVaySoc, false, currentStage, addGigProperty));
    }

    @Override
    public void loadBillingSection(float balance, String dueDate, boolean autoPayEnabled, boolean isPastDue,
                                   String accountNumber, String ctn) {
        overviewContainer.addView(new BillingLayout(context, this, balance, dueDate, autoPayEnabled, isPastDue,
                accountNumber, ctn, false, null));
    }

    @Override
    public void loadPlanInfoSection(String id, String planName, String cost, float rate, String ctn, String startDate, float proRateValue, List<Service> services) {
        overviewContainer.addView(new LineDetailCardView(context, this, id, planName, cost, rate, ctn, startDate, proRateValue, services));
    }

    @Override
    public void loadPromoDealSection(String ctn, String title, String description) {
        overviewContainer.addView(new TakeADealView(context, this, ctn, title, description));
    }

    @Override
    public void loadAddALineSection(int maxLines) {
        // The card shows only below five lines: 4 adds it, while 5 or more adds nothing.
        if (maxLines < 5) {
            overviewContainer.addView(new AddALineCardView(context, this));
        }
    }

    @Override
    public void loadReferAFriendSection(ReferAFriendPromotion referAFriendPromotion) {
        // Keep the footer as the last child once it has been added
        if (mFooterLoaded){
            // Example: with six children and the footer at index 5, the card goes in at index 5
            // and pushes the footer to index 6.
            overviewContainer.addView(new ReferAFriendCardView(context, this, referAFriendPromotion), overviewContainer.getChildCount() - 1 );
        } else {
            overviewContainer.addView(new ReferAFriendCardView(context, this, referAFriendPromotion));
        }
    }

    @Override
    public void loadFeatureSection(List<OverviewFeatureModel> featureList, String currency) {
        mOverviewFeatureList = new OverviewFeatureList(context, this, featureList, currency);

        // Hooks the grid adapter to this fragment so a tapped feature reaches onClick, which opens
        // plan management.
        mOverviewFeatureList.getmGridAdapter().setOnEntryClickListener(this);

        overviewContainer.addView(mOverviewFeatureList);
    }


    @Override
    public void loadFooter() {
        // Set before the image is added so that later refer-a-friend cards are inserted above it.
        mFooterLoaded = true;
        ImageView footerImage = new ImageView(context);
        // getDimension returns pixels as a float; rounding turns the 60dp resource into a
        // whole-pixel height, and the 16dp top margin is rounded the same way.
        int height = Math.round(context.getResources().getDimension(R.dimen.dp60_margin));
        LinearLayout.LayoutParams imageViewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        imageViewParams.setMargins(0, Math.round(context.getResources().getDimension(R.dimen.dp16_margin)), 0, 0);
        footerImage.setLayoutParams(imageViewParams);
        footerImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        footerImage.setImageDrawable(getResources().getDrawable(R.drawable.cricket_landscape));

        overviewContainer.addView(footerImage);
    }

    @Override
    public void loadCtnSpinner(List<Subscriber> subscribers, boolean hasSubscribers){
        // This fragment is passed as the layout's callback and, on the next line, registered as
        // the item listener, so selections arrive in onItemSelected.
        mCtnSpinner = new CtnSpinnerLayout(context, subscribers, hasSubscribers, true,
                sharedPreferencesRepository, this);
        mCtnSpinner.getmCTNSpinner().setOnItemSelectedListener(this);

        // Clearing first makes a repeated call replace the spinner rather than stack a second one.
        lineSelectorContainer.removeAllViews();
        lineSelectorContainer.addView(mCtnSpinner);
    }

    @Override
    public void removeAllOverviewSections() {
        overviewContainer.removeAllViews();
    }

    @Override
    public void launchDaysLeftInfoModal() {
        // Both info modals go through the base fragment's triggerDynamicModal with a fixed modal
        // id.
        triggerDynamicModal("daysLeft");
    }

    @Override
    public void launchAccountCreditModal() {
        triggerDynamicModal("accountCredits");

    }

    /**
     * The hosting context must implement HomeScreenContract.View, which switches to the payments
     * tab; any other host makes the cast throw ClassCastException.
     */
    @Override
    public void launchPaymentFragment() {
        ((HomeScreenContract.View) context).selectPaymentsFragment();
    }

    @Override
    public void launchManageAutoPay() {
        startActivity(new Intent(context, AutoPayLandingActivity.class), BaseActivity.TransitionType.FORWARD);
    }

    @Override
    public void launchAddALine() {
        // Tracked before leaving the app; the URL comes from a string resource and opens in
        // whatever app handles ACTION_VIEW.
        trackClickEvent("carousel_add_a_line");

        String addALineUrl = getResources().getString(R.string.addALineUrl);

        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        browserIntent.setData(Uri.parse(addALineUrl));

        startActivity(browserIntent, BaseActivity.TransitionType.NO_CODE);
    }

    @Override
    public void referAFriendStatusCheck() {
        presenter.getReferralHistoryDetails();
    }

    @Override
    public void launchReferAFriendStatusActivity() {
        trackClickEvent("refer_a_friend");
        startActivity(new Intent(context, ReferralStatusActivity.class), BaseActivity.TransitionType.FORWARD);
    }

    @Override
    public void launchReferAFriend() {
        trackClickEvent("refer_a_friend");
        startActivity(new Intent(context, ReferAFriendActivity.class), BaseActivity.TransitionType.FORWARD);
    }

    @Override
    public void launchNoticeIntent(Intent intent) {
        // A type of "dynamicModal" opens the modal named by MODAL_ID in place; any other type
        // treats the intent itself as an activity to start.
        String type = intent.getStringExtra(OverviewContract.NOTICE_INTENT_TYPE);
        switch (type) {
            case "dynamicModal":
                triggerDynamicModal(intent.getStringExtra(OverviewContract.MODAL_ID));
                break;
            default:
                startActivity(intent, BaseActivity.TransitionType.FORWARD);
                break;
        }
    }

    @Override
    public void launchUpgrade() {
        // Uses the same event id as an upgrade link tapped in the promo carousel, so both entry
        // points are counted together.
        trackClickEvent("upgrade_initiated");
        String appStoreUrl = "https://www.mobile-carrier.example/?utm_source=myAccount&utm_medium=appBanner&utm_campaign=upgrade";
        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        browserIntent.setData(Uri.parse(appStoreUrl));

        startActivity(browserIntent, BaseActivity.TransitionType.NO_CODE);
    }

    @Override
    public void checkForPinSecurity(String processType) {
        presenter.processEditPlanPinSecurity(processType);
    }

    /**
     * Relies on the hosting activity implementing HomeScreenContract.View, which performs the
     * actual launch.
     */
    @Override
    public void launchPinSecurityActivity() {
        ((HomeScreenContract.View) getActivity()).launchPinSecurityActivity();
    }

    @Override
    public void launchManagePlanActivity() {
        // The shared checkout cart singleton is rebuilt from the repository and then filled with
        // the selected line and its current plan, so the plan screen starts from the line shown
        // here.
        MastCheckoutCart.getInstance().init(tempDataRepository);
        MastCheckoutCart.getInstance().setSelectedCTN(tempDataRepository.getSelectedCtn());

        // Expects the repository to already hold plans and services for the selected line.
        PlansAndServices plansAndServices = tempDataRepository.getPlansAndServices(tempDataRepository.getSelectedCtn());
        MastCheckoutCart.getInstance().setSelectedPlanId(plansAndServices.getPlan().getPlanId());
        MastCheckoutCart.getInstance().setSelectedPlanName(plansAndServices.getPlan().getPlanName());

        Intent managePlanIntent = new Intent(context, MastManagePlanActivity.class);
        // isSuspended and isLost are false unless setLostStolenValues ran first.
        managePlanIntent.putExtra("suspended", isSuspended);
        managePlanIntent.putExtra("phoneNumber", tempDataRepository.getSelectedCtn());
        managePlanIntent.putExtra("lost", isLost);
        startActivity(managePlanIntent, BaseActivity.TransitionType.FORWARD);
    }

    @Override
    public void launchManageEditActivity() {
        // Same cart preparation as launchManagePlanActivity; only the target activity differs.
        MastCheckoutCart.getInstance().init(tempDataRepository);
        MastCheckoutCart.getInstance().setSelectedCTN(tempDataRepository.getSelectedCtn());

        PlansAndServices plansAndServices = tempDataRepository.getPlansAndServices(tempDataRepository.getSelectedCtn());
        MastCheckoutCart.getInstance().setSelectedPlanId(plansAndServices.getPlan().getPlanId());
        MastCheckoutCart.getInstance().setSelectedPlanName(plansAndServices.getPlan().getPlanName());

        Intent manageEditIntent = new Intent(getContext(), MastManageFeatureActivity.class);
        manageEditIntent.putExtra("suspended", isSuspended);
        manageEditIntent.putExtra("phoneNumber", tempDataRepository.getSelectedCtn());
        manageEditIntent.putExtra("lost", isLost);
        startActivity(manageEditIntent, BaseActivity.TransitionType.FORWARD);
    }

    @Override
    public void launchFeatureAddon() {
        // The cart is reset here, then launchFeatureAddOn looks up the line's GIGMRC feature and
        // opens its charges screen.
        MastCheckoutCart.getInstance().init(tempDataRepository);

        launchFeatureAddOn("", 0);
    }

    @Override
    public void launchMastReviewWithPromoActivity() {
        // Opens the review screen with hasAccountPromo set; the cart is reset from the repository,
        // but no line or plan is put into it here.
        MastCheckoutCart.getInstance().init(tempDataRepository);

        Intent intent = new Intent(context, MastReviewActivity.class);
        intent.putExtra("hasAccountPromo", true);
        startActivity(intent, BaseActivity.TransitionType.FORWARD);
    }

    @Override
    public void setLostStolenValues(boolean isSuspended, boolean isLost) {
        this.isSuspended = isSuspended;
        this.isLost = isLost;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Entry point without an adapter event: it forwards a null parent and view and id 0, so only
     * the position is used to look up the item.
     */
    @Override
    public void onItemSelected(int i) {
        this.onItemSelected(null, null, i, 0);
    }

    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
        // The spinner layout handles the event first to update its own display.
        mCtnSpinner.onItemSelected(parent, view, position, id);

        Object item = mCtnSpinner.getmCTNSpinner().getAdapter().getItem(position);
        // Entries that are not Subscriber objects leave the presenter's ctn unchanged but still
        // trigger the clear and reload below.
        if (item instanceof Subscriber) {
            Subscriber subscriber = (Subscriber) item;
            Log.d("CTN_CHECK", "OverviewOnItemSelected: " + subscriber.getCtn());
            presenter.setSelectedCtn(subscriber.getCtn());
        }

        // Old cards are dropped and a skeleton shown, then the host activity, cast to
        // HomeScreenContract.View, reloads the overview for this spinner position, so the previous
        // line's cards are gone while the reload runs.
        removeAllOverviewSections();

        loadSkeleton();

        ((HomeScreenContract.View) context).loadOverviewOnLineSelection(position);

    }

    @Override
    public void onClick(OverviewFeatureModel item) {
        // Every feature tile leads to plan management, whichever item was tapped.
        launchManagePlanActivity();
    }

    @Override
    public void trackClickEvent(String componentId) {
        // Clicks are logged under the fixed event name overview with the component id as
        // content_type; trackClickEventType instead uses the given type as the event name with no
        // parameters.
        Bundle bundle = new Bundle();
        bundle.putString("content_type", componentId);

        trackBundleParameters("overview", bundle);
    }

    @Override
    public void trackClickEventType(String type) {
        trackBundleParameters(type, null);
    }

    public void updateCtnSelector(int position){
        if(mCtnSpinner != null){
            // Does nothing until loadCtnSpinner has built the spinner.
            mCtnSpinner.getmCTNSpinner().setSelection(position);
        }
    }

    @Override
    public String getSelectedCtn(){
        // Starts as an empty string so callers get a non-null value when no spinner exists or the
        // selection is not a Subscriber.
        String ctn = "";
        if(mCtnSpinner != null){
            Object item = mCtnSpinner.getmCTNSpinner().getSelectedItem();
            if (item instanceof Subscriber) {
                Subscriber ctnInfo = (Subscriber) item;
                ctn = ctnInfo.getCtn();
            }
        }
        return ctn;
    }

    @Override
    public void loadPromoCarousel(List<CloudCmsPromotionsResponse.PromotionExperiment> promotionSlots) {
        mPromoCarousel = new PromoCarouselView(getContext(), promotionSlots);
        // Carousel taps reach onPromoClick through this listener.
        mPromoCarousel.mAdapter.setOnEntryClickListener(this);

        overviewContainer.addView(mPromoCarousel);
    }

    @Override
    public void launchPlayStore() {
        // Returns quietly when the fragment has no context, since reading the URL resource needs
        // one.
        if (getContext() == null) {
            return;
        }

        String appStoreUrl = getContext().getResources().getString(R.string.appStoreUrl);

        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        browserIntent.setData(Uri.parse(appStoreUrl));

        startActivity(browserIntent, BaseActivity.TransitionType.NO_CODE);
    }

    @Override
    public void dimissUpdateCard(boolean saveVersion) {
        if (mUpdateCardView != null){
            overviewContainer.removeView(mUpdateCardView);
        }

        if(saveVersion){
            // Records the running API version as the latest update-box version.
            sharedPreferencesRepository.setLatestUpdateBoxVersion(sharedPreferencesRepository.getApiVersion());
        }
    }

    @Override
    public void launchFeatureAddOn(String socCode, Integer featureChargeAmount) {
        // startLoading and finishedLoading bracket the lookup; finishedLoading runs whether or not
        // an add-on is found.
        startLoading();

        // Reads the price plan SOC list cached for the selected line; the add-a-gig SOC is chosen
        // from it below.
        List<PricePlanSocInfo> socList = tempDataRepository.getServiceDetailsInfoPerLineFromMap(tempDataRepository.getSelectedCtn())
                .getPricePlanSocInfo();

        tempDataRepository.getFeatureStore();
        tempDataRepository.getPlansAndServices(tempDataRepository.getSelectedCtn());

        PricePlanSocInfo selectedFeature = null;

        // The last add-a-gig SOC on the line wins
        for (PricePlanSocInfo item : socList) {
            String selectedSoc = item.getSocCode();

            // Example: codes A1, XGIGMRC1 and YGIGMRC2 leave YGIGMRC2 selected, while a list with
            // no GIGMRC code leaves selectedFeature null.
            if (selectedSoc.contains("GIGMRC") ) {
                selectedFeature = item;
            }
        }

        // Without a match no activity starts and the method only ends the loading state.
        if (selectedFeature != null) {
            Intent chargesIntent = new Intent(getContext(), AddOnFeatureChargesActivity.class);
            chargesIntent.putExtra("phoneNumber", getSelectedCtn());
            chargesIntent.putExtra("selectedFeatureSoc", selectedFeature.getSocCode());
            // The price comes from the chosen SOC's own rate; the three true flags that follow are
            // fixed for every add-a-gig launch.
            chargesIntent.putExtra("selectedFeaturePrice", selectedFeature.getPpRcRate());
            chargesIntent.putExtra("selectedFeatureHasOtc", true);
            chargesIntent.putExtra("selectedFeatureHasMrc", true);
            chargesIntent.putExtra("FROM_ADD_A_GIG", true);

            // Putting phoneNumber again replaces the value set above, so the extra carries the
            // repository's selected ctn rather than the spinner's.
            chargesIntent.putExtra("phoneNumber", tempDataRepository.getSelectedCtn());
            startActivity(chargesIntent);
        }

        finishedLoading();
    }

    @Override
    public void onPromoClick(CloudCmsPromotionsResponse.PromotionExperiment promo) {
        // Promos with no call to action do nothing when tapped.
        if (promo.getCallToAction() == null) {
            return;
        }

        if(promo.getId() != null){
            // Each promo with an id is tracked under its own event name; for example, id 3 gives
            // promoSlot3.
            trackClickEventType("promoSlot" + promo.getId());
        }

        // Call-to-action values other than the five checked in this chain fall through and do
        // nothing.
        if (promo.getCallToAction().equals("EXTERNAL_URL")) {
            String externalPromoUrl = promo.getCallToActionUrl();

            // Substring checks map carousel links onto the same events as the add-a-line and
            // upgrade buttons; a URL containing neither is tracked only by the slot event above.
            if(externalPromoUrl.contains("addALine")){
                trackClickEvent("carousel_add_a_line");
            } else if(externalPromoUrl.contains("upgrade")){
                trackClickEvent("upgrade_initiated");
            }

            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
            browserIntent.setData(Uri.parse(externalPromoUrl));

            startActivity(browserIntent, BaseActivity.TransitionType.NO_CODE);
        } else if (promo.getCallToAction().equals("CHANGE_PLAN")) {
            checkForPinSecurity("CHANGE_PLAN");
        } else if (promo.getCallToAction().equals("MANAGE_AUTO_PAY")) {
            launchManageAutoPay();
        } else if (promo.getCallToAction().equals("ADD_FEATURE")) {
            // Unlike CHANGE_PLAN, this branch runs the pin check and then, in the same tap, fills
            // the cart and starts feature management itself.
            checkForPinSecurity("ADD_FEATURE");

            MastCheckoutCart.getInstance().init(tempDataRepository);

            // Uses the spinner's selected ctn, whereas launchManageEditActivity reads the ctn from
            // the repository.
            PlansAndServices plansAndServices = tempDataRepository.getPlansAndServices(getSelectedCtn());
            MastCheckoutCart.getInstance().setSelectedPlanId(plansAndServices.getPlan().getPlanId());
            MastCheckoutCart.getInstance().setSelectedPlanName(plansAndServices.getPlan().getPlanName());

            MastCheckoutCart.getInstance().setSelectedCTN(this.getSelectedCtn());

            Intent manageEditIntent = new Intent(getContext(), MastManageFeatureActivity.class);
            manageEditIntent.putExtra("suspended", isSuspended);
            manageEditIntent.putExtra("phoneNumber", getSelectedCtn());
            manageEditIntent.putExtra("lost", isLost);
            startActivity(manageEditIntent, BaseActivity.TransitionType.FORWARD);
        } else if (promo.getCallToAction().equals("TAKE_A_DEAL")) {
            launchMastReviewWithPromoActivity();
        }
    }
}
