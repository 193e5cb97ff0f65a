/*
 * Builds a mobile hotspot feature screen from cached account data held in TempDataRepository.
 * onCreate wires the presenter from the application component, stores the line's phone number on
 * it, and sets up the menu bar and a two-column grid. Each onResume reloads the service details
 * and the feature store into presenter fields and derives the line's hotspot status from the cart
 * and added services. It then renders one status card in featureContainer and groups add-on SOCs
 * by CMS group for MobileHotspotGroupAdapter. The same hasHotspot result supplies the adapter flag
 * and decides whether the empty text shows.
 */
package com.cyvivik.acctmgt.feature.mast.featureMobileHotspotAddon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.model.request.util.PricingLineInfo;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsFeatureProperty;
import com.cyvivik.acctmgt.data.model.response.util.Service;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.mast.pojo.MobileHotspotGroupedFeature;
import com.cyvivik.acctmgt.feature.mast.pojo.MobileHotspotGroupedTypeFeature;
import com.cyvivik.acctmgt.feature.mast.pojo.PricePlanSocInfo;

import accessibility.AccessibilityDelegate;

import java.util.ArrayList;
import java.util.List;

import m9.FeatureRowClickListener;
import m9.MobileHotspotDynamicPresenter;
import m9.MobileHotspotDynamicView;
import m9.MobileHotspotGroupAdapter;

import app.di2.ViewModelComponent;

import session.SessionStore;

public class MobileHotspotDynamicActivity extends BaseActivity implements MobileHotspotDynamicView
{
    /**
     * Self reference used as the inflater Context in addFeatureRow.
     */
    public MobileHotspotDynamicActivity activity;

    public RecyclerView featureList;
    public FrameLayout featureContainer;
    public TextView emptyText;

