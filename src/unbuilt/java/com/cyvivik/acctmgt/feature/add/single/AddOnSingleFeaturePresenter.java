/*
 * Holds the state of the add-on feature screen and talks to the usage service for it. The screen
 * hands in the line number, billing date and service id. populateView then fills the price, title
 * and quantity from cached or freshly fetched feature lists, and stores those lists in the
 * temporary data repository for reuse. Plus and minus taps change a unit count that stays at one
 * or more, and the screen shows that count times the feature's sell quantity, along with its
 * price. Details and next taps look up or validate the chosen service and open the next screens
 * through the view, while failed requests are routed by error code or connection failure type.
 */
package com.cyvivik.acctmgt.feature.add.single;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.request.util.ServiceId;
import com.cyvivik.acctmgt.data.models.response.AvailableFeatures;
import com.cyvivik.acctmgt.data.models.response.ChangeServiceVerificationResponse;
import com.cyvivik.acctmgt.data.models.response.util.Feature;
import com.cyvivik.acctmgt.data.models.response.util.Service;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import java.net.UnknownHostException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.net.ssl.SSLHandshakeException;

import rx.functions.Action1;

public class AddOnSingleFeaturePresenter extends BasePresenter implements AddOnSingleFeatureContract.Actions {

    /**
     * Set only through setView; every callback below assumes it is non-null.
     */
    AddOnSingleFeatureContract.View view;

    private String formattedDate;

    /**
     * Number of units chosen. It starts at 1 and decrementQuantitySelected never takes it lower.
     */
    private int currentQuantity = 1;
    /**
     * Amount one unit adds, taken from the feature's sell quantity in populateFeatureDetails; it
     * stays 1 until that runs.
     */
    private int changeInterval = 1;

    private boolean usesMinutes;

    private String currentFeatureServiceId;

    /**
     * Zero until populateFeatureDetails sets it from the service amount, so a price shown before
     * then reads $0.
     */
    private float pricePerUnit;

    /**
     * Whole products show no decimal and others their cents: 3 × 5 gives "$15", 3 × 4.99 "$14.97".
     */
    private DecimalFormat format = new DecimalFormat("$#.##");

    private final TempDataRepository tempDataRepository;
    private final UsageService usageService;

    @Inject
    public AddOnSingleFeaturePresenter(AuthService authService, EncryptionService encryptionService,
                                       SharedPreferencesRepository sharedPreferencesRepository,
                                       SchedulerHelper schedulerHelper, TempDataRepository tempDataRepository,
                                       UsageService usageService) {

        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
        this.tempDataRepository = tempDataRepository;
        this.usageService = usageService;
    }

    @Override
    public void setView(BaseContract.View view) {
        super.setView(view);
        // The cast throws ClassCastException for a view that does not implement this contract's
        // View.
        this.view = (AddOnSingleFeatureContract.View) view;
    }


    @Override
    public void populateNextBillingCycleDate(String formattedDate) {
        view.displayNextBillingCycleDate(formattedDate);
        // Kept so that the details and amount screens receive the same date string.
        this.formattedDate = formattedDate;
    }

    @Override
    public void incrementQuantitySelected() {
        // Checked before the increment, so the minus button is enabled only when the count leaves
        // one. With a sell quantity of 2 and a unit price of 4.99, going from 1 to 2 shows 4 and
        // $9.98. There is no upper bound.
        if (currentQuantity == 1) {
            view.enableRemoveAction();
        }

        currentQuantity++;
        view.populateCurrentQuantity(currentQuantity * changeInterval);
        view.populateCurrentPrice(format.format(currentQuantity * pricePerUnit));
    }

    @Override
    public void decrementQuantitySelected() {
        // At one the count is left as it is, and the check below disables the minus button again.
        if (currentQuantity > 1) {
            currentQuantity--;
            view.populateCurrentQuantity(currentQuantity * changeInterval);
            view.populateCurrentPrice(format.format(currentQuantity * pricePerUnit));

        }

        // Runs after the decrement, so going from 2 to 1 disables the button in the same tap.
        if (currentQuantity == 1) {
            view.disableRemoveAction();
        }
    }

