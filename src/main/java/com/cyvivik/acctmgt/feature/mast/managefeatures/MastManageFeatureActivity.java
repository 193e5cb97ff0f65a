/*
 * Shows the add-on features of one phone line, routes a tapped feature to the screen that edits
 * it, and decides whether the user can go on to review cart changes. onCreate builds the presenter
 * from the application component, reads the line's phone number and lost/suspended flags from the
 * launching intent, and prepares two recycler views with the properties content hidden. Each
 * onResume starts a CMS feature-details request through the presenter and then sets the continue
 * button from the cart contents. Results come back through the overridden view methods:
 * showFeatureList collapses the grouped features into sorted rows and keeps the groups in
 * socGroups for onFeatureSelected to use. showFeatureProperties fills the properties list, and
 * showError reports a failed request.
 */
package com.cyvivik.acctmgt.feature.mast.managefeatures;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.model.request.util.PricingLineInfo;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsFeatureProperty;
import com.cyvivik.acctmgt.data.model.response.util.Service;
import com.cyvivik.acctmgt.data.model.response.util.Subscriber;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.home.HomeActivityNew;
import com.cyvivik.acctmgt.feature.mast.addon.AddOnFeatureChargesActivity;
import com.cyvivik.acctmgt.feature.mast.featureMobileHotspotAddon.MobileHotspotDynamicActivity;
import com.cyvivik.acctmgt.feature.mast.featureaddon.MastFeatureAddOnActivity;
import com.cyvivik.acctmgt.feature.mast.pojo.PricePlanSocInfo;
import com.cyvivik.acctmgt.feature.mast.pojo.SocRelationInfo;
import com.cyvivik.acctmgt.feature.mast.review.MastReviewActivity;

import da.AppConfig;

import loading.LoadingFragment;

import lineitems.DrawableItemDecoration;
import featurelist.FeatureAdapter;
import featurelist.PropertyAdapter;
import featurelist.SelectableAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import accessibility.AccessibilityDelegate;

import managefeature.FeatureDetailsErrorHandler;
import managefeature.FeatureDetailsSuccessHandler;
import managefeature.MastManageFeaturePresenter;
import managefeature.MastManageFeatureView;

import app.di2.ViewModelComponent;

import session.SessionStore;

/**
 * Acts as the presenter's view and as the row-selection listener for the feature adapter, which
 * receives this activity in showFeatureList.
 */
public class MastManageFeatureActivity extends BaseActivity implements MastManageFeatureView, SelectableAdapter.ItemHolder.OnItemSelectedListener {
    /**
     * Built in onCreate; its disposables, cmsService, defaultTransformer, tempDataRepository and
     * view fields are used directly throughout this activity.
     */
    public MastManageFeaturePresenter presenter;
    /**
     * Fetched from the same provider as the presenter's repository; the feature store read in
     * showFeatureList and showFeatureProperties comes from this reference.
     */
    public TempDataRepository tempDataRepository;
    public RecyclerView featureList, propertiesList;
    public Button continueButton;
    /**
     * Replaced on every showFeatureList call; until then it is empty, so a selection finds no
     * group and opens nothing, except the ILD branch, which still opens its screen with an empty
     * list.
     */
    public Map<String, List<PricePlanSocInfo>> socGroups = new HashMap<>();
    /**
     * Stays null when the intent carries no phoneNumber extra; it is copied to the presenter and
     * put into every screen this activity launches.
     */
    public String phoneNumber;
    /**
     * Like lost, it stays false unless the intent supplies it, and only the hotspot screen
     * receives it.
     */
    public boolean suspended;
    public boolean lost;
    /**
     * Self reference, set first thing in onCreate, used as the Context for the intents in
     * openReview and closeToHome.
     */
    public MastManageFeatureActivity activity;
    public TextView emptyView;
    public TextView toolbarTitle;
    public ImageView backButton;