    public MobileHotspotDynamicPresenter presenter;
    public TextView title;
    public ImageView back;
    public TextView homeButton;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mhs_dynamic);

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
        MobileHotspotDynamicPresenter dynamicPresenter = new MobileHotspotDynamicPresenter(onlineAuthenticationService, authService,
                encryptionService, preferencesRepository, apiManager, usageService, cmsService, tempRepository, stringsRepository);
        presenter = dynamicPresenter;
        setPaymentLifecycle(dynamicPresenter);
        // The phone number is set before attachView and keys every repository lookup in onResume;
        // a missing extra leaves it null.
        presenter.phoneNumber = getIntent().getStringExtra("phoneNumber");
        presenter.attachView(this);
        activity = this;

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

        homeButton = (TextView)findViewById(R.id.front);
        homeButton.setVisibility(View.GONE);

        featureContainer = (FrameLayout)findViewById(R.id.featureContainer);
        emptyText = (TextView)findViewById(R.id.emptyText);
        featureList = (RecyclerView)findViewById(R.id.featureList);
        // Two columns; the adapter is attached later by showGroupedFeatures on each resume.
        featureList.setLayoutManager(new GridLayoutManager(this, 2));
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        MobileHotspotDynamicPresenter dynamicPresenter = presenter;
        // Both snapshots are reloaded on every resume, so changes made on other screens appear
        // when the user returns.
        dynamicPresenter.serviceDetails = dynamicPresenter.tempDataRepository.getServiceDetailsInfoPerLineFromMap(dynamicPresenter.phoneNumber);
        dynamicPresenter.featureStore = dynamicPresenter.tempDataRepository.getFeatureStore();

        // Hotspot state of the line from the cart and its current services
        List<PricingLineInfo> productsInCart = dynamicPresenter.tempDataRepository.getProductsInCart(dynamicPresenter.phoneNumber);
        // Stays zero until the grouping loop, which overwrites it with each group's recurring
        // rate.
        int price = 0;
        boolean pendingRemoval;
        boolean isNewFeature;
        // Cart rules for MHOTSPOT: mode U marks pending removal, and service type R with any other
        // mode marks a new feature. Example: an item with MHOTSPOT, type R and mode U sets only
        // pendingRemoval. A null cart leaves both false.
        if (productsInCart != null) {
            pendingRemoval = false;
            isNewFeature = false;
            for (PricingLineInfo cartItem : dynamicPresenter.tempDataRepository.getProductsInCart(dynamicPresenter.phoneNumber)) {
                if (cartItem.getPricePlanSocCode().equals("MHOTSPOT") && cartItem.getServiceMode().equals("U")) {
                    pendingRemoval = true;
                }
                if (cartItem.getServiceType().equals("R") && cartItem.getPricePlanSocCode().equals("MHOTSPOT")
                        && !cartItem.getServiceMode().equals("U")) {
                    isNewFeature = true;
                }
            }
        } else {
            pendingRemoval = false;
            isNewFeature = false;
        }
        // The line counts as current when its added services include MHOTSPOT or INHOTSPOT; the
        // call chain requires plans and services to exist for the number.
        boolean isCurrentFeature = false;
        for (Service service : dynamicPresenter.tempDataRepository.getPlansAndServices(dynamicPresenter.phoneNumber).getAddedServices()) {
            if (service.getServiceId().equals("MHOTSPOT")) {
                isCurrentFeature = true;
            }
            if (service.getServiceId().equals("INHOTSPOT")) {
                isCurrentFeature = true;
            }
        }
        // Every MHOTSPOT entry adds a row, but addFeatureRow clears the container first, so only
        // the last row remains. INHOTSPOT anywhere in the list marks the row new. The fourth
        // argument is the phone number, which addFeatureRow receives as socCode.
        for (PricePlanSocInfo socInfo : dynamicPresenter.serviceDetails.getPricePlanSocInfo()) {
            if (socInfo.getSocCode().equals("INHOTSPOT")) {
                isNewFeature = true;
            }
        }
        for (PricePlanSocInfo socInfo : dynamicPresenter.serviceDetails.getPricePlanSocInfo()) {
            if (socInfo.getSocCode().equals("MHOTSPOT")) {
                dynamicPresenter.view.addFeatureRow(pendingRemoval, isNewFeature, isCurrentFeature, dynamicPresenter.phoneNumber, socInfo.getPpRcRate());
            }
        }
        boolean hasHotspot;
        // && binds tighter than ||, so this reads new, or current and not pending. Example:
        // current true, pending true and new false gives false, and the empty text shows; new true
        // gives true whatever the other flags are.
        if (isNewFeature || !pendingRemoval && isCurrentFeature) {
            hasHotspot = true;
        } else {
            hasHotspot = false;
        }

        // Collect the parent add-on features and their CMS groups
        ArrayList<MobileHotspotGroupedFeature> groupedFeatures = new ArrayList<>();
        // Group ids keep the order in which they are first seen and contain no duplicates.
        ArrayList<String> groupIds = new ArrayList<>();
        ArrayList<MobileHotspotGroupedTypeFeature> groupedTypeFeatures = new ArrayList<>();
        // May hold the same id more than once, but it is only queried with contains.
        ArrayList<String> addedGroupIds = new ArrayList<>();
        // Add-ons are the SOCs whose display group name starts with "MHS Add On". A group counts as
        // added when one of its add-ons is an added service or is in the cart with mode "I".
        for (PricePlanSocInfo socInfo : dynamicPresenter.serviceDetails.getPricePlanSocInfo()) {
            socInfo.getSocCode();
            socInfo.getDisplayGroupName();
            if (socInfo.getDisplayGroupName().startsWith("MHS Add On")) {
                boolean hasAddOn = false;
                for (Service service : dynamicPresenter.tempDataRepository.getPlansAndServices(dynamicPresenter.phoneNumber).getAddedServices()) {
                    if (socInfo.getSocCode().equals(service.getServiceId())) {
                        hasAddOn = true;
                        break;
                    }
                }
                for (Service service : dynamicPresenter.tempDataRepository.getPlansAndServices(dynamicPresenter.phoneNumber).getAddedServices()) {
                    if (socInfo.getSocCode().equals(service.getServiceId())) {
                        hasAddOn = true;
                        break;
                    }
                }
                if (dynamicPresenter.tempDataRepository.hasProductsInCart(dynamicPresenter.phoneNumber)) {
                    for (PricingLineInfo cartItem : dynamicPresenter.tempDataRepository.getProductsInCart(dynamicPresenter.phoneNumber)) {
                        if (socInfo.getSocCode().equals(cartItem.getPricePlanSocCode())
                                && cartItem.getServiceMode().equals("I")) {
                            hasAddOn = true;
                            break;
                        }
                    }
                }
                // An add-on joins a group only when the feature store has a CMS property for it
                // and its first SOC relation is PARENT; add-ons without a property are dropped.
                CloudCmsFeatureProperty property = dynamicPresenter.featureStore.get(socInfo.getSocCode());
                if (property != null && socInfo.getSocRelationInfo() != null && socInfo.getSocRelationInfo().size() > 0
                        && socInfo.getSocRelationInfo().get(0).getChildParent().equals("PARENT")) {
                    groupedFeatures.add(new MobileHotspotGroupedFeature(socInfo, property));
                    if (!groupIds.contains(property.getGroupId())) {
                        groupIds.add(property.getGroupId());
                    }
                    if (hasAddOn) {
                        addedGroupIds.add(property.getGroupId());
                    }
                }
            }
        }

        // One grouped entry per CMS group, using the values of its last feature
        String gigs = "0";
        String name = "";
        // gigs, price and name are declared outside this loop, but every id in groupIds came from
        // a feature in groupedFeatures, so each group matches at least once and never keeps the
        // previous group's values.
        for (String groupId : groupIds) {
            ArrayList<MobileHotspotGroupedFeature> groupFeatures = new ArrayList<>();
            for (MobileHotspotGroupedFeature feature : groupedFeatures) {
                if (groupId.equals(feature.getCloudCmsFeatureProperty().getGroupId())) {
                    gigs = feature.getCloudCmsFeatureProperty().getGigs();
                    price = feature.getPricePlanSocInfo().getPpRcRate();
                    name = feature.getCloudCmsFeatureProperty().getName();
                    groupFeatures.add(feature);
                }
            }
            groupedTypeFeatures.add(new MobileHotspotGroupedTypeFeature(groupId, gigs, price, name, groupFeatures, addedGroupIds.contains(groupId)));
        }
        for (MobileHotspotGroupedTypeFeature feature : groupedTypeFeatures) {
            feature.getGroupType();
            feature.getMobileHotspotGroupedFeatureList().size();
        }
        // hasHotspot is passed into the parameter named pendingRemoval, and the phone number into
        // currentHotspot.
        dynamicPresenter.view.showGroupedFeatures(groupedTypeFeatures, dynamicPresenter.phoneNumber, hasHotspot);
        if (!hasHotspot) {
            dynamicPresenter.view.showEmptyState();
        } else {
            dynamicPresenter.view.hideEmptyState();
        }
    }

    /**
     * Clearing the container first means repeated calls leave only the newest card. Statuses are
     * checked in the order new, current, pending, and each later match replaces the text, so new
     * plus current shows "Current Feature"; pending replaces the text but keeps any icon already
     * set. The click listener gets this activity, the socCode argument and the price.
     */
    @Override
    public final void addFeatureRow(boolean pendingRemoval, boolean isNewFeature, boolean isCurrentFeature, String socCode,  int price) {

        featureContainer.removeAllViews();

        // Inflated without a parent, so the root's XML layout params are not applied when the row
        // is added to the container.
        LinearLayout rowView = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.item_mhs_dynamic_first_card, null);
        LinearLayout firstCardStatusRow = (LinearLayout) rowView.findViewById(R.id.firstCardStatusRow);
        ImageView firstCardIcon = (ImageView) rowView.findViewById(R.id.firstCardIcon);
        TextView firstCardStatusText = (TextView) rowView.findViewById(R.id.firstCardStatusText);
        CardView firstCardView = (CardView) rowView.findViewById(R.id.featureCard);
        firstCardView.setOnClickListener(new FeatureRowClickListener(this,socCode,price));

        if (isNewFeature) {
            firstCardStatusText.setText("New Feature");
            firstCardStatusRow.setVisibility(View.VISIBLE);
            firstCardIcon.setImageDrawable(FS.Resources_getDrawable(getResources(), R.drawable.dp_above_speed));
        }

        if (isCurrentFeature) {
            firstCardStatusText.setText("Current Feature");
            firstCardStatusRow.setVisibility(View.VISIBLE);
            firstCardIcon.setImageDrawable(FS.Resources_getDrawable(getResources(), R.drawable.dp_above_speed));
        }

        if (pendingRemoval) {
            firstCardStatusText.setText("Pending Removal");
            firstCardStatusRow.setVisibility(View.VISIBLE);
        }

        featureContainer.addView(rowView);
    }

    @Override
    public final void showEmptyState() {
        emptyText.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideEmptyState() {
        emptyText.setVisibility(View.GONE);
    }

    /**
     * A new adapter replaces the old one on every call, so the grid is rebuilt on each resume
     * rather than updated in place.
     */
    @Override
    public final void showGroupedFeatures(List<MobileHotspotGroupedTypeFeature> mobileHotspotGroupedTypeFeatures, String currentHotspot, boolean pendingRemoval) {
        MobileHotspotGroupAdapter adapter = new MobileHotspotGroupAdapter(this, mobileHotspotGroupedTypeFeatures, currentHotspot, pendingRemoval);
        featureList.setAdapter(adapter);
    }
}
