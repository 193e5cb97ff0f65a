/*
 * Drives the add-on features screen by loading the subscriber's added and available services and a
 * feature catalogue, listing each available service that has a catalogue entry, and routing a
 * chosen service to the next screen. Each action first reads cached data from tempDataRepository
 * and fetches from usageService only when that cache is empty, storing what it fetched for later
 * calls. populateFeatures records whether INT5RC or INT15MRC is already added, and
 * determineNextScreen and replaceConflictingIntlFeature read those flags, so they rely on an
 * earlier populateView having reached populateFeatures. setView must come before any other call,
 * and populateNextBillingCycleDate before a selection, or launched screens get a null date.
 */
package com.cyvivik.acctmgt.feature.add;

import android.util.Log;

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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.net.ssl.SSLHandshakeException;

import rx.functions.Action1;

public class AddOnFeaturesPresenter extends BasePresenter
        implements AddOnFeaturesContract.Actions {

    private static final String TAG = AddOnFeaturesPresenter.class.getSimpleName();

    private final TempDataRepository tempDataRepository;
    private final UsageService usageService;

    /**
     * Set only by setView; it stays null until then, so every other method here needs setView to
     * have run first.
     */
    AddOnFeaturesContract.View view;

    /**
     * Kept from populateNextBillingCycleDate and passed to every screen launch; it stays null if
     * that method was never called.
     */
    private String formattedDate;
    /**
     * Both flags are rebuilt on each populateFeatures run and read by determineNextScreen and
     * replaceConflictingIntlFeature; both stay false until populateFeatures has run once.
     */
    private boolean hasIntlExtra;
    private boolean hasIntl;

    @Inject
    public AddOnFeaturesPresenter(AuthService authService,
            EncryptionService encryptionService,
            SharedPreferencesRepository sharedPreferencesRepository,
            SchedulerHelper schedulerHelper,
            TempDataRepository tempDataRepository,
            UsageService usageService) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);

        this.tempDataRepository = tempDataRepository;
        this.usageService = usageService;
    }

    @Override
    public void setView(BaseContract.View view) {
        super.setView(view);
        // The cast throws ClassCastException if the view does not implement
        // AddOnFeaturesContract.View; super.setView runs first, so the base class holds the view
        // even then.
        this.view = (AddOnFeaturesContract.View) view;
    }

    @Override
    public void populateView() {
        // Clearing first means a repeat call rebuilds the list instead of adding to entries
        // already shown.
        view.clearPopulatedFeatures();

        view.populateCtn(formatNumber(ctn));

        AvailableFeatures availableFeatures = tempDataRepository.getAvailableFeatures();
        HashMap<String, Feature> featureStore = tempDataRepository.getFeatureStore();

        // Both cached values are needed; if either is missing, both are fetched again, the feature
        // catalogue only after the available features have arrived.
        if(availableFeatures != null && featureStore != null){
            populateFeatures(availableFeatures, featureStore);
        } else {
            subscriptions.add(
                    usageService.getAvailableFeatures(ctn)
                            .compose(transformer)
                            .subscribe(new Action1<AvailableFeatures>() {
                                @Override
                                public void call(final AvailableFeatures availableFeatures) {
                                    tempDataRepository.setAvailableFeatures(availableFeatures);

                                    subscriptions.add(usageService.getFeatureStore()
                                            .compose(transformer)
                                            .subscribe(new Action1<HashMap<String, Feature>>() {
                                                @Override public void call(HashMap<String, Feature> featureStore) {
                                                    // Re-reads the features the outer callback just
                                                    // stored rather than capturing them, so whatever the
                                                    // repository holds at this point is what gets
                                                    // listed.
                                                    AvailableFeatures features = tempDataRepository.getAvailableFeatures();

                                                    tempDataRepository.setFeatureStore(featureStore);
                                                    populateFeatures(features, featureStore);
                                                }
                                            }, new Action1<Throwable>() {
                                                // Error cards appear when either fetch fails.
                                                @Override public void call(Throwable throwable) {
                                                    throwable.printStackTrace();
                                                    view.displayOneTimeFeaturesErrorCard();
                                                    view.displayMonthlyFeaturesErrorCard();
                                                }
                                            }));
                                }
                            }, new Action1<Throwable>() {
                                @Override public void call(Throwable throwable) {
                                    throwable.printStackTrace();
                                    view.displayOneTimeFeaturesErrorCard();
                                    view.displayMonthlyFeaturesErrorCard();
                                    showThrowableError(throwable);
                                }
                            })
            );
        }

        // Runs on every call, before any asynchronous fetch finishes, so a stale add-service
        // verification response never outlives a fresh population of the screen.
        tempDataRepository.setAddServiceVerificationResponse(null);
    }

    private void populateFeatures(AvailableFeatures availableFeatures,
            HashMap<String, Feature> featureStore){
        List<Service> addedFeatures = availableFeatures.getAddedServices();
        List<Service> availableServices = availableFeatures.getAvailableServices();

        // Resetting first keeps a refresh from carrying over a flag whose service has since been
        // removed.
        hasIntl = false;
        hasIntlExtra = false;

        // For example, added services INT5RC and MUSFREE leave hasIntl true and hasIntlExtra
        // false; if both international ids appear, both flags end up true.
        for (Service service : addedFeatures) {
            if (service.getServiceId().equals("INT5RC")) {
                hasIntl = true;
            } else if (service.getServiceId().equals("INT15MRC")) {
                hasIntlExtra = true;
            }
        }

        // Services with no entry in the feature store are skipped, so a service id absent from the
        // catalogue map never reaches the view.
        for (Service service : availableServices) {
            // Only the exact type indicator "OT" counts as a one-time charge; any other value,
            // including a different case, is treated as monthly.
            boolean oneTimeCharge = service.getTypeIndicator().equals("OT");
            String serviceId = service.getServiceId();
            Feature currentFeature = featureStore.get(serviceId);

            if (currentFeature != null) {
                // Either of the two music ids sets the flag; the view receives it alongside the
                // name, amount and charge type.
                boolean isMusicFeature = serviceId.equals("MUSPAID") || serviceId.equals("MUSFREE");
                view.addFeature(service.getServiceName(), service.getAmount(), oneTimeCharge,
                        service.getServiceId(), isMusicFeature);
            }
        }

        // Called once after all addFeature calls, even when no service qualified.
        view.displayPopulatedFeatures();
    }

    @Override
    public void populateNextBillingCycleDate(String formattedDate){
        this.formattedDate = formattedDate;

        view.displayNextBillingCycleDate(formattedDate);
    }

    @Override
    public void selectFeature(final String serviceId) {
        AvailableFeatures availableFeatures = tempDataRepository.getAvailableFeatures();

        // Uses the cached features when present; otherwise fetches, caches them, then decides, and
        // a fetch failure shows an error and opens no screen.
        if(availableFeatures != null){
            determineNextScreen(availableFeatures, serviceId);
        } else {
            subscriptions.add(usageService.getAvailableFeatures(ctn)
                    .compose(transformer)
                    .subscribe(new Action1<AvailableFeatures>() {
                        @Override
                        public void call(AvailableFeatures availableFeatures) {
                            tempDataRepository.setAvailableFeatures(availableFeatures);

                            determineNextScreen(availableFeatures, serviceId);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                            showThrowableError(throwable);
                        }
                    }));
        }
    }

    @Override
    public void replaceConflictingIntlFeature() {
        // If hasIntlExtra is true, INT15MRC is removed and INT5RC added; in every other case,
        // including both flags false, INT5RC is removed and INT15MRC added.
        String removingServiceId = hasIntlExtra ? "INT15MRC" : "INT5RC";
        String addingServiceId = hasIntlExtra ? "INT5RC" : "INT15MRC";

        // Final copies exist so the anonymous subscriber below can capture them.
        final String removingServiceIdFinal = removingServiceId;
        final String addingServiceIdFinal = addingServiceId;

        final AvailableFeatures availableFeatures = tempDataRepository.getAvailableFeatures();

        if(availableFeatures != null){
            replaceConflictingIntlFeatureHelper(removingServiceId, addingServiceId,
                    availableFeatures);
        } else {
            subscriptions.add(
                    usageService.getAvailableFeatures(ctn)
                            .compose(transformer)
                            .subscribe(new Action1<AvailableFeatures>() {
                                @Override
                                public void call(AvailableFeatures availableFeatures) {
                                    tempDataRepository.setAvailableFeatures(availableFeatures);

                                    replaceConflictingIntlFeatureHelper(removingServiceIdFinal,
                                            addingServiceIdFinal, availableFeatures);
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    throwable.printStackTrace();

                                    // The message may be null or not a numeric response code.
                                    try {
                                        // The error message is read as a numeric response code; a
                                        // null or non-numeric message throws and falls to the
                                        // catch, where only the two network exceptions produce a
                                        // visible error.
                                        int responseCode = Integer.parseInt(throwable.getMessage());
                                        displayErrorFromResponseCode(responseCode);
                                    } catch (Exception e) {
                                        if (throwable instanceof UnknownHostException || throwable instanceof SSLHandshakeException) {
                                            view.displayConnectivityError();
                                        }
                                    }
                                }
                            }));
        }
    }

    @Override
    protected void displayErrorFromResponseCode(int responseCode) {
        // The base handling runs first; code 8002 then also launches the PIN screen with the
        // current ctn.
        super.displayErrorFromResponseCode(responseCode);

        switch(responseCode){
            case 8002:
                view.launchManageFeaturesPinActivity(ctn);
                break;
        }
    }

    /**
     * Shared error path: a numeric message is routed to displayErrorFromResponseCode, a null or
     * non-numeric one to the catch. Any exception thrown while handling the code is also caught
     * there, and throwables other than UnknownHostException and SSLHandshakeException are only
     * printed by the callers.
     */
    private void showThrowableError(Throwable throwable) {
        try {
            int responseCode = Integer.parseInt(throwable.getMessage());
            displayErrorFromResponseCode(responseCode);
        } catch (Exception e) {
            if (throwable instanceof UnknownHostException || throwable instanceof SSLHandshakeException) {
                view.displayConnectivityError();
            }
        }
    }

    private void replaceConflictingIntlFeatureHelper(final String removingServiceId,
            final String addingServiceId, final AvailableFeatures availableFeatures){
        // Validate first, then submit. Removal is submitted only after a successful validation,
        // and the next screen opens only when the submit emits true. Validation failures are
        // only printed; submit failures are also shown to the user.
        final ArrayList<ServiceId> removedServices = new ArrayList<>(1);
        // The removal request always holds exactly one service id, the same list being used for
        // both validation and submission.
        removedServices.add(new ServiceId(removingServiceId));

        subscriptions.add(
                usageService.validateRemoveService(ctn, removedServices)
                        .compose(transformer)
                        .subscribe(new Action1<ChangeServiceVerificationResponse>() {
                            @Override public void call(ChangeServiceVerificationResponse changeServiceVerificationResponse) {
                                // A response that does not report success ends the flow here with
                                // no message to the user.
                                if(changeServiceVerificationResponse.succeeded()){
                                    subscriptions.add(usageService.submitRemoveService(ctn, removedServices)
                                            .compose(transformer)
                                            .subscribe(new Action1<Boolean>() {
                                                @Override public void call(Boolean aBoolean) {
                                                    // Only a true result moves on; false simply stops
                                                    // without an error.
                                                    if(aBoolean){
                                                        determineNextScreenWithRemovedService(
                                                                availableFeatures,
                                                                addingServiceId,
                                                                removingServiceId);
                                                    }
                                                }
                                            }, new Action1<Throwable>() {
                                                @Override public void call(Throwable throwable) {
                                                    throwable.printStackTrace();
                                                    showThrowableError(throwable);
                                                }
                                            }));
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override public void call(Throwable throwable) {
                                throwable.printStackTrace();
                            }
                        })
        );
    }

    /**
     * Launches the checkout for the replacement service after its conflicting counterpart was
     * removed; a monthly replacement also gets the removed id and its own amount, and a one-time
     * one gets neither.
     */
    private void determineNextScreenWithRemovedService(AvailableFeatures availableFeatures,
            String addingServiceId, String removingServiceId){
        // The lookup uses the features captured when the replacement began, not a fresh copy from
        // the repository.
        List<Service> availableServices = availableFeatures.getAvailableServices();

        for (Service service : availableServices) {
            if(service.getServiceId().equals(addingServiceId)){

                boolean oneTimeCharge = service.getTypeIndicator().equals("OT");

                if (oneTimeCharge) {
                    view.launchAddOnSingleFeatureActivity(ctn, formattedDate, addingServiceId);
                } else {
                    view.launchAddOnFeaturesAmountActivityWithMonthlyFeature(ctn, formattedDate,
                            addingServiceId, removingServiceId, service.getAmount());
                }
            } else {
                Log.e(TAG, "Invalid service id; unable to check out");
            }
        }
    }

    /**
     * Finds the chosen service in the available list and opens the one-time or monthly checkout,
     * unless the choice conflicts with an international add-on the subscriber already has.
     */
    private void determineNextScreen(AvailableFeatures availableFeatures, String serviceId){
        List<Service> availableServices = availableFeatures.getAvailableServices();

        for (Service service : availableServices) {
            if(service.getServiceId().equals(serviceId)){

                boolean oneTimeCharge = service.getTypeIndicator().equals("OT");

                if (oneTimeCharge) {
                    view.launchAddOnSingleFeatureActivity(ctn, formattedDate, serviceId);
                } else {
                    // For example, with INT15MRC already added (hasIntlExtra true), choosing a
                    // monthly INT5RC shows the warning instead of launching, and the reverse pair
                    // behaves the same; one-time services never reach this check.
                    if ((hasIntlExtra && service.getServiceId().equals("INT5RC"))
                            || (hasIntl && service.getServiceId().equals("INT15MRC"))){

                        view.displayCricketInternationalMonthlyFeatureWarning(service.getServiceName());
                    } else {
                        view.launchAddOnMonthFeatureActivity(ctn, formattedDate, serviceId,
                                service.getAmount());
                    }
                }
            } else {
                Log.e(TAG, "Invalid service id; unable to check out");
            }
        }
    }
}
