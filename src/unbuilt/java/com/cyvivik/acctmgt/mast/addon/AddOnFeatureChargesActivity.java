/*
 * Shows one add-on feature chosen on an earlier screen and lets the user pick a one-time purchase,
 * a monthly charge, or both, with a quantity stepper and a running total. onCreate builds the
 * presenter from the application component, wires the two checkbox rows, the stepper and the
 * continue button, then reads the intent extras, sets the presenter's mrcSoc and otcSoc and
 * requests the feature details. The presenter reaches the screen through the AddOnFeatureView
 * methods. showFeatureDetails fills the screen and restores existing or cart selections. The
 * listeners also read and write the presenter's public fields directly: quantity, monthlySelected,
 * featurePrice, unitPrice and the two codes. Continue checks the line's services and cart for
 * conflicts, then either shows a confirmation dialog or submits. navigateAfterSave ends the flow.
 */
package com.cyvivik.acctmgt.mast.addon;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.models.request.util.PricingLineInfo;
import com.cyvivik.acctmgt.data.models.response.PlansAndServices;
import com.cyvivik.acctmgt.data.models.response.util.Service;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.mast.featuredetails.FeatureDetailsActivity;
import com.cyvivik.acctmgt.mast.review.MastReviewActivity;
import com.cyvivik.acctmgt.util.ui.CricketButton;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import app.core.common.data.analytics.AnalyticsModule;
import app.core.common.di.AppComponent;
import app.core.common.di.session.SessionStore;
import app.core.common.features.addon.AddOnFeaturePresenter;
import app.core.common.features.addon.AddOnFeatureView;
import app.core.common.features.addon.DelayedUpdateRunnable;
import app.core.common.features.addon.FeatureDetailsAction;
import app.core.common.features.addon.FeatureDetailsErrorHandler;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the AddOnFeatureView for the presenter built in onCreate. State is split between the
 * flags declared here and the presenter's public fields, which the listeners below change without
 * going through presenter methods.
 */
public class AddOnFeatureChargesActivity extends BaseActivity implements AddOnFeatureView {
    public TextView noteText;
    public ImageView featureIcon;
    public TextView featureValue;
    public TextView featureUnit;
    public LinearLayout currentStatusLayout;
    public TextView currentStatusText;
    public TextView priceText;
    public TextView featureNameText;
    public TextView featureDetailsLink;
    public TextView addMoreText;
    public LinearLayout otcLayout;
    public CheckBox otcCheckBox;
    public TextView otcLabel;
    public LinearLayout mrcLayout;
    public CheckBox mrcCheckBox;
    public TextView mrcLabel;
    public LinearLayout quantityLayout;
    public LinearLayout rootLayout;
    public TextView quantityText;
    public TextView quantityUnitText;
    public ImageView incrementButton;
    public ImageView decrementButton;
    public TextView totalPriceText;
    public CricketButton continueButton;
    /**
     * Fixed US English locale for currency text, so a total of 30 formats as "$30.00" whatever the
     * device locale is.
     */
    public Locale locale = new Locale("en", "US");
    public AddOnFeaturePresenter presenter;
    public StringsRepository stringsRepository;
    public Context context;
    /**
     * Loaded in onCreate. A checked row's label switches to bold and an unchecked one back to
     * regular.
     */
    public Typeface regularFont, boldFont;

