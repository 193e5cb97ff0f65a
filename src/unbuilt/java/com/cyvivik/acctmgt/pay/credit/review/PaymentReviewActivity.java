/*
 * Shows a payment review screen in one of three modes chosen from intent extras: a plan change, a
 * feature change, or a default mode. onCreate builds the presenter from the app component, binds
 * every view and, when extras are present, copies them into both this activity and the presenter;
 * in plan-change mode it also starts a tax request. onResume sets which view groups are visible
 * for the mode, fills the screen from the presenter's tempDataRepository or requests the missing
 * data, and in every mode requests the home data. The presenter calls back through the
 * PaymentReviewView methods below to set text, icons, amounts and visibility.
 */
package com.cyvivik.acctmgt.pay.credit.review;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.analytics.tracking.AnalyticsTracker;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.common.TextFormatter;
import com.cyvivik.acctmgt.data.models.request.util.AddServiceId;
import com.cyvivik.acctmgt.data.models.response.AvailableFeatures;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsBusinessNotificationsProperty;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsFeatureProperty;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsPlanDetailsProperty;
import com.cyvivik.acctmgt.data.models.response.util.Plan;
import com.cyvivik.acctmgt.data.models.response.util.Service;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.di.AppComponent;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.di.session.SessionStore;
import com.cyvivik.acctmgt.pay.credit.confirm.PaymentConfirmationActivity;
import com.cyvivik.acctmgt.ui.AccessibilityDelegate;
import com.cyvivik.acctmgt.ui.CardType;
import com.cyvivik.acctmgt.ui.CmsWebViewClient;
import com.cyvivik.acctmgt.util.ViewUtils;
import com.cyvivik.acctmgt.util.ui.CricketButton;
import com.cyvivik.acctmgt.util.ui.CricketCmsWebView;

import f.c.a;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the view half of a presenter pair: PaymentReviewPresenter holds the data and requests,
 * and this class only renders what it is told. Many fields used here (changePlanFlow,
 * featureChangeFlow, headerView, secondaryLayout, displayNameView, actionBar) come from
 * BaseActivity, so their state outlives a single method.
 */
public class PaymentReviewActivity extends BaseActivity implements PaymentReviewView {
    /**
     * Built from the simple class name, so renaming the class changes the tag.
     */
    public static final String LOG_TAG = PaymentReviewActivity.class.getSimpleName();

    /**
     * Group shown only in the default mode; setSecondaryVisibility toggles it together with
     * secondaryCard, secondaryLayout and secondaryButton.
     */
    public LinearLayout secondaryContentLayout;
    /**
     * Shared by setPrimaryVisibility and setFooterVisibility, so whichever of those runs last in
     * onResume decides whether this layout is shown.
     */
    public LinearLayout contentLayout;
    /**
     * Swapped against progressLayout by showReadyState and showProgressState, so only one of the
     * two is visible at a time.
     */
    public LinearLayout readyLayout;
    public LinearLayout footerLayout;

    public TextView titleView;
    public TextView subtitleView;
    public TextView priceView;

    /**
     * Holds resolved strings for the status suffixes and the conflict table; it is set in onCreate
     * and must be ready before any of the setters below that read it run.
     */
    public StringsRepository stringsRepository;

    public LinearLayout summaryLayout;
    public LinearLayout warningLayout;
    public ImageView warningInfoIcon;
    public ImageView helpIcon;
    public TextView subtotalView;
    public TextView taxView;
    public TextView creditView;
    public TextView discountView;
    public TextView totalView;
    /**
     * Rebuilt on each onResume in plan-change mode: it is emptied first, then
     * addConflictingServices appends a divider and a row for each name.
     */
    public TableLayout conflictTable;
    public ImageView statusIcon;
    public TextView statusView;
    public TextView amountView;
    public TextView dueDateView;
    /**
     * Hidden or shown only through setPrimaryVisibility, together with the summary layout.
     */
    public TableRow tableRow;

    public CardView reviewCard;
    public CardView secondaryCard;

    /**
     * The two service rows stay hidden until setServiceRow is called for a service that is being
     * removed.
     */
    public TableRow serviceRowOne;
    public TableRow serviceRowTwo;

    public TextView serviceValueView;

    /**
     * Each title, summary and price below has a matching Ref view, and the setters always write
     * the same text to both so the pair never disagree.
     */
    public TextView primaryTitleView;
    public TextView primaryTitleRefView;
    public TextView tertiaryTitleView;
    public TextView tertiaryTitleRefView;
    public TextView summaryView;
    public TextView summaryRefView;
    public ImageView secondaryIcon;

    /**
     * The divider and layout become visible only when showNotices runs.
     */
    public View noticesDivider;
    public LinearLayout noticesLayout;
    /**
     * Inflated once in onCreate and reused by showNotices, which detaches it before adding it
     * again.
     */
    public View noticesView;

