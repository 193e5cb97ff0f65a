/*
 * Builds the per-line charge breakdown for the charges-detail screen and, when any line adds
 * services, asks the service-tax endpoint for their taxes before showing it. displayLines reads
 * the subscriber list and pricing details from the temp-data repository and matches each pricing
 * entry to subscribers by id. It sorts each matching subscriber's cart lines into main, add-on and
 * adjusted groups, and turns lines whose mode contains "I" into tax request entries. The result
 * reaches the view through displayLineCharges, either at once or from the success or error
 * callback of the tax call. setView must run first, since displayLines uses the cast view field.
 */
package com.cyvivik.acctmgt.mast.chargesdetail;

import android.util.Log;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.request.ServiceInfo;
import com.cyvivik.acctmgt.data.models.request.ServiceTaxRequest;
import com.cyvivik.acctmgt.data.models.request.util.PricingLineInfo;
import com.cyvivik.acctmgt.data.models.response.PriceServiceTaxResponse;
import com.cyvivik.acctmgt.data.models.response.PricingDetailsResponse;
import com.cyvivik.acctmgt.data.models.response.ServiceTaxResponse;
import com.cyvivik.acctmgt.data.models.response.util.PricingDetails;
import com.cyvivik.acctmgt.data.models.response.util.Subscriber;
import com.cyvivik.acctmgt.data.models.response.util.TaxComponents;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;
import com.cyvivik.acctmgt.mast.pojo.ChargesDetailItem;
import com.cyvivik.acctmgt.mast.pojo.PricePlanSocInfo;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

public class ChargesDetailPresenter extends BasePresenter implements ChargesDetailContract.Actions {
    /**
     * Same object as the base view, kept under the narrower type so displayLineCharges can be
     * called; null until setView runs.
     */
    ChargesDetailContract.View view;
    private final String TAG = ChargesDetailPresenter.class.getSimpleName() + "_TAG";
    @Inject
    TempDataRepository tempDataRepository;
    private boolean isDetailedTaxDisplayRequired;
    /**
     * Tax results from the last call that returned a non-empty list; stays as it was (null at
     * first) when a call fails or returns nothing, and is passed to the view either way.
     */
    private List<PriceServiceTaxResponse> priceServiceTaxResponse;

