/*
 * Shows a two-column grid of add-on groups for one line and opens the charges screen for a tapped
 * group. onCreate builds the presenter from the application component, attaches this activity as
 * its view, reads the line from the "phoneNumber" extra, and sets up the action bar and grid. Each
 * onResume asks the presenter's repository for the line's plans and services and, when there are
 * some, passes the added services to showServices. showServices marks each entry of the "ILD"
 * extra against the line's cart, groups the entries by code prefix, and hands the groups, the
 * services and the cart to a new adapter, whose clicks come back through onMastItemClick.
 */
package com.cyvivik.acctmgt.feature.mast.featureaddon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.model.request.util.PricingLineInfo;
import com.cyvivik.acctmgt.data.model.response.util.Service;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.mast.pojo.PricePlanSocInfo;

import da.AppConfig;

import loading.LoadingFragment;

import g9.FeatureAddOnAdapter;
import g9.ItemSpacingDecoration;

import accessibility.AccessibilityDelegate;

import com.fullstory.FS;
import com.cyvivik.acctmgt.feature.mast.addon.AddOnFeatureChargesActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import n9.FeatureAddOnPresenter;
import n9.FeatureAddOnView;

import app.di2.ViewModelComponent;

import session.SessionStore;

public class MastFeatureAddOnActivity extends BaseActivity implements FeatureAddOnView, FeatureAddOnAdapter.ViewHolder.Listener {

    public TempDataRepository tempDataRepository;

    public RecyclerView recyclerView;

    public FeatureAddOnPresenter presenter;

    public TextView actionBarTitle;
    public View actionBarBackButton;
    /** The line whose add-ons are shown, as the manage-features screen sends it. */
    public String lineId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        setContentView(R.layout.activity_mast_feature_addon);
        super.onCreate(savedInstanceState);
        ViewModelComponent appComponent = CricketApplication.component;

        // inject the base activity dependencies
        sharedPreferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();

        // build the presenter and inject its dependencies
        OnlineAuthenticationService onlineAuthenticationService = appComponent.onlineAuthenticationServiceProvider.get();
        AuthService authService = appComponent.authServiceProvider.get();
        EncryptionService encryptionService = appComponent.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
        SessionStore appSettings = appComponent.sessionStoreProvider.get();
        CmsService cmsService = appComponent.cmsServiceProvider.get();
        TempDataRepository dataRepository = appComponent.tempDataRepositoryProvider.get();
        presenter = new FeatureAddOnPresenter(onlineAuthenticationService, authService, encryptionService, preferencesRepository, appSettings, cmsService, dataRepository);
        presenter.tempDataRepository = appComponent.tempDataRepositoryProvider.get();
        presenter.cmsService = appComponent.cmsServiceProvider.get();

        tempDataRepository = appComponent.tempDataRepositoryProvider.get();

        setPaymentLifecycle(presenter);

        // onResume calls showServices through the presenter's view field, so the view is attached
        // here, before any resume can happen.
        presenter.attachView(this);
        // onResume and the cart lookups in showServices key on this value, and onMastItemClick
        // passes it on to the charges screen.
        lineId = getIntent().getStringExtra("phoneNumber");

        // Runs after setContentView, because the action bar and its custom view must exist before
        // their child views are looked up.
        prepareActionBar(R.layout.action_bar_feature_add_on);