    /**
     * planDetailsFrame and detailsContainer are shown one at a time: showPlanDetails shows the
     * frame and hides the container, and setFeatureDetails does the reverse.
     */
    public FrameLayout planDetailsFrame;
    public TextView currentPriceView;
    public TextView currentIconLabelView;
    public TextView currentIconUnitView;
    public TextView currentDataDescriptionView;
    public TextView newPriceView;
    public TextView newIconLabelView;
    public TextView newIconUnitView;
    public TextView newDataDescriptionView;
    public TextView planChangeNoticeView;
    public LinearLayout detailsContainer;
    public TextView featureNameView;
    public TextView featureValueView;
    public ImageView featureIcon;
    public LinearLayout featureGroupLayout;
    public CardView notesCard;
    public TextView secondaryTextView;
    public TextView secondaryPriceView;
    public TextView secondaryPriceRefView;
    public CardView errorCard;
    public TextView errorView;
    public TextView footnoteView;

    /**
     * continueButton and secondaryButton both clear errors and call presenter.onContinue;
     * editButton and primaryButton only clear errors.
     */
    public CricketButton continueButton;
    public CricketButton editButton;
    public CricketButton primaryButton;
    public CricketButton secondaryButton;

    public LinearLayout progressLayout;

    public ImageView backButton;
    public TextView cancelView;
    public CricketCmsWebView termsWebView;
    public ImageView infoButton;

    /**
     * serviceId, formattedDate, quantity and removingServiceId are also copied into the presenter
     * in onCreate, which reads its own copies from then on.
     */
    public String serviceId;
    public String phoneNumber;
    public String removingServiceId;
    public String formattedDate;

    /**
     * Stays 0 when the extra is absent, and then onResume builds an empty service-id list.
     */
    public int quantity;

    /**
     * Fixed to English/United States so currency text does not follow the device locale; 12.5f is
     * formatted as "$12.50".
     */
    public Locale locale = new Locale("en", "US");

    public PaymentReviewPresenter presenter;

    /**
     * Holds the activity itself; getContext, by contrast, hands out the application context.
     */
    public Context context = this;

