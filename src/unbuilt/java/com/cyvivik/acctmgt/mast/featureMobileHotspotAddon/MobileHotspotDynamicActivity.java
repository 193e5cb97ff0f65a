/*
 * Builds the mobile hotspot screen from the line data cached in the presenter's temp data
 * repository. It redoes this on every resume. It works out pending-removal, new and current status
 * for "MHOTSPOT" from the cart, the added services and the line's features, and shows that feature
 * in a container. It then gathers "MHS Add On 15G" features by CMS group id into a two-column
 * grid. onCreate only wires dependencies and views, and onResume calls back into this activity
 * through presenter.view. isHotspotActive decides the empty-state text and is passed to the grid
 * adapter.
 */
package com.cyvivik.acctmgt.mast.featureMobileHotspotAddon;

import android.content.Context;
import android.content.Intent;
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

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.models.request.util.PricingLineInfo;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsFeatureProperty;
import com.cyvivik.acctmgt.data.models.response.util.Service;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.mast.addon.AddOnFeatureChargesActivity;

import e.k.a.b.b.AnalyticsTracker;
import e.k.a.j.AppComponent;
import e.k.a.o.h.FeatureGroupAdapter;
import e.k.a.o.h.MobileHotspotDynamicPresenter;
import e.k.a.o.h.MobileHotspotDynamicView;
import e.k.a.o.r.AddOnItem;
import e.k.a.o.r.FeatureEntry;
import e.k.a.o.r.FeatureGroup;
import e.k.a.o.r.FeatureItem;

import f.c.a;

import java.util.ArrayList;
import java.util.List;

public class MobileHotspotDynamicActivity extends BaseActivity implements MobileHotspotDynamicView {
    /**
     * Holds this activity and is used as the Context for the charge banner's intent.
     */
    public Context context;
    public MobileHotspotDynamicPresenter presenter;
    public RecyclerView featuresList;
    public FrameLayout featureContainer;
    public TextView statusText;

