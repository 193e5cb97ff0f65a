/*
 * Shows a per-line breakdown of charges for the subscribers held in the temporary data repository.
 * onCreate builds a presenter from the application component and sets up the custom action bar. It
 * then pairs each pricing detail with its subscriber by id, sorts that subscriber's cart products
 * into activation, install and upgrade lists, and builds per-line service tax requests from
 * install-mode products. With no requests it renders at once; otherwise the presenter makes one
 * tax call, and its consumers receive the charge list. displayCharges folds CPROTECT into
 * CPMYEXPRT in each list and binds a ChargesAdapter to the RecyclerView, and the back button
 * finishes with a BACK result.
 */
package com.cyvivik.acctmgt.mast.chargesdetail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.models.request.ServiceInfo;
import com.cyvivik.acctmgt.data.models.request.ServiceTaxRequest;
import com.cyvivik.acctmgt.data.models.request.util.PricingLineInfo;
import com.cyvivik.acctmgt.data.models.response.PriceServiceTaxResponse;
import com.cyvivik.acctmgt.data.models.response.PricingDetailsResponse;
import com.cyvivik.acctmgt.data.models.response.util.PricingDetails;
import com.cyvivik.acctmgt.data.models.response.util.Subscriber;
import com.cyvivik.acctmgt.data.models.response.util.TaxComponents;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.di.CricketApplication;

import app.acct.core.base.util.ProviderUtils;
import app.acct.core.di.AppComponent;
import app.acct.core.ui.adapter.ChargesAdapter;
import app.acct.core.ui.chargesdetail.ChargesDetailPresenter;
import app.acct.core.ui.chargesdetail.ChargesDetailView;
import app.acct.core.ui.chargesdetail.ServiceTaxErrorConsumer;
import app.acct.core.ui.chargesdetail.ServiceTaxSuccessConsumer;
import app.acct.core.ui.model.LineCharges;
import app.acct.core.ui.model.ServiceItem;
import app.common.view.helper.ViewHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Acts both as the charges view for its presenter and as the click handler for the action bar back
 * button.
 */
public class ChargesDetailActivity extends BaseActivity implements ChargesDetailView, View.OnClickListener {
    /**
     * Built and attached in onCreate; its tempRepository supplies the subscribers, pricing details
     * and cart products read below.
     */
    public ChargesDetailPresenter presenter;
    /**
     * Assigned only in displayCharges, so it stays null until charges are first displayed.
     */
    public RecyclerView recyclerView;

