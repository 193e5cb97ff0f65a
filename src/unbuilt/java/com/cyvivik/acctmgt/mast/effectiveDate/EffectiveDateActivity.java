/*
 * Lets the user choose whether cart changes take effect today or at the next bill cycle, then
 * builds and submits a pricing request for every subscriber. onCreate pulls the presenter's
 * dependencies from the application component, attaches the presenter, builds the custom action
 * bar, adds the order summary fragment and wires the Continue button. The Continue handler turns
 * each subscriber's cart items, current plan and current services into a PricingInfo and sends the
 * batch through the presenter's pricing service. The remaining methods implement
 * EffectiveDateView. The two check boxes share the temp data repository's effective indicator, and
 * the navigate methods copy the chosen date into CheckoutSession.
 */
package com.cyvivik.acctmgt.mast.effectiveDate;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.models.request.util.PricingInfo;
import com.cyvivik.acctmgt.data.models.request.util.PricingLineInfo;
import com.cyvivik.acctmgt.data.models.response.util.Plan;
import com.cyvivik.acctmgt.data.models.response.util.Service;
import com.cyvivik.acctmgt.data.models.response.util.Subscriber;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.mast.checkout.review.MastCheckoutReviewActivity;
import com.cyvivik.acctmgt.mast.payment.autopay.on.AutopayOnActivity;
import com.cyvivik.acctmgt.mast.payment.form.CheckoutPaymentActivity;
import com.cyvivik.acctmgt.util.ui.CricketButton;

