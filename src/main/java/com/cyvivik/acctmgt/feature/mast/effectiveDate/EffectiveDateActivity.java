/*
 * Lets the user choose whether a plan or feature change takes effect immediately or at the next
 * bill cycle, then builds and sends a pricing request for every subscriber on the account.
 * onCreate must run first: it wires the presenter with its repositories and services, and it looks
 * up the views that the EffectiveDateView methods use to set the title, show the cycle date and
 * enable the two options. The next-cycle checkbox state is mirrored into the cart repository's
 * effective indicator, which the Continue handler reads when it requests pricing. Each navigate
 * method opens the next screen and saves the chosen effective date in AppConfig.
 */
package com.cyvivik.acctmgt.feature.mast.effectiveDate;

import dependency.DependencyProvider;
import accessibility.AccessibilityDelegate;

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


import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.model.request.util.PricingInfo;
import com.cyvivik.acctmgt.data.model.request.util.PricingLineInfo;
import com.cyvivik.acctmgt.data.model.response.util.Plan;
import com.cyvivik.acctmgt.data.model.response.util.Service;
import com.cyvivik.acctmgt.data.model.response.util.Subscriber;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.mast.payment.autopay.on.AutopayOnActivity;
import com.cyvivik.acctmgt.feature.mast.payment.form.CheckoutPaymentActivity;
import com.cyvivik.acctmgt.feature.mast.pojo.PricePlanSocInfo;
import com.cyvivik.acctmgt.feature.mast.terms.service.ServiceTermsConditionsActivity;

import da.AppConfig;

import effectivedate.EffectiveDatePresenter;
import effectivedate.EffectiveDateView;
import effectivedate.ImmediateCheckedChangeListener;
import effectivedate.ImmediateRowClickListener;
import effectivedate.PricingDetailsErrorHandler;
import effectivedate.PricingDetailsSuccessHandler;

import app.di2.ViewModelComponent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import loading.LoadingFragment;

import session.SessionStore;

public class EffectiveDateActivity extends BaseActivity implements EffectiveDateView
{
    public static final int INITIAL_STATE = 0;
    /**
     * Built in onCreate; the Continue handler uses its cart repository, payments service,
     * transformer and disposables.
     */
    public EffectiveDatePresenter presenter;
    public TextView titleText;
    public CheckBox immediateCheckBox;
    public LinearLayout immediateRow;
    public CheckBox nextCycleCheckBox;
    public LinearLayout nextCycleRow;
    public TextView nextBillCycleText;
    /**
     * Raw date string from setNextBillCycleDate, shown unformatted and saved as the effective date
     * when next cycle is checked; it stays null until that method is called.
     */
    public String nextBillCycleDate;

    @Override
    public void setNextBillCycleDate(String nextBillCycleDate)
    {
        this.nextBillCycleDate = nextBillCycleDate;
        // The label embeds the string as given, inside parentheses, with no parsing or
        // reformatting.
        nextBillCycleText.setText("Next Bill Cycle (" + nextBillCycleDate + ")");
    }