    /**
     * Order matters: the presenter must be built and attached before the extras are read, because
     * that block writes into presenter fields and calls presenter.view. It must also follow the
     * view lookups, because the extras block calls setDisplayName.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558559);

        // Dependencies are taken straight from the application's component, not injected by a
        // framework, so each needed provider is read by hand.
        AppComponent component = (AppComponent) CricketApplication.appComponent;
        analyticsTracker = AnalyticsTracker.create(component.analyticsProvider);
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        lazyStringsRepository = a.a(component.stringsRepositoryProvider);
        a.a(component.tempDataRepositoryProvider);
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        PaymentsService paymentsService = component.paymentsServiceProvider.get();
        UsageService usageService = component.usageServiceProvider.get();
        CmsService cmsService = component.cmsServiceProvider.get();
        TempDataRepository tempDataRepository = component.tempDataRepositoryProvider.get();
        // The constructor takes the main services, and the base fields are assigned right after
        // it; all of this must be complete before attachPresenter hands the presenter to
        // BaseActivity.
        PaymentReviewPresenter reviewPresenter = new PaymentReviewPresenter(authService, encryptionService,
                preferencesRepository, sessionStore, paymentsService, usageService, cmsService, tempDataRepository);
        reviewPresenter.baseTempDataRepository = component.tempDataRepositoryProvider.get();
        reviewPresenter.baseService = component.baseServiceProvider.get();
        reviewPresenter.baseCmsService = component.cmsServiceProvider.get();
        reviewPresenter.baseHelper = component.createBaseHelper();
        presenter = reviewPresenter;
        stringsRepository = component.stringsRepositoryProvider.get();
        super.attachPresenter(presenter);
        presenter.attach(this);

        // Replaces the stock title with a custom bar view; backButton and cancelView are looked up
        // inside that custom view, not in the content layout.
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(2131558462);
        backButton = (ImageView) actionBar.getCustomView().findViewById(2131361939);
        ViewUtils.setContentDescription("", backButton);
        backButton.setOnClickListener(new BackClickListener(this));
        cancelView = (TextView) actionBar.getCustomView().findViewById(2131361940);
        ViewUtils.setAccessibilityHeading(cancelView);
        cancelView.setOnClickListener(new CancelClickListener(this));

        progressLayout = (LinearLayout) findViewById(2131362921);
        readyLayout = (LinearLayout) findViewById(2131362922);
        contentLayout = (LinearLayout) findViewById(2131364030);
        titleView = (TextView) findViewById(2131363411);
        subtitleView = (TextView) findViewById(2131363406);
        priceView = (TextView) findViewById(2131363407);
        CardView reviewCardView = (CardView) findViewById(2131363609);
        primaryTitleView = (TextView) findViewById(2131364095);
        tertiaryTitleView = (TextView) findViewById(2131364102);
        summaryView = (TextView) findViewById(2131364096);
        statusIcon = (ImageView) findViewById(2131362845);
        primaryTitleRefView = (TextView) findViewById(2131362621);
        tertiaryTitleRefView = (TextView) findViewById(2131362623);
        summaryRefView = (TextView) findViewById(2131362622);
        secondaryIcon = (ImageView) findViewById(2131362620);

        // Opens the URL stored in a string resource in an outside viewer; infoButton below does
        // the same with the same resource.
        helpIcon = (ImageView) findViewById(2131363397);
        helpIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(getString(2131952003)));
                startActivityWithResult(browserIntent, BaseActivity.RequestCode.NO_CODE);
            }
        });

        // Errors are cleared before the presenter is asked to continue, so a message left over
        // from an earlier attempt is not shown during the new one.
        continueButton = (CricketButton) findViewById(2131363412);
        ViewUtils.setAccessibilityButton(continueButton);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearErrorState();
                presenter.onContinue();
            }
        });

        // The edit button only resets the error state.
        editButton = (CricketButton) findViewById(2131363865);
        ViewUtils.setAccessibilityButton(editButton);
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearErrorState();
            }
        });

        // Binds the rest of the layout. reviewCard is looked up again here with the same id as the
        // local reviewCardView above, and only the field is used later.
        secondaryContentLayout = (LinearLayout) findViewById(2131363408);
        summaryLayout = (LinearLayout) findViewById(2131362280);
        warningLayout = (LinearLayout) findViewById(2131363911);
        footerLayout = (LinearLayout) findViewById(2131362654);
        warningInfoIcon = (ImageView) findViewById(2131362850);
        subtotalView = (TextView) findViewById(2131362285);
        taxView = (TextView) findViewById(2131362287);
        creditView = (TextView) findViewById(2131362277);
        discountView = (TextView) findViewById(2131362278);
        totalView = (TextView) findViewById(2131362286);
        conflictTable = (TableLayout) findViewById(2131362288);
        statusView = (TextView) findViewById(2131362652);
        amountView = (TextView) findViewById(2131362653);
        featureGroupLayout = (LinearLayout) findViewById(2131362449);
        dueDateView = (TextView) findViewById(2131362650);
        TextView footerLabelView = (TextView) findViewById(2131362655);
        tableRow = (TableRow) findViewById(2131362290);
        reviewCard = (CardView) findViewById(2131363609);
        headerView = (TextView) findViewById(2131363460);
        secondaryLayout = (LinearLayout) findViewById(2131363264);
        displayNameView = (TextView) findViewById(2131363262);
        serviceRowOne = (TableRow) findViewById(2131363598);
        serviceRowTwo = (TableRow) findViewById(2131363600);
        serviceValueView = (TextView) findViewById(2131363599);
        noticesDivider = findViewById(2131362495);
        noticesLayout = (LinearLayout) findViewById(2131362494);
        // Inflated without a parent and given full-width, wrap-height params by hand, because
        // showNotices adds it to noticesLayout later.
        noticesView = getLayoutInflater().inflate(2131558853, null);
        noticesView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        planDetailsFrame = (FrameLayout) findViewById(2131362279);
        currentPriceView = (TextView) findViewById(2131362435);
        currentIconLabelView = (TextView) findViewById(2131362434);
        currentIconUnitView = (TextView) findViewById(2131362438);
        currentDataDescriptionView = (TextView) findViewById(2131362433);
        newPriceView = (TextView) findViewById(2131363254);
        newIconLabelView = (TextView) findViewById(2131363252);
        newIconUnitView = (TextView) findViewById(2131363256);
        newDataDescriptionView = (TextView) findViewById(2131363251);
        planChangeNoticeView = (TextView) findViewById(2131364147);
        detailsContainer = (LinearLayout) findViewById(2131362037);
        featureNameView = (TextView) findViewById(2131362039);
        featureValueView = (TextView) findViewById(2131362040);
        featureIcon = (ImageView) findViewById(2131362038);
        notesCard = (CardView) findViewById(2131363261);
        secondaryTextView = (TextView) findViewById(2131362270);
        secondaryPriceView = (TextView) findViewById(2131362271);
        errorCard = (CardView) findViewById(2131364019);
        secondaryPriceRefView = (TextView) findViewById(2131363243);
        errorView = (TextView) findViewById(2131363240);
        secondaryCard = (CardView) findViewById(2131363608);
        footnoteView = (TextView) findViewById(2131363236);

        // The primary button only resets the error state.
        primaryButton = (CricketButton) findViewById(2131363866);
        ViewUtils.setAccessibilityButton(primaryButton);
        primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearErrorState();
            }
        });

        // Behaves like continueButton; it is the one made visible in the default mode.
        secondaryButton = (CricketButton) findViewById(2131363867);
        ViewUtils.setAccessibilityButton(secondaryButton);
        secondaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearErrorState();
                presenter.onContinue();
            }
        });

        termsWebView = (CricketCmsWebView) findViewById(2131362281);

        infoButton = (ImageView) findViewById(2131364071);
        infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(getString(2131952003)));
                startActivityWithResult(browserIntent, BaseActivity.RequestCode.NO_CODE);
            }
        });

        // With no extras, the flow flags keep whatever BaseActivity gave them, and serviceId,
        // quantity and the other values stay at their defaults.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            Class onUp = (Class) extras.get("onUp");
            changePlanFlow = extras.getBoolean("changePlanFlow");
            serviceId = extras.getString("serviceId");
            presenter.serviceId = serviceId;
            featureChangeFlow = extras.getBoolean("featureChangeFlow");
            phoneNumber = extras.getString("phoneNumber");
            formattedDate = extras.getString("formattedDate");
            presenter.formattedDate = formattedDate;
            // Despite its name, the display name view is given the formatted date from the extras.
            presenter.view.setDisplayName(formattedDate);
            quantity = extras.getInt("quantity");
            presenter.quantity = quantity;
            removingServiceId = extras.getString("removingServiceId");
            presenter.removingServiceId = removingServiceId;

            // Only plan-change mode asks for tax data at creation; the other modes hide the
            // warning layout at once, and showTaxWarning may show it again later.
            if (changePlanFlow) {
                // The request is registered in the presenter's disposables with a response handler
                // and an error handler that keeps the phone number.
                presenter.disposables.a(presenter.apiService.getTaxInfo(phoneNumber, serviceId, "STD", "P")
                        .d(presenter.scheduler)
                        .i(new TaxInfoResponseHandler(presenter), new TaxInfoErrorHandler(presenter, phoneNumber)));
            } else {
                warningLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Runs on every return to the screen, so each step here must be safe to repeat: the conflict
     * table is emptied before it is refilled, and notices are detached before they are added.
     */
    @Override
    public void onResume() {
        super.onResume();

        // The three visibility setters share contentLayout, headerView and editButton, so the one
        // called last wins. In plan-change mode setPrimaryVisibility(VISIBLE) comes last, which
        // leaves contentLayout shown even though setFooterVisibility hid it just before.
        if (changePlanFlow) {
            presenter.view.setHeaderText(TextFormatter.formatNumber(presenter.accountId));
            setFooterVisibility(View.GONE);
            setSecondaryVisibility(View.GONE);
            setPrimaryVisibility(View.VISIBLE);
        } else if (featureChangeFlow) {
            presenter.view.setHeaderText(TextFormatter.formatNumber(presenter.accountId));
            setPrimaryVisibility(View.GONE);
            setSecondaryVisibility(View.GONE);
            setFooterVisibility(View.VISIBLE);
        } else {
            setPrimaryVisibility(View.GONE);
            setFooterVisibility(View.GONE);
            setSecondaryVisibility(View.VISIBLE);
        }

        // Clears any error card before the screen is filled again.
        presenter.view.clearErrorState();
        if (changePlanFlow) {
            // Prepares the presenter, then loads the plan-review terms from the "changePlan"
            // business notification; a missing entry for that key would fail on the cast result.
            presenter.prepareChangePlan();
            presenter.view.showTermsWebView(((CloudCmsBusinessNotificationsProperty) presenter.tempDataRepository
                    .getBusinessNotifications().get("changePlan")).getPlanReview());
            List<String> conflictingServiceNames = presenter.tempDataRepository.getConflictingServiceNames();
            // A tax amount of exactly 0.0F hides the review card, which also shows editButton; any
            // other value shows the card and hides editButton. This overrides the editButton state
            // set by the visibility setters above.
            if (presenter.taxAmount == 0.0F) {
                presenter.view.hideReviewCard();
            } else {
                presenter.view.showReviewCard();
            }
            presenter.view.setSubtotal(presenter.subtotal);
            presenter.view.setTaxAmount(presenter.taxAmount);
            conflictTable.removeAllViews();
            if (conflictingServiceNames != null) {
                presenter.view.addConflictingServices(conflictingServiceNames);
            }
            // The plan comparison is drawn only when both plans and the CMS details map are all
            // present; otherwise it is skipped and plan details stay hidden.
            if (presenter.tempDataRepository.getChangePlanCurrentPlan() != null
                    && presenter.tempDataRepository.getChangePlanNewPlan() != null
                    && presenter.tempDataRepository.getCMSPlansDetails() != null) {
                Plan currentPlan = presenter.tempDataRepository.getChangePlanCurrentPlan();
                Plan newPlan = presenter.tempDataRepository.getChangePlanNewPlan();
                // The cast to int drops the cents instead of rounding: a monthly charge of 45.99
                // is shown as "45".
                String currentPrice = (int) currentPlan.getEffecPlanMRC() + "";
                String newPrice = (int) newPlan.getEffecPlanMRC() + "";
                String dataDescription;
                String iconLabel;
                String iconUnit;
                // A plan id with no CMS entry falls back to empty strings, so the comparison still
                // shows prices with blank labels.
                if (presenter.tempDataRepository.getCMSPlansDetails().containsKey(currentPlan.getPlanId())) {
                    iconLabel = ((CloudCmsPlanDetailsProperty) presenter.tempDataRepository.getCMSPlansDetails()
                            .get(currentPlan.getPlanId())).getIconLabel();
                    iconUnit = ((CloudCmsPlanDetailsProperty) presenter.tempDataRepository.getCMSPlansDetails()
                            .get(currentPlan.getPlanId())).getIconUnit();
                    dataDescription = ((CloudCmsPlanDetailsProperty) presenter.tempDataRepository.getCMSPlansDetails()
                            .get(currentPlan.getPlanId())).getDataDescription();
                } else {
                    iconLabel = "";
                    iconUnit = "";
                    dataDescription = "";
                }
                String newIconUnit;
                String newIconLabel;
                String newDataDescription;
                if (presenter.tempDataRepository.getCMSPlansDetails().containsKey(newPlan.getPlanId())) {
                    newIconLabel = ((CloudCmsPlanDetailsProperty) presenter.tempDataRepository.getCMSPlansDetails()
                            .get(newPlan.getPlanId())).getIconLabel();
                    newIconUnit = ((CloudCmsPlanDetailsProperty) presenter.tempDataRepository.getCMSPlansDetails()
                            .get(newPlan.getPlanId())).getIconUnit();
                    newDataDescription = ((CloudCmsPlanDetailsProperty) presenter.tempDataRepository
                            .getCMSPlansDetails().get(newPlan.getPlanId())).getDataDescription();
                } else {
                    newIconLabel = "";
                    newIconUnit = "";
                    newDataDescription = "";
                }
                // Any new plan id that contains "UN" anywhere shows the plan-change notice; once
                // shown, the notice is not hidden again here.
                if (newPlan.getPlanId().contains("UN")) {
                    presenter.view.showPlanChangeNotice();
                }
                presenter.view.showPlanDetails(iconLabel, iconUnit, currentPrice, dataDescription,
                        newIconLabel, newIconUnit, newPrice, newDataDescription);
            }
            // In this mode credit and discount are blanked and the total is set to 0.0F, shown as
            // "$0.00", before the ready state is shown.
            presenter.view.clearCredit(null);
            presenter.view.clearDiscount(null);
            presenter.view.setTotal(0.0F);
            presenter.view.showReadyState();
        } else if (featureChangeFlow) {
            // When feature data is cached, it is rendered here straight away; otherwise it is
            // requested and rendered by the response handler.
            AvailableFeatures availableFeatures = presenter.tempDataRepository.getAvailableFeatures();
            if (availableFeatures != null) {
                for (Service service : availableFeatures.getAvailableServices()) {
                    // A type indicator equal to "OT" picks the first status suffix string in
                    // setServiceStatusText and setServiceRow; any other value picks the second.
                    boolean oneTime = service.getTypeIndicator().equals("OT");
                    if (service.getServiceId().equals(presenter.serviceId)) {
                        // Adds a count prefix only when more than one service is queued to add:
                        // with 3 queued, "Name" becomes "3 X Name".
                        String serviceName = (presenter.tempDataRepository.getServicesToAdd() != null
                                && presenter.tempDataRepository.getServicesToAdd().size() > 1
                                ? "" + presenter.tempDataRepository.getServicesToAdd().size() + " X " : "")
                                + service.getServiceName();
                        presenter.view.setServiceStatusText(serviceName, oneTime);
                        if (presenter.tempDataRepository.getFeatureStore() != null
                                && presenter.tempDataRepository.getFeatureStore().get(presenter.serviceId) != null) {
                            CloudCmsFeatureProperty property = (CloudCmsFeatureProperty) presenter.tempDataRepository
                                    .getFeatureStore().get(presenter.serviceId);
                            // The price is the unit amount times quantity, truncated to a whole
                            // number: 4.99 with a quantity of 2 gives 9.98, shown as "9".
                            float count = presenter.quantity;
                            float totalAmount = service.getAmount() * count;
                            String priceText = (int) totalAmount + "";
                            String featureName = presenter.quantity > 1
                                    ? presenter.quantity + " X " + property.getName() : property.getName();
                            presenter.view.setFeatureDetails(property.getGroupId(), featureName, priceText);
                        } else {
                            // Without a CMS feature entry, placeholder values are passed; the
                            // "NONE" type id falls through to the default icon.
                            presenter.view.setFeatureDetails("NONE", "NONE", "0");
                        }
                    }
                }
                // Only an added service whose id matches removingServiceId gets the service rows;
                // with no removing id, those rows stay hidden.
                for (Service service : availableFeatures.getAddedServices()) {
                    boolean oneTime = service.getTypeIndicator().equals("OT");
                    if (presenter.removingServiceId != null
                            && service.getServiceId().equals(presenter.removingServiceId)) {
                        presenter.view.setServiceRow(service.getServiceName(), oneTime);
                    }
                }
            } else {
                presenter.disposables.a(presenter.featuresService.getAvailableFeatures(presenter.accountId)
                        .d(presenter.scheduler)
                        .i(new AvailableFeaturesResponseHandler(presenter),
                                new AvailableFeaturesErrorHandler(presenter)));
            }
            // Builds one AddServiceId per unit, each with a count of 1, so a quantity of 3 gives
            // three identical entries and a quantity of 0 gives an empty list. The validation
            // request runs whether or not feature data was cached.
            ArrayList<AddServiceId> serviceIds = new ArrayList<>(presenter.quantity);
            String addFeatureEffectiveDateInd = presenter.tempDataRepository.getAddFeatureEffectiveDateInd();
            for (int i = 0; i < presenter.quantity; i++) {
                serviceIds.add(new AddServiceId(presenter.serviceId, 1, addFeatureEffectiveDateInd));
            }
            presenter.disposables.a(presenter.featuresService.validateAddService(presenter.accountId, serviceIds)
                    .d(presenter.scheduler)
                    .i(new ValidateAddServiceResponseHandler(presenter), new ValidateAddServiceErrorHandler(presenter)));
        } else {
            // Default mode shows the review card and the progress state; leaving the progress
            // state is up to the presenter's later callbacks.
            presenter.view.showReviewCard();
            presenter.view.showProgressState();
        }
        // Runs in every mode after the mode-specific work; its error handler is given the request
        // path so failures can be reported against it.
        presenter.disposables.a(presenter.apiService.getHome().d(presenter.scheduler)
                .i(new HomeResponseHandler(presenter),
                        presenter.new ApiErrorHandler("/selfservice/rest/authentication/home/")));
    }