    /**
     * featureCode stays "NONE" unless the extras set it, and onCreate skips the details request in
     * that case. The other strings are filled by showFeatureDetails and forwarded by the details
     * link.
     */
    public String featureCode = "NONE", featureName = "", featureInfo = "", featureImageUrl = "", quantityString = "";
    /**
     * Copied from the extras in onCreate, then replaced by the price that showFeatureDetails
     * receives.
     */
    public int featurePrice = 0;
    public String phoneNumber;
    /**
     * mrcActive is set when showCurrentFeature sees an id without "OTC" and is passed to
     * submitFeature. otcExisting marks an owned one-time item and is cleared by the next
     * updateContinueButton. otcClicked turns true after a row tap and gates the delayed update in
     * showPriceAndQuantity.
     */
    public boolean mrcActive = false, otcExisting = false, otcClicked = false;
    /**
     * hasPendingChange is set when a cart item is restored as selected, and makes the stepper
     * buttons relabel and enable continue. fromAddAGig decides where navigateAfterSave goes.
     */
    public boolean hasPendingChange = false, fromAddAGig;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView must run before every findViewById below, or each lookup finds nothing.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_on_feature_charges);
        // Dependencies come straight from the application component. The presenter gets its
        // constructor arguments plus four fields assigned afterwards, and it must be complete
        // before attachPresenter and setView run.
        AppComponent component = (AppComponent) CricketApplication.appComponent;
        analyticsTracker = AnalyticsModule.provideAnalytics(component.analyticsSource);
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        lazyStringsRepository = f.c.a.a(component.stringsRepositoryProvider);
        f.c.a.a(component.tempDataRepositoryProvider);
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        UsageService usageService = component.usageServiceProvider.get();
        CmsService cmsService = component.cmsServiceProvider.get();
        TempDataRepository tempDataRepository = component.tempDataRepositoryProvider.get();
        StringsRepository strings = component.stringsRepositoryProvider.get();
        AddOnFeaturePresenter addOnFeaturePresenter = new AddOnFeaturePresenter(authService, encryptionService,
                preferencesRepository, sessionStore, usageService, cmsService, tempDataRepository, strings);
        addOnFeaturePresenter.baseTempDataRepository = component.tempDataRepositoryProvider.get();
        addOnFeaturePresenter.userData = component.userDataProvider.get();
        addOnFeaturePresenter.baseCmsService = component.cmsServiceProvider.get();
        addOnFeaturePresenter.resourceHelper = component.resourceHelper();
        presenter = addOnFeaturePresenter;
        stringsRepository = component.stringsRepositoryProvider.get();
        // attachPresenter hands the presenter to BaseActivity and setView registers this activity
        // with it. Both must happen before any listener below calls into the presenter.
        super.attachPresenter(presenter);
        presenter.setView(this);
        // Kept so that dialog builders and intents created inside anonymous listeners can use the
        // activity, where this would mean the listener.
        context = this;
        boldFont = ResourcesCompat.getFont(this, R.font.source_sans_pro_semibold);
        regularFont = ResourcesCompat.getFont(this, R.font.source_sans_pro);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Only the custom view inflated below is shown in the bar.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        // Inflated without a parent, so its layout params are set by hand before setCustomView
        // attaches it.
        View inflater = getLayoutInflater()
                .inflate(R.layout.action_bar_layout, null);
        inflater.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 
                ViewGroup.LayoutParams.MATCH_PARENT));

        ImageView backButton = (ImageView) inflater
                .findViewById(R.id.action_bar_back_button);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result is RESULT_OK even on back, so the caller gets the same result as
                // after a save that finishes the screen.
                AddOnFeatureChargesActivity.this.setResult(RESULT_OK);
                AddOnFeatureChargesActivity.this.finishWithTransition(BaseActivity.ResultCode.BACK);
            }
        });
        TextView title = (TextView) inflater
                .findViewById(R.id.action_bar_title);
        title.setText(R.string.manage_features);

        actionBar.setCustomView(inflater);
        // The custom view only has the toolbar as parent after setCustomView. Zeroing the insets
        // lets it span the full width.
        Toolbar parent = (Toolbar) inflater.getParent();
        parent.setContentInsetsAbsolute(0, 0);

        noteText = (TextView) findViewById(R.id.note_text);
        featureIcon = (ImageView) findViewById(R.id.feature_icon);
        featureValue = (TextView) findViewById(R.id.feature_value);
        featureUnit = (TextView) findViewById(R.id.feature_unit);
        currentStatusLayout = (LinearLayout) findViewById(R.id.current_status_layout);
        currentStatusText = (TextView) findViewById(R.id.current_status);
        priceText = (TextView) findViewById(R.id.price);
        featureNameText = (TextView) findViewById(R.id.feature_name);
        // The quantity container. showPriceAndQuantity uses it to announce each new quantity for
        // accessibility.
        rootLayout = (LinearLayout) findViewById(R.id.quantity_container);
        addMoreText = (TextView) findViewById(R.id.add_more_text);
        otcLayout = (LinearLayout) findViewById(R.id.otc_layout);
        otcCheckBox = (CheckBox) findViewById(R.id.otc_check_box);

        // The box itself takes no focus. A tap on the row goes to otcLayout's listener, which
        // toggles the box.
        otcCheckBox.setFocusable(false);
        otcCheckBox
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView,
                                                 boolean isChecked) {
                        // Fires for user taps and for programmatic setChecked from showOtcSelected
                        // or showCurrentFeature. Restoring a selection therefore also logs
                        // analytics and calls incrementQuantity.
                        if (isChecked) {
                            analyticsTracker.setCurrentScreen(AddOnFeatureChargesActivity.this,"Manage Features",null);
                            analyticsTracker.logEvent("edit_plans_features_once_selected", null);
                            otcLayout
                                    .setBackground(InstrumentInjector.Resources_getDrawable(AddOnFeatureChargesActivity.this, R.drawable.focused_border));
                            // Context.getColor needs API 23, so older devices keep the layout's
                            // text color while the typeface still changes.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                otcLabel
                                        .setTextColor(getColor(R.color.actionbar_background));
                            }
                            otcLabel.setTypeface(boldFont);

                            presenter.incrementQuantity();
                        } else {
                            otcLayout
                                    .setBackground(InstrumentInjector.Resources_getDrawable(AddOnFeatureChargesActivity.this, R.drawable.unfocused_border));
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                otcLabel
                                        .setTextColor(getColor(R.color.main_background));
                            }
                            otcLabel.setTypeface(regularFont);
                            // Unchecking drops every one-time unit. For example, with
                            // monthlySelected 1 and featurePrice 10 the total becomes (1 + 0) * 10
                            // = 10, the quantity price becomes 0, and decrement is disabled.
                            presenter.quantity = 0;
                            presenter.view.showPriceAndQuantity(
                                    (presenter.monthlySelected + presenter.quantity) * presenter.featurePrice,
                                    presenter.quantity * presenter.unitPrice
                            );
                            presenter.view.disableDecrement();
                        }
                        // Both helpers run after every change, so the quantity row and continue
                        // button follow the final state of both boxes.
                        updateQuantityVisibility(AddOnFeatureChargesActivity.this);
                        updateContinueButton(AddOnFeatureChargesActivity.this);
                    }


                });
        // Looked up after the listener is registered but before anything can fire it, so the
        // listener always finds the label.
        otcLabel = (TextView) findViewById(R.id.otc_label);
        otcLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // toggle runs the check listener synchronously before otcClicked is set. Anything
                // that listener shows still sees the earlier flag value, and only later updates
                // see true.
                otcCheckBox.toggle();
                otcClicked = true;
            }
        });

        mrcLayout = (LinearLayout) findViewById(R.id.mrc_layout);
        mrcCheckBox = (CheckBox) findViewById(R.id.mrc_check_box);
        mrcCheckBox
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView,
                                                 boolean isChecked) {
                        if (isChecked) {

                            analyticsTracker.setCurrentScreen(AddOnFeatureChargesActivity.this,"Manage Features",null);
                            analyticsTracker.logEvent("edit_plans_features_monthly_selected", null);
                            mrcLayout
                                    .setBackground(InstrumentInjector.Resources_getDrawable(AddOnFeatureChargesActivity.this, R.drawable.focused_border));
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                mrcLabel
                                        .setTextColor(getColor(R.color.actionbar_background));
                            }
                            mrcLabel.setTypeface(boldFont);

                            // monthlySelected is 0 or 1 and counts as one unit of featurePrice.
                            // With featurePrice 10 and quantity 2 the total is 10 * (2 + 1) = 30
                            // when checked and 20 when unchecked.
                            presenter.monthlySelected = 1;
                            presenter.view.showPriceAndQuantity(
                                    (presenter.featurePrice * (presenter.quantity + presenter.monthlySelected)),
                                    presenter.quantity * presenter.unitPrice
                            );
                        } else {
                            mrcLayout
                                    .setBackground(InstrumentInjector.Resources_getDrawable(AddOnFeatureChargesActivity.this, R.drawable.unfocused_border));
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                mrcLabel
                                        .setTextColor(getColor(R.color.main_background));
                            }
                            mrcLabel.setTypeface(regularFont);
                            presenter.monthlySelected = 0;
                            presenter.view.showPriceAndQuantity(
                                    (presenter.featurePrice * (presenter.quantity + presenter.monthlySelected)),
                                    presenter.quantity * presenter.unitPrice
                            );
                        }
                        updateQuantityVisibility(AddOnFeatureChargesActivity.this);
                        updateContinueButton(AddOnFeatureChargesActivity.this);
                    }
                });
        mrcLabel = (TextView) findViewById(R.id.mrc_label);
        // Unlike the one-time row, tapping here leaves otcClicked unchanged.
        mrcLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mrcCheckBox.toggle();
            }
        });

        quantityLayout = (LinearLayout) findViewById(R.id.quantity_layout);
        quantityText = (TextView) findViewById(R.id.quantity_text);
        quantityUnitText = (TextView) findViewById(R.id.quantity_unit_text);

        incrementButton = (ImageView) findViewById(R.id.increment_button);
        incrementButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button state is refreshed before the quantity changes. With a pending cart
                // change the label becomes "Update" and the button is forced on, overriding what
                // updateContinueButton chose.
                updateContinueButton(AddOnFeatureChargesActivity.this);
                if (hasPendingChange) {
                    continueButton.setText("Update");
                    continueButton.setEnabled(true);
                }
                presenter.incrementQuantity();
            }
        });
        decrementButton = (ImageView) findViewById(R.id.decrement_button);
        decrementButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateContinueButton(AddOnFeatureChargesActivity.this);
                if (hasPendingChange) {
                    continueButton.setText("Update");
                    continueButton.setEnabled(true);
                }
                AddOnFeaturePresenter featurePresenter = presenter;
                // A single GIGOTC unit can't be decremented to zero
                if (!featurePresenter.otcSoc.equals("GIGOTC") || featurePresenter.quantity - 1 != 0) {
                    // When skipFirstDecrement is set, the first press only sets
                    // firstDecrementSkipped and leaves quantity alone; later presses subtract one.
                    // For "GIGOTC" at quantity 1 the outer test fails, so nothing changes and no
                    // total is shown.
                    if (!featurePresenter.firstDecrementSkipped && featurePresenter.skipFirstDecrement) {
                        featurePresenter.firstDecrementSkipped = true;
                    } else {
                        featurePresenter.quantity--;
                    }
                    // Only an exact match with minQuantity disables the button, for example going
                    // from 2 to 1 with minQuantity 1. The total then uses the same formula as the
                    // check listeners.
                    if (featurePresenter.quantity == featurePresenter.minQuantity) {
                        featurePresenter.view.disableDecrement();
                    }
                    featurePresenter.view.showPriceAndQuantity(
                            (featurePresenter.monthlySelected + featurePresenter.quantity) * featurePresenter.featurePrice,
                            featurePresenter.quantity * featurePresenter.unitPrice
                    );
                }
            }
        });

        TextView quantityPriceText = (TextView) findViewById(R.id.quantity_price_text);
        totalPriceText = (TextView) findViewById(R.id.total_price_text);

        continueButton = (CricketButton) findViewById(R.id.continue_button);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analyticsTracker.setCurrentScreen(AddOnFeatureChargesActivity.this,"Manage Features",null);
                analyticsTracker.logEvent("edit_plans_features_continuetoreview", null);
                AddOnFeaturePresenter featurePresenter = presenter;
                // Read once here, then passed to whichever dialog or submit path runs.
                boolean isMrcActive = mrcActive;
                boolean has5MhsOtc = false;
                boolean has5MhsOtcL = false;
                boolean has10MhsOtc = false;
                boolean has10MhsOtcL = false;
                boolean hasCricketProtect = false;
                boolean hasProtectExpert = false;
                boolean hasProtectOn = false;
                boolean hasProtectPlus = false;
                PlansAndServices plansAndServices;
                // Scans the line's current services. A null PlansAndServices or a null service
                // list skips the scan, which leaves every local flag false.
                if (featurePresenter.tempDataRepository.getPlansAndServices(featurePresenter.phoneNumber) != null
                        && (plansAndServices = featurePresenter.tempDataRepository
                        .getPlansAndServices(featurePresenter.phoneNumber)).getAddedServices() != null) {
                    for (Service service : plansAndServices.getAddedServices()) {
                        // An international code other than the selected monthly code sets
                        // hasOtherInternational and records that code. With several matches, the
                        // last one scanned is kept.
                        if ((service.getServiceId().equals("INT5RC") || service.getServiceId().equals("INT15MRC"))
                                && !service.getServiceId().equals(featurePresenter.mrcSoc)) {
                            featurePresenter.hasOtherInternational = true;
                            featurePresenter.existingInternationalSoc = service.getServiceId();
                        }
                        // The first three checks use contains, so any id holding those substrings
                        // matches. The pass and newer protect codes must match exactly. Presenter
                        // flags set here stay true across later presses.
                        if (service.getServiceId().contains("CPMYEXPRT")) {
                            hasProtectExpert = true;
                        }
                        if (service.getServiceId().contains("CPROTECT")) {
                            hasCricketProtect = true;
                        }
                        if (service.getServiceId().contains("MHO")) {
                            featurePresenter.hasMobileHotspot = true;
                        }
                        if (service.getServiceId().equals("5MHSOTC")) {
                            has5MhsOtc = true;
                        }
                        if (service.getServiceId().equals("5MHSOTCL")) {
                            has5MhsOtcL = true;
                        }
                        if (service.getServiceId().equals("10MHSOTC")) {
                            has10MhsOtc = true;
                        }
                        if (service.getServiceId().equals("10MHSOTCL")) {
                            has10MhsOtcL = true;
                        }
                        if (service.getServiceId().equals("PROTECTON")) {
                            hasProtectOn = true;
                        }
                        if (service.getServiceId().equals("PROTECTPL")) {
                            hasProtectPlus = true;
                        }
                    }
                }
                boolean cartAddsProtectOn = false;
                boolean cartAddsProtectPlus = false;
                // Cart lines for this number: the two older protect codes count in any service
                // mode, while PROTECTON and PROTECTPL count only with mode "I".
                if (featurePresenter.tempDataRepository.hasProductsInCart(featurePresenter.phoneNumber)) {
                    for (PricingLineInfo info : featurePresenter.tempDataRepository.getProductsInCart(featurePresenter.phoneNumber)) {
                        if (info.getPricePlanSocCode().equals("CPMYEXPRT")) {
                            hasProtectExpert = true;
                        }
                        if (info.getPricePlanSocCode().equals("CPROTECT")) {
                            hasCricketProtect = true;
                        }
                        if (info.getPricePlanSocCode().equals("PROTECTON") && info.getServiceMode().equals("I")) {
                            cartAddsProtectOn = true;
                        }
                        if (info.getPricePlanSocCode().equals("PROTECTPL") && info.getServiceMode().equals("I")) {
                            cartAddsProtectPlus = true;
                        }
                    }
                }
                // Any of the four pass codes sets hasHotspotPass. A true value set earlier, such
                // as by showFeatureDetails, is never cleared here.
                if (has5MhsOtc || has5MhsOtcL || has10MhsOtc || has10MhsOtcL) {
                    featurePresenter.hasHotspotPass = true;
                }
                // The flag survives only when the selected monthly code is itself one of the two
                // international codes. An existing INT5RC with mrcSoc INT15MRC keeps it, while
                // mrcSoc "MHOTSPOT" clears it.
                if (featurePresenter.hasOtherInternational) {
                    featurePresenter.hasOtherInternational = featurePresenter.mrcSoc.equals("INT5RC")
                            || featurePresenter.mrcSoc.equals("INT15MRC");
                }
                // The branches are tried in order and only the first match shows a dialog. Every
                // protect branch also needs monthlySelected 1, so they are skipped while the
                // monthly box is unchecked. With no match, submitFeature runs at once.
                if (featurePresenter.hasOtherInternational) {
                    // The label depends only on whether the recorded code equals "INT5RC".
                    String internationalName = "INT5RC".equals(featurePresenter.existingInternationalSoc)
                            ? "Cobalt International" : "Cobalt International Extra";
                    featurePresenter.view.showExistingInternationalDialog(internationalName);
                } else if (hasCricketProtect && featurePresenter.mrcSoc.equalsIgnoreCase("CPMYEXPRT")
                        && featurePresenter.monthlySelected == 1) {
                    // For example, the line has CPROTECT and the user picks CPMYEXPRT monthly. The
                    // dialog receives the current label, then the selected one.
                    featurePresenter.view.showExistingProtectDialog("Cobalt Protect", "Cobalt Protect Plus");
                } else if (hasProtectExpert && featurePresenter.mrcSoc.equalsIgnoreCase("CPROTECT")
                        && featurePresenter.monthlySelected == 1) {
                    featurePresenter.view.showExistingProtectDialog("Cobalt Protect Plus", "Cobalt Protect");
                } else if (hasProtectOn && featurePresenter.mrcSoc.equalsIgnoreCase("PROTECTPL")
                        && featurePresenter.monthlySelected == 1) {
                    featurePresenter.view.showExistingProtectMrcDialog("Cobalt Protect", "Cobalt Protect Plus");
                } else if (hasProtectPlus && featurePresenter.mrcSoc.equalsIgnoreCase("PROTECTON")
                        && featurePresenter.monthlySelected == 1) {
                    featurePresenter.view.showExistingProtectMrcDialog("Cobalt Protect Plus", "Cobalt Protect");
                } else if (cartAddsProtectOn && featurePresenter.mrcSoc.equalsIgnoreCase("PROTECTPL")
                        && featurePresenter.monthlySelected == 1) {
                    // Cart-based switches come after the existing-service branches, so an opposite
                    // protect service already on the line takes priority over one that is only in
                    // the cart.
                    featurePresenter.view.showProtectSwitchDialog("Cobalt Protect", "Cobalt Protect Plus");
                } else if (cartAddsProtectPlus && featurePresenter.mrcSoc.equalsIgnoreCase("PROTECTON")
                        && featurePresenter.monthlySelected == 1) {
                    featurePresenter.view.showProtectSwitchDialog("Cobalt Protect Plus", "Cobalt Protect");
                } else if (featurePresenter.hasMobileHotspot && featurePresenter.hasHotspotPass
                        && featurePresenter.mrcSoc.contains("MHO")) {
                    // Needs an existing "MHO" service, a pass from the service list or cart, and a
                    // selected code containing "MHO".
                    featurePresenter.view.showExistingHotspotDialog(isMrcActive);
                } else {
                    featurePresenter.submitFeature(isMrcActive);
                }
            }
        });

        // Extras are read after the listeners are in place. Without a bundle, featureCode stays
        // "NONE" and phoneNumber stays null.
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            phoneNumber = bundle.getString("phoneNumber");
            presenter.phoneNumber = phoneNumber;
            featureCode = bundle.getString("selectedFeatureSoc");
            // getInt yields 0 when the key is absent, so the price would be 0.
            featurePrice = bundle.getInt("selectedFeaturePrice");
            presenter.featurePrice = featurePrice;
            // A missing boolean extra reads as false, so a row whose flag is absent is hidden.
            if(!bundle.getBoolean("selectedFeatureHasOtc")){
                otcLayout.setVisibility(View.GONE);
            }
            if(!bundle.getBoolean("selectedFeatureHasMrc")){
                mrcLayout.setVisibility(View.GONE);
            }
            fromAddAGig = bundle.getBoolean("FROM_ADD_A_GIG");
        }

        // Suspended accounts or lines can only keep their current selections
        boolean canAddRemove = !presenter.sharedPreferencesRepository.getAccountLevelSuspended()
                && !presenter.tempDataRepository.getLineSuspended(phoneNumber);
        // When suspended, a row stays usable only if its box is already checked at this point;
        // otherwise it is disabled.
        if (canAddRemove) {
            otcLayout.setEnabled(true);
            mrcLayout.setEnabled(true);
        } else {
            otcLayout.setEnabled(otcCheckBox.isChecked());
            mrcLayout.setEnabled(mrcCheckBox.isChecked());
        }
        // The boxes mirror their rows' enabled state, so a disabled row cannot be changed through
        // its box either.
        otcCheckBox.setEnabled(otcLayout.isEnabled());
        mrcCheckBox.setEnabled(mrcLayout.isEnabled());

        featureDetailsLink = (TextView) findViewById(R.id.feature_details_link);
        featureDetailsLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards the current field values, which stay at their defaults until
                // showFeatureDetails has run. featureIncompatible is always false from this
                // screen.
                Intent intent = new Intent(context, FeatureDetailsActivity.class);
                intent.putExtra("featureCode", featureCode);
                intent.putExtra("featurePrice", featurePrice);
                intent.putExtra("featureImage", featureImageUrl);
                intent.putExtra("featureName", featureName);
                intent.putExtra("featureInfo", featureInfo);
                intent.putExtra("featureIncompatible", false);
                startActivity(intent);
            }
        });

        // mrcSoc and otcSoc must be set before the request, because showFeatureDetails reads them
        // when the details come back.
        if (!featureCode.equals("NONE")) {
            AddOnFeaturePresenter featurePresenter = presenter;
            String selectedSoc = featureCode;
            featurePresenter.mrcSoc = selectedSoc;
            featurePresenter.view.showProtectNote(selectedSoc);
            if (featurePresenter.mrcSoc.contains("MRC")) {
                // For example, "INT15MRC" gives otcSoc "INT15OTC" and keeps mrcSoc. A code without
                // "MRC" that is outside the listed set becomes one-time only. Listed codes keep
                // mrcSoc and leave otcSoc as it was.
                featurePresenter.otcSoc = featurePresenter.mrcSoc.replace("MRC", "OTC");
            } else if (!featurePresenter.mrcSoc.contains("MHO") && !featurePresenter.mrcSoc.contains("CPROTECT")
                    && !featurePresenter.mrcSoc.contains("CPMYEXPRT") && !selectedSoc.equals("PROTECTPL")
                    && !selectedSoc.equals("PROTECTON") && !featurePresenter.mrcSoc.equals("INT5RC")
                    && !featurePresenter.mrcSoc.equals("INT15MRC")) {
                // One-time-only feature: no monthly soc
                featurePresenter.otcSoc = featurePresenter.mrcSoc;
                featurePresenter.mrcSoc = "";
            }
            // The loading indicator is shown before the details request. FeatureDetailsAction
            // receives the originally selected code, not the possibly cleared mrcSoc, and
            // FeatureDetailsErrorHandler receives the presenter.
            featurePresenter.view.showLoadingIndicator();
            featurePresenter.disposables.a(featurePresenter.cmsService.getFeatureDetails("addOnFeatures")
                    .d(featurePresenter.schedulerTransformer)
                    .i(new FeatureDetailsAction(featurePresenter, selectedSoc),
                            new FeatureDetailsErrorHandler(featurePresenter)));
        }
        // The four protect codes hide the add-more text and every other code shows it. The first
        // two compare ignoring case, the last two exactly.
        if (featureCode.equalsIgnoreCase("CPMYEXPRT") || featureCode.equalsIgnoreCase("CPROTECT") ||
                featureCode.equals("PROTECTPL") || featureCode.equals("PROTECTON")) {
            addMoreText.setVisibility(View.GONE);
        } else {
            addMoreText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the screen from loaded details, then restores what the line already has and what the
     * cart holds for this feature.
     */
    @Override
    public void showFeatureDetails(int price, int quantity, String name, String imageUrl, String info) {
        String priceLabel = NumberFormat.getCurrencyInstance(locale).format(price);

        quantityString = "" + quantity;

        featurePrice = price;
        featureName = name;
        featureImageUrl = imageUrl;
        featureInfo = info;

        // The integer is shown without cents, so price 10 reads "$10/mo".
        priceText.setText("$" + price + "/mo");
        featureNameText.setText(name);
        quantityText.setText(quantityString);

        // Codes containing "GIG" skip the image and show the quantity as a number with "GB".
        if (featureCode.contains("GIG")) {
            featureIcon.setVisibility(View.GONE);
            featureValue.setText(quantityString);
            featureUnit.setText("GB");
            featureValue.setVisibility(View.VISIBLE);
            featureUnit.setVisibility(View.VISIBLE);
        } else {
            // Picasso loads asynchronously. A successful load keeps its image, and only a failure
            // picks a fallback below.
            Picasso.get().load(imageUrl).into(featureIcon, new Callback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(Exception ex) {
                    ex.getMessage();
                    // The substring tests run in order and the first match wins. For example,
                    // "INT15MRC" contains "INT" and gets the international icon. A code matching
                    // none gets the placeholder.
                    if (featureCode.contains("INT") || featureCode.contains("ILD")) {
                        featureIcon.setImageDrawable(InstrumentInjector.Resources_getDrawable(AddOnFeatureChargesActivity.this, R.drawable.international_icon));
                    } else if (featureCode.contains("GIG") || featureCode.contains("DAT")) {
                        featureIcon.setVisibility(View.GONE);
                        featureValue.setText(quantityString);
                        featureUnit.setText("GB");
                        featureValue.setVisibility(View.VISIBLE);
                        featureUnit.setVisibility(View.VISIBLE);
                    } else if (featureCode.contains("MHS")) {
                        featureIcon.setVisibility(View.GONE);
                        // An "MHS" code with neither "5MHS" nor "10MHS" still becomes visible but
                        // keeps whatever value text was there before.
                        if (featureCode.contains("5MHS")) {
                            featureValue.setText("5");
                            featureUnit.setText("GB");
                        }
                        if (featureCode.contains("10MHS")) {
                            featureValue.setText("10");
                            featureUnit.setText("GB");
                        }
                        featureValue.setVisibility(View.VISIBLE);
                        featureUnit.setVisibility(View.VISIBLE);
                    } else if (featureCode.contains("CPR") || featureCode.equals("PROTECTPL") || featureCode.equals("PROTECTON")) {
                        featureIcon.setImageDrawable(InstrumentInjector.Resources_getDrawable(AddOnFeatureChargesActivity.this, R.drawable.protect_icon));
                    } else if (featureCode.contains("MUS")) {
                        featureIcon.setImageDrawable(InstrumentInjector.Resources_getDrawable(AddOnFeatureChargesActivity.this, R.drawable.on_demand_music));
                    } else if (featureCode.contains("MHO")) {
                        featureIcon.setImageDrawable(InstrumentInjector.Resources_getDrawable(AddOnFeatureChargesActivity.this, R.drawable.mobile_hotspot));
                    } else {
                        featureIcon.setImageDrawable(InstrumentInjector.Resources_getDrawable(AddOnFeatureChargesActivity.this, R.drawable.place_holder_icon));
                    }
                }
            });
        }

        AddOnFeaturePresenter featurePresenter = presenter;
        int otcCount = 0;
        // For CPROTECT, no cart item is restored. The monthly box is only checked for the
        // combinations tested below.
        if (featurePresenter.mrcSoc.equals("CPROTECT")) {
            PlansAndServices plansAndServices = featurePresenter.tempDataRepository.getPlansAndServices(featurePresenter.phoneNumber);
            List<Service> addedServices;
            boolean hasCricketProtect = false;
            boolean hasProtectExpert = false;
            if (plansAndServices != null && (addedServices = plansAndServices.getAddedServices()) != null) {
                for (Service service : addedServices) {
                    if (service.getServiceId().equals("CPROTECT")) {
                        hasCricketProtect = true;
                    }
                    if (service.getServiceId().equals("CPMYEXPRT")) {
                        hasProtectExpert = true;
                    }
                }
            }
            boolean cartAddsProtect = false;
            boolean cartAddsExpert = false;
            boolean cartUpdatesProtect = false;
            boolean cartUpdatesExpert = false;
            if (featurePresenter.tempDataRepository.hasProductsInCart(featurePresenter.phoneNumber)) {
                for (PricingLineInfo lineInfo : featurePresenter.tempDataRepository.getProductsInCart(featurePresenter.phoneNumber)) {
                    if (lineInfo.getPricePlanSocCode().equals("CPROTECT") && lineInfo.getServiceMode().equals("I")) {
                        cartAddsProtect = true;
                    }
                    if (lineInfo.getPricePlanSocCode().equals("CPMYEXPRT") && lineInfo.getServiceMode().equals("I")) {
                        cartAddsExpert = true;
                    }
                    if (lineInfo.getPricePlanSocCode().equals("CPROTECT") && lineInfo.getServiceMode().equals("U")) {
                        cartUpdatesProtect = true;
                    }
                    if (lineInfo.getPricePlanSocCode().equals("CPMYEXPRT") && lineInfo.getServiceMode().equals("U")) {
                        cartUpdatesExpert = true;
                    }
                }
            }
            // Checks the monthly box only when no cart line adds either code or updates CPROTECT,
            // and one of two cases holds. Either the cart updates CPMYEXPRT while the line has
            // both, or the cart has none of the four and the line has CPROTECT without CPMYEXPRT.
            if (!cartAddsProtect && !cartAddsExpert && !cartUpdatesProtect && cartUpdatesExpert && hasCricketProtect && hasProtectExpert
                    || !cartAddsProtect && !cartAddsExpert && !cartUpdatesProtect && !cartUpdatesExpert && hasCricketProtect && !hasProtectExpert) {
                featurePresenter.view.showMrcSelected();
            }
        } else {
            // Otherwise, each existing service matching otcSoc or mrcSoc is shown as the current
            // feature.
            String linePhoneNumber = featurePresenter.phoneNumber;
            if (featurePresenter.tempDataRepository.getPlansAndServices(linePhoneNumber) != null) {
                PlansAndServices plansAndServices = featurePresenter.tempDataRepository.getPlansAndServices(featurePresenter.phoneNumber);
                if (plansAndServices.getAddedServices() != null) {
                    for (Service service : plansAndServices.getAddedServices()) {
                        if (!service.getServiceId().equals(featurePresenter.otcSoc)
                                && !service.getServiceId().equals(featurePresenter.mrcSoc)) {
                            continue;
                        }
                        // A mode "U" cart line for the monthly code sets pendingRemoval. It is
                        // never reset here, so once true it applies to every service shown
                        // afterwards.
                        if (featurePresenter.tempDataRepository.hasProductsInCart(featurePresenter.phoneNumber)) {
                            for (PricingLineInfo lineInfo : featurePresenter.tempDataRepository.getProductsInCart(featurePresenter.phoneNumber)) {
                                if (lineInfo.getPricePlanSocCode().equals(featurePresenter.mrcSoc) && lineInfo.getServiceMode().equals("U")) {
                                    featurePresenter.pendingRemoval = true;
                                }
                            }
                        }
                        // Called once per matching service. A line with both codes calls it twice,
                        // and the last call decides the status text.
                        featurePresenter.view.showCurrentFeature(service, featurePresenter.pendingRemoval);
                    }
                }
            }
            if (featurePresenter.tempDataRepository.hasProductsInCart(featurePresenter.phoneNumber)) {
                for (PricingLineInfo lineInfo : featurePresenter.tempDataRepository.getProductsInCart(featurePresenter.phoneNumber)) {
                    // Only mode "I" lines restore selections. Type "O" with the one-time code
                    // checks that box and is counted; type "R" with the monthly code checks the
                    // monthly box.
                    if (lineInfo.getServiceMode().equals("I")) {
                        if (lineInfo.getServiceType().equals("O") && lineInfo.getPricePlanSocCode().equals(featurePresenter.otcSoc)) {
                            featurePresenter.view.showOtcSelected();
                            otcCount++;
                        }
                        if (lineInfo.getServiceType().equals("R") && lineInfo.getPricePlanSocCode().equals(featurePresenter.mrcSoc)) {
                            featurePresenter.view.showMrcSelected();
                            if (featurePresenter.mrcSoc.equals("MHOTSPOT")) {
                                featurePresenter.hasMobileHotspot = true;
                            }
                        }
                        // Any added code containing "MHS" marks a hotspot pass, not only the
                        // selected feature's code.
                        if (lineInfo.getPricePlanSocCode().contains("MHS")) {
                            featurePresenter.hasHotspotPass = true;
                        }
                    }
                    // The two international plans exclude each other
                    if (lineInfo.getPricePlanSocCode().equals("INT5RC") && featurePresenter.mrcSoc.equals("INT15MRC")) {
                        // This pair check runs for every cart line, whatever its service mode.
                        featurePresenter.view.disableMrc();
                    }
                    if (lineInfo.getPricePlanSocCode().equals("INT15MRC") && featurePresenter.mrcSoc.equals("INT5RC")) {
                        featurePresenter.view.disableMrc();
                    }
                }
                // Selecting the otc already counts one unit
                for (int i = 1; i < otcCount; i++) {
                    // Three matching one-time cart lines give otcCount 3 and two increments. A
                    // count of zero or one gives none.
                    featurePresenter.incrementQuantity();
                }
            }
        }
    }

    @Override
    public void showPriceAndQuantity(int totalPrice, int quantityPrice) {
        String priceString = java.text.NumberFormat.getCurrencyInstance(locale).format(totalPrice);
        String quantityPriceString = "" + quantityPrice;
        totalPriceText.setText(priceString);
        quantityText.setText(quantityPriceString);

        rootLayout.announceForAccessibility(quantityPriceString + " " + quantityUnitText.getContentDescription());

        // After a user tap on the one-time row, each update schedules DelayedUpdateRunnable 500 ms
        // later on a Handler bound to the calling thread's looper. showOtcSelected and
        // showCurrentFeature clear the flag, which stops these posts.
        if(otcClicked){
            final Handler handler = new Handler();
            handler.postDelayed(new DelayedUpdateRunnable(this), 500);
        }
    }

    @Override
    public void showMrcSelected() {
        // If the box was unchecked, setChecked fires the monthly listener, which updates totals
        // and may enable continue. The lines after it leave continue disabled and labelled
        // "Update" until the user changes something.
        currentStatusText.setText("Selected");
        currentStatusLayout.setVisibility(View.VISIBLE);
        mrcCheckBox.setChecked(true);
        hasPendingChange = true;
        continueButton.setEnabled(false);
        continueButton.setText("Update");
    }

    @Override
    public void showOtcSelected() {
        currentStatusText.setText("Selected");
        currentStatusLayout.setVisibility(View.VISIBLE);
        // Fires the one-time listener and its incrementQuantity before otcClicked is cleared, so
        // an update shown inside that listener can still schedule the delayed runnable.
        otcCheckBox.setChecked(true);
        otcClicked = false;
        hasPendingChange = true;
        continueButton.setEnabled(false);
        continueButton.setText("Update");
    }

    @Override
    public void showCurrentFeature(Service currentOtc, boolean isRemoval){
        // Marks an existing service. With isRemoval, the text becomes "Pending Removal" and no box
        // changes.
        currentStatusText.setText("Current Feature");
        currentStatusLayout.setVisibility(View.VISIBLE);
        otcClicked = false;
        if (!isRemoval) {
            // An id containing "OTC" is an owned one-time item: its box is checked and locked, and
            // otcExisting makes the next updateContinueButton keep continue off once. Any other id
            // sets mrcActive.
            if (currentOtc.getServiceId().contains("OTC")) {
                otcExisting = true;
                otcCheckBox.setChecked(true);
                otcCheckBox.setEnabled(false);
            } else {
                mrcActive = true;
            }
            // Checked separately from the id: a type indicator containing "REC" checks the monthly
            // box, which fires its listener.
            if (currentOtc.getTypeIndicator().contains("REC")) {
                mrcCheckBox.setChecked(true);
            }
        } else {
            currentStatusText.setText("Pending Removal");
            currentStatusLayout.setVisibility(View.VISIBLE);
        }
        // Continue starts disabled in every case. The next box change re-evaluates it.
        continueButton.setEnabled(false);
    }

    @Override
    public void showProtectNote(String protectCode) {
        // Only these two codes set a note. Other codes leave the layout's note text unchanged.
        if (protectCode.equals("PROTECTON") || protectCode.equals("PROTECTPL")) {
            noteText.setText("Note: If you remove Cobalt Protect or Cobalt Protect Plus more than seven days after you bought your device, you will not be able to add it again.");
        }
    }

    @Override
    public void showAddMoreLabels(String featureCode) {
        // Matches exactly. "INT" or "ILD" switch to minutes, "GIG" or "MHT" switch to gigabytes,
        // and any other value leaves the labels as they are. The content descriptions also feed
        // the spoken quantity in showPriceAndQuantity.
        if (featureCode.equals("INT") || featureCode.equals("ILD")) {
            addMoreText.setText(R.string.add_more_minutes);
            addMoreText.setContentDescription("Add more minutes");
            quantityUnitText.setText(R.string.minutes);
            quantityUnitText.setContentDescription("Minutes");
        }
        if (featureCode.equals("GIG") || featureCode.equals("MHT")) {
            addMoreText.setText(R.string.add_more_data);
            addMoreText.setContentDescription("Add more data");
            quantityUnitText.setText(R.string.gigabytes);
            quantityUnitText.setContentDescription("Gigabytes");
        }
    }

    @Override
    public void showExistingInternationalDialog(String feature) {
        // Continue submits with the activity's mrcActive flag. Cancel has no listener, so it only
        // closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setPositiveButton("Continue", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                showLoadingIndicator();
                presenter.submitFeature(mrcActive);
            }
        });
        builder.setNegativeButton("Cancel", null);
        // The message is two resource strings joined by spaces around the existing feature's
        // label.
        builder.setMessage(stringsRepository.getStringById(R.string.international_dialog_message) + " " + feature + " " + stringsRepository.getStringById(R.string.international_dialog_message_sub));
        builder.setTitle(stringsRepository.getStringById(R.string.existing_international_feature_title));
        builder.show();
    }

    @Override
    public void showExistingHotspotDialog(final boolean mrcActive) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setPositiveButton("Continue", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                showLoadingIndicator();
                presenter.submitFeature(mrcActive);
            }
        });
        builder.setNegativeButton("Cancel", null);
        builder.setMessage(stringsRepository.getStringById(R.string.hotspot_dialog_message));
        builder.setTitle("Existing Mobile hotspot Feature");
        builder.show();
    }

    @Override
    public void showExistingProtectDialog(final String currentCricketProtect, final String selectedCricketProtect) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setPositiveButton("Continue", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                showLoadingIndicator();
                // The presenter call is chosen only by comparing the selected label with the
                // literal used by the continue button's branches. Any other label takes the second
                // switch call.
                if (selectedCricketProtect.equals("Cobalt Protect")) {
                    presenter.switchToCricketProtect();
                } else {
                    presenter.switchToCricketProtectPlus();
                }
            }
        });
        builder.setNegativeButton("Cancel", null);
        // The format resource receives the current name first and the selected name second.
        builder.setMessage(String.format(context.getString(R.string.protect_dialog_message_first), currentCricketProtect, selectedCricketProtect));
        builder.setTitle("Existing " + currentCricketProtect + " Feature");
        builder.show();
    }

    @Override
    public void showExistingProtectMrcDialog(final String currentCricketProtect, final String selectedCricketProtect) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setPositiveButton("Continue", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                showLoadingIndicator();
                // The code passed is the one named as current in the continue button's branches.
                // For example, when the line has PROTECTON and PROTECTPL is chosen, the selected
                // label fails the comparison, so "PROTECTON" goes to replaceProtectFeature.
                if (selectedCricketProtect.equals("Cobalt Protect")) {
                    presenter.replaceProtectFeature("PROTECTPL");
                } else {
                    presenter.replaceProtectFeature("PROTECTON");
                }
            }
        });
        builder.setNegativeButton("Cancel", null);
        builder.setMessage(String.format(context.getString(R.string.protect_dialog_message_first), currentCricketProtect, selectedCricketProtect));
        builder.setTitle("Existing " + currentCricketProtect + " Feature");
        builder.show();
    }

    @Override
    public void showProtectSwitchDialog(final String currentCricketProtect, final String selectedCricketProtect) {
        // Continue behaves as in showExistingProtectMrcDialog. This dialog is used when the
        // current item is only in the cart, so it shows a different message resource.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setPositiveButton("Continue", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                showLoadingIndicator();
                if (selectedCricketProtect.equals("Cobalt Protect")) {
                    presenter.replaceProtectFeature("PROTECTPL");
                } else {
                    presenter.replaceProtectFeature("PROTECTON");
                }
            }
        });
        builder.setNegativeButton("Cancel", null);
        builder.setMessage(String.format(context.getString(R.string.protect_dialog_message_mrc), currentCricketProtect, selectedCricketProtect));
        builder.setTitle("Existing " + currentCricketProtect + " Feature");
        builder.show();
    }

    @Override
    public void navigateAfterSave() {
        // When set, the flow moves forward to MastReviewActivity with hasAccountPromo false.
        // Otherwise it returns RESULT_OK and closes with the back transition.
        if (fromAddAGig) {
            Intent intent = new Intent(context, MastReviewActivity.class);
            intent.putExtra("hasAccountPromo", false);
            startActivityWithTransition(intent, BaseActivity.ResultCode.FORWARD);
        } else {
            setResult(RESULT_OK);
            finishWithTransition(BaseActivity.ResultCode.BACK);
        }
    }
    @Override
    public void disableDecrement() {
        // A disabled button is also hidden from accessibility services. enableDecrement restores
        // it, together with the normal drawable and a longer description.
        decrementButton.setEnabled(false);
        decrementButton.setClickable(false);
        decrementButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        decrementButton.setImageDrawable(InstrumentInjector.Resources_getDrawable(getResources(), R.drawable.decrement_button_disabled));
        decrementButton.setContentDescription("Decrement button");
    }

    @Override
    public void enableDecrement() {
        decrementButton.setEnabled(true);
        decrementButton.setClickable(true);
        decrementButton.setImageDrawable(InstrumentInjector.Resources_getDrawable(getResources(), R.drawable.decrement_button));
        decrementButton.setContentDescription("Decrement button, to decrement or reduce");
        decrementButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
    }
    @Override
    public void disableMrc(){
        // Row and box are both disabled so neither can change the monthly selection. API 23 is the
        // level Context.getColor needs for greying the label.
        mrcLayout.setEnabled(false);
        mrcCheckBox.setEnabled(false);
        if (Build.VERSION.SDK_INT >= 23){
            mrcLabel.setTextColor(getColor(R.color.extra_light_grey));
        }
    }


    public static void updateQuantityVisibility(AddOnFeatureChargesActivity activity) {
        // Both cases reduce to the one-time box being checked, so the monthly box has no effect on
        // whether the quantity row shows.
        if ((activity.otcCheckBox.isChecked() && activity.mrcCheckBox.isChecked()) || (activity.otcCheckBox.isChecked() && !activity.mrcCheckBox.isChecked())) {
            activity.quantityLayout.setVisibility(View.VISIBLE);
        } else {
            activity.quantityLayout.setVisibility(View.GONE);
        }
    }

    public static void updateContinueButton(AddOnFeatureChargesActivity activity) {
        // For an owned one-time item, showCurrentFeature sets otcExisting. The first call here
        // disables continue and clears the flag. Later calls enable it when either box is checked,
        // mrcActive is set or a change is pending.
        if (activity.otcCheckBox.isChecked() && activity.otcExisting) {
            activity.continueButton.setEnabled(false);
            activity.otcExisting = false;
        } else {
            activity.continueButton.setEnabled(activity.otcCheckBox.isChecked()
                    || activity.mrcCheckBox.isChecked()
                    || activity.mrcActive
                    || activity.hasPendingChange);
        }
    }
}
