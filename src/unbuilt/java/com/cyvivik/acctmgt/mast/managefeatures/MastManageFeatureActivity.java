/*
 * Shows one line's add-on features, sends a tapped feature to the screen that sets it up, and
 * turns the continue button on or off based on pending cart changes. onCreate builds the presenter
 * from the application component, attaches this activity as its view, and reads the phone number
 * and the lost and suspended flags from the launching intent. onResume shows loading, requests
 * feature details and enables continue when the cart holds a product in service mode "I" or "U".
 * showFeatures gets features grouped by code, builds one display item per group, keeps the map in
 * featuresByCode and fills the features list. onFeatureSelected reads featuresByCode, so a tap
 * opens a screen only once that map holds the tapped group. Continue adds the line's incompatible
 * features that are missing from the cart as mode "U" products and then opens review; the cancel
 * dialog resets the checkout session and the cart and goes home.
 */
package com.cyvivik.acctmgt.mast.managefeatures;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.models.request.util.PricingLineInfo;
import com.cyvivik.acctmgt.data.models.response.util.Service;
import com.cyvivik.acctmgt.data.models.response.util.Subscriber;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.home.HomeActivityNew;
import com.cyvivik.acctmgt.mast.addon.AddOnFeatureChargesActivity;
import com.cyvivik.acctmgt.mast.featureMobileHotspotAddon.MobileHotspotDynamicActivity;
import com.cyvivik.acctmgt.mast.featureaddon.MastFeatureAddOnActivity;
import com.cyvivik.acctmgt.mast.review.MastReviewActivity;