    @Inject
    public ChargesDetailPresenter(AuthService authService, EncryptionService encryptionService,
                                  SharedPreferencesRepository sharedPreferencesRepository,
                                  SchedulerHelper schedulerHelper, CmsService cmsService) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper, cmsService);
    }

    @Override
    public void setView(BaseContract.View view) {
        // The cast throws ClassCastException if the view does not implement
        // ChargesDetailContract.View, before the base presenter ever receives it.
        this.view = (ChargesDetailContract.View) view;
        super.setView(view);
    }

    public void displayLines() {
        List<Subscriber> subscriberList = tempDataRepository.getSubscriberList();
        PricingDetailsResponse pricingDetailsResponse = tempDataRepository.getPricingDetailsResponse();
        // Captured once and passed unchanged to every displayLineCharges call below, including the
        // ones made from the asynchronous callbacks.
        TaxComponents pricePlanTaxInfo = pricingDetailsResponse.getTaxComponents();
        List<ChargesDetailItem> chargesDetailItems = new ArrayList<>();

        List<ServiceTaxRequest> serviceTaxRequests = new ArrayList<>();
        for (PricingDetails pricingDetails : pricingDetailsResponse.getPricingDetails()) {
            String subscriberNumber = pricingDetails.getSubscriberNumber();
            // Every subscriber whose id equals the entry's subscriber number gets an item, so two
            // matching subscribers yield two items for one entry, and an entry with no match
            // yields none.
            for (Subscriber subscriber : subscriberList) {
                if (subscriber.getSubscriberId().equals(subscriberNumber)) {
                    if (tempDataRepository.hasProductsInCart(subscriber.getCtn())) {
                        List<PricingLineInfo> mainSubList = tempDataRepository.getProductsInCart(subscriber.getCtn());
                        List<PricingLineInfo> mainPricingLines = new ArrayList<>();
                        List<PricingLineInfo> addOnPricingLines = new ArrayList<>();
                        List<PricingLineInfo> adjustedPlans = new ArrayList<>();
                        List<ServiceInfo> modifiedServices = new ArrayList<>();
                        List<PricingLineInfo> requestedServices = new ArrayList<>();

                        for (PricingLineInfo pricingLineInfo : mainSubList) {

                            // Only types "O" and "R" are grouped, and the mode checks run in
                            // order: a mode containing both "I" and "U" counts as add-on, and a
                            // mode matching none is only logged and left out of the item.
                            if (pricingLineInfo.getServiceType().equals("O") || pricingLineInfo.getServiceType().equals("R")) {
                                if (pricingLineInfo.getServiceMode().contains("I")) {
                                    addOnPricingLines.add(pricingLineInfo);
                                } else if (pricingLineInfo.getServiceMode().contains("U")) {
                                    adjustedPlans.add(pricingLineInfo);
                                }else if (pricingLineInfo.getServiceMode().contains("N")){
                                    mainPricingLines.add(pricingLineInfo);
                                }else {
                                    Log.d(TAG, "displayLines: Service mode not found for " + pricingLineInfo.getPricePlanSocCode() + "; found was " + pricingLineInfo.getServiceMode());
                                }
                            }

                            // Separate from the grouping above: any line whose mode contains "I",
                            // whatever its type, is queued for tax, so an "O" line with mode "I"
                            // lands both in add-ons and here, while a "P" line with mode "I" lands
                            // only here.
                            if (pricingLineInfo.getServiceMode().contains("I")) {
                                requestedServices.add(pricingLineInfo);
                            }
                        }

                        chargesDetailItems.add(new ChargesDetailItem(subscriber.getCtn(), pricingDetails, mainPricingLines, addOnPricingLines, adjustedPlans));

                        for (PricingLineInfo pricingLineInfo : requestedServices) {
                            String serviceCategory;
                            String serviceType;
                            // Default feature code, kept for "P" lines and for lines whose code
                            // matches no plan service info.
                            String serviceFeature = "STD";

                            // Example: type "p" or "P" gives category "P" and type "R"; type "O"
                            // gives category "R", type "O", and a feature found by the scan below.
                            if (pricingLineInfo.getServiceType().equalsIgnoreCase("P")) {
                                serviceCategory = "P";
                                serviceType = "R";
                            } else {
                                serviceCategory = "R";
                                serviceType = pricingLineInfo.getServiceType();

                                // Compares codes case-insensitively and does not stop on a match,
                                // so when several entries match, the first feature code of the
                                // last one wins.
                                for (PricePlanSocInfo pricePlanSocInfo : tempDataRepository.getServiceDetailsInfoPerLineFromMap(subscriber.getCtn()).getPricePlanSocInfo()) {
                                    if (pricePlanSocInfo.getSocCode().equalsIgnoreCase(pricingLineInfo.getPricePlanSocCode())) {
                                        serviceFeature = (String) pricePlanSocInfo.getFeatureCode().get(0);
                                    }
                                }
                            }

                            ServiceInfo serviceInfo = new ServiceInfo(pricingLineInfo.getPricePlanSocCode(), serviceFeature, serviceCategory, pricingLineInfo.getRate(), serviceType);
                            modifiedServices.add(serviceInfo);
                        }

                        if (!modifiedServices.isEmpty()) {
                            // The position is the subscriber's 1-based place in the list, found
                            // with indexOf, so the third subscriber gives "3". A request is made
                            // only for a subscriber with at least one queued service.
                            ServiceTaxRequest serviceTaxRequest = new ServiceTaxRequest(subscriber.getCtn(), String.valueOf(subscriberList.indexOf(subscriber) + 1), modifiedServices);
                            serviceTaxRequests.add(serviceTaxRequest);
                        }
                    } else {
                        // Subscribers with nothing in the cart still get an item, but with null
                        // main, add-on and adjusted lists.
                        chargesDetailItems.add(new ChargesDetailItem(subscriber.getCtn(), pricingDetails, null, null, null));
                    }
                }
            }
        }

        // With no requests at all, the view is filled at once with the stored tax results.
        if (!serviceTaxRequests.isEmpty()) {
            for (ServiceTaxRequest serviceTaxRequest : serviceTaxRequests) {
                // Requests are added only when their service list is non-empty, so the first one
                // reached starts the call and the break ends the loop; one call carries every
                // request.
                if (!serviceTaxRequest.getServiceInfo().isEmpty()) {
                    // Loading starts before subscribing, and each callback ends it before it
                    // updates the view.
                    view.startLoading();
                    // Sends the whole request list, not just the current request, and keeps the
                    // subscription in the presenter's subscriptions alongside the others.
                    subscriptions.add(authService.getServiceTaxDetails(serviceTaxRequests)
                            .compose(transformer)
                            .subscribe(new Action1<ServiceTaxResponse>() {
                                           @Override
                                           public void call(ServiceTaxResponse serviceTaxResponse) {
                                               view.finishedLoading();
                                               Log.d("TEST", "call: " + serviceTaxResponse);
                                               // A null response or an empty tax list leaves the
                                               // stored results as they were, and the charges are
                                               // still shown.
                                               if (serviceTaxResponse != null && !serviceTaxResponse.getPriceServiceTaxResponse().isEmpty()) {
                                                   priceServiceTaxResponse = serviceTaxResponse.getPriceServiceTaxResponse();
                                               }
                                               view.displayLineCharges(tempDataRepository, chargesDetailItems, pricePlanTaxInfo, priceServiceTaxResponse);
                                           }
                                       },
                                    new Action1<Throwable>() {
                                        @Override
                                        public void call(Throwable throwable) {
                                            throwable.printStackTrace();
                                            view.finishedLoading();
                                            // Charges are shown on failure too, with whatever tax
                                            // results were stored before, ahead of any error
                                            // message.
                                            view.displayLineCharges(tempDataRepository, chargesDetailItems, pricePlanTaxInfo, priceServiceTaxResponse);
                                            try {
                                                // Reads the error message as a numeric response
                                                // code. A message that is not a number, or null,
                                                // makes parseInt throw, and the catch then shows the
                                                // connectivity error; any exception from
                                                // displayErrorFromResponseCode lands there too.
                                                int errorCode = Integer.parseInt(throwable.getMessage());
                                                displayErrorFromResponseCode(errorCode, "/restservices/price/v1/servicetax -> CTNL: " + ctn);
                                            } catch (Exception e) {
                                                view.displayConnectivityError();
                                            }
                                        }
                                    }));
                    break;
                } else {
                    view.displayLineCharges(tempDataRepository, chargesDetailItems, pricePlanTaxInfo, priceServiceTaxResponse);
                }
            }

        } else {
            view.displayLineCharges(tempDataRepository, chargesDetailItems, pricePlanTaxInfo, priceServiceTaxResponse);
        }
    }
}
