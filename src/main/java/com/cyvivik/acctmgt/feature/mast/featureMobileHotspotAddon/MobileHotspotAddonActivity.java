/*
 * Shows the detail screen for one mobile hotspot add-on and the hotspot SOC cards of a line, and
 * acts as the view for MobileHotspotAddonPresenter. onCreate builds the presenter from the
 * application component and copies the intent extras into both itself and the presenter. It then
 * either shows a cached price from the feature store or asks the CMS service for feature details.
 * The presenter calls back through the MobileHotspotAddonView methods, which set shared flags such
 * as isNewFeature, isPendingRemoval and the has*Soc fields. updateManageButton and the card
 * styling methods read those flags, so the flags must be set before the styling calls that depend
 * on them.
 */
package com.cyvivik.acctmgt.feature.mast.featureMobileHotspotAddon;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.cardview.widget.CardView;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsFeatureProperty;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.mast.addon.AddOnFeatureChargesActivity;
import com.cyvivik.acctmgt.feature.mast.managefeatures.MastManageFeatureActivity;
import com.cyvivik.acctmgt.feature.mast.pojo.SocRelationInfo;

import accessibility.AccessibilityDelegate;

import java.util.List;
import java.util.Locale;


import m9.FeatureDetailsErrorListener;
import m9.FeatureDetailsSuccessListener;
import m9.FirstCardClickListener;
import m9.MobileHotspotAddonPresenter;
import m9.MobileHotspotAddonView;
import m9.SecondCardClickListener;

import app.di2.ViewModelComponent;

import session.SessionStore;

public class MobileHotspotAddonActivity extends BaseActivity implements MobileHotspotAddonView
{
    private Locale locale = new Locale("en", "US");
    /**
     * Self reference used as the Context in the anonymous click listeners below, where this would
     * refer to the listener.
     */
    public MobileHotspotAddonActivity activity;
    public String phoneNumber;
    /**
     * The sentinel "NONE" means no feature was selected; onCreate loads the detail view only when
     * the extra replaces it with a real SOC code.
     */
    public String selectedSocCode = "NONE";
    /**
     * Monthly price from the intent, later overwritten by showPrice; the charges row sends
     * whatever value it holds at click time.
     */
    public int selectedPrice = 0;
    public boolean isLost;
    public boolean isSuspended;
    /**
     * Set only from the currentMhotspot extra; together with isNewFeature it decides the manage
     * button state and picks the base styling in showPendingState.
     */
    public boolean isCurrentHotspot = false;
    /**
     * Written by showNewFeature and read by updateManageButton.
     */
    public boolean isNewFeature = false;

    // UI — Detail view
    public View placeholderView;
    public LinearLayout chargesRow;

    // UI — Card view
    public LinearLayout statusRow;
    public LinearLayout footerRow;
    public ImageView iconImage;
    public TextView statusText;
    public TextView priceText;
    public TextView descriptionText;

    // UI — Feature cards
    public CardView firstCard;
    public CardView secondCard;
    public TextView firstCardTitle;
    public TextView firstCardSubtitle;
    public TextView firstCardPrice;
    public TextView firstCardDetail;
    public TextView secondCardTitle;
    public TextView secondCardSubtitle;
    public TextView secondCardPrice;
    public TextView secondCardDetail;
    public ImageView firstCardBadge;
    public ImageView secondCardBadge;

    // Track active MHS SOCs for this line
    public String firstSocCode = "";
    public String secondSocCode = "";
    /**
     * Filled by applySocRelations; a card is styled or activated when either its plain flag or its
     * lite flag is set.
     */
    public boolean hasFirstSoc = false;
    public boolean hasFirstSocLite = false;
    public boolean hasSecondSoc = false;
    public boolean hasSecondSocLite = false;

    public CricketButton manageButton;