import app.support.view.util.ViewUtils;
import app.shared.core.analytics.tracking.AnalyticsTracker;
import app.shared.core.accessibility.AccessibilityDelegate;
import app.shared.core.di.AppComponent;
import app.shared.core.di.session.SessionStore;
import app.shared.core.mast.SummaryFragment;
import app.shared.core.mast.base.ToolbarBaseActivity;
import app.shared.core.mast.cart.CartItemDecoration;
import app.shared.core.mast.cart.FeatureAdapter;
import app.shared.core.mast.cart.SelectedFeatureAdapter;
import app.shared.core.mast.cart.features.click.FeatureClickListener;
import app.shared.core.mast.manage.FeatureDetailsError;
import app.shared.core.mast.manage.FeatureDetailsSuccess;
import app.shared.core.mast.manage.FeatureManagePresenter;
import app.shared.core.mast.manage.FeatureManageView;
import app.shared.core.mast.model.AddOnItem;
import app.shared.core.mast.model.FeatureItem;
import app.shared.core.mast.checkout.CheckoutSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MastManageFeatureActivity extends ToolbarBaseActivity implements FeatureManageView, FeatureClickListener {

    public final String TAG = MastManageFeatureActivity.class.getSimpleName();

    public TextView listHeader;

    public RecyclerView selectedFeaturesRecycler;

    public RecyclerView featuresRecycler;

    public Button continueButton;

    public FeatureManagePresenter presenter;

    public TempDataRepository tempData;

    /**
     * Features grouped by short codes such as "ILD", "GIG" or "MHO", replaced as a whole by
     * showFeatures and empty until then; while it is empty, every branch of onFeatureSelected
     * except the "ILD" one returns without opening a screen.
     */
    public Map<String, List<FeatureItem>> featuresByCode = new HashMap<>();

    public Context activityContext;
    /**
     * Set in onCreate only when the launching intent has a "phoneNumber" extra; otherwise all
     * three keep their defaults (null, false, false) and are passed unchanged to the feature
     * screens.
     */
    public String phoneNumber;
    public boolean isSuspended;
    public boolean isLost;

    /**
     * Chooses the target screen by testing substrings of the tapped item's socCode in a fixed
     * order, and the first match wins. Most branches send the line number plus the soc and price
     * of the group's first item, with the Otc and Mrc flags set for each branch. An object that is
     * not a FeatureItem, or a code that matches no branch, does nothing.
     */
    @Override
    public void onFeatureSelected(Object object) {
        if (object instanceof FeatureItem) {
            analyticsTracker.setCurrentScreen(this, "Manage Features", null);
            analyticsTracker.logEvent("edit_plans_features_feature_selected", null);
            FeatureItem item = (FeatureItem) object;
            Intent intent = null;
            // Items from the "INT" and "ILD" groups are merged, INT first, into one list for the
            // add-on screen; showFeatures shows both groups as a single item whose socCode is
            // "ILD", so a tap on it lands here. The list is sent even when it is empty.
            if (item.socCode.contains("ILD")) {
                ArrayList<FeatureItem> items = new ArrayList<>();
                if (featuresByCode.get("INT") != null) {
                    items.addAll(featuresByCode.get("INT"));
                }
                if (featuresByCode.get("ILD") != null) {
                    items.addAll(featuresByCode.get("ILD"));
                }
                intent = new Intent(this, MastFeatureAddOnActivity.class);
                intent.putExtra("phoneNumber", phoneNumber);
                intent.putParcelableArrayListExtra("ILD", new ArrayList<>(items));
            } else if (item.socCode.contains("GIG") && featuresByCode.get("GIG") != null
                    && featuresByCode.get("GIG").get(0).socCode.contains("GIGOTC")) {
                // This runs for a "GIG" item only when the group's first soc contains "GIGOTC",
                // and then it sends a one-time charge only (Otc true, Mrc false); the later plain
                // "GIG" branch sends both flags true, so this test has to come before it.
                intent = new Intent(this, AddOnFeatureChargesActivity.class);
                intent.putExtra("phoneNumber", phoneNumber);
                intent.putExtra("selectedFeatureSoc", featuresByCode.get("GIG").get(0).socCode);
                intent.putExtra("selectedFeaturePrice", featuresByCode.get("GIG").get(0).price);
                intent.putExtra("selectedFeatureHasOtc", true);
                intent.putExtra("selectedFeatureHasMrc", false);
            } else if (item.socCode.contains("CPR")) {
                if (featuresByCode.get("CPR") == null) {
                    return;
                }
                intent = new Intent(this, AddOnFeatureChargesActivity.class);
                intent.putExtra("phoneNumber", phoneNumber);
                intent.putExtra("selectedFeatureSoc", featuresByCode.get("CPR").get(0).socCode);
                intent.putExtra("selectedFeaturePrice", featuresByCode.get("CPR").get(0).price);
                intent.putExtra("selectedFeatureHasOtc", false);
                intent.putExtra("selectedFeatureHasMrc", true);
            } else if (item.socCode.contains("MUS")) {
                if (featuresByCode.get("MUS") == null) {
                    return;
                }
                intent = new Intent(this, AddOnFeatureChargesActivity.class);
                intent.putExtra("phoneNumber", phoneNumber);
                intent.putExtra("selectedFeatureSoc", featuresByCode.get("MUS").get(0).socCode);
                intent.putExtra("selectedFeaturePrice", featuresByCode.get("MUS").get(0).price);
                intent.putExtra("selectedFeatureHasOtc", false);
                intent.putExtra("selectedFeatureHasMrc", true);
            } else if (item.socCode.contains("GIG")) {
                if (featuresByCode.get("GIG") == null) {
                    return;
                } else {
                    intent = new Intent(this, AddOnFeatureChargesActivity.class);
                    intent.putExtra("phoneNumber", phoneNumber);
                    intent.putExtra("selectedFeatureSoc", featuresByCode.get("GIG").get(0).socCode);
                    intent.putExtra("selectedFeaturePrice", featuresByCode.get("GIG").get(0).price);
                    intent.putExtra("selectedFeatureHasOtc", true);
                    intent.putExtra("selectedFeatureHasMrc", true);
                }
            } else if (item.socCode.contains("DAT")) {
                if (featuresByCode.get("DAT") == null) {
                    return;
                } else {
                    intent = new Intent(this, AddOnFeatureChargesActivity.class);
                    intent.putExtra("phoneNumber", phoneNumber);
                    intent.putExtra("selectedFeatureSoc", featuresByCode.get("DAT").get(0).socCode);
                    intent.putExtra("selectedFeaturePrice", featuresByCode.get("DAT").get(0).price);
                    intent.putExtra("selectedFeatureHasOtc", true);
                    intent.putExtra("selectedFeatureHasMrc", true);
                }
            } else if (item.socCode.contains("MHO")) {
                if (featuresByCode.get("MHO") == null) {
                    return;
                } else {
                    if (featuresByCode.get("MHO").get(0).dynamicHotspot) {
                        intent = new Intent(this, MobileHotspotDynamicActivity.class);
                        List<AddOnItem> data = item.addOnItems;
                        // The tapped item's add-ons go to tempData under its socCode, not into the
                        // intent, and nothing is stored when the item has none.
                        if (data != null) tempData.setAddonArrayList(item.socCode, data);
                        intent.putExtra("suspended", isSuspended);
                        intent.putExtra("lost", isLost);
                        intent.putExtra("phoneNumber", phoneNumber);
                        intent.putExtra("currentMhotspot", item.hotspotActive);
                        intent.putExtra("selectedFeatureSoc", featuresByCode.get("MHO").get(0).socCode);
                        intent.putExtra("selectedFeaturePrice", featuresByCode.get("MHO").get(0).price);
                        intent.putExtra("selectedFeatureHasOtc", false);
                        intent.putExtra("selectedFeatureHasMrc", true);
                    } else {
                        intent = new Intent(this, AddOnFeatureChargesActivity.class);
                        intent.putExtra("phoneNumber", phoneNumber);
                        intent.putExtra("selectedFeatureSoc", featuresByCode.get("MHO").get(0).socCode);
                        intent.putExtra("selectedFeaturePrice", featuresByCode.get("MHO").get(0).price);
                        intent.putExtra("selectedFeatureHasOtc", false);
                        intent.putExtra("selectedFeatureHasMrc", true);
                    }

                }
            } else if (item.socCode.contains("CPMYEXPRT")) {
                // The group key is the first three characters of the soc, for example "CPMYEXPRT"
                // gives "CPM", the same key showFeatures lists; the price sent is the constant 10
                // and is not read from the group.
                String code = item.socCode.substring(0, 3);
                if (featuresByCode.get(code) == null) {
                    return;
                } else {
                    intent = new Intent(this, AddOnFeatureChargesActivity.class);
                    intent.putExtra("phoneNumber", phoneNumber);
                    intent.putExtra("selectedFeatureSoc", featuresByCode.get(code).get(0).socCode);
                    intent.putExtra("selectedFeaturePrice", 10);
                    intent.putExtra("selectedFeatureHasOtc", false);
                    intent.putExtra("selectedFeatureHasMrc", true);
                }
            } else if (item.socCode.contains("CPROTECT")) {
                // The group key is the first three characters of the soc, and the soc and price
                // sent come from the first item of that group.
                String code = item.socCode.substring(0, 3);
                if (featuresByCode.get(code) == null) {
                    return;
                } else {
                    intent = new Intent(this, AddOnFeatureChargesActivity.class);
                    intent.putExtra("phoneNumber", phoneNumber);
                    intent.putExtra("selectedFeatureSoc", featuresByCode.get(code).get(0).socCode);
                    intent.putExtra("selectedFeaturePrice", featuresByCode.get(code).get(0).price);
                    intent.putExtra("selectedFeatureHasOtc", false);
                    intent.putExtra("selectedFeatureHasMrc", true);
                }
            } else if (item.socCode.contains("PROTECTON")) {
                // Unlike the branches above, this one and the next send the tapped item's own soc
                // and price; they use the three-letter group only to check that features were
                // loaded. For example, "PROTECTON" checks key "PRO", a group that showFeatures
                // lists one item at a time.
                String code = item.socCode.substring(0, 3);
                if (featuresByCode.get(code) == null) {
                    return;
                } else {
                    intent = new Intent(this, AddOnFeatureChargesActivity.class);
                    intent.putExtra("phoneNumber", phoneNumber);
                    intent.putExtra("selectedFeatureSoc", item.socCode);
                    intent.putExtra("selectedFeaturePrice", item.price);
                    intent.putExtra("selectedFeatureHasOtc", false);
                    intent.putExtra("selectedFeatureHasMrc", true);
                }
            } else if (item.socCode.contains("PROTECTPL")) {
                String code = item.socCode.substring(0, 3);
                if (featuresByCode.get(code) == null) {
                    return;
                } else {
                    intent = new Intent(this, AddOnFeatureChargesActivity.class);
                    intent.putExtra("phoneNumber", phoneNumber);
                    intent.putExtra("selectedFeatureSoc", item.socCode);
                    intent.putExtra("selectedFeaturePrice", item.price);
                    intent.putExtra("selectedFeatureHasOtc", false);
                    intent.putExtra("selectedFeatureHasMrc", true);
                }
            } else {
                // A code that matches no branch leaves intent null, and returning here keeps
                // startActivity from getting null.
                return;
            }
            startActivity(intent);
        }
    }

    /**
     * Flattens the grouped map into the list for featuresRecycler. Most groups are shown by their
     * first item, with its title, price or description overwritten, and with hotspotActive and
     * discounted raised if any item in the group has them. "PRO" items are listed one by one, and
     * "ILD" and "INT" are merged into a new item. Groups with any other key are not listed.
     */
    @Override
    public void showFeatures(Map map) {
        ArrayList<FeatureItem> items = new ArrayList<>();

        if (map.get("MUS") != null) {
            // The first item is edited in place, so the same object in the map, and later in
            // featuresByCode, carries the new title and description.
            FeatureItem music = (FeatureItem) ((List) map.get("MUS")).get(0);
            music.title = "Deezer Orbit Trial";
            music.description = "$6/mo. after free trial.";
            for (Object item : (List) map.get("MUS")) {
                FeatureItem featureItem = (FeatureItem) item;
                // Flags are only raised, never cleared: flags of false, true, false across the
                // group leave the shown item true.
                boolean hotspotActive = featureItem.hotspotActive;
                if (hotspotActive) {
                    music.hotspotActive = hotspotActive;
                }

                boolean discounted = featureItem.discounted;
                if (discounted) {
                    music.discounted = discounted;
                }
            }
            items.add(music);
        }

        if (map.get("ILD") != null || map.get("INT") != null) {
            // This is a new item, not one taken from the map, so its socCode is always "ILD" and
            // its price always 5. A tap on it matches the "ILD" branch of onFeatureSelected, which
            // collects both groups.
            FeatureItem international = new FeatureItem();
            international.title = "International Calling";
            international.price = 5;
            international.socCode = "ILD";
            international.description = "Various countries available.";
            if (map.get("ILD") != null) {
                for (Object item : (List) map.get("ILD")) {
                    FeatureItem featureItem = (FeatureItem) item;
                    boolean hotspotActive = featureItem.hotspotActive;
                    if (hotspotActive) {
                        international.hotspotActive = hotspotActive;
                    }

                    boolean discounted = featureItem.discounted;
                    if (discounted) {
                        international.discounted = discounted;
                    }
                }
            }

            if (map.get("INT") != null) {
                for (Object item : (List) map.get("INT")) {
                    FeatureItem featureItem = (FeatureItem) item;
                    boolean hotspotActive = featureItem.hotspotActive;
                    if (hotspotActive) {
                        international.hotspotActive = hotspotActive;
                    }

                    boolean discounted = featureItem.discounted;
                    if (discounted) {
                        international.discounted = discounted;
                    }
                }
            }
            items.add(international);
        }

        if (map.get("CPR") != null) {
            FeatureItem cpr = (FeatureItem) ((List) map.get("CPR")).get(0);
            cpr.title = "Orbit Protect";
            cpr.price = 7;
            cpr.description = "Keep your phone protected.";
            // It is added to items before its flag loop; the list holds the same object, so flags
            // raised afterwards still show.
            items.add(cpr);
            for (Object item : (List) map.get("CPR")) {
                FeatureItem featureItem = (FeatureItem) item;
                boolean hotspotActive = featureItem.hotspotActive;
                if (hotspotActive) {
                    cpr.hotspotActive = hotspotActive;
                }

                boolean discounted = featureItem.discounted;
                if (discounted) {
                    cpr.discounted = discounted;
                }
            }
        }

        if (map.get("PRO") != null) {
            // Each "PRO" item is listed on its own rather than folded into the first, which is why
            // onFeatureSelected sends the tapped item's own soc and price for these.
            for (Object item : (List) map.get("PRO")) {
                FeatureItem featureItem = (FeatureItem) item;
                boolean hotspotActive = featureItem.hotspotActive;
                if (hotspotActive) {
                    featureItem.hotspotActive = hotspotActive;
                }

                boolean discounted = featureItem.discounted;
                if (discounted) {
                    featureItem.discounted = discounted;
                }
                items.add(featureItem);
            }
        }

        if (map.get("GIG") != null) {
            FeatureItem more = (FeatureItem) ((List) map.get("GIG")).get(0);
            // Only the description is replaced; the title and price stay as they came in the data.
            more.description = "Add data quickly";
            items.add(more);

            for (Object item : (List) map.get("GIG")) {
                FeatureItem featureItem = (FeatureItem) item;
                boolean hotspotActive = featureItem.hotspotActive;
                if (hotspotActive) {
                    more.hotspotActive = hotspotActive;
                }

                boolean discounted = featureItem.discounted;
                if (discounted) {
                    more.discounted = discounted;
                }
            }
        }

        if (map.get("DAT") != null) {
            FeatureItem data = (FeatureItem) ((List) map.get("DAT")).get(0);
            // The description repeats the item's title, and this group has no flag loop, so only
            // the first item's own flags show.
            data.description = data.title;
            items.add(data);

        }

        if (map.get("MHO") != null) {
            FeatureItem mobilehotspot = (FeatureItem) ((List) map.get("MHO")).get(0);
            // For a dynamic hotspot the first item gets a fixed title, price 10 and socCode
            // "MHOTSPOT". The static FeatureAdapter.hotspotSelected is set here and is not cleared
            // anywhere in this class.
            if (mobilehotspot.dynamicHotspot) {
                FeatureAdapter.hotspotSelected = true;
                mobilehotspot.title = "Mobile Hotspot & More Data";
                mobilehotspot.price = 10;
                mobilehotspot.socCode = "MHOTSPOT";
            }
            mobilehotspot.description = "";
            items.add(mobilehotspot);
            for (Object item : (List) map.get("MHO")) {
                FeatureItem featureItem = (FeatureItem) item;
                boolean hotspotActive = featureItem.hotspotActive;
                if (hotspotActive) {
                    mobilehotspot.hotspotActive = hotspotActive;
                }

                boolean discounted = featureItem.discounted;
                if (discounted) {
                    mobilehotspot.discounted = discounted;
                }
            }
        }

        if (map.get("CPM") != null) {
            // It is shown like the hotspot group, with a blank description and flags raised from
            // any item in the group.
            FeatureItem mobilehotspot = (FeatureItem) ((List) map.get("CPM")).get(0);
            mobilehotspot.description = "";
            items.add(mobilehotspot);
            for (Object item : (List) map.get("CPM")) {
                FeatureItem featureItem = (FeatureItem) item;
                boolean hotspotActive = featureItem.hotspotActive;
                if (hotspotActive) {
                    mobilehotspot.hotspotActive = hotspotActive;
                }

                boolean discounted = featureItem.discounted;
                if (discounted) {
                    mobilehotspot.discounted = discounted;
                }
            }
        }

        // Uses FeatureItem's natural ordering, so the order in which groups were added above does
        // not set the display order.
        Collections.sort(items);
        // The map is stored after the loops have edited its first items, so onFeatureSelected sees
        // changed values such as the "MHOTSPOT" socCode.
        this.featuresByCode = map;
        // The adapter gets tempData's feature store, the same store that showSelectedFeatures
        // looks up selected socs in.
        FeatureAdapter featureAdapter = new FeatureAdapter(items, this, tempData.getFeatureStore());
        featuresRecycler.setAdapter(featureAdapter);
        hideLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading stays visible until showFeatures, showSelectedFeatures or onPageSelected hides
        // it.
        showLoading();
        FeatureManagePresenter featurePresenter = presenter;
        featurePresenter.disposables.a(featurePresenter.featureService.getFeatureDetails("manageFeatures")
                .d(featurePresenter.scheduler)
                .i(new FeatureDetailsSuccess(featurePresenter), new FeatureDetailsError(featurePresenter)));

        // Continue is enabled when any line has a cart product in service mode "I" or "U"
        FeatureManagePresenter cartPresenter = presenter;
        // The cart is read directly, without waiting for the request. A null subscriber list
        // leaves continue disabled. For example, one line with products in modes "R" and "U"
        // enables it, while a line with only "R" products keeps it disabled.
        List<Subscriber> subscriberList = cartPresenter.cartRepository.getSubscriberList();
        boolean hasCartChanges = false;
        if (subscriberList != null) {
            for (Subscriber subscriber : cartPresenter.cartRepository.getSubscriberList()) {
                if (cartPresenter.cartRepository.hasProductsInCart(subscriber.getCtn())) {
                    for (PricingLineInfo info : cartPresenter.cartRepository.getProductsInCart(subscriber.getCtn())) {
                        info.getPricePlanSocCode();
                        // The service mode must not be null, since equals is called on it.
                        if (!info.getServiceMode().equals("I") && !info.getServiceMode().equals("U")) {
                            continue;
                        }
                        hasCartChanges = true;
                    }
                }
            }
        }
        cartPresenter.view.setContinueEnabled(hasCartChanges);
    }

    /**
     * Sets up dependencies, the toolbar, the line data from the intent, the summary fragment and
     * the two lists. The presenter and tempData must be set here before onResume uses them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityContext = this;
        setContentView(R.layout.activity_feature_manage2);

        // Dependencies are taken from the application component
        AppComponent component = (AppComponent) CricketApplication.appComponent;
        analyticsTracker = AnalyticsTracker.provideAnalytics(component.appModule);
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        stringsRepository = f.c.a.a(component.stringsRepositoryProvider);
        f.c.a.a(component.tempDataRepositoryProvider);
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        CmsService cmsService = component.cmsServiceProvider.get();
        UsageService usageService = component.usageServiceProvider.get();
        FeatureManagePresenter featurePresenter = new FeatureManagePresenter(authService, encryptionService,
                preferencesRepository, sessionStore, cmsService, usageService);
        // The presenter's cartRepository and tempDataRepository, and this activity's tempData, all
        // come from tempDataRepositoryProvider, so cart products and the feature store are reached
        // through that one provider.
        featurePresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        featurePresenter.utility = component.utilityProvider.get();
        featurePresenter.cmsService = component.cmsServiceProvider.get();
        featurePresenter.baseHelper = component.createBaseHelper();
        featurePresenter.cartRepository = component.tempDataRepositoryProvider.get();
        StringsRepository strings = component.stringsRepositoryProvider.get();
        presenter = featurePresenter;
        tempData = component.tempDataRepositoryProvider.get();

        // Binding and attaching come before any code that calls through the presenter, such as the
        // request in onResume and the button handlers below.
        super.bindPresenter(presenter);
        presenter.attachView(this);

        // Toolbar button setup
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // setDisplayOptions with only DISPLAY_SHOW_CUSTOM replaces all display flags, so the
        // home-as-up set on the line above is cleared and only the custom toolbar layout shows.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.toolbar);
        titleView = findViewById(R.id.toolbar_title);
        titleView.setText("Manage Features");
        closeButton = findViewById(R.id.cancel_button);
        ViewUtils.prepareCloseButton(this.closeButton);
        this.closeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // -1 is the value of Activity.RESULT_OK; close finishes with the back transition
                // and leaves the cart as it is.
                MastManageFeatureActivity.this.setResult(-1);
                MastManageFeatureActivity.this.finishWithTransition(BaseActivity.ResultCode.BACK);
            }
        });

        TextView buttonText = findViewById(R.id.rightButtonText);
        InstrumentInjector.setAccessibilityDelegate(buttonText, new AccessibilityDelegate());
        // Cancel asks before discarding anything. "No" only closes the dialog, while "Yes" resets
        // the checkout session and the cart and then calls navigateHome, which finishes this
        // activity.
        buttonText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Alert to confirm cancel
                AlertDialog.Builder builder = new AlertDialog.Builder(MastManageFeatureActivity.this);
                builder.setTitle("Cancel Changes");
                builder.setMessage("Are you sure you want to cancel your changes?");
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        FeatureManagePresenter featurePresenter = MastManageFeatureActivity.this.presenter;
                        CheckoutSession.reset();
                        featurePresenter.cartRepository.resetMastCart();
                        featurePresenter.view.navigateHome();
                    }
                });

                builder.setNegativeButton("No", null);
                builder.show();
            }
        });

        listHeader = findViewById(R.id.title);

        // Phone number and line status are passed in
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Lost and suspended are read only when a phone number is present, so without one they
            // stay false. The number is also copied to the presenter, and continue uses it to find
            // this line's cart products.
            if (extras.get("phoneNumber") != null) {
                phoneNumber = extras.getString("phoneNumber");
                isLost = extras.getBoolean("lost");
                isSuspended = extras.getBoolean("suspended");
                presenter.phoneNumber = phoneNumber;
            }
        }

        continueButton = findViewById(R.id.continue_button);
        selectedFeaturesRecycler = findViewById(R.id.selected_feature_list);
        featuresRecycler = findViewById(R.id.feature_list);

        Fragment fragment;
        // The summary fragment is added only on a fresh start, because after recreation the
        // fragment manager restores it; a layout without the container gets no fragment. It is
        // given 2 and the current checkout data.
        if (savedInstanceState == null && findViewById(R.id.summary_fragment) != null) {
            fragment = SummaryFragment.newInstance(2, CheckoutSession.instance.checkoutData);
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.summary_fragment, fragment)
                    .commit();
        }

        Drawable divider = ContextCompat.getDrawable(this, R.drawable.divider_4_padding);
        // Both lists use the same divider and a vertical LinearLayoutManager; setHasFixedSize lets
        // RecyclerView skip re-measuring itself when the adapter contents change.
        selectedFeaturesRecycler.addItemDecoration(new CartItemDecoration(divider));
        featuresRecycler.addItemDecoration(new CartItemDecoration(divider));
        selectedFeaturesRecycler.setHasFixedSize(true);
        featuresRecycler.setHasFixedSize(true);

        featuresRecycler.setLayoutManager(new LinearLayoutManager(this));
        selectedFeaturesRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The header and the selected list stay hidden until showSelectedFeatures finds at least
        // one stored item.
        setListVisible(false);
    }

    @Override
    public void showSelectedFeatures(List<String> selectedFeatures) {
        hideLoading();
        ArrayList<FeatureItem> selectedFeatureList = new ArrayList<>();
        for (String featureSoc : selectedFeatures) {
            if (tempData.getFeatureStore() != null) {
                HashMap<String, FeatureItem> storedFeatures = tempData.getFeatureStore();

                if (storedFeatures.get(featureSoc) != null) {
                    selectedFeatureList.add(storedFeatures.get(featureSoc));
                }
            }
        }
        setListVisible(true);
        setListVisible(selectedFeatureList.size() > 0);
        SelectedFeatureAdapter sfAdaptor = new SelectedFeatureAdapter(selectedFeatureList,
                this);
        selectedFeaturesRecycler.setAdapter(sfAdaptor);
    }

    @Override
    public void goToReview() {
        // Opened with the forward transition once continue has put this line's missing
        // incompatible features into the cart.
        Intent intent = new Intent(activityContext, MastReviewActivity.class);
        startActivityWithTransition(intent, BaseActivity.ResultCode.FORWARD);
    }

    public void setListVisible(boolean visible) {
        // GONE keeps the header and list from taking up space when they are hidden.
        listHeader.setVisibility(visible ? View.VISIBLE : View.GONE);
        selectedFeaturesRecycler.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setContinueEnabled(boolean visible) {
        continueButton.setText("Continue to Review");
        continueButton.setEnabled(visible);
        if (visible) {
            continueButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FeatureManagePresenter featurePresenter = MastManageFeatureActivity.this.presenter;
                    // Incompatible features of this line that are not in the cart are added with mode "U"
                    if (featurePresenter.cartRepository.getIncompatibleFeaturesPerLine().containsKey(featurePresenter.phoneNumber)) {
                        for (String soc : (List<String>) featurePresenter.cartRepository.getIncompatibleFeaturesPerLine().get(featurePresenter.phoneNumber)) {
                            boolean inCart;
                            if (featurePresenter.cartRepository.hasProductsInCart(featurePresenter.phoneNumber)) {
                                inCart = false;
                                for (PricingLineInfo info : featurePresenter.cartRepository.getProductsInCart(featurePresenter.phoneNumber)) {
                                    if (info.getPricePlanSocCode().equals(soc)) {
                                        inCart = true;
                                    }
                                }
                            } else {
                                inCart = false;
                            }
                            if (!inCart) {
                                int amount = 0;
                                for (Service service : featurePresenter.cartRepository.getPlansAndServices(featurePresenter.phoneNumber).getAddedServices()) {
                                    if (service.getServiceId().equals(soc)) {
                                        // When several added services share the soc, the last
                                        // one's amount wins, and the int cast drops any fraction,
                                        // so 4.99 becomes 4.
                                        amount = (int) service.getAmount();
                                    }
                                }
                                PricingLineInfo info = new PricingLineInfo(soc, "R", amount, "U", new ArrayList<>());
                                featurePresenter.cartRepository.addProductToCart(featurePresenter.phoneNumber, info);
                            }
                        }
                    }
                    // Review opens only after every missing incompatible feature has been added,
                    // so it finds them in the cart.
                    featurePresenter.view.goToReview();
                }
            });
        } else {
            continueButton.setEnabled(visible);
            // In the disabled state the label comes from the continue-shopping string resource,
            // and the listener goes back to home.
            continueButton.setText(getString(R.string.continue_shopping));
            continueButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    MastManageFeatureActivity.this.presenter.view.navigateBack();
                }
            });
        }
    }

    @Override
    public void navigateHome() {
        // Starts home with fragment index 0 and finishes this activity, with no transition and no
        // result set.
        Intent intent = new Intent(this, HomeActivityNew.class);
        intent.putExtra("fragmentSelectionKey", 0);
        startActivity(intent);
        finish();
    }

    @Override
    public void navigateBack() {
        // Unlike navigateHome, this uses the back transition and sets RESULT_OK before finishing.
        Intent intent = new Intent(activityContext, HomeActivityNew.class);
        startActivityWithTransition(intent , BaseActivity.ResultCode.BACK);
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onPageSelected(int line) {
        // The argument is passed straight to showErrorMessage once loading is hidden.
        hideLoading();
        showErrorMessage(line);

    }

}