    /**
     * Order matters here: the charge building below reads presenter2.tempRepository through
     * this.presenter, so it must run after the presenter is created, given its fields and stored.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charges_detail);
        AppComponent component = (AppComponent) CricketApplication.appComponent;
        this.analyticsTracker = ProviderUtils.fromProvider(component.analyticsProvider);
        this.sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        this.dependency = f.c.a.a(component.dependencyProvider);
        f.c.a.a(component.tempDataRepositoryProvider);
        // Five services go through the constructor; the presenter's other dependencies are
        // assigned as fields right after, each taken from the component's providers.
        ChargesDetailPresenter presenter = new ChargesDetailPresenter(component.authServiceProvider.get(), component.encryptionServiceProvider.get(), component.sharedPreferencesRepositoryProvider.get(), component.serviceManagerProvider.get(), component.cmsServiceProvider.get());
        presenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        presenter.helper = component.helperProvider.get();
        presenter.cmsService = component.cmsServiceProvider.get();
        presenter.utility = component.createUtility();
        presenter.tempRepository = component.tempDataRepositoryProvider.get();
        this.presenter = presenter;
        attachPresenter(presenter);
        // attachView(this) lets the presenter later call displayCharges and showLoading on this
        // activity through presenter2.view.
        presenter.attachView(this);
        this.actionBar = getSupportActionBar();
        this.actionBar.setDisplayHomeAsUpEnabled(true);
        // 16 is ActionBar.DISPLAY_SHOW_CUSTOM, which lets the ratecenter_actionbar layout set next
        // appear in the action bar.
        this.actionBar.setDisplayOptions(16);
        this.actionBar.setCustomView(R.layout.ratecenter_actionbar);
        this.titleText = (TextView) findViewById(R.id.titleText);
        this.titleText.setText(R.string.mast_monthly_cycle_month_view_charges_detail);
        this.backButton = (ImageView) findViewById(R.id.backButton);
        ViewHelper.setUpBackButton(this.backButton);
        this.backButton.setOnClickListener(this);
        this.secondaryText = (TextView) findViewById(R.id.secondaryText);
        // 4 is View.INVISIBLE, so the secondary text is hidden but still takes up its layout
        // space.
        this.secondaryText.setVisibility(4);
        ChargesDetailPresenter presenter2 = this.presenter;
        List<Subscriber> subscribers = presenter2.tempRepository.getSubscriberList();
        PricingDetailsResponse pricingDetailsResponse = presenter2.tempRepository.getPricingDetailsResponse();
        TaxComponents taxComponent = pricingDetailsResponse.getTaxComponents();
        ArrayList<LineCharges> chargesList = new ArrayList<>();
        ArrayList<ServiceTaxRequest> requestArrayList = new ArrayList<>();
        // A pricing detail whose subscriber number matches no subscriber id adds no LineCharges,
        // and one that matches several subscribers adds one entry per match.
        for (PricingDetails pricingDetails : pricingDetailsResponse.getPricingDetails()) {
            String subscriberId = pricingDetails.getSubscriberNumber();
            for (Subscriber subscriber : subscribers) {
                if (subscriber.getSubscriberId().equals(subscriberId)) {
                    if (presenter2.tempRepository.hasProductsInCart(subscriber.getCtn())) {
                        List<PricingLineInfo> pricingLineList = presenter2.tempRepository.getProductsInCart(subscriber.getCtn());
                        ArrayList<PricingLineInfo> activationPricingLineList = new ArrayList<>();
                        ArrayList<PricingLineInfo> installPricingLineList = new ArrayList<>();
                        ArrayList<PricingLineInfo> upgradePricingLineList = new ArrayList<>();
                        ArrayList<ServiceInfo> serviceInfoList = new ArrayList<>();
                        ArrayList<PricingLineInfo> installModeLines = new ArrayList<>();
                        for (PricingLineInfo pricingLineInfo : pricingLineList) {
                            if (pricingLineInfo.getServiceType().equals("O") || pricingLineInfo.getServiceType().equals("R")) {
                                if (pricingLineInfo.getServiceMode().contains("I")) {
                                    installPricingLineList.add(pricingLineInfo);
                                } else if (pricingLineInfo.getServiceMode().contains("U")) {
                                    upgradePricingLineList.add(pricingLineInfo);
                                } else if (pricingLineInfo.getServiceMode().contains("N")) {
                                    activationPricingLineList.add(pricingLineInfo);
                                } else {
                                    pricingLineInfo.getPricePlanSocCode();
                                    pricingLineInfo.getServiceMode();
                                }
                            }
                            // Only install-mode products are sent for tax calculation.
                            if (pricingLineInfo.getServiceMode().contains("I")) {
                                installModeLines.add(pricingLineInfo);
                            }
                        }
                        // The three lists are empty rather than null when the cart has products
                        // but none fall into a given bucket.
                        chargesList.add(new LineCharges(subscriber.getCtn(), pricingDetails, activationPricingLineList, installPricingLineList, upgradePricingLineList));
                        for (PricingLineInfo pricingLineInfo2 : installModeLines) {
                            String category = "STD";
                            String catId;
                            String serviceType;
                            // Type P lines are sent with category STD, catId P and service type R;
                            // other install lines keep their own service type and get catId R.
                            if (pricingLineInfo2.getServiceType().equalsIgnoreCase("P")) {
                                category = "STD";
                                catId = "P";
                                serviceType = "R";
                            } else {
                                serviceType = pricingLineInfo2.getServiceType();
                                // Category starts as STD and is replaced by the first category of
                                // each service item whose SOC code matches case-insensitively;
                                // there is no break, so the last match wins.
                                for (ServiceItem serviceItem : presenter2.tempRepository.getServiceDetailsInfoPerLineFromMap(subscriber.getCtn()).serviceItems) {
                                    if (serviceItem.socCode.equalsIgnoreCase(pricingLineInfo2.getPricePlanSocCode())) {
                                        category = serviceItem.categories.get(0);
                                    }
                                }
                                catId = "R";
                            }
                            serviceInfoList.add(new ServiceInfo(pricingLineInfo2.getPricePlanSocCode(), category, catId, pricingLineInfo2.getRate(), serviceType));
                        }
                        if (!serviceInfoList.isEmpty()) {
                            // The line number is the subscriber's 1-based position in the
                            // subscriber list, found with indexOf, so the third subscriber is sent
                            // as "3".
                            requestArrayList.add(new ServiceTaxRequest(subscriber.getCtn(), String.valueOf(subscribers.indexOf(subscriber) + 1), serviceInfoList));
                        }
                    } else {
                        // Subscribers without cart products still get a row, but with null
                        // activation, install and upgrade lists, which displayCharges leaves
                        // untouched.
                        chargesList.add(new LineCharges(subscriber.getCtn(), pricingDetails, null, null, null));
                    }
                }
            }
        }
        // With nothing to price for tax, charges are shown right away together with whatever
        // responses the presenter already holds in serviceTaxResponses.
        if (requestArrayList.isEmpty()) {
            presenter2.view.displayCharges(presenter2.tempRepository, chargesList, taxComponent, presenter2.serviceTaxResponses);
            return;
        }
        // The first request that has services shows loading and sends the whole request list in a
        // single getServiceTaxDetails call; the break keeps the list from being sent again for
        // later requests.
        Iterator it4 = requestArrayList.iterator();
        while (it4.hasNext()) {
            if (((ServiceTaxRequest) it4.next()).getServiceInfo().isEmpty()) {
                presenter2.view.displayCharges(presenter2.tempRepository, chargesList, taxComponent, presenter2.serviceTaxResponses);
            } else {
                presenter2.view.showLoading();
                // Both the success and the error consumer receive the presenter, chargesList and
                // taxComponent, and the resulting subscription is handed to
                // presenter2.disposables.
                presenter2.disposables.a(presenter2.apiService.getServiceTaxDetails(requestArrayList).d(presenter2.scheduler).i(new ServiceTaxSuccessConsumer(presenter2, chargesList, taxComponent), new ServiceTaxErrorConsumer(presenter2, chargesList, taxComponent)));
                break;
            }
        }
    }

    /**
     * Reached through the presenter's view reference, as onCreate does; it edits the lists inside
     * each LineCharges in place and then binds them.
     */
    @Override
    public void displayCharges(TempDataRepository tempDataRepository, List<LineCharges> chargesList, TaxComponents taxComponents, List<PriceServiceTaxResponse> serviceTaxResponse) {
        // If both CPROTECT and CPMYEXPRT are in a list, CPMYEXPRT gets rate 10 and CPROTECT is removed.
        for (LineCharges chargesDetail : new ArrayList<>(chargesList)) {
            PricingLineInfo cProtectNewLine;
            PricingLineInfo cpmyexpNewLine;
            PricingLineInfo cprotectUpgradeLine;
            PricingLineInfo cpmyexpUpgradeLine;
            List<PricingLineInfo> chargingLineInfoList = chargesDetail.activationLines;
            // Only entries with a non-null activation list are processed, so rows built for
            // subscribers without cart products are skipped.
            if (chargingLineInfoList != null) {
                PricingLineInfo cProtectNewLine2 = null;
                PricingLineInfo cpmyexpNewLine2 = null;
                // If a SOC code appears more than once, the loop keeps the last occurrence it
                // sees.
                for (PricingLineInfo activationLine : chargingLineInfoList) {
                    if (activationLine.getPricePlanSocCode().equals("CPROTECT")) {
                        cProtectNewLine2 = activationLine;
                    }
                    if (activationLine.getPricePlanSocCode().equals("CPMYEXPRT")) {
                        cpmyexpNewLine2 = activationLine;
                    }
                }
                // Example: activation lines [CPROTECT, CPMYEXPRT, X] become [CPMYEXPRT at rate 10,
                // X], while a list holding only one of the two codes is left as it is.
                if (!(cProtectNewLine2 == null || cpmyexpNewLine2 == null)) {
                    cpmyexpNewLine2.setRate(10);
                    chargesDetail.activationLines.remove(cProtectNewLine2);
                }
                cProtectNewLine = null;
                cpmyexpNewLine = null;
                // The same check runs separately for install lines and then for upgrade lines, so
                // a pair found in one list does not change the others.
                for (PricingLineInfo newLineInfo : chargesDetail.installLines) {
                    if (newLineInfo.getPricePlanSocCode().equals("CPROTECT")) {
                        cProtectNewLine = newLineInfo;
                    }
                    if (newLineInfo.getPricePlanSocCode().equals("CPMYEXPRT")) {
                        cpmyexpNewLine = newLineInfo;
                    }
                }
                if (!(cProtectNewLine == null || cpmyexpNewLine == null)) {
                    cpmyexpNewLine.setRate(10);
                    chargesDetail.installLines.remove(cProtectNewLine);
                }
                cprotectUpgradeLine = null;
                cpmyexpUpgradeLine = null;
                for (PricingLineInfo upgradeLine : chargesDetail.upgradeLines) {
                    if (upgradeLine.getPricePlanSocCode().equals("CPROTECT")) {
                        cprotectUpgradeLine = upgradeLine;
                    }
                    if (upgradeLine.getPricePlanSocCode().equals("CPMYEXPRT")) {
                        cpmyexpUpgradeLine = upgradeLine;
                    }
                }
                if (!(cprotectUpgradeLine == null || cpmyexpUpgradeLine == null)) {
                    cpmyexpUpgradeLine.setRate(10);
                    chargesDetail.upgradeLines.remove(cprotectUpgradeLine);
                }
            }
        }
        // The adapter receives the edited chargesList together with the tax components and service
        // tax responses passed in.
        ChargesAdapter chargesAdapter = new ChargesAdapter(this, taxComponents, tempDataRepository, chargesList, serviceTaxResponse);
        this.recyclerView = (RecyclerView) findViewById(R.id.srTotal);
        // LinearLayoutManager lays the rows out vertically by default.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.recyclerView.setAdapter(chargesAdapter);
    }

    /**
     * Only the back button is handled; clicks from any other view do nothing.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.backButton) {
            // -1 is Activity.RESULT_OK, set before finishWithResult reports ResultCode.BACK.
            setResult(-1);
            finishWithResult(ResultCode.BACK);
        }
    }
}