    /**
     * Loads no data. All data work happens in onResume, after the presenter is attached here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_mobile_hotspot_dynamic);

        AppComponent component = (AppComponent) CricketApplication.component;
        analytics = AnalyticsTracker.provideAnalytics(component.applicationModule);
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        lazyStringsRepository = a.a(component.stringsRepositoryProvider);
        a.a(component.tempDataRepositoryProvider);

        presenter = new MobileHotspotDynamicPresenter(
                component.authServiceProvider.get(),
                component.encryptionServiceProvider.get(),
                component.sharedPreferencesRepositoryProvider.get(),
                component.sessionStoreProvider.get(),
                component.usageServiceProvider.get(),
                component.cmsServiceProvider.get(),
                component.tempDataRepositoryProvider.get(),
                component.stringsRepositoryProvider.get());
        presenter.baseTempDataRepository = component.tempDataRepositoryProvider.get();
        presenter.logger = component.loggerProvider.get();
        presenter.baseCmsService = component.cmsServiceProvider.get();
        presenter.schedulerProvider = component.schedulerProvider();

        super.attachPresenter(presenter);

        presenter.attachView(this);

        context = this;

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
                setResult(RESULT_OK);
                finishWithTransition(BaseActivity.ResultCode.BACK);
            }
        });
        toolbarSubtitle = findViewById(R.id.action_bar_subtitle);
        toolbarSubtitle.setVisibility(View.GONE);

        featureContainer = findViewById(R.id.hotspot_feature_container);
        statusText = findViewById(R.id.text_view_status);
        featuresList = findViewById(R.id.hotspot_rv_features);
        // Two columns, one cell per FeatureGroup from showFeatureGroups.
        featuresList.setLayoutManager(new GridLayoutManager(this, 2));

    }

    /**
     * Rereads the repository every time, so the screen reflects the cart and services as they
     * stand on each resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Both fields are refreshed first, because every loop below reads serviceDetails and the
        // grouping reads featureStore.
        presenter.serviceDetails = presenter.tempDataRepository.getServiceDetailsInfoPerLineFromMap(presenter.phoneNumber);
        presenter.featureStore = presenter.tempDataRepository.getFeatureStore();

        boolean isPendingRemoval = false;
        boolean isNewFeature = false;
        // Different cart entries can set both flags. Example: one MHOTSPOT entry in mode "U" gives
        // pending removal, and another of type "R" in another mode gives new.
        if (presenter.tempDataRepository.getProductsInCart(presenter.phoneNumber) != null) {
            for (PricingLineInfo info : presenter.tempDataRepository.getProductsInCart(presenter.phoneNumber)) {
                if (info.getPricePlanSocCode().equals("MHOTSPOT") && info.getServiceMode().equals("U")) {
                    isPendingRemoval = true;
                }
                if (info.getServiceType().equals("R") && info.getPricePlanSocCode().equals("MHOTSPOT")
                        && !info.getServiceMode().equals("U")) {
                    isNewFeature = true;
                }
            }
        }

        // Either "MHOTSPOT" or "INHOTSPOT" among the added services marks the feature as current.
        boolean isCurrentFeature = false;
        for (Service service : presenter.tempDataRepository.getPlansAndServices(presenter.phoneNumber).getAddedServices()) {
            if (service.getServiceId().equals("MHOTSPOT")) {
                isCurrentFeature = true;
            }
            if (service.getServiceId().equals("INHOTSPOT")) {
                isCurrentFeature = true;
            }
        }

        // An "INHOTSPOT" entry in the line's features also counts as a new feature.
        for (FeatureItem feature : presenter.serviceDetails.features) {
            if (feature.socCode.equals("INHOTSPOT")) {
                isNewFeature = true;
            }
        }
        // Each matching feature calls showHotspotFeature, which clears the container first, so
        // only the last match stays visible. With no match, the container is left as it was.
        for (FeatureItem feature : presenter.serviceDetails.features) {
            if (feature.socCode.equals("MHOTSPOT")) {
                presenter.view.showHotspotFeature(isPendingRemoval, isNewFeature, isCurrentFeature,
                        presenter.phoneNumber, "MHOTSPOT", feature.price);
            }
        }

        // && binds tighter than ||, so this reads new || (!pending && current). Example: pending
        // true, current true, new false gives false, and the empty state is shown.
        boolean isHotspotActive = isNewFeature || !isPendingRemoval && isCurrentFeature;

        // Collect the parent features of the 15G add-on and the distinct CMS groups they belong to
        ArrayList<FeatureEntry> entries = new ArrayList<>();
        // Keeps group ids in order of first appearance, and groups are built in that order.
        ArrayList<String> groupIds = new ArrayList<>();
        ArrayList<FeatureGroup> groups = new ArrayList<>();
        // A group is built as added when one of its 15G features is added, or is in the cart in
        // mode "I".
        ArrayList<String> addedGroupIds = new ArrayList<>();
        // Only features whose displayName is exactly "MHS Add On 15G" take part in grouping.
        for (FeatureItem feature : presenter.serviceDetails.features) {
            if (feature.displayName.equals("MHS Add On 15G")) {
                boolean isAdded = false;
                for (Service service : presenter.tempDataRepository.getPlansAndServices(presenter.phoneNumber).getAddedServices()) {
                    if (feature.socCode.equals(service.getServiceId())) {
                        isAdded = true;
                        break;
                    }
                }
                for (Service service : presenter.tempDataRepository.getPlansAndServices(presenter.phoneNumber).getAddedServices()) {
                    if (feature.socCode.equals(service.getServiceId())) {
                        isAdded = true;
                        break;
                    }
                }
                // A cart entry with the same SOC in mode "I" also counts as added.
                if (presenter.tempDataRepository.hasProductsInCart(presenter.phoneNumber)) {
                    for (PricingLineInfo info : presenter.tempDataRepository.getProductsInCart(presenter.phoneNumber)) {
                        if (feature.socCode.equals(info.getPricePlanSocCode()) && info.getServiceMode().equals("I")) {
                            isAdded = true;
                            break;
                        }
                    }
                }
                // Features with no CMS property are left out of every group, even when added.
                CloudCmsFeatureProperty property = presenter.featureStore.get(feature.socCode);
                if (property != null) {
                    List<AddOnItem> relations = feature.relationships;
                    // Only the first relationship's type is checked, and it must be "PARENT".
                    if (relations != null && relations.size() > 0 && feature.relationships.get(0).relationType.equals("PARENT")) {
                        entries.add(new FeatureEntry(feature, property));
                        if (!groupIds.contains(property.getGroupId())) {
                            groupIds.add(property.getGroupId());
                        }
                        if (isAdded) {
                            // May hold the same id more than once. Only contains is used on it.
                            addedGroupIds.add(property.getGroupId());
                        }
                    }
                }
            }
        }

        // Each group takes its price, gigs and name from its last matching entry. Every group id
        // came from an entry, so each group has at least one. Example: entries priced 5 then 10
        // give a group price of 10, with the second entry's gigs and name.
        int price = 0;
        String gigs = "0";
        String name = "";
        for (String groupId : groupIds) {
            ArrayList<FeatureEntry> groupEntries = new ArrayList<>();
            int groupPrice = price;
            for (FeatureEntry entry : entries) {
                if (groupId.equals(entry.property.getGroupId())) {
                    gigs = entry.property.getGigs();
                    groupPrice = entry.feature.price;
                    name = entry.property.getName();
                    groupEntries.add(entry);
                }
            }
            price = groupPrice;
            groups.add(new FeatureGroup(groupId, gigs, price, name, groupEntries, addedGroupIds.contains(groupId)));
        }
        for (FeatureGroup group : groups) {
            String groupId = group.groupId;
            group.entries.size();
        }

        // The adapter receives the activity flag as isMastuy, and the empty-state text is shown
        // exactly when the hotspot is inactive.
        presenter.view.showFeatureGroups(groups, presenter.phoneNumber, isHotspotActive);
        if (!isHotspotActive) {
            presenter.view.showEmptyState();
        } else {
            presenter.view.hideEmptyState();
        }
    }

    /**
     * Inflates a fresh layout on each call after clearing the container. Later status checks
     * overwrite earlier ones, so pending removal beats current, which beats new. The icon is set
     * only for new or current. Example: new and pending shows "Pending Removal" with the icon.
     */
    @Override
    public void showHotspotFeature(boolean isPendingRemoval, boolean isNewFeature, boolean isCurrentFeature, String phoneNumber, String featureSoc, int price) {
        featureContainer.removeAllViews();
        LinearLayout layout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.add_on_feature_details, null);
        LinearLayout featureStatusLayout = layout.findViewById(R.id.linear_layout_hotspot_feature_status);
        ImageView featureIcon = layout.findViewById(R.id.image_view_hotspot_feature_icon);
        TextView statusLabel = layout.findViewById(R.id.text_view_hotspot_status_title);
        CardView chargeBanner = layout.findViewById(R.id.card_view_charges);