    @Override
    public void setServiceId(String serviceId) {
        this.currentFeatureServiceId = serviceId;
    }

    @Override
    public void loadDetails() {
        AvailableFeatures availableFeatures;

        // A cached list avoids a network call. Otherwise the fetched list is cached first, so
        // later calls and populateView can reuse it.
        if ((availableFeatures = tempDataRepository.getAvailableFeatures()) != null) {
            loadDetailsHelper(availableFeatures);
        } else {
            subscriptions.add(
                    usageService.getAvailableFeatures(ctn)
                            .compose(transformer)
                            .subscribe(new Action1<AvailableFeatures>() {
                                           @Override
                                           public void call(AvailableFeatures availableFeatures) {
                                               tempDataRepository.setAvailableFeatures(availableFeatures);
                                               loadDetailsHelper(availableFeatures);
                                           }
                                       },
                                    new Action1<Throwable>() {
                                        @Override
                                        public void call(Throwable throwable) {
                                            throwable.printStackTrace();

                                            // A message that parses as an integer is treated as a
                                            // response code. Any other message makes parseInt
                                            // throw, and then only unknown-host and TLS handshake
                                            // failures show a connectivity error; other failures
                                            // are only logged.
                                            try {
                                                int code = Integer.parseInt(throwable.getMessage());
                                                AddOnSingleFeaturePresenter.this.displayErrorFromResponseCode(code);
                                            } catch (Exception e) {
                                                if (throwable instanceof UnknownHostException || throwable instanceof SSLHandshakeException) {
                                                    view.displayConnectivityError();
                                                }
                                            }
                                        }
                                    })
            );
        }
    }


    @Override
    public void loadFeatureChanges() {
        List<ServiceId> addedServices = new ArrayList<>();

        // One ServiceId per chosen unit, so a count of 3 sends the same id three times.
        int i = 0;
        while (i < currentQuantity) {
            addedServices.add(new ServiceId(currentFeatureServiceId));
            i++;
        }

        // ctn, subscriptions and transformer come from the base presenter; this request's
        // subscription joins the shared subscriptions list.
        subscriptions.add(
                usageService.validateAddService(ctn, addedServices)
                        .compose(transformer)
                        .subscribe(new Action1<ChangeServiceVerificationResponse>() {
                            @Override
                            public void call(ChangeServiceVerificationResponse changeServiceVerificationResponse) {
                                // Stored in the temporary repository before the amount screen
                                // opens; the launch passes the unit count, not the multiplied
                                // amount.
                                tempDataRepository.setAddServiceVerificationResponse(changeServiceVerificationResponse);

                                view.launchFeatureChangesActivity(ctn, currentFeatureServiceId, formattedDate, currentQuantity);
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();

                                // Same error routing as in loadDetails: numeric messages go to
                                // displayErrorFromResponseCode, and other failures show a
                                // connectivity error only for unknown-host or TLS handshake
                                // errors.
                                try {
                                    int code = Integer.parseInt(throwable.getMessage());
                                    AddOnSingleFeaturePresenter.this.displayErrorFromResponseCode(code);
                                } catch (Exception e) {
                                    if (throwable instanceof UnknownHostException || throwable instanceof SSLHandshakeException) {
                                        view.displayConnectivityError();
                                    }
                                }
                            }
                        }));


    }

    private void loadDetailsHelper(AvailableFeatures availableFeatures) {
        List<Service> availableServices = availableFeatures.getAvailableServices();

        String ctnFinal = ctn;

        // Each service whose id equals the current one triggers a launch; if none match, nothing
        // is shown.
        for (Service service : availableServices) {
            if (service.getServiceId().equals(currentFeatureServiceId)) {
                view.launchFeatureDetailsActivity(ctnFinal, service.getServiceId(), formattedDate);
            }
        }
    }