        recyclerView = findViewById(R.id.rv_feature_add_on);
        // Two columns, filled with the groups built in showServices.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(new ItemSpacingDecoration());
    }

    @Override
    public final void onResume() {
        super.onResume();
        FeatureAddOnPresenter featureAddOnPresenter = presenter;
        // Runs on every resume, including the return from the charges screen, so the grid is
        // rebuilt with the current cart state. When the repository has nothing for this line, the
        // grid keeps its previous adapter, or none.
        if (featureAddOnPresenter.dataRepository.getPlansAndServices(lineId) != null) {
            featureAddOnPresenter.featureAddOnView.showServices(featureAddOnPresenter.dataRepository.getPlansAndServices(lineId).getAddedServices());
        }
    }

    private void prepareActionBar(int actionBarLayoutResId) {
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        actionBar.setCustomView(actionBarLayoutResId);

        // Activity.findViewById searches the whole window, so it finds these views inside the
        // custom action bar view set just above.
        actionBarTitle = findViewById(R.id.tv_action_bar_title);
        actionBarTitle.setText(R.string.add_services_title);
        actionBarBackButton = findViewById(R.id.iv_alb_back_button);
        FS.setAccessibilityDelegate(actionBarBackButton, new AccessibilityDelegate());

        actionBarBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving by this button always reports RESULT_OK to the caller.
                setResult(Activity.RESULT_OK);
                finishWithTransition(3);
            }
        });

        TextView tvActionBarSecondaryTitle = findViewById(R.id.tv_action_bar_secondary_title);
        tvActionBarSecondaryTitle.setVisibility(View.GONE);

        // Adds the loading fragment only when the layout has the placeholder and nothing occupies
        // it yet. This way a recreated activity, whose fragment manager has restored the fragment,
        // does not stack a second one.
        if (findViewById(R.id.fullscreen_progress_placeholder) != null
                && getSupportFragmentManager().findFragmentById(R.id.fullscreen_progress_placeholder) == null) {
            LoadingFragment progressFragment = LoadingFragment.newInstance(2);
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fullscreen_progress_placeholder, progressFragment)
                    .commit();
        }
    }

    @Override
    public final void showServices(List<Service> services) {
        // Without the "ILD" extra nothing happens: no adapter is set and the services list is
        // ignored.
        if(getIntent().hasExtra("ILD")) {
            final List<PricePlanSocInfo> socInfo = getIntent().getParcelableArrayListExtra("ILD"); // ILD details
            List<PricePlanSocInfo> ildServices = new ArrayList<>();
            List<PricingLineInfo> productsInCart = tempDataRepository.getProductsInCart(lineId);
            boolean isInCart;

            // check if ILD service already added
            if (productsInCart != null) {
                // Each entry's in-cart flag is reset on every call. It is true when any cart
                // product's price plan code equals the entry's code, and false otherwise. Example:
                // cart codes [A, B] and entries [B, C] leave B flagged and C cleared. The entries
                // are changed in place, so these same objects reach the adapter.
                for (PricePlanSocInfo info : socInfo) {
                    isInCart = false;
                    for (PricingLineInfo pricingLineInfo : productsInCart) {
                        if (pricingLineInfo.getPricePlanSocCode().equals(info.getSocCode())) {
                            isInCart = true;
                            info.setInCart(true);
                        }
                    }
                    if (!isInCart) {
                        info.setInCart(false);
                    }
                    ildServices.add(info);
                }
            } else {
                // With no cart, the entries keep whatever in-cart flags they arrived with.
                ildServices = socInfo;
            }

            HashMap<String, List<PricePlanSocInfo>> categorizedSocs = new HashMap<>();
            // group the socs by the first six characters of their code
            for (PricePlanSocInfo ildService : ildServices) {
                // Codes must be at least six characters long, or substring throws. Example: codes
                // "ABCDEF01" and "ABCDEF02" share the key "ABCDEF" and land in one list, which
                // forms one group.
                String key = ildService.getSocCode().substring(0, 6);
                if (categorizedSocs.get(key) != null) {
                    List<PricePlanSocInfo> tempList = categorizedSocs.get(key);
                    tempList.add(ildService);
                    categorizedSocs.put(key, tempList);
                } else {
                    List<PricePlanSocInfo> tempList = new ArrayList<>();
                    tempList.add(ildService);
                    categorizedSocs.put(key, tempList);
                }
            }
            // The cart is read a second time here; it may be null, and the adapter receives it as
            // it is.
            final List<PricingLineInfo> pricingLineInfoList = tempDataRepository.getProductsInCart(lineId);
            final FeatureAddOnAdapter adapter = new FeatureAddOnAdapter(categorizedSocs, services, this, pricingLineInfoList);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    /** A grid cell: the charges screen of the group's first add-on, monthly or one-time as its codes say. */
    @Override
    public final void onMastItemClick(Object group) {
        // The payload must be one of the lists grouped in showServices. It must also be non-empty,
        // because its first entry supplies the code and price sent on.
        List<PricePlanSocInfo> features = (List<PricePlanSocInfo>) group;
        boolean hasOtc = false;
        boolean hasMrc = false;
        for (PricePlanSocInfo feature : features) {
            // Every entry sets one flag: codes containing "OTC" set hasOtc and all others set
            // hasMrc, so a mixed group sets both. Example: ["ABCOTC01", "ABC01"] gives hasOtc and
            // hasMrc both true.
            if (feature.getSocCode().contains("OTC")) {
                hasOtc = true;
            } else {
                hasMrc = true;
            }
        }
        Intent charges = new Intent(this, AddOnFeatureChargesActivity.class);
        // The line is passed on under the same "phoneNumber" key that this screen reads in
        // onCreate.
        charges.putExtra("phoneNumber", lineId);
        charges.putExtra("selectedFeatureSoc", features.get(0).getSocCode());
        charges.putExtra("selectedFeaturePrice", features.get(0).getPpRcRate());
        charges.putExtra("selectedFeatureHasOtc", hasOtc);
        charges.putExtra("selectedFeatureHasMrc", hasMrc);
        startActivity(charges);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