    @Override
    public void enableNextBillCycleOption(boolean isAutoRenew)
    {
        // This box becomes enabled, and gets its listener, only through this method.
        nextCycleCheckBox.setEnabled(true);
        nextCycleCheckBox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener()
        {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                if (isChecked)
                {
                    trackEvent("edit_plans_features_nextcycle_selected");
                    // The event is tracked before the indicator is stored, so the event is tracked
                    // even if the later steps fail.
                    presenter.cartRepository.setMastEffectiveIndicator(true);
                    // The two boxes act as a pair: checking this one unchecks immediate.
                    // Unchecking this box stores false, matching the today date used at checkout.
                    immediateCheckBox.setChecked(false);
                }
                else
                {
                    presenter.cartRepository.setMastEffectiveIndicator(false);
                }
            }
        });

        // A row tap only ever checks the box and never unchecks it, so tapping an already-selected
        // row changes nothing.
        nextCycleRow.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                nextCycleCheckBox.setChecked(true);
            }
        });

        // The listener is registered above before this call, so preselecting for auto-renew also
        // fires it: it tracks the event, stores true and unchecks the immediate box.
        if (isAutoRenew)
        {
            nextCycleCheckBox.setChecked(true);
        }
    }

    @Override
    public void enableImmediateOption()
    {
        immediateCheckBox.setEnabled(true);
        // What a toggle does is handled in ImmediateCheckedChangeListener, which is given this
        // activity.
        immediateCheckBox.setOnCheckedChangeListener(new ImmediateCheckedChangeListener(this));

        immediateRow.setOnClickListener(new ImmediateRowClickListener(this));

        // Default setting
        immediateCheckBox.setChecked(true);
    }

    @Override
    public void showUpgradeTitle()
    {
        titleText.setText(R.string.mast_effective_upgrade_title);
    }

    @Override
    public void showServiceActivationTitle()
    {
        titleText.setText(R.string.mast_effective_activation_title);
    }

    @Override
    public void showAddFeesTitle()
    {
        titleText.setText(R.string.mast_effective_fees_title);
    }

    @Override
    public void showAddPlanTitle()
    {
        titleText.setText(R.string.mast_effective_plan_title);
    }

    @Override
    public void showRemoveTitle()
    {
        titleText.setText(R.string.excellent_password);
    }

    @Override
    public void navigateToAutopayOn()
    {
        // Request code 1 is the same for all three navigate methods.
        startActivityWithTransition(1, new Intent(EffectiveDateActivity.this, AutopayOnActivity.class));

        // Next cycle saves the stored cycle date, which may be null. Otherwise it saves the
        // current time as two-digit month/day, four-digit year and 24-hour time, in the device's
        // default time zone, with US digits.
        String effectiveDate = nextCycleCheckBox.isChecked() ?
                nextBillCycleDate :
                new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US).format(new Date());
        // The flag tells AppConfig which choice produced the date: true for the stored cycle date,
        // false for the current timestamp.
        AppConfig.instance.saveEffectiveDate(effectiveDate, nextCycleCheckBox.isChecked());
    }

    @Override
    public void navigateToCheckoutPayment()
    {
        startActivityWithTransition(1, new Intent(EffectiveDateActivity.this, CheckoutPaymentActivity.class));

        // Same date choice as navigateToAutopayOn; the pattern and locale appear in all three
        // navigate methods, so a format change must be made in each.
        String effectiveDate = nextCycleCheckBox.isChecked() ?
                nextBillCycleDate :
                new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US).format(new Date());
        AppConfig.instance.saveEffectiveDate(effectiveDate, nextCycleCheckBox.isChecked());
    }

    @Override
    public void navigateToServiceTerms()
    {
        startActivityWithTransition(1, new Intent(EffectiveDateActivity.this, ServiceTermsConditionsActivity.class));

        String effectiveDate = nextCycleCheckBox.isChecked() ?
                nextBillCycleDate :
                new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US).format(new Date());
        AppConfig.instance.saveEffectiveDate(effectiveDate, nextCycleCheckBox.isChecked());
    }

    /**
     * The layout is set before any findViewById call, and the presenter is attached before the
     * views are looked up.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_effective_date_mast);

        // Every dependency comes from the application's static component, which must already be
        // set up when this activity is created.
        ViewModelComponent component = CricketApplication.component;
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider);
        DependencyProvider.lazy(component.tempDataRepositoryProvider);
        OnlineAuthenticationService onlineAuthenticationService = component.onlineAuthenticationServiceProvider.get();
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        TempDataRepository tempDataRepository = component.tempDataRepositoryProvider.get();
        StringsRepository stringsRepository = component.stringsRepositoryProvider.get();
        SharedPreferencesRepository sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        SessionStore appDataManager = component.sessionStoreProvider.get();
        PaymentsService paymentsService = component.paymentsServiceProvider.get();
        // The provider's result is cast to UsageService; a different type would throw
        // ClassCastException here.
        UsageService usageService = (UsageService) component.usageServiceProvider.get();

        // The presenter takes its services through the constructor, while the fields below are
        // assigned directly afterwards.
        presenter = new EffectiveDatePresenter(onlineAuthenticationService, authService, encryptionService,
                tempDataRepository, sharedPreferencesRepository, appDataManager, paymentsService, usageService);
        presenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        presenter.analyticsTracker = component.analyticsTrackerProvider.get();
        // The cart repository comes from the same provider as the temp data repository.
        presenter.cartRepository = component.tempDataRepositoryProvider.get();
        setPaymentLifecycle(presenter);
        presenter.view = this;
        presenter.attachView(this);

        ActionBar actionBar = getSupportActionBar();
        // Custom display is set so the inflated checkout bar replaces the default title.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        View view = getLayoutInflater().inflate(R.layout.actionbar_checkout_mast, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        ));
        actionBar.setCustomView(view);
        ((Toolbar) view.getParent()).setContentInsetsAbsolute(0, 0);

        ImageView back = findViewById(R.id.img_back);
        FS.setAccessibilityDelegate(back, new AccessibilityDelegate());
        back.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Both back controls return RESULT_OK and close with transition 3, so the caller
                // sees the same result whichever one is tapped.
                setResult(RESULT_OK);
                finishWithTransition(3);
            }
        });

        TextView backText = findViewById(R.id.txt_go_back);
        FS.setAccessibilityDelegate(backText, new AccessibilityDelegate());
        backText.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                setResult(RESULT_OK);
                finishWithTransition(3);
            }
        });

        TextView featureTitleText = findViewById(R.id.txt_feature_title);
        featureTitleText.setText(R.string.mast_checkout_title);

        // The loading fragment is added only when the layout has a content_frame container, so a
        // layout without one skips it.
        if (findViewById(R.id.content_frame) != null)
        {
            LoadingFragment loadingFragment = LoadingFragment.newInstance(4);
            getSupportFragmentManager().beginTransaction().add(R.id.content_frame, loadingFragment).commit();
        }

        // The EffectiveDateView methods dereference these fields, so any of them called before
        // this point would throw NullPointerException.
        titleText = findViewById(R.id.main_header);
        TextView legalDisclosureText = findViewById(R.id.legal_disclosure);
        immediateCheckBox = findViewById(R.id.checkbox_immediate);
        nextCycleCheckBox = findViewById(R.id.checkbox_next_bill_cycle);
        immediateRow = findViewById(R.id.mast_immediate_row);
        nextCycleRow = findViewById(R.id.mast_next_cycle_bill_row);
        nextBillCycleText = findViewById(R.id.mast_next_bill_cycle);

        CricketButton continueButton = findViewById(R.id.btn_continue);
        FS.setAccessibilityDelegate(continueButton, new AccessibilityDelegate());
        continueButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                trackEvent("edit_plans_features_continue");
                // Progress is shown through the presenter's view reference, which onCreate set to
                // this activity.
                presenter.view.showProgress();

                ArrayList<PricingInfo> pricingInfoList = new ArrayList<>();
                // Builds one PricingInfo for each subscriber on the account, whether or not that
                // line has cart changes.
                for (Subscriber subscriber : presenter.cartRepository.getAccountDetails().getSubscribers())
                {
                    // Lines added in the cart ("I" mode) and lines kept as they are
                    ArrayList<PricingLineInfo> addedLines = new ArrayList<>();
                    ArrayList<PricingLineInfo> existingLines = new ArrayList<>();
                    String subscriberId = subscriber.getSubscriberId();
                    String activityCode;
                    // Stays "N" unless the cart counts at least one added plan or one O/R service
                    // line, in which case it becomes "I".
                    String changeIndicator = "N";
                    boolean hasPlanInCart = false;

                    if (presenter.cartRepository.hasProductsInCart(subscriber.getCtn()))
                    {
                        int addedPlanCount = 0;
                        int serviceCount = 0;
                        for (PricingLineInfo lineInfo : presenter.cartRepository.getProductsInCart(subscriber.getCtn()))
                        {
                            // Example: a cart holding a P/I plan and an R/I service gives
                            // addedPlanCount 1 and serviceCount 1, puts both lines in addedLines,
                            // and leads to activity code SCH with change indicator I.
                            if (lineInfo.getServiceType().equals("P") && lineInfo.getServiceMode().equals("I"))
                            {
                                addedPlanCount++;
                                hasPlanInCart = true;
                            }
                            else if (lineInfo.getServiceType().equals("P") && lineInfo.getServiceMode().equals("N"))
                            {
                                hasPlanInCart = true;
                            }
                            // O and R lines are counted whatever their mode, so an R line in mode
                            // U also makes this a feature change.
                            if (lineInfo.getServiceType().equals("O") || lineInfo.getServiceType().equals("R"))
                            {
                                serviceCount++;
                            }
                            // Any mode other than I, such as N or U, puts the line in
                            // existingLines.
                            if (lineInfo.getServiceMode().equals("I"))
                            {
                                addedLines.add(lineInfo);
                            }
                            else
                            {
                                existingLines.add(lineInfo);
                            }
                        }

                        boolean hasHotspot = false;
                        // Only the line's current added services are checked here, not the cart
                        // lines.
                        for (Service service : presenter.cartRepository.getPlansAndServices(subscriber.getCtn()).getAddedServices())
                        {
                            if (service.getServiceId().equals("INHOTSPOT"))
                            {
                                hasHotspot = true;
                            }
                        }
                        // A hotspot feature bundled with the plan is sent as an added service
                        if (!hasHotspot && presenter.cartRepository.getServiceDetailsInfoPerLineFromMap(subscriber.getCtn()) != null)
                        {
                            for (PricePlanSocInfo socInfo : presenter.cartRepository
                                    .getServiceDetailsInfoPerLineFromMap(subscriber.getCtn()).getPricePlanSocInfo())
                            {
                                if (socInfo.getSocCode().equals("INHOTSPOT"))
                                {
                                    addedLines.add(new PricingLineInfo(socInfo.getSocCode(), "R", 0, "I",
                                            socInfo.getFeatureCode()));
                                }
                            }
                        }

                        // Plan and service changes together are scheduled, a plan change alone is a plan change,
                        // service changes alone are a feature change
                        if (addedPlanCount > 0 && serviceCount > 0)
                        {
                            activityCode = "SCH";
                        }
                        else if (addedPlanCount > 0)
                        {
                            activityCode = "CPP";
                        }
                        else if (serviceCount > 0)
                        {
                            activityCode = "CCD";
                        }
                        else
                        {
                            // Reached when the cart holds only P/N lines or lines of other types,
                            // so no activity code is sent.
                            activityCode = "";
                        }
                        // Example: a cart with a single R/U line gives serviceCount 1 and
                        // addedPlanCount 0, so the code is CCD and the indicator is I.
                        if (serviceCount != 0 || addedPlanCount != 0)
                        {
                            changeIndicator = "I";
                        }
                    }
                    else
                    {
                        activityCode = "";
                    }

                    // With no plan line in the cart, the current plan is listed as unchanged; the
                    // cast drops the fraction, so a charge of 45.99 is sent as 45.
                    if (!hasPlanInCart)
                    {
                        Plan plan = presenter.cartRepository.getPlansAndServices(subscriber.getCtn()).getPlan();
                        existingLines.add(new PricingLineInfo(plan.getPlanId(), "P", (int) plan.getPlanMRC(), "N", null));
                    }

                    // Adds each current service whose id does not contain OTC as unchanged, unless
                    // the cart has an R/U line with the same code, so the same service is not
                    // listed twice.
                    for (Service service : presenter.cartRepository.getPlansAndServices(subscriber.getCtn()).getAddedServices())
                    {
                        if (!service.getServiceId().contains("OTC"))
                        {
                            boolean isUpdatedInCart = false;
                            if (presenter.cartRepository.hasProductsInCart(subscriber.getCtn()))
                            {
                                for (PricingLineInfo lineInfo : presenter.cartRepository.getProductsInCart(subscriber.getCtn()))
                                {
                                    if (lineInfo.getServiceType().equals("R") && lineInfo.getServiceMode().equals("U")
                                            && service.getServiceId().equals(lineInfo.getPricePlanSocCode()))
                                    {
                                        isUpdatedInCart = true;
                                    }
                                }
                            }
                            if (!isUpdatedInCart)
                            {
                                existingLines.add(new PricingLineInfo(service.getServiceId(), "R",
                                        (int) service.getAmount(), "N", null));
                            }
                        }
                    }

                    // An empty activity code and indicator N mean this line has no changes.
                    pricingInfoList.add(new PricingInfo(subscriberId, activityCode, changeIndicator, addedLines,
                            existingLines));
                }

                // The request is sent only when at least one subscriber entry was built.
                if (pricingInfoList.size() > 0)
                {
                    // The order code is SCH if any subscriber has CPP or SCH, and otherwise CCD,
                    // even when every code is empty; for example, subscriber codes CCD and CPP
                    // give SCH.
                    String orderActivityCode = "CCD";
                    for (PricingInfo pricingInfo : pricingInfoList)
                    {
                        if (pricingInfo.getActivityCode().equals("CPP") || pricingInfo.getActivityCode().equals("SCH"))
                        {
                            orderActivityCode = "SCH";
                        }
                    }
                    // The indicator is read at click time, so it reflects the last checkbox
                    // change.
                    boolean mastEffectiveIndicator = presenter.cartRepository.getMastEffectiveIndicator();
                    // The subscription is added to the presenter's disposables, and both handlers
                    // are given the presenter to act on the result.
                    presenter.disposables.add(presenter.paymentsService
                            .getPricingDetails("B", pricingInfoList, orderActivityCode, mastEffectiveIndicator)
                            .compose(presenter.defaultTransformer)
                            .subscribe(new PricingDetailsSuccessHandler(presenter), new PricingDetailsErrorHandler(presenter)));
                }
            }
        });
    }

    /**
     * Every event from this screen is logged under the same "Change Your Plan" screen name, with a
     * null first argument.
     */
    public void trackEvent(String event)
    {
        logScreenEvent(null, event, "Change Your Plan");
    }
}