    @Override
    public void populateView() {
        // Without a line number, the user is sent to pick one and nothing is loaded.
        if (ctn != null) {
            view.populateCtn(formatNumber(ctn));

            AvailableFeatures availableFeatures = tempDataRepository.getAvailableFeatures();
            HashMap<String, Feature> featureStore = tempDataRepository.getFeatureStore();

            // Both lists must be cached to skip the network; if either one is missing, both are
            // fetched again.
            if (availableFeatures != null && featureStore != null) {
                populateFeatureDetails(availableFeatures, featureStore);
            } else {
                subscriptions.add(
                        usageService.getAvailableFeatures(ctn)
                                .compose(transformer)
                                .subscribe(new Action1<AvailableFeatures>() {
                                    @Override
                                    public void call(AvailableFeatures availableFeatures) {
                                        tempDataRepository.setAvailableFeatures(availableFeatures);
                                        // The feature store is requested only after the available
                                        // features arrive and are cached, so
                                        // populateFeatureDetails gets both lists.
                                        subscriptions.add(usageService.getFeatureStore().compose(transformer).subscribe(new Action1<HashMap<String, Feature>>() {
                                            @Override
                                            public void call(HashMap<String, Feature> featureStore) {
                                                // Reads back the list that was just cached in the
                                                // outer callback.
                                                AvailableFeatures availableFeatures = tempDataRepository.getAvailableFeatures();
                                                tempDataRepository.setFeatureStore(featureStore);
                                                populateFeatureDetails(availableFeatures, featureStore);
                                            }
                                        }, new Action1<Throwable>() {
                                            // A failed feature-store request is only logged, which
                                            // leaves the screen without a price and title.
                                            @Override
                                            public void call(Throwable throwable) {
                                                throwable.printStackTrace();
                                            }
                                        }));
                                    }
                                }, new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                        throwable.printStackTrace();

                                        try {
                                            int code = Integer.parseInt(throwable.getMessage());
                                            AddOnSingleFeaturePresenter.this.displayErrorFromResponseCode(code);
                                        } catch (Exception e) {
                                            if (throwable instanceof UnknownHostException || throwable instanceof SSLHandshakeException) {
                                                view.displayConnectivityError();
                                            }
                                        }
                                    }
                                }));
            }
        } else {
            view.launchSelectCtnActivity();
        }
    }

    @Override
    protected void displayErrorFromResponseCode(int code) {
        // Base handling runs for every code; 8002 also opens the PIN screen for the current line.
        super.displayErrorFromResponseCode(code);

        switch (code) {
            case 8002:
                view.launchManageFeaturesPinActivity(ctn);
        }
    }

    private void populateFeatureDetails(AvailableFeatures availableFeatures, HashMap<String, Feature> featureStore) {
        List<Service> availableServices = availableFeatures.getAvailableServices();

        for (Service service : availableServices) {
            // Only the service that matches the id from the launch extras fills the screen.
            if (service.getServiceId().equals(currentFeatureServiceId)) {

                Feature currentFeature = featureStore.get(currentFeatureServiceId);

                // A type indicator of "OT" marks a one-time charge, which changes the price suffix
                // shown by populatePrice.
                boolean oneTimeCharge = service.getTypeIndicator().equals("OT");
                pricePerUnit = service.getAmount();
                usesMinutes = currentFeature.getFeatureType().contains("minutes");
                // The step size is set before the starting quantity is shown; for example, a sell
                // quantity of 5, an amount of 10 and one unit show 5 and $10.
                changeInterval = currentFeature.getSellQuantity();

                view.setStartingQuantity(currentQuantity * changeInterval);
                view.setPriceUnitDuration(usesMinutes);
                view.populatePrice(pricePerUnit, oneTimeCharge);
                view.populateCurrentPrice(format.format(currentQuantity * pricePerUnit));
                view.populateTitle(service.getServiceName());
            }
        }
    }
}
