/*
 * Shows a per-line breakdown of charges. onCreate pulls the account's subscribers and pricing
 * details from the temp data repository, sorts each line's cart products into current, new and
 * removed lists, and builds one ChargesDetailItem per matched subscriber. Products whose service
 * mode contains "I" are also turned into ServiceInfo entries, grouped into one ServiceTaxRequest
 * per line. If any request exists, a single tax call goes out through the presenter's auth
 * service, with its outcome passed to ServiceTaxSuccessHandler or ServiceTaxErrorHandler;
 * otherwise showChargesDetail runs at once. showChargesDetail then adjusts the CPROTECT/CPMYEXPRT
 * pair in each list and binds the items to the RecyclerView.
 */
package com.cyvivik.acctmgt.feature.mast.chargesdetail;

import viewutil.ViewInflater;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di2.ViewModelComponent;


import session.SessionStore;

import chargesadapter.ChargesDetailAdapter;

import chargespresenter.ChargesDetailPresenter;
import chargespresenter.ChargesDetailView;
import chargespresenter.ServiceTaxErrorHandler;
import chargespresenter.ServiceTaxSuccessHandler;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.model.request.ServiceInfo;
import com.cyvivik.acctmgt.data.model.request.ServiceTaxRequest;
import com.cyvivik.acctmgt.data.model.request.util.PricingLineInfo;
import com.cyvivik.acctmgt.data.model.response.PriceServiceTaxResponse;
import com.cyvivik.acctmgt.data.model.response.PricingDetailsResponse;
import com.cyvivik.acctmgt.data.model.response.util.PricingDetails;
import com.cyvivik.acctmgt.data.model.response.util.Subscriber;
import com.cyvivik.acctmgt.data.model.response.util.TaxComponents;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.mast.pojo.ChargesDetailItem;
import com.cyvivik.acctmgt.feature.mast.pojo.PricePlanSocInfo;

import java.util.ArrayList;
import java.util.List;

import dependency.DependencyProvider;

public class ChargesDetailActivity extends BaseActivity implements ChargesDetailView, View.OnClickListener {

    /**
     * Built and wired in onCreate; its tempDataRepository supplies all data this screen reads, so
     * it must be set before the pricing loop runs.
     */
    public ChargesDetailPresenter presenter;
    /**
     * Looked up inside showChargesDetail rather than onCreate, so it stays null until the charges
     * are first shown.
     */
    public RecyclerView recyclerView;