    /**
     * A static accessor so code holding a PaymentReviewActivity reference, such as the listener
     * classes, can read the BaseActivity flag.
     */
    public static boolean isChangePlanFlow(PaymentReviewActivity activity) {
        return activity.changePlanFlow;
    }

    @Override
    public void onPause() {
        super.onPause();
        handlePause();
    }

    /**
     * Writes the same text to the main view and its Ref copy, as do the next setters that take one
     * value.
     */
    @Override
    public void setPrimarySummary(String mrc) {
        summaryView.setText(mrc);
        summaryRefView.setText(mrc);
    }

    @Override
    public void setSecondaryAmount(String mrc) {
        secondaryPriceView.setText(mrc);
        secondaryPriceRefView.setText(mrc);
    }

    /**
     * Also makes secondaryCard visible, which can override an earlier
     * setSecondaryVisibility(GONE).
     */
    @Override
    public void setPrimaryTitle(String title) {
        secondaryCard.setVisibility(View.VISIBLE);
        primaryTitleView.setText(title);
        primaryTitleRefView.setText(title);
    }

    @Override
    public void setTertiaryTitle(String planName) {
        tertiaryTitleView.setText(planName);
        tertiaryTitleRefView.setText(planName);
    }

    @Override
    public void setSecondaryText(String text) {
        secondaryTextView.setText(text);
    }