import app.shared.core.accessibility.ButtonAccessibilityDelegate;
import app.shared.core.analytics.factory.AnalyticsFactory;
import app.shared.core.di.AppComponentImpl;
import app.shared.core.di.data.DataManager;
import app.shared.core.mast.OrderSummaryFragment;
import app.shared.core.mast.checkout.CheckoutSession;
import app.shared.core.mast.effectivedate.EffectiveDatePresenter;
import app.shared.core.mast.effectivedate.EffectiveDateView;
import app.shared.core.mast.effectivedate.PricingDetailsErrorConsumer;
import app.shared.core.mast.effectivedate.PricingDetailsSuccessConsumer;
import app.shared.core.mast.services.ServiceDetail;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class EffectiveDateActivity extends BaseActivity implements EffectiveDateView {
    public static final String TAG = EffectiveDateActivity.class.getSimpleName();
    /**
     * Also registered with BaseActivity through setPresenter; the Continue handler and check box
     * listeners read its tempDataRepository, pricingService, disposables and observeScheduler
     * directly.
     */
    public EffectiveDatePresenter presenter;
    public TextView headingText;
    public LinearLayout todayContainer;
    public CheckBox todayCheckBox;
    public LinearLayout nextCycleContainer;
    public CheckBox nextCycleCheckBox;
    public TextView nextCycleLabel;
    /**
     * Set only by setNextBillCycleDate; if the next-cycle box is checked before that call, the
     * navigate methods pass null as the effective date.
     */
    public String nextBillCycleDate;

    /**
     * Opens the autopay screen and records the effective date: the current device time when next
     * cycle is unchecked, otherwise the stored bill cycle date string.
     */
    @Override
    public void navigateToAutopayOn() {
        startActivityWithTransition(new Intent(this, AutopayOnActivity.class), Transition.FORWARD);
        // Formats month/day/year with 24-hour time in the US locale, taken at navigation time
        // rather than when the box was tapped.
        String effectiveDate = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US).format(new Date());
        if (nextCycleCheckBox.isChecked()) {
            effectiveDate = nextBillCycleDate;
        }
        // The boolean goes with the date so the session knows which option produced the string,
        // since both are plain strings.
        CheckoutSession.instance.setEffectiveDate(effectiveDate, nextCycleCheckBox.isChecked());
    }

    /**
     * Same date rule as navigateToAutopayOn, but leads to the checkout payment form.
     */
    @Override
    public void navigateToCheckoutPayment() {
        startActivityWithTransition(new Intent(this, CheckoutPaymentActivity.class), Transition.FORWARD);
        String effectiveDate = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US).format(new Date());
        if (nextCycleCheckBox.isChecked()) {
            effectiveDate = nextBillCycleDate;
        }
        CheckoutSession.instance.setEffectiveDate(effectiveDate, nextCycleCheckBox.isChecked());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById call below, including the lookups of the custom action
        // bar's back and close views.
        setContentView(R.layout.activity_effective_date);

        // "Inject" dependencies
        AppComponentImpl component = (AppComponentImpl) CricketApplication.appComponent;
        // analytics, sharedPreferencesRepository and stringsRepository are assigned here, not
        // declared in this file; the click and check handlers below log through analytics.
        analytics = AnalyticsFactory.provideAnalytics(component.appModule);
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        stringsRepository = f.c.a.a(component.stringsRepositoryProvider);
        f.c.a.a(component.tempDataRepositoryProvider);
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        TempDataRepository tempDataRepository = component.tempDataRepositoryProvider.get();
        StringsRepository strings = component.stringsRepositoryProvider.get();
        SharedPreferencesRepository sharedPreferences = component.sharedPreferencesRepositoryProvider.get();
        DataManager dataManager = component.dataManagerProvider.get();
        PaymentsService paymentsService = component.paymentsServiceProvider.get();
        UsageService usageService = component.usageServiceProvider.get();

        // The constructor takes seven services; the four fields set right after are assigned
        // directly and must be in place before attachView lets the presenter use this view.
        EffectiveDatePresenter effectiveDatePresenter = new EffectiveDatePresenter(
                authService,
                encryptionService,
                tempDataRepository,
                sharedPreferences,
                dataManager,
                paymentsService,
                usageService
        );
        effectiveDatePresenter.baseTempDataRepository = component.tempDataRepositoryProvider.get();
        effectiveDatePresenter.sessionManager = component.sessionManagerProvider.get();
        effectiveDatePresenter.featureManager = component.featureManagerProvider.get();
        effectiveDatePresenter.networkClient = component.networkClient();
        presenter = effectiveDatePresenter;

        // Registering with the base activity first and then attaching the view gives the presenter
        // a view to call back into.
        super.setPresenter(effectiveDatePresenter);
        presenter.attachView(this);

        // The theme must supply a support action bar, since the result is used without a null
        // check.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The inflated custom layout supplies its own back arrow, close control and title, all
        // looked up below.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        View viewActionBar = getLayoutInflater().inflate(R.layout
                .action_bar_account_home, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout
                .LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        viewActionBar.setLayoutParams(params);
        actionBar.setCustomView(viewActionBar);
        // After setCustomView the custom view's parent is the Toolbar; zeroing its insets lets the
        // custom view span the full width.
        Toolbar parent = (Toolbar) viewActionBar.getParent();
        parent.setContentInsetsAbsolute(0, 0);

        ImageView backButton = findViewById(R.id.iv_back_arrow);
        InstrumentInjector.setAccessibilityDelegate(backButton, new ButtonAccessibilityDelegate());
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back and close behave identically: both report RESULT_OK and finish with the
                // back transition.
                setResult(RESULT_OK);
                finishWithTransition(Transition.BACK);
            }
        });

        TextView closeButton = findViewById(R.id.tv_close);
        InstrumentInjector.setAccessibilityDelegate(closeButton, new ButtonAccessibilityDelegate());
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(RESULT_OK);
                finishWithTransition(Transition.BACK);
            }
        });

        TextView header = findViewById(R.id.tv_header_title);
        header.setText(R.string.change_plan_title);

        // Only on first creation, so a restored activity keeps the fragment the fragment manager
        // brings back instead of adding a second one; layouts without a summary container skip it.
        if (savedInstanceState == null && findViewById(R.id.summary_container) != null) {
            OrderSummaryFragment return_order_summary = OrderSummaryFragment.newInstance(4);
            getSupportFragmentManager().beginTransaction().add(R.id.summary_container,
                    return_order_summary).commit();
        }

        // These fields are what the heading, date label and option callbacks write to.
        headingText = findViewById(R.id.register_content_heading1);

        TextView todayLabel = findViewById(R.id.tv_today_label);
        todayCheckBox = findViewById(R.id.cb_today);
        nextCycleCheckBox = findViewById(R.id.cb_next_cycle);

        todayContainer = findViewById(R.id.ll_today_checkbox);
        nextCycleContainer = findViewById(R.id.ll_next_cycle_checkbox);
        nextCycleLabel = findViewById(R.id.effective_date_next_cycle_label);

        CricketButton continue_button = findViewById(R.id.bnt_continue);
        InstrumentInjector.setAccessibilityDelegate(continue_button, new ButtonAccessibilityDelegate());
        // Builds one PricingInfo per subscriber from the temp data repository, then sends them all
        // in a single request.
        continue_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analytics.setCurrentScreen(EffectiveDateActivity.this, "Change Your Plan",
                        null);
                analytics.logEvent("edit_plans_features_continue", null);

                EffectiveDatePresenter currentPresenter = presenter;
                // Shown before the loop; the success and error consumers are the paths that
                // receive the outcome.
                currentPresenter.view.showLoading();
                ArrayList<PricingInfo> pricingInfoList = new ArrayList<>();
                for (Subscriber subscriber : currentPresenter.tempDataRepository.getSubscriberList()) {
                    ArrayList<PricingLineInfo> addedLines = new ArrayList<>();
                    ArrayList<PricingLineInfo> existingLines = new ArrayList<>();
                    String subscriberId = subscriber.getSubscriberId();
                    String activityCode;
                    // Stays "N" unless the cart holds at least one counted plan or service for
                    // this line.
                    String changeIndicator = "N";
                    boolean planInCart = false;
                    if (currentPresenter.tempDataRepository.hasProductsInCart(subscriber.getCtn())) {
                        int addedPlans = 0;
                        int addedServices = 0;
                        for (PricingLineInfo info : currentPresenter.tempDataRepository
                                .getProductsInCart(subscriber.getCtn())) {
                            // A type "P" item in mode "I" counts as an added plan; in mode "N" it
                            // only marks that a plan is in the cart, so the current plan is not
                            // sent again below.
                            if (info.getServiceType().equals("P") && info.getServiceMode().equals("I")) {
                                addedPlans++;
                                planInCart = true;
                            } else if (info.getServiceType().equals("P") && info.getServiceMode().equals("N")) {
                                planInCart = true;
                            }
                            // Only type "O" and "R" items count toward addedServices; for example
                            // one "P"/"I" item plus one "O"/"I" item gives 1 plan and 1 service.
                            if (info.getServiceType().equals("O") || info.getServiceType().equals("R")) {
                                addedServices++;
                            }
                            // Every cart item lands in exactly one list: mode "I" goes to
                            // addedLines, any other mode, including "U", to existingLines.
                            if (info.getServiceMode().equals("I")) {
                                addedLines.add(info);
                            } else {
                                existingLines.add(info);
                            }
                        }

                        boolean hasHotspot = false;
                        for (Service service : currentPresenter.tempDataRepository
                                .getPlansAndServices(subscriber.getCtn()).getAddedServices()) {
                            if (service.getServiceId().equals("INHOTSPOT")) {
                                hasHotspot = true;
                            }
                        }
                        // When the line's current services lack "INHOTSPOT" but its per-line
                        // service details list it, an "R"/"I" line with amount 0 is added. It does
                        // not increase addedServices, so the activity code is unaffected.
                        if (!hasHotspot && currentPresenter.tempDataRepository
                                .getServiceDetailsInfoPerLineFromMap(subscriber.getCtn()) != null) {
                            for (ServiceDetail detail : currentPresenter.tempDataRepository
                                    .getServiceDetailsInfoPerLineFromMap(subscriber.getCtn()).services) {
                                if (detail.serviceId.equals("INHOTSPOT")) {
                                    addedLines.add(new PricingLineInfo(detail.serviceId, "R", 0, "I",
                                            detail.description));
                                }
                            }
                        }

                        // SCH when plan and feature changes are both in the cart, CPP for plan only, CCD for features only
                        if (addedPlans > 0 && addedServices > 0) {
                            activityCode = "SCH";
                        } else if (addedPlans > 0) {
                            activityCode = "CPP";
                        } else if (addedServices > 0) {
                            activityCode = "CCD";
                        } else {
                            activityCode = "";
                        }
                        // With the counts from the example above, the code becomes "SCH" and the
                        // indicator "I"; a cart holding only mode "N" or "U" items leaves "" and
                        // "N".
                        if (addedServices != 0 || addedPlans != 0) {
                            changeIndicator = "I";
                        }
                    } else {
                        // A subscriber with nothing in the cart is still sent, with an empty
                        // activity code and "N", so the request covers every line.
                        activityCode = "";
                    }

                    // The current plan goes in as an existing "P"/"N" line; if its charge is
                    // fractional the int cast drops the fraction, so 35.99 is sent as 35.
                    if (!planInCart) {
                        Plan plan = currentPresenter.tempDataRepository
                                .getPlansAndServices(subscriber.getCtn()).getPlan();
                        existingLines.add(new PricingLineInfo(plan.getPlanId(), "P", (int) plan.getPlanMRC(),
                                "N", null));
                    }

                    // Current services are re-sent as existing "R"/"N" lines except ids containing
                    // "OTC" and those matched by a cart item of type "R" in mode "U" with the same
                    // soc code. The cart is rescanned for every service.
                    for (Service service : currentPresenter.tempDataRepository
                            .getPlansAndServices(subscriber.getCtn()).getAddedServices()) {
                        if (!service.getServiceId().contains("OTC")) {
                            boolean removedInCart = false;
                            if (currentPresenter.tempDataRepository.hasProductsInCart(subscriber.getCtn())) {
                                for (PricingLineInfo info : currentPresenter.tempDataRepository
                                        .getProductsInCart(subscriber.getCtn())) {
                                    if (info.getServiceType().equals("R") && info.getServiceMode().equals("U")
                                            && service.getServiceId().equals(info.getPricePlanSocCode())) {
                                        removedInCart = true;
                                    }
                                }
                            }
                            if (!removedInCart) {
                                existingLines.add(new PricingLineInfo(service.getServiceId(), "R",
                                        (int) service.getAmount(), "N", null));
                            }
                        }
                    }
                    pricingInfoList.add(new PricingInfo(subscriberId, activityCode, changeIndicator, addedLines,
                            existingLines));
                }

                // With an empty subscriber list nothing is sent.
                if (pricingInfoList.size() > 0) {
                    // The batch code starts at "CCD" and becomes "SCH" if any subscriber has "CPP"
                    // or "SCH"; subscribers with "" or "CCD" leave it unchanged. So "CPP" plus
                    // "CCD" gives "SCH".
                    String batchActivityCode = "CCD";
                    for (PricingInfo info : pricingInfoList) {
                        if (info.getActivityCode().equals("CPP") || info.getActivityCode().equals("SCH")) {
                            batchActivityCode = "SCH";
                        }
                    }
                    // Read at tap time, so it reflects the last check box change written by the
                    // listeners below.
                    boolean mastEffectiveIndicator = currentPresenter.tempDataRepository.getMastEffectiveIndicator();
                    // Passes the literal "B", the list, the batch code and the indicator to
                    // getPricingDetails; the presenter's observeScheduler and two consumers
                    // holding the presenter go along the chain, and the result is given to the
                    // presenter's disposables.
                    currentPresenter.disposables.a(currentPresenter.pricingService
                            .getPricingDetails("B", pricingInfoList, batchActivityCode, mastEffectiveIndicator)
                            .d(currentPresenter.observeScheduler)
                            .i(new PricingDetailsSuccessConsumer(currentPresenter),
                                    new PricingDetailsErrorConsumer(currentPresenter)));
                }
            }
        });
    }

    /**
     * Same date rule as navigateToAutopayOn, but leads to the checkout review screen.
     */
    @Override
    public void navigateToCheckoutReview() {
        startActivityWithTransition(new Intent(this, MastCheckoutReviewActivity.class), Transition.FORWARD);
        String effectiveDate = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US).format(new Date());
        if (nextCycleCheckBox.isChecked()) {
            effectiveDate = nextBillCycleDate;
        }
        CheckoutSession.instance.setEffectiveDate(effectiveDate, nextCycleCheckBox.isChecked());
    }

    @Override
    public void showDisconnectLinesHeading() {
        headingText.setText(R.string.disconnect_lines_effective_date_heading);
    }

    @Override
    public void setNextBillCycleDate(String cycleDate) {
        nextBillCycleDate = cycleDate;
        // The raw string is both stored for the navigate methods and shown inside the label
        // unchanged.
        nextCycleLabel.setText("Next Bill Cycle (" + cycleDate + ")");
    }

    @Override
    public void showMoveToCricketHeading() {
        headingText.setText(R.string.move_to_cricket_effective_date_heading);
    }

    @Override
    public void enableNextCycleOption(boolean checked) {
        nextCycleCheckBox.setEnabled(true);
        // Checking one option unchecks the other. Unchecking next cycle stores false, matching the
        // today date used at checkout, so tapping the checked box directly can leave both unchecked.
        nextCycleCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    analytics.setCurrentScreen(EffectiveDateActivity.this, "Change Your Plan",
                            null);
                    analytics.logEvent("edit_plans_features_nextcycle_selected", null);

                    String tag = TAG;
                    presenter.tempDataRepository.setMastEffectiveIndicator(true);
                    todayCheckBox.setChecked(false);
                } else {
                    presenter.tempDataRepository.setMastEffectiveIndicator(false);
                }
            }
        });

        // Tapping the row only ever checks the box; the listener above then does the indicator
        // update and unchecks today.
        nextCycleContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nextCycleCheckBox.setChecked(true);
            }
        });

        // The listener is registered first so this programmatic check also writes the indicator
        // and unchecks today. If the box is already checked, no change event fires and nothing is
        // written.
        if (checked) {
            nextCycleCheckBox.setChecked(true);
        }
    }

    @Override
    public void enableTodayOption(boolean checked) {
        todayCheckBox.setEnabled(true);
        // Unchecking today has no branch, so only checking it writes false.
        todayCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    analytics.setCurrentScreen(EffectiveDateActivity.this, "Change Your Plan",
                            null);
                    analytics.logEvent("edit_plans_features_today_selected", null);

                    String tag = TAG;
                    presenter.tempDataRepository.setMastEffectiveIndicator(false);
                    // Unchecking next cycle here fires its own listener's else branch, which
                    // writes false a second time.
                    nextCycleCheckBox.setChecked(false);

                }
            }
        });

        // Like the next-cycle row, tapping only checks the box and never unchecks it.
        todayContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                todayCheckBox.setChecked(true);
            }
        });

        // If both enable methods are called with true, the later call wins, because each check
        // unchecks the other box.
        if (checked) {
            todayCheckBox.setChecked(true);
        }
    }

    @Override
    public void showSwitchToByodHeading() {
        headingText.setText(R.string.switch_to_bringyourowndevice_effective_date_heading);
    }

    @Override
    public void showRemoveByodLinesHeading() {
        headingText.setText(R.string.remove_byod_lines_effective_date_heading);
    }

    @Override
    public void showMoveFromMsisdnHeading() {
        headingText.setText(R.string.move_from_msisdn_effective_date_heading);
    }
}
