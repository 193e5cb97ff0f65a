/*
 * Shows one mobile hotspot add-on feature and two upsell cards, driven by launch extras and by
 * callbacks from MobileHotspotAddonPresenter. onCreate wires the presenter, reads the extras, and
 * then either shows cached feature details or requests them from the CMS service. The flags that
 * processOffers sets decide which cards enableCards and disableCards touch. Until those flags are
 * set, the card methods only hide the indicators. isCurrentHotspot, hasNewFeature and
 * isPendingRemoval together decide the status label, the card state and the manage button.
 * onResume refreshes the cart indicators and recomputes the button from
 * presenter.pendingChangesCount.
 */
package com.cyvivik.acctmgt.mast.featureMobileHotspotAddon;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.cardview.widget.CardView;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsFeatureProperty;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.mast.addon.AddOnFeatureChargesActivity;
import com.cyvivik.acctmgt.mast.managefeatures.MastManageFeatureActivity;
import com.cyvivik.acctmgt.util.ui.CricketButton;

import e.k.a.b.b.AnalyticsTracker;
import e.k.a.h0.AccessibilityDelegate;
import e.k.a.j.AppComponent;
import e.k.a.o.h.FeatureDetailsError;
import e.k.a.o.h.FeatureDetailsSuccess;
import e.k.a.o.h.FirstCardClickListener;
import e.k.a.o.h.MobileHotspotAddonPresenter;
import e.k.a.o.h.MobileHotspotAddonView;
import e.k.a.o.h.SecondCardClickListener;
import e.k.a.o.r.AddOnItem;
import e.k.a.o.t.CheckoutSession;

import f.c.a;

import java.util.List;
import java.util.Locale;

public class MobileHotspotAddonActivity extends BaseActivity implements MobileHotspotAddonView {

    /**
     * Built in onCreate and attached before any presenter.view call in this class, so those calls
     * come after attachView(this).
     */
    public MobileHotspotAddonPresenter presenter;
    public Context activityContext;
    public LinearLayout chargesLayout;
    public LinearLayout upsellLayout;
    public LinearLayout featureStatusLayout;
    public View separatorView;
    public TextView statusLabel;
    public CricketButton manageButton;

    public TextView firstCardLabel;
    public TextView firstCardDetail;
    public TextView firstCardPrice;
    public TextView firstCardNote;
    public TextView secondCardLabel;
    public TextView secondCardDetail;
    public TextView secondCardPrice;
    public TextView secondCardNote;

    public TextView priceText;
    public TextView featureNameText;

    public ImageView featureIcon;
    public ImageView upperIndicator;
    public ImageView lowerIndicator;

    public CardView firstCard;
    public CardView secondCard;

    /**
     * Read from the extras, copied to presenter.phoneNumber, and passed on to both child screens.
     * It stays null when the activity starts without extras.
     */
    public String phoneNumber;

    /**
     * "NONE" means no feature was chosen, and onCreate then skips the details lookup. It stays
     * "NONE" when the extras lack selectedFeatureSoc.
     */
    public String selectedFeatureCode = "NONE";
    /**
     * Starts from the "selectedFeaturePrice" extra, which is 0 when absent. showFeatureDetails
     * overwrites it, and the charges screen receives it.
     */
    public int selectedFeaturePrice = 0;


    /**
     * Set only from the "currentMhotspot" extra. When false, onCreate greys out the cards, and
     * showRemovalState uses it to choose between enabling and disabling them.
     */
    public boolean isCurrentHotspot = false;
    public boolean isLost;
    public boolean isSuspended;

    /**
     * Stored by setHasNewFeature and read by updateManageButton.
     */
    public boolean hasNewFeature = false;

    /**
     * Filled by processOffers. The value left is whichever assignment ran last across the list, so
     * the last item decides it.
     */
    public String fiveGbSocCode = "";
    public String tenGbSocCode = "";