    @Override
    public final void openReview() {
        // Moves to the review screen with transition code 1, which the base class interprets; this
        // activity stays on the back stack.
        startActivityWithTransition(1, new Intent(activity, MastReviewActivity.class));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before anything else so that later callbacks using activity as a Context never
        // see null.
        activity = this;
        setContentView(R.layout.mastmanagefeatureactivity);
        ViewModelComponent component = CricketApplication.component;
        // Assigns a field this class does not declare, so it belongs to BaseActivity.
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        OnlineAuthenticationService onlineAuthenticationService = component.onlineAuthenticationServiceProvider.get();
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        SessionStore appSettings = component.sessionStoreProvider.get();
        CmsService cmsService = component.cmsServiceProvider.get();
        UsageService usageService = (UsageService) component.usageServiceProvider.get();
        MastManageFeaturePresenter featurePresenter = new MastManageFeaturePresenter(onlineAuthenticationService, authService, encryptionService, preferencesRepository, appSettings, cmsService, usageService);
        // The constructor takes no TempDataRepository, so it is set afterwards; it must be in
        // place before onResume and the listeners below read presenter.tempDataRepository.
        featurePresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        presenter = featurePresenter;
        tempDataRepository = component.tempDataRepositoryProvider.get();
        // Registers the presenter with the base class, then hands this activity to the presenter,
        // whose view field is used by the cancel dialog, onResume and the continue button.
        setPaymentLifecycle(presenter);
        presenter.attachView(this);
        // The theme must supply an action bar, because the result is used without a null check.
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // setDisplayOptions with a single flag replaces every display option, so the home-as-up
        // flag set just before is cleared and the custom layout's navigate_back image serves as
        // the back control.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.actionbarmast);
        toolbarTitle = (TextView)findViewById(R.id.title);
        toolbarTitle.setText("Manage Features");
        backButton = (ImageView) findViewById(R.id.navigate_back);
        FS.setAccessibilityDelegate(backButton, new AccessibilityDelegate());

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back reports RESULT_OK and leaves the cart untouched, unlike the cancel dialog,
                // which clears it.
                setResult(RESULT_OK);
                finishWithTransition(3);
            }
        });
        TextView cancel = (TextView) findViewById(R.id.cancel);
        FS.setAccessibilityDelegate(cancel, new AccessibilityDelegate());
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(MastManageFeatureActivity.this);
                builder.setTitle("Cancel Changes");
                builder.setMessage("Are you sure you want to cancel your changes?");
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Confirming the cancel clears AppConfig and the cart for every line, then
                        // goHome opens the home screen and finishes this one.
                        AppConfig.reset();
                        presenter.tempDataRepository.resetMastCart();
                        presenter.view.goHome();
                    }
                });
                // A null listener means No only dismisses the dialog.
                builder.setNegativeButton("No", null);
                builder.show();
            }
        });
        emptyView = findViewById(R.id.empty_view);

        Bundle extras = getIntent().getExtras();
        // The lost and suspended flags are read only when a phone number is present; getBoolean
        // returns false for a missing key.
        if(extras!= null && extras.get("phoneNumber") != null) {
            phoneNumber = extras.getString("phoneNumber");
            lost = extras.getBoolean("lost");
            suspended = extras.getBoolean("suspended");
            // The continue listener looks up incompatible features and cart items by
            // presenter.phoneNumber, so it must match the line shown here.
            presenter.phoneNumber = phoneNumber;
        }

        continueButton = (Button)findViewById(R.id.continueButton);

        propertiesList = (RecyclerView)findViewById(R.id.featuresProperties);
        featureList = (RecyclerView)findViewById(R.id.featuresList);

        // The overlay container is optional in the layout; without it no loading fragment is
        // added.
        if (findViewById(R.id.progress_overlay) != null) {
            LoadingFragment loadingFragment = LoadingFragment.newInstance(2, phoneNumber);
            getSupportFragmentManager().beginTransaction().add(R.id.progress_overlay, loadingFragment).commit();
        }

        // One divider drawable is shared by both lists' decorations.
        Drawable divider = ContextCompat.getDrawable(this, R.drawable.list_recycler_divider);
        propertiesList.addItemDecoration(new DrawableItemDecoration(divider));
        featureList.addItemDecoration(new DrawableItemDecoration(divider));

        // Both lists are declared as fixed in size, so adapter content changes do not trigger a
        // layout pass of the RecyclerView itself.
        propertiesList.setHasFixedSize(true);
        featureList.setHasFixedSize(true);

        featureList.setLayoutManager(new LinearLayoutManager(this));
        propertiesList.setLayoutManager(new LinearLayoutManager(this));
        // Start with the content hidden
        setContentVisible(false);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The spinner is hidden again by showFeatureList, showFeatureProperties or showError,
        // whichever the request leads to.
        showProgress();
        // Runs on every resume, so coming back from a detail screen refetches the data and
        // rebuilds the list; the subscription goes into presenter.disposables, where the presenter
        // owns its lifetime.
        presenter.disposables.add(presenter.cmsService.getFeatureDetails("manageFeatures").compose(presenter.defaultTransformer).subscribe(new FeatureDetailsSuccessHandler(presenter), new FeatureDetailsErrorHandler(presenter)));

        // Continue is enabled once any cart item has service mode "I" or "U"
        List<Subscriber> subscriberList = presenter.tempDataRepository.getAccountDetails() == null ? null : presenter.tempDataRepository.getAccountDetails().getSubscribers();
        // Example: a line whose cart holds items with modes R and U gives true, while only R
        // items, no cart items or no account details give false and show the Done button.
        boolean hasChanges = false;
        if (subscriberList != null) {
            for (Subscriber subscriber : subscriberList) {
                // getProductsInCart is only read for lines that report cart items.
                if (presenter.tempDataRepository.hasProductsInCart(subscriber.getCtn())) {
                    for (PricingLineInfo lineInfo : presenter.tempDataRepository.getProductsInCart(subscriber.getCtn())) {
                        lineInfo.getPricePlanSocCode();
                        // equals is called on the service mode, so every cart item must have a
                        // non-null mode.
                        if (!lineInfo.getServiceMode().equals("I") && !lineInfo.getServiceMode().equals("U")) {
                            continue;
                        }
                        hasChanges = true;
                    }
                }
            }
        }
        // setContinueEnabled rebinds the button's text and click listener on each call, so every
        // resume refreshes both.
        presenter.view.setContinueEnabled(hasChanges);
    }

    @Override
    public final void showFeatureList(Map socGroups) {
        // Rows are added group by group, but the sort at the end sets the final order;
        // Collections.sort is stable, so rows that compare equal keep this insertion order.
        List<PricePlanSocInfo> features = new ArrayList<>();

        if (((HashMap<String, List<PricePlanSocInfo>>)socGroups).get("MUS") != null) {
            // The group's first element becomes the row and is changed in place, so socGroups
            // later holds the same object with the new texts; an empty group list would throw
            // here.
            PricePlanSocInfo feature = ((HashMap<String, List<PricePlanSocInfo>>)socGroups).get("MUS").get(0);
            feature.setSocDescription("Deezer Cricket Trial");
            feature.setSocLongDescription("$6/mo. after free trial.");

            // The flags are only ever set to true, so the row is current or in cart when any
            // element is. Example: elements A (not current) and B (current) make A current.
            for (PricePlanSocInfo info : (((HashMap<String, List<PricePlanSocInfo>>) socGroups).get("MUS"))) {
                if (info.isCurrent()) {
                    feature.setCurrent(info.isCurrent());
                }
                if (info.isInCart()) {
                    feature.setInCart(info.isInCart());
                }
            }
            features.add(feature);
        }

        // ILD and INT collapse into one new row with the fixed code ILD and a fixed rate of 5;
        // this object is not in socGroups, so onFeatureSelected matches it by its code and gathers
        // both groups.
        if (((HashMap<String, List<PricePlanSocInfo>>)socGroups).get("ILD") != null || ((HashMap<String, List<PricePlanSocInfo>>)socGroups).get("INT") != null) {
            PricePlanSocInfo feature = new PricePlanSocInfo();
            feature.setSocDescription("International Calling");
            feature.setPpRcRate(5);
            feature.setSocCode("ILD");
            feature.setSocLongDescription("Various countries available.");
            if (((HashMap<String, List<PricePlanSocInfo>>)socGroups).get("ILD") != null) {
                // Flags are merged across the ILD elements and then the INT elements, so either
                // group can mark the combined row current or in cart.
                for (PricePlanSocInfo info : (((HashMap<String, List<PricePlanSocInfo>>) socGroups).get("ILD"))) {
                    if (info.isCurrent()) {
                        feature.setCurrent(info.isCurrent());
                    }
                    if (info.isInCart()) {
                        feature.setInCart(info.isInCart());
                    }
                }
            }
            if (((HashMap<String, List<PricePlanSocInfo>>)socGroups).get("INT") != null) {
                for (PricePlanSocInfo info : (((HashMap<String, List<PricePlanSocInfo>>) socGroups).get("INT"))) {
                    if (info.isCurrent()) {
                        feature.setCurrent(info.isCurrent());
                    }
                    if (info.isInCart()) {
                        feature.setInCart(info.isInCart());
                    }
                }
            }
            features.add(feature);
        }

        if (((HashMap<String, List<PricePlanSocInfo>>)socGroups).get("CPR") != null) {
            PricePlanSocInfo feature = ((HashMap<String, List<PricePlanSocInfo>>)socGroups).get("CPR").get(0);
            feature.setSocDescription("Cricket Protect");
            // This rate is written onto the first CPR element, which onFeatureSelected later sends
            // as the price, so the price it passes is 7 once this method has run.
            feature.setPpRcRate(7);
            feature.setSocLongDescription("Keep your phone protected.");
            // The row is added before its flags are merged; since the list holds the same object,
            // the merged flags still show.
            features.add(feature);
            for (PricePlanSocInfo info : (((HashMap<String, List<PricePlanSocInfo>>) socGroups).get("CPR"))) {
                if (info.isCurrent()) {
                    feature.setCurrent(info.isCurrent());
                }
                if (info.isInCart()) {
                    feature.setInCart(info.isInCart());
                }
            }
        }

        if (((HashMap<String, List<PricePlanSocInfo>>)socGroups).get("PRO") != null) {
            // Unlike the other groups, every PRO element becomes its own row.
            for (PricePlanSocInfo feature : (((HashMap<String, List<PricePlanSocInfo>>) socGroups).get("PRO"))) {
                if (feature.isCurrent()) {
                    feature.setCurrent(feature.isCurrent());
                }
                if (feature.isInCart()) {
                    feature.setInCart(feature.isInCart());
                }
                features.add(feature);
            }
        }

        if (((HashMap<String, List<PricePlanSocInfo>>)socGroups).get("GIG") != null) {
            // The first GIG element keeps its own short description and rate; only the long
            // description is replaced.
            PricePlanSocInfo feature = ((HashMap<String, List<PricePlanSocInfo>>)socGroups).get("GIG").get(0);
            feature.setSocLongDescription("Add data quickly");
            features.add(feature);
            for (PricePlanSocInfo info : (((HashMap<String, List<PricePlanSocInfo>>) socGroups).get("GIG"))) {
                if (info.isCurrent()) {
                    feature.setCurrent(info.isCurrent());
                }
                if (info.isInCart()) {
                    feature.setInCart(info.isInCart());
                }
            }
        }
        if (((HashMap<String, List<PricePlanSocInfo>>)socGroups).get("DAT") != null) {
            PricePlanSocInfo feature = ((HashMap<String, List<PricePlanSocInfo>>)socGroups).get("DAT").get(0);
            // The long description repeats the short one, and no flags are merged, so only the
            // first DAT element's own flags count.
            feature.setSocLongDescription(feature.getSocDescription());
            features.add(feature);
        }
        if (((HashMap<String, List<PricePlanSocInfo>>)socGroups).get("MHO") != null) {
            PricePlanSocInfo feature = ((HashMap<String, List<PricePlanSocInfo>>)socGroups).get("MHO").get(0);
            // With child features the row is renamed and priced at 10, and its code becomes
            // MHOTSPOT, which still contains MHO, so onFeatureSelected routes it to the MHO
            // branch; the static adapter flag is only ever set to true in this file, so it stays
            // set for later lists.
            if(feature.isChildExist()) {
                FeatureAdapter.hasHotspotChild = true;
                feature.setSocDescription("Mobile Hotspot & More Data");
                feature.setPpRcRate(10);
                feature.setSocCode("MHOTSPOT");
            }
            // Cleared whether or not the element has children.
            feature.setSocLongDescription("");
            features.add(feature);
            for (PricePlanSocInfo info : (((HashMap<String, List<PricePlanSocInfo>>) socGroups).get("MHO"))) {
                if (info.isCurrent()) {
                    feature.setCurrent(info.isCurrent());
                }
                if (info.isInCart()) {
                    feature.setInCart(info.isInCart());
                }
            }
        }

        if (((HashMap<String, List<PricePlanSocInfo>>)socGroups).get("CPM") != null) {
            // CPM rows show no long description; their flags merge like the other collapsed
            // groups.
            PricePlanSocInfo feature = ((HashMap<String, List<PricePlanSocInfo>>)socGroups).get("CPM").get(0);
            feature.setSocLongDescription("");
            features.add(feature);
            for (PricePlanSocInfo info : (((HashMap<String, List<PricePlanSocInfo>>) socGroups).get("CPM"))) {
                if (info.isCurrent()) {
                    feature.setCurrent(info.isCurrent());
                }
                if (info.isInCart()) {
                    feature.setInCart(info.isInCart());
                }
            }
        }

        // PricePlanSocInfo must be Comparable for this call.
        Collections.sort(features);

        // Stored after the rows were built, so later lookups see the changed first elements, such
        // as the CPR rate of 7.
        this.socGroups = socGroups;
        // The adapter receives this activity as the selection listener and the repository's
        // feature store.
        FeatureAdapter featureAdapter = new FeatureAdapter(features, this, tempDataRepository.getFeatureStore());
        featureList.setAdapter(featureAdapter);
        hideProgress();
    }

    @Override
    public final void onFeatureSelected(Object feature) {
        if (feature instanceof PricePlanSocInfo) {
            logScreenEvent(null, "edit_plans_features_feature_selected", "Manage Features");
            PricePlanSocInfo socInfo = (PricePlanSocInfo)feature;
            // The combined row lists INT elements first, then ILD elements; the screen opens even
            // when both groups are missing, with an empty list.
            if (socInfo.getSocCode().contains("ILD")) {
                List<PricePlanSocInfo> mFeatureList = new ArrayList<>();

                if (socGroups.get("INT") != null) {
                    mFeatureList.addAll(socGroups.get("INT"));
                }
                if (socGroups.get("ILD") != null) {
                    mFeatureList.addAll(socGroups.get("ILD"));
                }

                // Open International Screen
                Intent mastFeatureActivity = new Intent(this, MastFeatureAddOnActivity.class);
                mastFeatureActivity.putExtra("phoneNumber", phoneNumber);
                // Accepted because PricePlanSocInfo is Parcelable, which this method requires of
                // its element type.
                mastFeatureActivity.putParcelableArrayListExtra("ILD", new ArrayList<>(mFeatureList));
                startActivity(mastFeatureActivity);
            } else if (socInfo.getSocCode().contains("GIG") && socGroups.get("GIG") != null && socGroups.get("GIG").get(0).getSocCode().contains("GIGOTC") ) {
                Intent addOnFeatureActivity = new Intent(this, AddOnFeatureChargesActivity.class);
                addOnFeatureActivity.putExtra("phoneNumber", phoneNumber);
                addOnFeatureActivity.putExtra("selectedFeatureSoc", socGroups.get("GIG").get(0).getSocCode());
                // Each add-on screen gets the group's first element's code and rate, not the
                // tapped row's, which is the same object for the collapsed groups.
                addOnFeatureActivity.putExtra("selectedFeaturePrice", socGroups.get("GIG").get(0).getPpRcRate());
                addOnFeatureActivity.putExtra("selectedFeatureHasOtc", true);
                addOnFeatureActivity.putExtra("selectedFeatureHasMrc", false);
                startActivity(addOnFeatureActivity);
            } else if (socInfo.getSocCode().contains("CPR")) {
                if (socGroups.get("CPR") != null) {
                    Intent addOnFeatureActivity = new Intent(this, AddOnFeatureChargesActivity.class);
                    addOnFeatureActivity.putExtra("phoneNumber", phoneNumber);
                    addOnFeatureActivity.putExtra("selectedFeatureSoc", socGroups.get("CPR").get(0).getSocCode());
                    addOnFeatureActivity.putExtra("selectedFeaturePrice", socGroups.get("CPR").get(0).getPpRcRate());
                    addOnFeatureActivity.putExtra("selectedFeatureHasOtc", false);
                    addOnFeatureActivity.putExtra("selectedFeatureHasMrc", true);
                    startActivity(addOnFeatureActivity);
                }
            } else if (socInfo.getSocCode().contains("MUS")) {
                if (socGroups.get("MUS") != null) {
                    Intent addOnFeatureActivity = new Intent(this, AddOnFeatureChargesActivity.class);
                    addOnFeatureActivity.putExtra("phoneNumber", phoneNumber);
                    addOnFeatureActivity.putExtra("selectedFeatureSoc", socGroups.get("MUS").get(0).getSocCode());
                    addOnFeatureActivity.putExtra("selectedFeaturePrice", socGroups.get("MUS").get(0).getPpRcRate());
                    addOnFeatureActivity.putExtra("selectedFeatureHasOtc", false);
                    addOnFeatureActivity.putExtra("selectedFeatureHasMrc", true);
                    startActivity(addOnFeatureActivity);
                }
            } else if (socInfo.getSocCode().contains("GIG")) {
                if (socGroups.get("GIG") != null) {
                    Intent addOnFeatureActivity = new Intent(this, AddOnFeatureChargesActivity.class);
                    addOnFeatureActivity.putExtra("phoneNumber", phoneNumber);
                    addOnFeatureActivity.putExtra("selectedFeatureSoc", socGroups.get("GIG").get(0).getSocCode());
                    addOnFeatureActivity.putExtra("selectedFeaturePrice", socGroups.get("GIG").get(0).getPpRcRate());
                    addOnFeatureActivity.putExtra("selectedFeatureHasOtc", true);
                    addOnFeatureActivity.putExtra("selectedFeatureHasMrc", true);
                    startActivity(addOnFeatureActivity);
                }
            } else if (socInfo.getSocCode().contains("DAT")) {
                if (socGroups.get("DAT") != null) {
                    Intent addOnFeatureActivity = new Intent(this, AddOnFeatureChargesActivity.class);
                    addOnFeatureActivity.putExtra("phoneNumber", phoneNumber);
                    addOnFeatureActivity.putExtra("selectedFeatureSoc", socGroups.get("DAT").get(0).getSocCode());
                    addOnFeatureActivity.putExtra("selectedFeaturePrice", socGroups.get("DAT").get(0).getPpRcRate());
                    addOnFeatureActivity.putExtra("selectedFeatureHasOtc", true);
                    addOnFeatureActivity.putExtra("selectedFeatureHasMrc", true);
                    startActivity(addOnFeatureActivity);
                }
            } else if (socInfo.getSocCode().contains("MHO")) {
                if (socGroups.get("MHO") != null ) {
                    // The child check uses the group's first element, which is the same object as
                    // the renamed MHOTSPOT row.
                    if (socGroups.get("MHO").get(0).isChildExist()) {
                        Intent addOnFeatureActivity = new Intent(this, MobileHotspotDynamicActivity.class);
                        List<SocRelationInfo> socRelationInfoList =  socInfo.getSocRelationInfo();
                        if (socRelationInfoList != null) {
                            // The relation list is stored under the tapped code, for example
                            // MHOTSPOT after renaming; a null list stores nothing.
                            tempDataRepository.setAddonArrayList(socInfo.getSocCode(), socRelationInfoList);
                        }
                        addOnFeatureActivity.putExtra("suspended", suspended);
                        addOnFeatureActivity.putExtra("lost", lost);
                        addOnFeatureActivity.putExtra("phoneNumber", phoneNumber);
                        // Passes the row's merged current flag, true when any MHO element was
                        // current.
                        addOnFeatureActivity.putExtra("currentMhotspot", socInfo.isCurrent());
                        addOnFeatureActivity.putExtra("selectedFeatureSoc", socGroups.get("MHO").get(0).getSocCode());
                        addOnFeatureActivity.putExtra("selectedFeaturePrice", socGroups.get("MHO").get(0).getPpRcRate());
                        addOnFeatureActivity.putExtra("selectedFeatureHasOtc", false);
                        addOnFeatureActivity.putExtra("selectedFeatureHasMrc", true);
                        startActivity(addOnFeatureActivity);
                    } else {
                        Intent addOnFeatureActivity = new Intent(this, AddOnFeatureChargesActivity.class);
                        addOnFeatureActivity.putExtra("phoneNumber", phoneNumber);
                        addOnFeatureActivity.putExtra("selectedFeatureSoc", socGroups.get("MHO").get(0).getSocCode());
                        addOnFeatureActivity.putExtra("selectedFeaturePrice", socGroups.get("MHO").get(0).getPpRcRate());
                        addOnFeatureActivity.putExtra("selectedFeatureHasOtc", false);
                        addOnFeatureActivity.putExtra("selectedFeatureHasMrc", true);
                        startActivity(addOnFeatureActivity);
                    }
                }
            } else if(socInfo.getSocCode().contains("CPMYEXPRT")){
                // The first three characters pick the group, here CPM; the price sent is a fixed
                // 10 rather than the group's rate.
                String  socCode = socInfo.getSocCode().substring(0, 3);
                if (socGroups.get(socCode) != null) {
                    Intent addOnFeatureActivity = new Intent(this, AddOnFeatureChargesActivity.class);
                    addOnFeatureActivity.putExtra("phoneNumber", phoneNumber);
                    addOnFeatureActivity.putExtra("selectedFeatureSoc", socGroups.get(socCode).get(0).getSocCode());
                    addOnFeatureActivity.putExtra("selectedFeaturePrice", 10);
                    addOnFeatureActivity.putExtra("selectedFeatureHasOtc", false);
                    addOnFeatureActivity.putExtra("selectedFeatureHasMrc", true);
                    startActivity(addOnFeatureActivity);
                }
            }

            else if(socInfo.getSocCode().contains("CPROTECT")){
                // The prefix gives CPR, so the code and rate of that group's first element are
                // sent.
                String  socCode = socInfo.getSocCode().substring(0, 3);
                if (socGroups.get(socCode) != null) {
                    Intent addOnFeatureActivity = new Intent(this, AddOnFeatureChargesActivity.class);
                    addOnFeatureActivity.putExtra("phoneNumber", phoneNumber);
                    addOnFeatureActivity.putExtra("selectedFeatureSoc", socGroups.get(socCode).get(0).getSocCode());
                    addOnFeatureActivity.putExtra("selectedFeaturePrice", socGroups.get(socCode).get(0).getPpRcRate());
                    addOnFeatureActivity.putExtra("selectedFeatureHasOtc", false);
                    addOnFeatureActivity.putExtra("selectedFeatureHasMrc", true);
                    startActivity(addOnFeatureActivity);
                }
            }
            else if(socInfo.getSocCode().contains("PROTECTON")){
                String  socCode = socInfo.getSocCode().substring(0, 3);
                // The prefix gives PRO, used only to check that the group exists; the tapped row's
                // own code and rate are sent, since each PRO element is its own row.
                if (socGroups.get(socCode) != null) {
                    Intent addOnFeatureActivity = new Intent(this, AddOnFeatureChargesActivity.class);
                    addOnFeatureActivity.putExtra("phoneNumber", phoneNumber);
                    addOnFeatureActivity.putExtra("selectedFeatureSoc", socInfo.getSocCode());
                    addOnFeatureActivity.putExtra("selectedFeaturePrice", socInfo.getPpRcRate());
                    addOnFeatureActivity.putExtra("selectedFeatureHasOtc", false);
                    addOnFeatureActivity.putExtra("selectedFeatureHasMrc", true);
                    startActivity(addOnFeatureActivity);
                }
            }
            else if(socInfo.getSocCode().contains("PROTECTPL")){
                String  socCode = socInfo.getSocCode().substring(0, 3);
                // Same routing as PROTECTON: the PRO group must exist, and the tapped row's code
                // and rate are sent.
                if (socGroups.get(socCode) != null) {
                    Intent addOnFeatureActivity = new Intent(this, AddOnFeatureChargesActivity.class);
                    addOnFeatureActivity.putExtra("phoneNumber", phoneNumber);
                    addOnFeatureActivity.putExtra("selectedFeatureSoc", socInfo.getSocCode());
                    addOnFeatureActivity.putExtra("selectedFeaturePrice", socInfo.getPpRcRate());
                    addOnFeatureActivity.putExtra("selectedFeatureHasOtc", false);
                    addOnFeatureActivity.putExtra("selectedFeatureHasMrc", true);
                    startActivity(addOnFeatureActivity);
                }
            }
        }
    }
    /**
     * Sets the content's visibility.
     *
     * Shows or hides the properties list together with the text view that goes with it.
     *
     * @param isVisible whether or not content is visible.
     */
    public final void setContentVisible(boolean isVisible) {
        // The empty view and the properties list always share one visibility.
        if (isVisible) {
            emptyView.setVisibility(View.VISIBLE);
            propertiesList.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
            propertiesList.setVisibility(View.GONE);
        }
    }

    @Override
    public final void closeToHome() {
        // Starts the home screen with transition code 3, reports RESULT_OK, then finishes; unlike
        // goHome it puts no fragment selection extra.
        startActivityWithTransition(3, new Intent(activity, HomeActivityNew.class));
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public final void setContinueEnabled(boolean enabled) {
        continueButton.setText("Continue to Review");
        continueButton.setEnabled(enabled);
        if (enabled) {
            continueButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MastManageFeaturePresenter featurePresenter = MastManageFeatureActivity.this.presenter;
                    // Add every incompatible feature of this line that is not yet in the cart
                    if (featurePresenter.tempDataRepository.getIncompatibleFeaturesPerLine().containsKey(featurePresenter.phoneNumber)) {
                        for (String socCode : featurePresenter.tempDataRepository.getIncompatibleFeaturesPerLine().get(featurePresenter.phoneNumber)) {
                            boolean inCart = false;
                            if (featurePresenter.tempDataRepository.hasProductsInCart(featurePresenter.phoneNumber)) {
                                for (PricingLineInfo lineInfo : featurePresenter.tempDataRepository.getProductsInCart(featurePresenter.phoneNumber)) {
                                    // Compares by plan SOC code; each cart item must have a
                                    // non-null code, since equals is called on it.
                                    if (lineInfo.getPricePlanSocCode().equals(socCode)) {
                                        inCart = true;
                                    }
                                }
                            }
                            if (!inCart) {
                                int amount = 0;
                                // The amount comes from the line's added services with a matching
                                // id: the last match wins, 0 is used when none match, and the int
                                // cast drops any fractional part. The line must have plans and
                                // services, as the result is used without a null check.
                                for (Service service : featurePresenter.tempDataRepository.getPlansAndServices(featurePresenter.phoneNumber).getAddedServices()) {
                                    if (service.getServiceId().equals(socCode)) {
                                        amount = (int) service.getAmount();
                                    }
                                }
                                // New cart item built with the code, the literals R and U, the
                                // amount and an empty list.
                                PricingLineInfo lineInfo = new PricingLineInfo(socCode, "R", amount, "U", new ArrayList<>());
                                featurePresenter.tempDataRepository.addProductToCart(featurePresenter.phoneNumber, lineInfo);
                            }
                        }
                    }
                    // Opens the review only after the cart is updated.
                    featurePresenter.view.openReview();
                }
            });
        } else {
            continueButton.setEnabled(enabled);
            // In the disabled state the button reads Done from resources, and its listener goes
            // home through closeToHome.
            continueButton.setText(getString(R.string.generic_done));
            continueButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.view.closeToHome();
                }
            });
        }
    }

    @Override
    public final void showError() {
        // Hides the loading spinner before showing the generic API error message.
        hideProgress();
        showErrorById(R.string.generic_api_error);
    }

    @Override
    public final void showFeatureProperties(List<String> features) {
        hideProgress();
        List<CloudCmsFeatureProperty> validFeatureProperties = new ArrayList<>();

        // Only use those features which have CMS content available
        for (String requestedFeatureProperty : (ArrayList<String>)features) {
            if (tempDataRepository.getFeatureStore() != null) {
                HashMap<String, CloudCmsFeatureProperty> featureStore = tempDataRepository.getFeatureStore();
                if (featureStore.get(requestedFeatureProperty) != null) {
                    validFeatureProperties.add(featureStore.get(requestedFeatureProperty));
                }
            }
        }

        // Make the content visible now that we are done updating it
        setContentVisible(true);

        // Account for the case where all have empty CMS content
        if (validFeatureProperties.size() > 0) {
            setContentVisible(true);
        } else {
            setContentVisible(false);
        }

        // The adapter is set even when nothing is left, so a previous list is replaced by an empty
        // one.
        PropertyAdapter propertyAdapter = new PropertyAdapter(validFeatureProperties, this);
        propertiesList.setAdapter(propertyAdapter);
    }

    @Override
    public final void goHome() {
        // Opens the home screen with fragment selection key 0 and finishes this screen.
        Intent intent = new Intent(this, HomeActivityNew.class);
        intent.putExtra("fragmentSelectionKey", 0);
        startActivity(intent);
        finish();
    }
}