    /**
     * Rewrites each item's product lists in place before binding, so the adapter sees the adjusted
     * rates and removals.
     */
    @Override
    public final void showChargesDetail(TempDataRepository tempDataRepository,
                                  List<ChargesDetailItem> chargesDetailItems,
                                  TaxComponents taxComponents,
                                  List<PriceServiceTaxResponse> servicesTaxResponse) {


        // Iterates a copy of the outer list, and only each item's inner product lists are changed.
        // Items built without cart products carry null lists and are skipped by the check below.
        for (ChargesDetailItem chargesDetailItem : new ArrayList<>(chargesDetailItems)) {
            if (chargesDetailItem.getCurrentProducts() != null) {
                PricingLineInfo antiVirus = null;
                PricingLineInfo exportService = null;
                // If several entries share a code, the last one seen is kept. Removal waits until
                // the loop ends, because removing during iteration would throw
                // ConcurrentModificationException.
                for (PricingLineInfo pricingInfo : chargesDetailItem.getCurrentProducts()) {
                    if (pricingInfo.getPricePlanSocCode().equals("CPROTECT"))
                        antiVirus = pricingInfo;
                    if (pricingInfo.getPricePlanSocCode().equals("CPMYEXPRT"))
                        exportService = pricingInfo;
                }
                // Example: current products [CPROTECT, CPMYEXPRT] become [CPMYEXPRT] with its rate
                // set to 10; if only one of the two codes is present, the list is left unchanged.
                if (antiVirus != null & exportService != null) {
                    exportService.setRate(10);
                    chargesDetailItem.getCurrentProducts().remove(antiVirus);
                }
                // Reset so a match found in the current list cannot carry over into the
                // new-products check.
                antiVirus = null;
                exportService = null;
                for (PricingLineInfo pricingInfo : chargesDetailItem.getNewProducts()) {
                    if (pricingInfo.getPricePlanSocCode().equals("CPROTECT"))
                        antiVirus = pricingInfo;
                    if (pricingInfo.getPricePlanSocCode().equals("CPMYEXPRT"))
                        exportService = pricingInfo;
                }
                if (antiVirus != null & exportService != null) {
                    exportService.setRate(10);
                    chargesDetailItem.getNewProducts().remove(antiVirus);
                }
                // Reset again before scanning the removed products, for the same reason.
                antiVirus = null;
                exportService = null;
                for (PricingLineInfo pricingInfo : chargesDetailItem.getRemovedProducts()) {
                    if (pricingInfo.getPricePlanSocCode().equals("CPROTECT"))
                        antiVirus = pricingInfo;
                    if (pricingInfo.getPricePlanSocCode().equals("CPMYEXPRT"))
                        exportService = pricingInfo;
                }
                if (antiVirus != null & exportService != null) {
                    exportService.setRate(10);
                    chargesDetailItem.getRemovedProducts().remove(antiVirus);
                }
            }
        }

        // Binding happens only here, so the list stays empty until this method is called, either
        // directly or after the tax request.
        ChargesDetailAdapter adapter = new ChargesDetailAdapter(this, tempDataRepository,
                chargesDetailItems,servicesTaxResponse);
        recyclerView = findViewById(R.id.charges_detail_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        // Only the header close icon is registered with this listener, in onCreate.
        switch (view.getId()) {
            case R.id.header_custom_close:
                // The result is set before finishing so the calling screen receives RESULT_OK when
                // the user closes this one.
                setResult(RESULT_OK);
                finishWithTransition(3);
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_charges_detail);

        // Inject the activity and presenter dependencies from the application component
        ViewModelComponent component = CricketApplication.component;
        // Stored in the inherited field; the same provider is read again below for the presenter's
        // own copy.
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        DependencyProvider.lazy(component.tempDataRepositoryProvider);
        OnlineAuthenticationService onlineAuthenticationService = component.onlineAuthenticationServiceProvider.get();
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        SessionStore appSettings = component.sessionStoreProvider.get();
        CmsService cmsService = component.cmsServiceProvider.get();
        // After construction, cmsService and tempDataRepository are assigned directly to the
        // presenter's fields, and the rest of onCreate reads tempDataRepository from there.
        ChargesDetailPresenter chargesDetailPresenter = new ChargesDetailPresenter(onlineAuthenticationService,
                authService, encryptionService, preferencesRepository, appSettings, cmsService);
        chargesDetailPresenter.cmsService = component.cmsServiceProvider.get();
        chargesDetailPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        presenter = chargesDetailPresenter;

        setPaymentLifecycle(chargesDetailPresenter);

        // Both view references point at this activity; showChargesDetail is later invoked through
        // chargesDetailView.
        presenter.chargesDetailView = this;
        presenter.view = this;

        actionBar = getSupportActionBar();

        // Disable the default and enable the custom
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Showing only the custom view replaces the default title with the close-only header
        // inflated next.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.custom_header_cross_only);


        // These header views come from the custom action bar layout set just above, so they must
        // be looked up after setCustomView.
        TextView headerTitle = findViewById(R.id.header_custom_title);
        headerTitle.setText(R.string.charges_detail);

        ImageView headerClose = findViewById(R.id.header_custom_close);
        ViewInflater.setupView(headerClose);
        headerClose.setOnClickListener(this);
        TextView headerDone = findViewById(R.id.header_custom_done);
        // INVISIBLE rather than GONE hides the done button while keeping its space in the header
        // layout.
        headerDone.setVisibility(View.INVISIBLE);

        List<Subscriber> subscriberList = presenter.tempDataRepository.getAccountDetails().getSubscribers();
        PricingDetailsResponse pricingDetailsResponse = presenter.tempDataRepository.getPricingDetailsResponse();
        TaxComponents taxComponents = pricingDetailsResponse.getTaxComponents();
        ArrayList<ChargesDetailItem> chargesDetailItems = new ArrayList<>();
        ArrayList<ServiceTaxRequest> serviceTaxRequests = new ArrayList<>();
        // Each pricing entry is matched to subscribers by comparing its subscriber number with the
        // subscriber id; an entry that matches no subscriber adds no item.
        for (PricingDetails pricingDetails : pricingDetailsResponse.getPricingDetails()) {
            String subscriberNumber = pricingDetails.getSubscriberNumber();
            for (Subscriber subscriber : subscriberList) {
                if (subscriber.getSubscriberId().equals(subscriberNumber)) {
                    // The cart is keyed by the subscriber's ctn; a line with nothing in the cart
                    // still gets an item, but with null product lists.
                    if (presenter.tempDataRepository.hasProductsInCart(subscriber.getCtn())) {
                        List<PricingLineInfo> productsInCart = presenter.tempDataRepository.getProductsInCart(subscriber.getCtn());
                        ArrayList<PricingLineInfo> currentProducts = new ArrayList<>();
                        ArrayList<PricingLineInfo> newProducts = new ArrayList<>();
                        ArrayList<PricingLineInfo> removedProducts = new ArrayList<>();
                        ArrayList<ServiceInfo> serviceInfos = new ArrayList<>();
                        ArrayList<PricingLineInfo> addedProducts = new ArrayList<>();
                        for (PricingLineInfo pricingInfo : productsInCart) {
                            if (pricingInfo.getServiceType().equals("O") || pricingInfo.getServiceType().equals("R")) {
                                if (pricingInfo.getServiceMode().contains("I")) {
                                    newProducts.add(pricingInfo);
                                } else if (pricingInfo.getServiceMode().contains("U")) {
                                    removedProducts.add(pricingInfo);
                                } else if (pricingInfo.getServiceMode().contains("N")) {
                                    currentProducts.add(pricingInfo);
                                } else {
                                    pricingInfo.getPricePlanSocCode();
                                    pricingInfo.getServiceMode();
                                }
                            }
                            // Products being added are priced for taxes
                            if (pricingInfo.getServiceMode().contains("I")) {
                                addedProducts.add(pricingInfo);
                            }
                        }
                        chargesDetailItems.add(new ChargesDetailItem(subscriber.getCtn(), pricingDetails,
                                currentProducts, newProducts, removedProducts));
                        for (PricingLineInfo pricingInfo : addedProducts) {
                            // Stays STD when no plan SOC for the line matches the product's code.
                            String featureCode = "STD";
                            String serviceCategory;
                            String serviceType;
                            // Type P products are sent as category P with service type R; every
                            // other type keeps its own service type with category R.
                            if (pricingInfo.getServiceType().equalsIgnoreCase("P")) {
                                featureCode = "STD";
                                serviceCategory = "P";
                                serviceType = "R";
                            } else {
                                serviceType = pricingInfo.getServiceType();
                                // There is no break, so when several SOC entries match
                                // case-insensitively, the last one's first feature code wins.
                                for (PricePlanSocInfo socInfo : presenter.tempDataRepository
                                        .getServiceDetailsInfoPerLineFromMap(subscriber.getCtn()).getPricePlanSocInfo()) {
                                    if (socInfo.getSocCode().equalsIgnoreCase(pricingInfo.getPricePlanSocCode())) {
                                        featureCode = socInfo.getFeatureCode().get(0);
                                    }
                                }
                                serviceCategory = "R";
                            }
                            serviceInfos.add(new ServiceInfo(pricingInfo.getPricePlanSocCode(), featureCode,
                                    serviceCategory, pricingInfo.getRate(), serviceType));
                        }
                        // Lines with no added products send no tax request.
                        if (!serviceInfos.isEmpty()) {
                            serviceTaxRequests.add(new ServiceTaxRequest(subscriber.getCtn(),
                                    String.valueOf(subscriberList.indexOf(subscriber) + 1), serviceInfos));
                        }
                    } else {
                        chargesDetailItems.add(new ChargesDetailItem(subscriber.getCtn(), pricingDetails, null, null, null));
                    }
                }
            }
        }
        // With no tax requests, the charges are shown at once using the presenter's existing tax
        // responses.
        if (!serviceTaxRequests.isEmpty()) {
            for (ServiceTaxRequest request : serviceTaxRequests) {
                if (!request.getServiceInfo().isEmpty()) {
                    presenter.chargesDetailView.showProgress();
                    // The whole serviceTaxRequests list goes out in one call after progress is
                    // shown, and the break below ends the loop so the call is made only once.
                    presenter.disposables.add(presenter.authService.getServiceTaxDetails(serviceTaxRequests)
                            .compose(presenter.defaultTransformer)
                            .subscribe(new ServiceTaxSuccessHandler(presenter, chargesDetailItems, taxComponents),
                                    new ServiceTaxErrorHandler(presenter, chargesDetailItems, taxComponents)));
                    break;
                } else {
                    presenter.chargesDetailView.showChargesDetail(presenter.tempDataRepository, chargesDetailItems,
                            taxComponents, presenter.priceServiceTaxResponses);
                }
            }
        } else {
            presenter.chargesDetailView.showChargesDetail(presenter.tempDataRepository, chargesDetailItems,
                    taxComponents, presenter.priceServiceTaxResponses);
        }
    }
}