        // The listener captures this call's phoneNumber, featureSoc and price, so the banner opens
        // charges for exactly those values, always as monthly-only.
        chargeBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, AddOnFeatureChargesActivity.class);
                intent.putExtra("phoneNumber", phoneNumber);
                intent.putExtra("selectedFeatureSoc", featureSoc);
                intent.putExtra("selectedFeaturePrice", price);
                intent.putExtra("selectedFeatureHasOtc", false);
                intent.putExtra("selectedFeatureHasMrc", true);
                startActivity(intent);
            }
        });

        if (isNewFeature) {
            statusLabel.setText("New Feature");
            featureStatusLayout.setVisibility(View.VISIBLE);
            featureIcon.setImageDrawable(InstrumentInjector.Resources_getDrawable(getResources(), R.drawable.ic_more_humburger));
        }

        if (isCurrentFeature) {
            statusLabel.setText("Current Feature");
            featureStatusLayout.setVisibility(View.VISIBLE);
            featureIcon.setImageDrawable(InstrumentInjector.Resources_getDrawable(getResources(), R.drawable.ic_more_humburger));
        }

        if (isPendingRemoval) {
            statusLabel.setText("Pending Removal");
            featureStatusLayout.setVisibility(View.VISIBLE);
        }

        featureContainer.addView(layout);
    }

    @Override
    public void showEmptyState() {
        statusText.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmptyState() {
        statusText.setVisibility(View.GONE);
    }

    /**
     * A new adapter is created on every call and replaces the previous one.
     */
    @Override
    public void showFeatureGroups(List<FeatureGroup> featureGroups, String phoneNumber, boolean isMastuy) {
        FeatureGroupAdapter adapter = new FeatureGroupAdapter(this, featureGroups, phoneNumber, isMastuy);
        featuresList.setAdapter(adapter);
    }
}