    /**
     * For each card, the offer flag or the current flag makes that card eligible for enableCards
     * and disableCards. With both false, the card is never touched.
     */
    public boolean hasFiveGbOffer = false;
    public boolean hasFiveGbCurrent = false;

    public boolean hasTenGbOffer = false;
    public boolean hasTenGbCurrent = false;

    /**
     * Set only by showRemovalState(true), and nothing here clears it. Once set, showUpperIndicator
     * and showLowerIndicator do nothing.
     */
    public boolean isPendingRemoval = false;

    public MobileHotspotAddonActivity() {
        new Locale("en", "US");
    }

    /**
     * Order matters here: dependencies and the presenter's base fields come first, then
     * attachment, then extras, then details, listeners and button state. Reading the extras has to
     * come before the details lookup because that lookup needs selectedFeatureCode.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_mobile_hotspot_addon);

        // analytics, sharedPreferencesRepository and lazyStringsRepository are fields that
        // BaseActivity provides. They are filled from the application component before the
        // presenter is built.
        AppComponent component = (AppComponent) CricketApplication.component;
        analytics = AnalyticsTracker.provideAnalytics(component.applicationModule);
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        lazyStringsRepository = a.a(component.stringsRepositoryProvider);
        a.a(component.tempDataRepositoryProvider);

        presenter = new MobileHotspotAddonPresenter(
                component.authServiceProvider.get(),
                component.encryptionServiceProvider.get(),
                component.sharedPreferencesRepositoryProvider.get(),
                component.sessionStoreProvider.get(),
                component.usageServiceProvider.get(),
                component.cmsServiceProvider.get(),
                component.tempDataRepositoryProvider.get(),
                component.stringsRepositoryProvider.get());
        // These base fields are assigned after construction and before attachPresenter, so the
        // presenter has a logger, schedulers and CMS access when it first runs.
        presenter.baseTempDataRepository = component.tempDataRepositoryProvider.get();
        presenter.logger = component.loggerProvider.get();
        presenter.baseCmsService = component.cmsServiceProvider.get();
        presenter.schedulerProvider = component.schedulerProvider();

        super.attachPresenter(presenter);

        // Must run before the presenter.view.showProgress call below and before onResume's
        // presenter.view calls.
        presenter.attachView(this);

        activityContext = this;

        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.custom_action_bar);
        toolbarTitle = findViewById(R.id.action_bar_title);
        toolbarTitle.setText("Manage Features");
        toolbarBackButton = findViewById(R.id.action_bar_back);
        e.b.a.a.a.J(toolbarBackButton);
        toolbarBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // RESULT_OK is set before finishing, so the calling screen sees a success result
                // on back navigation.
                setResult(RESULT_OK);
                finishWithTransition(BaseActivity.ResultCode.BACK);
            }
        });
        ((TextView) findViewById(R.id.action_bar_subtitle)).setVisibility(View.GONE);

        separatorView = findViewById(R.id.separator);
        chargesLayout = findViewById(R.id.content_charges_section);
        featureStatusLayout = findViewById(R.id.linear_layout_feature_status);
        upsellLayout = findViewById(R.id.upsell_layout);
        featureIcon = findViewById(R.id.image_view_add_on_feature_icon);
        statusLabel = findViewById(R.id.text_view_status_title);
        priceText = findViewById(R.id.text_view_add_on_feature_price);
        featureNameText = findViewById(R.id.text_view_add_on_feature_name);

        firstCard = findViewById(R.id.hotspot_card_two);
        secondCard = findViewById(R.id.hotspot_card_ten);

        firstCardLabel = findViewById(R.id.text_view_upsell_option_one_label);
        firstCardDetail = findViewById(R.id.text_view_upsell_option_one);
        firstCardPrice = findViewById(R.id.text_view_charge_price_one);
        firstCardNote = findViewById(R.id.text_view_six_months);

        secondCardLabel = findViewById(R.id.text_view_upsell_option_two_label);
        secondCardDetail = findViewById(R.id.text_view_upsell_option_two);
        secondCardPrice = findViewById(R.id.text_view_charge_price_two);
        secondCardNote = findViewById(R.id.text_view_six_months_ten_gig);

        upperIndicator = findViewById(R.id.image_view_up);
        lowerIndicator = findViewById(R.id.image_view_down);

        // Without extras, the defaults stay: code "NONE", price 0, phoneNumber null, and all
        // status flags false.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            phoneNumber = extras.getString("phoneNumber");
            presenter.phoneNumber = phoneNumber;
            // The two-argument getString returns "NONE" both when the key is missing and when it
            // maps to null, so selectedFeatureCode is never null here.
            selectedFeatureCode = extras.getString("selectedFeatureSoc", "NONE");
            selectedFeaturePrice = extras.getInt("selectedFeaturePrice");
            if (extras.getBoolean("currentMhotspot")) {
                isCurrentHotspot = true;
            }

            isLost = extras.getBoolean("lost");
            isSuspended = extras.getBoolean("suspended");
        }

        // Progress is shown before both branches. The cached branch hides it right away. On the
        // remote branch this method never hides it, because the request only finishes later.
        if (!selectedFeatureCode.equals("NONE")) {
            presenter.view.showProgress();
            TempDataRepository tempDataRepository = presenter.tempDataRepository;
            // The cached path needs the store to have an entry for selectedFeatureCode. The price
            // shown is presenter.featurePrice, which showFeatureDetails then copies over the price
            // from the extras.
            if (tempDataRepository != null && tempDataRepository.getFeatureStore() != null
                    && tempDataRepository.getFeatureStore().get(selectedFeatureCode) != null) {
                // Feature details are already cached, show them directly
                CloudCmsFeatureProperty property = presenter.featureProperty = presenter.tempDataRepository.getFeatureStore().get(selectedFeatureCode);
                // The image URL is built by joining the image_base_url string and the feature's
                // image path.
                presenter.view.showFeatureDetails(presenter.featurePrice, property.getName(),
                        presenter.stringsRepository.getStringById(R.string.image_base_url) + presenter.featureProperty.getFeatureImage());
                presenter.view.hideProgress();
            } else {
                // Fetches the whole "mobileHotspotAddOnFeatures" list. FeatureDetailsSuccess
                // receives selectedFeatureCode to pick out the matching entry, and the
                // subscription is added to presenter.disposables.
                presenter.disposables.a(presenter.cmsService.getFeatureDetails("mobileHotspotAddOnFeatures")
                        .d(presenter.schedulerTransformer)
                        .i(new FeatureDetailsSuccess(presenter, selectedFeatureCode), new FeatureDetailsError(presenter)));
            }
        }

        InstrumentInjector.setAccessibilityDelegate(chargesLayout, new AccessibilityDelegate());
        chargesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The charges screen always receives this feature as a monthly charge only: OTC
                // false, MRC true.
                Intent intent = new Intent(activityContext, AddOnFeatureChargesActivity.class);
                intent.putExtra("phoneNumber", phoneNumber);
                intent.putExtra("selectedFeatureSoc", selectedFeatureCode);
                intent.putExtra("selectedFeaturePrice", selectedFeaturePrice);
                intent.putExtra("selectedFeatureHasOtc", false);
                intent.putExtra("selectedFeatureHasMrc", true);
                startActivity(intent);
            }
        });

        manageButton = findViewById(R.id.add_on_manage_button);
        manageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes on the suspended and lost flags exactly as they came in with this
                // activity's extras.
                Intent intent = new Intent(MobileHotspotAddonActivity.this, MastManageFeatureActivity.class);
                intent.putExtra("suspended", isSuspended);
                intent.putExtra("phoneNumber", phoneNumber);
                intent.putExtra("lost", isLost);
                startActivityWithTransition(intent, BaseActivity.ResultCode.FORWARD);
            }
        });

        // Needs manageButton, so it must follow the findViewById above. It enables the button only
        // for a current or new feature.
        updateManageButton();

        // If this runs before processOffers, no card flag is set yet, so only the two indicators
        // are hidden.
        if (!isCurrentHotspot) {
            disableCards();
        }

    }

    /**
     * updateManageButton is followed by the pendingChangesCount branch, which has the final say.
     * Example: isCurrentHotspot true and pendingChangesCount 0 leaves the button disabled.
     */
    @Override
    public void onResume() {
        super.onResume();

        presenter.updateCartIndicators();

        updateManageButton();

        // CheckoutSession.selectedPlan is static, and its socCode must be non-null for equals.
        // With plan "60UNLMORE", the cards are enabled and the upsell hidden whatever
        // isCurrentHotspot is.
        if (CheckoutSession.selectedPlan.socCode.equals("60UNLMORE")) {
            presenter.view.enableCards();
            presenter.view.hideUpsell();
        }
        if (presenter.pendingChangesCount > 0) {
            presenter.view.enableManageButton();
        } else {
            presenter.view.disableManageButton();
        }
    }