    public MobileHotspotAddonPresenter presenter;
    public TextView title;
    public ImageView back;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mhs_mast);

        // The first assignment fills the inherited sharedPreferencesRepository field, and the
        // remaining lookups feed the presenter constructor.
        ViewModelComponent component = CricketApplication.component;
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        OnlineAuthenticationService onlineAuthenticationService = component.onlineAuthenticationServiceProvider.get();
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        SessionStore apiManager = component.sessionStoreProvider.get();
        UsageService usageService = (UsageService) component.usageServiceProvider.get();
        CmsService cmsService = component.cmsServiceProvider.get();
        TempDataRepository tempRepository = component.tempDataRepositoryProvider.get();
        StringsRepository stringsRepository = component.stringsRepositoryProvider.get();
        MobileHotspotAddonPresenter addonPresenter = new MobileHotspotAddonPresenter(onlineAuthenticationService, authService,
                encryptionService, preferencesRepository, apiManager, usageService, cmsService, tempRepository, stringsRepository);
        presenter = addonPresenter;

        setPaymentLifecycle(addonPresenter);
        presenter.attachView(this);
        activity = this;

        // Requires a theme that supplies a support action bar; the bar then shows the shared
        // custom menu layout instead of a title.
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.am_acctmgt_menu_bar);

        title = (TextView)findViewById(R.id.title);
        title.setText("Manage Features");

        back = (ImageView)findViewById(R.id.back);
        FS.setAccessibilityDelegate(back, new AccessibilityDelegate());
        // The result is set before finishing, so the caller receives RESULT_OK.
        back.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public final void onClick(View view)
            {
                setResult(RESULT_OK);
                finishWithTransition(3);
            }
        });

        TextView homeButton = (TextView)findViewById(R.id.front);
        // The shared menu bar also holds a front button, which this screen hides.
        homeButton.setVisibility(View.GONE);

        placeholderView = findViewById(R.id.placeholderView);
        chargesRow = (LinearLayout)findViewById(R.id.chargesRow);
        statusRow = (LinearLayout)findViewById(R.id.statusRow);
        footerRow = (LinearLayout)findViewById(R.id.footerRow);
        iconImage = (ImageView)findViewById(R.id.iconImage);
        statusText = (TextView)findViewById(R.id.statusText);
        priceText = (TextView)findViewById(R.id.priceText);
        descriptionText = (TextView)findViewById(R.id.descriptionText);
        firstCard = (CardView)findViewById(R.id.firstCard);
        secondCard = (CardView)findViewById(R.id.secondCard);
        firstCardTitle = (TextView)findViewById(R.id.firstCardTitle);
        firstCardSubtitle = (TextView)findViewById(R.id.firstCardSubtitle);
        firstCardPrice = (TextView)findViewById(R.id.firstCardPrice);
        firstCardDetail = (TextView)findViewById(R.id.firstCardDetail);
        secondCardTitle = (TextView)findViewById(R.id.secondCardTitle);
        secondCardSubtitle = (TextView)findViewById(R.id.secondCardSubtitle);
        secondCardPrice = (TextView)findViewById(R.id.secondCardPrice);
        secondCardDetail = (TextView)findViewById(R.id.secondCardDetail);
        firstCardBadge = (ImageView)findViewById(R.id.firstCardBadge);
        secondCardBadge = (ImageView)findViewById(R.id.secondCardBadge);

        // Without extras, phoneNumber stays null, selectedSocCode keeps "NONE" and the detail load
        // below is skipped.
        Bundle extras = getIntent().getExtras();
        if (extras != null)
        {
            phoneNumber = extras.getString("phoneNumber");
            // Phone number and price are copied into the presenter because the cached detail path
            // reads the price from presenter.selectedPrice, not from this activity.
            presenter.phoneNumber = phoneNumber;
            // The default also covers a key mapped to null, so the sentinel check below still
            // holds.
            selectedSocCode = extras.getString("selectedFeatureSoc", "NONE");
            selectedPrice = extras.getInt("selectedFeaturePrice");
            presenter.selectedPrice = selectedPrice;
            if (extras.getBoolean("currentMhotspot")) { isCurrentHotspot = true; }
            // The lost and suspended flags are only forwarded to the manage features screen.
            isLost = extras.getBoolean("lost");
            isSuspended = extras.getBoolean("suspended");
        }

        // Detail view — use the cached feature store, otherwise fetch the feature details from CMS
        if (!selectedSocCode.equals("NONE"))
        {
            // Progress is shown on both paths; the cached path hides it again at the end of its
            // own block.
            MobileHotspotAddonPresenter detailsPresenter = presenter;
            String socCode = selectedSocCode;
            detailsPresenter.view.showProgress();
            TempDataRepository featureRepository = detailsPresenter.tempDataRepository;
            // Cached path: the property is read from the feature store by SOC code, and the price
            // is shown and loading stopped synchronously. The price comes from the presenter's
            // selectedPrice field, which holds the extra read above.
            if (featureRepository != null && featureRepository.getFeatureStore() != null
                    && featureRepository.getFeatureStore().get(socCode) != null)
            {
                CloudCmsFeatureProperty property = detailsPresenter.featureProperty =
                        detailsPresenter.tempDataRepository.getFeatureStore().get(socCode);
                MobileHotspotAddonView addonView = detailsPresenter.view;
                int price = detailsPresenter.selectedPrice;
                String name = property.getName();
                detailsPresenter.stringsRepository.getStringById(2131951902);
                detailsPresenter.featureProperty.getFeatureImage();
                // showPrice stores the price back into selectedPrice and calls
                // refreshFeatureState, so the cached path also refreshes presenter state while
                // still inside onCreate.
                addonView.showPrice(price, name);
                detailsPresenter.view.hideProgress();
            }
            else
            {
                // On a cache miss the whole mobileHotspotAddOnFeatures list is fetched, and the
                // success listener gets the SOC code to pick this feature from it. The
                // subscription goes through the presenter's modalTransformer and is added to its
                // disposables.
                detailsPresenter.disposables.add(detailsPresenter.cmsService.getFeatureDetails("mobileHotspotAddOnFeatures")
                        .compose(detailsPresenter.modalTransformer)
                        .subscribe(new FeatureDetailsSuccessListener(detailsPresenter, socCode), new FeatureDetailsErrorListener(detailsPresenter)));
            }
        }

        FS.setAccessibilityDelegate(chargesRow, new AccessibilityDelegate());
        // Opens the charges screen for the selected feature, always flagged as a monthly recurring
        // charge with no one-time charge; the price sent is the one held when the row is tapped.
        chargesRow.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public final void onClick(View v)
            {
                Intent addOnFeatureCharges = new Intent(activity, AddOnFeatureChargesActivity.class);
                addOnFeatureCharges.putExtra("phoneNumber", phoneNumber);
                addOnFeatureCharges.putExtra("selectedFeatureSoc", selectedSocCode);
                addOnFeatureCharges.putExtra("selectedFeaturePrice", selectedPrice);
                addOnFeatureCharges.putExtra("selectedFeatureHasOtc", false);
                addOnFeatureCharges.putExtra("selectedFeatureHasMrc", true);
                startActivity(addOnFeatureCharges);
            }
        });

        manageButton = (CricketButton)findViewById(R.id.manageButton);
        // Opens manage features for the same line, forwarding the suspended and lost flags taken
        // from the extras.
        manageButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public final void onClick(View v)
            {
                Intent manageFeatureIntent = new Intent(activity, MastManageFeatureActivity.class);
                manageFeatureIntent.putExtra("suspended", isSuspended);
                manageFeatureIntent.putExtra("phoneNumber", phoneNumber);
                manageFeatureIntent.putExtra("lost", isLost);
                startActivityWithTransition(1, manageFeatureIntent);
            }
        });

        // isNewFeature is still false here unless showNewFeature has already run, so at this point
        // the button is normally enabled only for a current hotspot.
        updateManageButton();

        // Without a current hotspot, show the cards greyed out and hide the badges
        if (!isCurrentHotspot) {applyCardStyles();}
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The state is refreshed on every resume and the button is then set from the flags; the
        // selectedFeatureCount check at the end overrides that setting and decides the final
        // enabled state.
        presenter.refreshFeatureState();
        updateManageButton();
        MobileHotspotAddonPresenter resumedPresenter = presenter;
        // Lines on the 60UNLMORE plan get active cards and no detail section; the call chain
        // assumes that plans, plan and plan id all exist for phoneNumber.
        if (resumedPresenter.tempDataRepository.getPlansAndServices(phoneNumber).getPlan().getPlanId().equals("60UNLMORE")) {
            resumedPresenter.view.showActiveCards();
            resumedPresenter.view.hideFeatureDetails();
        }
        if (resumedPresenter.selectedFeatureCount > 0) {
            resumedPresenter.view.enableManageButton();
        } else {
            resumedPresenter.view.disableManageButton();
        }
    }

    /**
     * Example: isCurrentHotspot false and isNewFeature true gives an enabled button; only both
     * false disables it.
     */
    public final void updateManageButton() {
        if (isCurrentHotspot || isNewFeature) { manageButton.setEnabled(true); } else {manageButton.setEnabled(false);}
    }

    /**
     * Greys out each flagged card pair: the card stays visible but disabled, its text turns white
     * and the footer is shown. Both badges are hidden in every case, so this also clears any badge
     * shown earlier. With no has*Soc flag set, hiding the badges is the only effect.
     */
    public final void applyCardStyles() {
        if (hasFirstSoc || hasFirstSocLite) {
            firstCard.setVisibility(View.VISIBLE);
            firstCard.setEnabled(false);
            footerRow.setVisibility(View.VISIBLE);
            firstCardTitle.setTextColor(getColor(R.color.cricketWhite));
            firstCardSubtitle.setTextColor(getColor(R.color.cricketWhite));
            firstCardPrice.setTextColor(getColor(R.color.cricketWhite));
            firstCardDetail.setTextColor(getColor(R.color.cricketWhite));
        }
        if (hasSecondSoc || hasSecondSocLite) {
            secondCard.setVisibility(View.VISIBLE);
            secondCard.setEnabled(false);
            footerRow.setVisibility(View.VISIBLE);
            secondCardTitle.setTextColor(getColor(R.color.cricketWhite));
            secondCardSubtitle.setTextColor(getColor(R.color.cricketWhite));
            secondCardPrice.setTextColor(getColor(R.color.cricketWhite));
            secondCardDetail.setTextColor(getColor(R.color.cricketWhite));
        }
        firstCardBadge.setVisibility(View.GONE);
        secondCardBadge.setVisibility(View.GONE);
    }

    /**
     * The reverse of applyCardStyles for the flagged cards: enabled, black text with a red price,
     * and a click listener that receives this activity. Badges and the footer are left unchanged.
     */
    @Override
    public final void showActiveCards() {
        if (hasFirstSoc || hasFirstSocLite) {
            firstCard.setVisibility(View.VISIBLE);
            firstCard.setEnabled(true);
            FS.setAccessibilityDelegate(firstCard, new AccessibilityDelegate());
            firstCardTitle.setTextColor(getColor(R.color.cricketBlack));
            firstCardSubtitle.setTextColor(getColor(R.color.cricketBlack));
            firstCardPrice.setTextColor(getColor(R.color.cricketRed));
            firstCardDetail.setTextColor(getColor(R.color.cricketBlack));
            firstCard.setOnClickListener(new FirstCardClickListener(this));
        }
        if (hasSecondSoc || hasSecondSocLite) {
            secondCard.setVisibility(View.VISIBLE);
            secondCard.setEnabled(true);
            FS.setAccessibilityDelegate(secondCard, new AccessibilityDelegate());
            secondCardTitle.setTextColor(getColor(R.color.cricketBlack));
            secondCardSubtitle.setTextColor(getColor(R.color.cricketBlack));
            secondCardPrice.setTextColor(getColor(R.color.cricketRed));
            secondCardDetail.setTextColor(getColor(R.color.cricketBlack));
            secondCard.setOnClickListener(new SecondCardClickListener(this));
        }
    }

    /**
     * A false argument only records the flag and does not undo an earlier new-feature display; the
     * true branch also hides the footer, which showActiveCards leaves alone.
     */
    @Override
    public final void showNewFeature(boolean isNew) {
        isNewFeature = isNew;
        if (isNew) {
            showActiveCards();
            statusText.setText("New Feature");
            statusRow.setVisibility(View.VISIBLE);
            iconImage.setImageDrawable(FS.Resources_getDrawable(getResources(), R.drawable.dp_above_speed));
            footerRow.setVisibility(View.GONE);
        }
    }

    /**
     * Once showPendingState sets this, no code here clears it, so showFirstBadge and
     * showSecondBadge stop revealing badges for the rest of the activity.
     */
    public boolean isPendingRemoval = false;

    @Override
    public final void showFirstBadge() { if (!isPendingRemoval) { firstCardBadge.setVisibility(View.VISIBLE); } }

    @Override
    public final void showSecondBadge() { if (!isPendingRemoval) { secondCardBadge.setVisibility(View.VISIBLE); } }

    /**
     * The base state is applied first and pending then overrides it. Example: current hotspot with
     * pending true first shows active cards with "Current Feature"; then the text becomes "Pending
     * Removal" and applyCardStyles greys the cards and hides the badges.
     */
    @Override
    public final void showPendingState(boolean pending) {
        if (isCurrentHotspot) {
            statusText.setText("Current Feature");
            statusRow.setVisibility(View.VISIBLE);
            showActiveCards();
        } else {
            applyCardStyles();
        }
        if (pending) {
            isPendingRemoval = pending;
            statusText.setText("Pending Removal");
            statusRow.setVisibility(View.VISIBLE);
            applyCardStyles();
        }
    }

    /**
     * Example: a price of 10 shows "$10/mo". The stored price is what the charges row later sends,
     * and refreshFeatureState runs after the text is set.
     */
    @Override
    public final void showPrice(int price, String description) {
        selectedPrice = price;
        priceText.setText("$" + price + "/mo");
        descriptionText.setText(description);
        presenter.refreshFeatureState();
    }

    @Override
    public final void hideFeatureDetails() {
        placeholderView.setVisibility(View.GONE);
        footerRow.setVisibility(View.GONE);
    }

    @Override
    public final void hideFirstBadge() {
        firstCardBadge.setVisibility(View.GONE);
    }

    @Override
    public final void hideSecondBadge() {
        secondCardBadge.setVisibility(View.GONE);
    }

    @Override
    public final void disableManageButton() {
        manageButton.setEnabled(false);
    }

    @Override
    public final void enableManageButton() {
        manageButton.setEnabled(true);
    }

    /**
     * A null or empty list changes nothing, even with hasLimitedData true, because the
     * limited-data assignments run inside the loop. Each pass first sets both plain flags and
     * codes when hasLimitedData is true, then a lite code overwrites its code. Example with
     * hasLimitedData true and relations 10MHSOTCL then any other code: the first pass ends with
     * secondSocCode 10MHSOTCL, and the second pass writes 10MHSOTC again while hasSecondSocLite
     * stays true.
     */
    @Override
    public final void applySocRelations(List<SocRelationInfo> socRelationInfoList, boolean hasLimitedData) {
        if (socRelationInfoList != null && socRelationInfoList.size() > 0) {
            for (SocRelationInfo relation : socRelationInfoList) {
                if (hasLimitedData) {hasFirstSoc = true; firstSocCode = "5MHSOTC";}
                if (hasLimitedData) {hasSecondSoc = true; secondSocCode = "10MHSOTC";}
                if (relation.getSocCode() != null && relation.getSocCode().equals("5MHSOTCL")) {
                    hasFirstSocLite = true;
                    firstSocCode = "5MHSOTCL";
                }
                if (relation.getSocCode() != null && relation.getSocCode().equals("10MHSOTCL")) {
                    hasSecondSocLite = true;
                    secondSocCode = "10MHSOTCL";
                }
            }
        }
    }
}