    @Override
    public void setDueDate(String date) {
        dueDateView.setText(date);
    }

    @Override
    public void setFootnote(String footnote) {
        footnoteView.setText(footnote);
    }

    /**
     * Looks the panel up on each call and sets a new accessibility delegate, so the latest
     * description replaces any earlier one; it is applied whenever the node info is built.
     */
    @Override
    public void setPanelDescription(final String description) {
        LinearLayout panel = (LinearLayout) findViewById(2131362934);
        InstrumentInjector.setAccessibilityDelegate(panel, new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setContentDescription(description);
            }
        });
    }

    /**
     * Shows the warning first, then hides it again if the subtotal, tax and fees all parse to
     * zero; the total is not consulted. Each amount must parse as a number, with or without the
     * sign.
     */
    @Override
    public void showTaxWarning(String subtotal, String tax, String fees, String total) {
        warningLayout.setVisibility(View.VISIBLE);
        InstrumentInjector.setAccessibilityDelegate(warningInfoIcon, new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setContentDescription(getResources().getString(2131952867));
            }
        });
        if (isZeroAmount(subtotal) && isZeroAmount(tax) && isZeroAmount(fees)) {
            warningLayout.setVisibility(View.GONE);
        }
    }

    // Strips a leading currency sign before parsing.
    public boolean isZeroAmount(String amount) {
        String amountClean;
        if (amount != null && amount.indexOf('$') > -1) {
            amountClean = amount.substring(1, amount.length());
        } else {
            amountClean = amount;
        }
        float floatAmount = Float.parseFloat(amountClean);
        return Math.signum(floatAmount) == 0;
    }

    /**
     * Appends two children to the table for each name: a thin divider view and a two-cell row.
     * Three names give six children. The caller empties the table first.
     */
    @Override
    public void addConflictingServices(List<String> conflictingServices) {
        for (String conflict : conflictingServices) {
            LayoutInflater inflater = getLayoutInflater();
            // The divider takes its height from a dimension resource and spans the full width.
            View view = new View(context);
            int borderSize = getResources().getDimensionPixelSize(2131165726);
            ViewGroup.LayoutParams seperatorParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, borderSize);
            view.setLayoutParams(seperatorParams);
            view.setBackgroundColor(getResources().getColor(2131099774));
            conflictTable.addView(view);


            TableRow row = new TableRow(context);
            row.setLayoutParams(new TableRow.LayoutParams(
                    TableRow.LayoutParams.MATCH_PARENT,
                    TableRow.LayoutParams.WRAP_CONTENT));


            // The left cell has a fixed column width, a minimum row height and left padding, and
            // holds the conflicting service name.
            TextView tv = (TextView) inflater.inflate(2131558693, null);
            int columnWidth = getResources().getDimensionPixelSize(2131165691);
            int rowHeight = getResources().getDimensionPixelSize(2131165692);
            int largePadding = getResources().getDimensionPixelSize(2131165690);
            tv.setLayoutParams(new TableRow.LayoutParams(columnWidth, TableRow.LayoutParams.WRAP_CONTENT));
            tv.setMinimumHeight(rowHeight);
            tv.setPadding(largePadding, 0, 0, 0);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setTextColor(getResources().getColor(2131099682));

            tv.setText(conflict);

            row.addView(tv);

            // The right cell fills the rest of the row and is right-aligned with right padding; it
            // shows the same fixed string from stringsRepository on every row.
            TextView tvTwo = (TextView) inflater.inflate(2131558693, null);
            TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT);

            int side = getResources().getDimensionPixelSize(2131165690);

            tvTwo.setLayoutParams(params);
            tvTwo.setPadding(0, 0, side, 0);
            tvTwo.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
            tvTwo.setTextColor(getResources().getColor(2131099682));
            tvTwo.setTypeface(ResourcesCompat.getFont(this, 2131296259));
            tvTwo.setText(stringsRepository.getStringById(2131952609));

            row.addView(tvTwo);

            conflictTable.addView(row);
        }
    }

    @Override
    public void setServiceRow(String serviceName, boolean oneTime) {
        serviceRowOne.setVisibility(View.VISIBLE);
        serviceRowTwo.setVisibility(View.VISIBLE);
        String statusText = serviceName + " " + (oneTime
                ? stringsRepository.getStringById(2131951707) : stringsRepository.getStringById(2131952290));
        serviceValueView.setText(statusText);
    }

    @Override
    public void setServiceStatusText(String serviceName, boolean oneTime) {
        String statusText = serviceName + " " + (oneTime
                ? stringsRepository.getStringById(2131951707) : stringsRepository.getStringById(2131952290));
        statusView.setText(statusText);
    }

    @Override
    public void setStatusIcon(CardType cardType) {
        Drawable icon;
        switch (cardType.ordinal()) {
            case 1:
                icon = InstrumentInjector.Resources_getDrawable(getResources(), 2131231386);
                break;
            case 2:
                icon = InstrumentInjector.Resources_getDrawable(getResources(), 2131231233);
                break;
            case 3:
                icon = InstrumentInjector.Resources_getDrawable(getResources(), 2131230943);
                break;
            case 5:
                icon = InstrumentInjector.Resources_getDrawable(getResources(), 2131231069);
                break;
            default:
                icon = InstrumentInjector.Resources_getDrawable(getResources(), 2131231092);
                break;
        }
        statusIcon.setImageDrawable(icon);
        secondaryIcon.setImageDrawable(icon);

    }

    @Override
    public void setSubtotal(float subtotal) {
        NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(locale);
        String moneyString = currencyFormat.format(subtotal);
        subtotalView.setText(moneyString);
    }

    @Override
    public void setTaxAmount(float tax) {
        NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(locale);
        String moneyString = currencyFormat.format(tax);
        taxView.setText(moneyString);
    }


    @Override
    public void clearCredit(String message) {
        creditView.setText(null);
    }

    @Override
    public void clearDiscount(String message) {
        discountView.setText(null);
    }


    @Override
    public void setTotal(float total) {
        NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(locale);
        String moneyString = currencyFormat.format(total);
        totalView.setText(moneyString);
    }

    @Override
    public void setAmountText(String amount) {
        amountView.setText(amount);
    }

    @Override
    public void showReadyState() {
        progressLayout.setVisibility(View.GONE);

        readyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgressState() {
        progressLayout.setVisibility(View.VISIBLE);
        readyLayout.setVisibility(View.GONE);
    }

    /**
     * Used only in plan-change mode; it shares contentLayout, headerView and editButton with
     * setFooterVisibility.
     */
    public void setPrimaryVisibility(int visibilitySelection) {
        contentLayout.setVisibility(visibilitySelection);
        headerView.setVisibility(visibilitySelection);
        summaryLayout.setVisibility(visibilitySelection);
        tableRow.setVisibility(visibilitySelection);
        editButton.setVisibility(visibilitySelection);
    }

    /**
     * Used for feature-change mode; it also controls detailsContainer, which setFeatureDetails and
     * showPlanDetails change later.
     */
    public void setFooterVisibility(int visibilitySelection) {
        contentLayout.setVisibility(visibilitySelection);
        footerLayout.setVisibility(visibilitySelection);
        headerView.setVisibility(visibilitySelection);
        editButton.setVisibility(visibilitySelection);
        detailsContainer.setVisibility(visibilitySelection);
    }

    /**
     * Used for the default mode; it touches no view that the other two setters touch.
     */
    public void setSecondaryVisibility(int visibilitySelection) {
        secondaryContentLayout.setVisibility(visibilitySelection);
        secondaryCard.setVisibility(visibilitySelection);
        secondaryLayout.setVisibility(visibilitySelection);
        secondaryButton.setVisibility(visibilitySelection);
    }


    @Override
    public void disableButtons() {
        cancelView.setEnabled(false);
        backButton.setEnabled(false);
        continueButton.setEnabled(false);
        clearErrorState();
    }

    @Override
    public void enableButtons() {
        cancelView.setEnabled(true);
        backButton.setEnabled(true);
        continueButton.setEnabled(true);
    }


    @Override
    public void openConfirmation(String phoneNumber, float nextAmount, String welcomeText,
                                 String transactionId, float paymentTotal, String dueDate, String serviceStatus, int responseElevation) {
        Intent intent = new Intent(context, PaymentConfirmationActivity.class);
        intent.putExtra("onUp", PaymentReviewActivity.class);
        if (phoneNumber != null)
            intent.putExtra("phoneNumber", phoneNumber);

        startActivity(intent);
    }


    @Override
    public Context getContext() {
        return getApplicationContext();
    }

    @Override
    public void showError(String errorMessage) {
        errorView.setText(errorMessage);
        errorCard.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorDialog() {
        // Shows a fixed string-resource message through BaseActivity.showMessage instead of the
        // error card.
        showMessage(2131952392);
    }

    @Override
    public void showNotesCard() {
        notesCard.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideReviewCard() {
        reviewCard.setVisibility(View.GONE);
        editButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showReviewCard() {
        reviewCard.setVisibility(View.VISIBLE);
        editButton.setVisibility(View.GONE);
    }

    @Override
    public void setFeatureDetails(String typeId, String featureName, String price) {
        String featureLabel = featureName;
        if (featureLabel == null) {
            featureLabel = "NONE";
        }
        String featureValue = price;
        featureNameView.setText(featureLabel);
        featureValueView.setText(featureValue);

        if (typeId == null) {
            typeId = "NONE";
        }

        // Each known type id picks its own icon, with "INTL" and "ILD" sharing one. "GIG" shows
        // the feature group layout and hides the icon, and any other id, including "NONE", gets
        // the default icon.
        switch (typeId) {
            case "INTL":
            case "ILD":
                featureIcon.setImageDrawable(InstrumentInjector.Resources_getDrawable(getResources(), 2131231156));
                break;
            case "DZR":
                featureIcon.setImageDrawable(InstrumentInjector.Resources_getDrawable(getResources(), 2131231150));
                break;
            case "MHT":
                featureIcon.setImageDrawable(InstrumentInjector.Resources_getDrawable(getResources(), 2131231161));
                break;
            case "CP":
                featureIcon.setImageDrawable(InstrumentInjector.Resources_getDrawable(getResources(), 2131231143));
                break;
            case "GIG":
                featureGroupLayout.setVisibility(View.VISIBLE);
                featureIcon.setVisibility(View.GONE);
                break;
            default:
                featureIcon.setImageDrawable(InstrumentInjector.Resources_getDrawable(getResources(), 2131231147));
                break;
        }
        // Switches the screen from the plan comparison to the feature details; showPlanDetails
        // does the opposite.
        planDetailsFrame.setVisibility(View.GONE);
        detailsContainer.setVisibility(View.VISIBLE);

    }

    @Override
    public void setHeaderText(String accountType) {
        headerView.setText(accountType);
    }

    @Override
    public void setDisplayName(String formattedDate) {
        displayNameView.setText(formattedDate);
    }

    @Override
    public void setPlanName(String planName) {
        titleView.setText(planName);

    }

    @Override
    public void setSubtitle(String planPrice) {
        subtitleView.setText(planPrice);
    }

    @Override
    public void setPriceText(String planNumber) {
        priceView.setText(planNumber);
    }

    @Override
    public void showPlanChangeNotice() {
        planChangeNoticeView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPlanDetails(String currentIconLabel, String currentIconUnit, String currentPrice, String currentDataDescription,
                                String newIconLabel, String newIconUnit, String newPrice, String newDataDescription) {
        currentPriceView.setText(currentPrice);
        currentIconLabelView.setText(currentIconLabel);
        currentIconUnitView.setText(currentIconUnit);
        currentDataDescriptionView.setText(currentDataDescription);
        newPriceView.setText(newPrice);
        newIconLabelView.setText(newIconLabel);
        newIconUnitView.setText(newIconUnit);
        newDataDescriptionView.setText(newDataDescription);

        planDetailsFrame.setVisibility(View.VISIBLE);
        detailsContainer.setVisibility(View.GONE);
    }

    @Override
    public void showNotices(String notices) {
        noticesLayout.removeAllViews();
        CricketCmsWebView webView = (CricketCmsWebView) noticesView.findViewById(2131362351);
        InstrumentInjector.setWebViewClient(webView, new CmsWebViewClient(this));
        webView.loadStyledHtml(notices);
        noticesLayout.addView(noticesView);
        noticesLayout.setVisibility(View.VISIBLE);
        noticesDivider.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTermsWebView(String terms) {

        CmsWebViewClient client = new CmsWebViewClient(this);
        InstrumentInjector.setWebViewClient(termsWebView, client);
        termsWebView.loadStyledHtml(terms);
        InstrumentInjector.setAccessibilityDelegate(termsWebView, new AccessibilityDelegate());

        termsWebView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPrimaryButton() {
        primaryButton.setVisibility(View.VISIBLE);
        secondaryButton.setVisibility(View.GONE);
    }

    @Override
    public void showSecondaryButton() {
        primaryButton.setVisibility(View.GONE);
        secondaryButton.setVisibility(View.VISIBLE);
    }
}