    /**
     * Each card is handled on its own flags: it is made visible and clickable and gets its click
     * listener. Context.getColor(int) exists only from API 23 (M), so older devices keep the
     * layout's text colors.
     */
    @Override
    public void enableCards() {
        if (hasFiveGbOffer || hasFiveGbCurrent) {
            firstCard.setVisibility(View.VISIBLE);
            firstCard.setEnabled(true);
            InstrumentInjector.setAccessibilityDelegate(firstCard, new AccessibilityDelegate());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                firstCardLabel.setTextColor(getColor(R.color.black));
                firstCardDetail.setTextColor(getColor(R.color.black));
                firstCardPrice.setTextColor(getColor(R.color.cricket_navy_blue));
                firstCardNote.setTextColor(getColor(R.color.black));
            }
            firstCard.setOnClickListener(new FirstCardClickListener(this));
        }

        if (hasTenGbOffer || hasTenGbCurrent) {
            secondCard.setVisibility(View.VISIBLE);
            secondCard.setEnabled(true);
            InstrumentInjector.setAccessibilityDelegate(secondCard, new AccessibilityDelegate());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                secondCardLabel.setTextColor(getColor(R.color.black));
                secondCardDetail.setTextColor(getColor(R.color.black));
                secondCardPrice.setTextColor(getColor(R.color.cricket_navy_blue));
                secondCardNote.setTextColor(getColor(R.color.black));
            }
            secondCard.setOnClickListener(new SecondCardClickListener(this));
        }
    }

    /**
     * Eligible cards stay visible but are disabled, and the upsell section is shown. Both
     * indicators are hidden even when no card is eligible.
     */
    public void disableCards() {
        if (hasFiveGbOffer || hasFiveGbCurrent) {
            firstCard.setVisibility(View.VISIBLE);
            firstCard.setEnabled(false);
            upsellLayout.setVisibility(View.VISIBLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                firstCardLabel.setTextColor(getColor(R.color.light_grey));
                firstCardDetail.setTextColor(getColor(R.color.light_grey));
                firstCardPrice.setTextColor(getColor(R.color.light_grey));
                firstCardNote.setTextColor(getColor(R.color.light_grey));
            }
        }

        if (hasTenGbOffer || hasTenGbCurrent) {
            secondCard.setVisibility(View.VISIBLE);
            secondCard.setEnabled(false);
            upsellLayout.setVisibility(View.VISIBLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                secondCardLabel.setTextColor(getColor(R.color.light_grey));
                secondCardDetail.setTextColor(getColor(R.color.light_grey));
                secondCardPrice.setTextColor(getColor(R.color.light_grey));
                secondCardNote.setTextColor(getColor(R.color.light_grey));
            }
        }

        upperIndicator.setVisibility(View.GONE);
        lowerIndicator.setVisibility(View.GONE);
    }

    @Override
    public void hideUpsell() {
        separatorView.setVisibility(View.GONE);
        upsellLayout.setVisibility(View.GONE);
    }

    /**
     * Passing false only stores the flag. The manage button is not updated here, but
     * updateManageButton reads the flag later, for example in onResume.
     */
    @Override
    public void setHasNewFeature(boolean hasNewFeature) {
        this.hasNewFeature = hasNewFeature;
        if (hasNewFeature) {
            enableCards();
            statusLabel.setText("New Feature");
            featureStatusLayout.setVisibility(View.VISIBLE);
            featureIcon.setImageDrawable(InstrumentInjector.Resources_getDrawable(getResources(), R.drawable.ic_more_humburger));
            upsellLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Has no effect once a removal is pending.
     */
    @Override
    public void showUpperIndicator() {
        if (!isPendingRemoval) {
            upperIndicator.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Can only hide the indicator. Showing it is left to showUpperIndicator.
     */
    @Override
    public void updateUpperIndicator(boolean isInCart) {
        if (!isInCart) {
            upperIndicator.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLowerIndicator() {
        if (!isPendingRemoval) {
            lowerIndicator.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateLowerIndicator(boolean isInCart) {
        if (!isInCart) {
            lowerIndicator.setVisibility(View.GONE);
        }
    }

    /**
     * First sets the base state from isCurrentHotspot, then lets a removal override it. Example:
     * current and removing gives "Current Feature" with cards enabled, then "Pending Removal" with
     * cards disabled.
     */
    @Override
    public void showRemovalState(boolean isRemoving) {
        if (isCurrentHotspot) {
            statusLabel.setText("Current Feature");
            featureStatusLayout.setVisibility(View.VISIBLE);
            enableCards();
        } else {
            disableCards();
        }

        if (isRemoving) {
            isPendingRemoval = isRemoving;
            statusLabel.setText("Pending Removal");
            featureStatusLayout.setVisibility(View.VISIBLE);
            disableCards();
        }
    }

    public final void updateManageButton() {
        manageButton.setEnabled(isCurrentHotspot || hasNewFeature);
    }

    /**
     * A null or empty list leaves every flag and code unchanged. Example: with freebeeEligible
     * true and items ["5MHSOTCL"], both offers are set, and fiveGbSocCode ends as "5MHSOTCL"
     * because the current check runs after the offer check.
     */
    @Override
    public void processOffers(List<AddOnItem> featureList, boolean freebeeEligible) {
        if (featureList != null && featureList.size() > 0) {
            for (AddOnItem item : featureList) {
                if (freebeeEligible) {
                    hasFiveGbOffer = true;
                    fiveGbSocCode = "5MHSOTC";
                }

                if (freebeeEligible) {
                    hasTenGbOffer = true;
                    tenGbSocCode = "10MHSOTC";
                }

                if(item.socCode != null && item.socCode.equals("5MHSOTCL")) {
                    hasFiveGbCurrent = true;
                    fiveGbSocCode = "5MHSOTCL";
                }

                if(item.socCode != null && item.socCode.equals("10MHSOTCL")) {
                    hasTenGbCurrent = true;
                    tenGbSocCode = "10MHSOTCL";
                }

            }
        }
    }

    /**
     * Formats the price as "$" + price + "/mo", so 10 becomes "$10/mo", then refreshes the cart
     * indicators for the shown feature.
     */
    @Override
    public void showFeatureDetails(int monthlyPrice, String featureName, String imageUrl) {
        selectedFeaturePrice = monthlyPrice;
        priceText.setText("$" + monthlyPrice + "/mo");
        featureNameText.setText(featureName);
        presenter.updateCartIndicators();
    }

    @Override
    public void disableManageButton() {
        manageButton.setEnabled(false);
    }

    @Override
    public void enableManageButton() {
        manageButton.setEnabled(true);
    }

}
