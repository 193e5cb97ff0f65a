/*
 * Shows add-on features for the current checkout line as a two-column grid, with a summary
 * fragment above it. onCreate builds an AddOnPresenter from the application's component, fills in
 * its remaining fields, attaches this activity, and sets up the toolbar, fragment and grid. Each
 * onResume reads the line's plans and services through the presenter and passes the added services
 * to displayServices. displayServices takes the feature list from the "ILD" intent extra, marks
 * items already in the cart, groups them by code prefix and installs a fresh adapter.
 * CheckoutSession.current.lineKey selects the line in both steps.
 */
package com.cyvivik.acctmgt.mast.featureaddon;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.models.request.util.PricingLineInfo;
import com.cyvivik.acctmgt.data.models.response.util.Service;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.di.CricketApplication;

import appcode.account.core.analytics.tracking.AnalyticsTracker;
import appcode.account.core.di.AppComponent;
import appcode.account.core.shop.SummaryFragment;
import appcode.account.core.shop.addon.AddOnPresenter;
import appcode.account.core.shop.addon.AddOnView;
import appcode.account.core.shop.checkout.CheckoutSession;
import appcode.account.core.shop.list.FeatureAddOnAdapter;
import appcode.account.core.shop.list.SpacingItemDecoration;
import appcode.account.core.shop.model.FeatureItem;
import appcode.common.util.helpers.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MastFeatureAddOnActivity extends BaseActivity implements AddOnView, FeatureAddOnAdapter.ViewHolder.Listener {

    /**
     * Built in onCreate; onResume reads its dataRepository and view, so it is in place before the
     * first resume.
     */
    public AddOnPresenter presenter;
    public RecyclerView recyclerView;
    /**
     * Source of the cart's products for the current line; displayServices reads it twice, once to
     * flag items and once for the adapter.
     */
    public TempDataRepository tempDataRepository;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_mast_feature_add_on);
        super.onCreate(savedInstanceState);

        AppComponent appComponent = (AppComponent) CricketApplication.appComponent;
        analyticsTracker = AnalyticsTracker.create(appComponent.analyticsTrackerProvider);
        sharedPreferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
        planRepository = f.c.a.a(appComponent.planRepositoryProvider);
        f.c.a.a(appComponent.tempDataRepositoryProvider);

        presenter = new AddOnPresenter(appComponent.authServiceProvider.get(),
                appComponent.encryptionServiceProvider.get(),
                appComponent.sharedPreferencesRepositoryProvider.get(),
                appComponent.sessionStoreProvider.get(),
                appComponent.cmsServiceProvider.get(),
                appComponent.tempDataRepositoryProvider.get());

        // These fields are assigned after construction rather than through the constructor, and
        // all four are filled before the presenter is registered and given this view below.
        presenter.tempDataRepository = appComponent.tempDataRepositoryProvider.get();
        presenter.cart = appComponent.cartProvider.get();
        presenter.cmsService = appComponent.cmsServiceProvider.get();
        presenter.navigator = appComponent.navigator();

        tempDataRepository = appComponent.tempDataRepositoryProvider.get();

        this.setBasePresenter(presenter);
        presenter.attachView(this);

        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.view_toolbar_centered);
        titleText = findViewById(R.id.toolbar_centered_title_tv);
        titleText.setText(R.string.nav_upgradeplan_addfeatures);
        closeButton = findViewById(R.id.toolbar_close_iv);
        ViewUtils.prepareImageView(closeButton);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // RESULT_OK is set before finishWith(ResultCode.BACK) runs, so the result is
                // already in place when the screen closes.
                setResult(RESULT_OK);
                finishWith(ResultCode.BACK);
            }
        });
        TextView utrText = findViewById(R.id.toolbar_done_tv);
        // The centered toolbar layout includes a done label that this screen hides.
        utrText.setVisibility(View.GONE);

        View fragmentContainer = findViewById(R.id.add_on_summary_fragment_container);
        // The fragment is added only on first creation. After recreation savedInstanceState is
        // non-null and the fragment manager restores the earlier fragment, so adding it again
        // would stack a second copy. Layouts without the container skip the summary entirely.
        if (fragmentContainer != null && savedInstanceState == null) {
            SummaryFragment fullSummaryFragment = SummaryFragment.newInstance(2);

            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.add_on_summary_fragment_container, fullSummaryFragment)
                    .commit();
        }

        recyclerView = findViewById(R.id.add_on_recycler_view);
        // Two columns per row; the recycler has no adapter until displayServices runs.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpacingItemDecoration(20, 2));
    }

    @Override
    public void displayServices(List<Service> services) {
        // Without the "ILD" extra nothing is shown, and the grid keeps whatever adapter it had.
        if (getIntent().hasExtra("ILD")) {
            List<FeatureItem> featureItems = getIntent().getParcelableArrayListExtra("ILD");

            List<FeatureItem> updatedFeatureItems = new ArrayList<>();

            // A null result skips flagging, so items keep the inCart values they arrived with in
            // the intent.
            List<PricingLineInfo> productsInCart = tempDataRepository.getProductsInCart(CheckoutSession.current.lineKey);
            if (productsInCart != null) {
                // Flag each feature by whether its code matches a product already in the cart
                for (FeatureItem featureItem : featureItems) {
                    // Every item is reset: true if any cart product's price plan code equals its
                    // socCode, false otherwise. The inner loop does not stop at the first match,
                    // and the same objects are collected, so the new list holds them in the
                    // original order.
                    boolean featureIsInCart = false;

                    for (PricingLineInfo lineInfo : productsInCart) {
                        if (lineInfo.getPricePlanSocCode().equals(featureItem.socCode)) {
                            featureItem.inCart = true;
                            featureIsInCart = true;
                        }
                    }

                    if (!featureIsInCart) {
                        featureItem.inCart = false;
                    }

                    updatedFeatureItems.add(featureItem);
                }

                featureItems = updatedFeatureItems;
            }

            // HashMap keeps no order, so the adapter receives groups in hash order rather than
            // intent order; items within a group keep their list order.
            Map<String, List<FeatureItem>> groupedFeatureItems = new HashMap<>();

            // Group features by the first six characters of their code
            for (FeatureItem featureItem : featureItems) {
                List<FeatureItem> sectionedFeatures;

                // Each socCode needs at least six characters, or substring throws
                // StringIndexOutOfBoundsException. Example: codes ABCDEF10 and ABCDEF20 both land
                // under key ABCDEF.
                String featureCode = featureItem.socCode.substring(0,6);

                if (groupedFeatureItems.get(featureCode) != null) {
                    sectionedFeatures = groupedFeatureItems.get(featureCode);
                    sectionedFeatures.add(featureItem);
                }
                else {
                    sectionedFeatures = new ArrayList<>();
                    sectionedFeatures.add(featureItem);
                }

                // For a key already present this stores the same list again; for a new key it
                // stores the fresh list.
                groupedFeatureItems.put(featureCode, sectionedFeatures);
            }

            // The adapter takes the groups, the added services, this activity as item listener and
            // a second read of the cart products; a new adapter replaces the old one on every
            // call.
            FeatureAddOnAdapter mAdapter = new FeatureAddOnAdapter(groupedFeatureItems, services, this, tempDataRepository.getProductsInCart(CheckoutSession.current.lineKey));
            recyclerView.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        String lineKey = CheckoutSession.current.lineKey;
        // Runs on every resume, so coming back from another screen rebuilds the grid with the
        // current cart state. The lookup is done twice, once for the null check and once for the
        // services.
        if (presenter.dataRepository.getPlansAndServices(lineKey) != null) {
            presenter.view.displayServices(presenter.dataRepository.getPlansAndServices(lineKey).getAddedServices());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
