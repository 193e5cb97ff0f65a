/*
 * Loads the services added to a line and feeds them to the view one row at a time, then drives the
 * removal of a chosen service. The service list is read from tempDataRepository when it is cached
 * there. Otherwise it is fetched through usageService and stored, and removeFeature later reads it
 * back from the same place. A removal runs two server calls in order: a validation, then, only if
 * that succeeds, the actual submission. Error handling turns a numeric error message into a
 * response code, and turns host or TLS failures into a connectivity error. ctn and formattedDate
 * are used here but not declared in this class. setView must run before any method that calls the
 * view.
 */
package com.cyvivik.acctmgt.feature.remove;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.request.util.ServiceId;
import com.cyvivik.acctmgt.data.models.response.AvailableFeatures;
import com.cyvivik.acctmgt.data.models.response.ChangeServiceVerificationResponse;
import com.cyvivik.acctmgt.data.models.response.util.Service;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import java.net.UnknownHostException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.net.ssl.SSLHandshakeException;

import rx.functions.Action1;

public class RemoveFeaturesPresenter extends BasePresenter implements RemoveFeaturesContract.Actions {
    RemoveFeaturesContract.View view;
    private final UsageService usageService;
    private final TempDataRepository tempDataRepository;

    @Inject
    public RemoveFeaturesPresenter(AuthService authService, EncryptionService encryptionService,
                                   SharedPreferencesRepository sharedPreferencesRepository,
                                   SchedulerHelper schedulerHelper, TempDataRepository tempDataRepository,
                                   UsageService usageService) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
        this.tempDataRepository = tempDataRepository;
        this.usageService = usageService;
    }

    @Override
    public void setView(final BaseContract.View view) {
        super.setView(view);
        // A view that does not implement RemoveFeaturesContract.View fails here with a
        // ClassCastException.
        this.view = (RemoveFeaturesContract.View) view;
    }

    @Override
    public void populateView() {
        // Clearing first means a repeated call replaces the rows instead of adding them a second
        // time.
        view.clearPopulatedFeatures();
        view.populateCtn(formatNumber(ctn));

        AvailableFeatures availableFeatures = tempDataRepository.getAvailableFeatures();
        if (availableFeatures != null) {
            populateFeatures(availableFeatures.getAddedServices());
        } else {
            subscriptions.add(usageService.getAvailableFeatures(ctn)
                    .compose(transformer)
                    .subscribe(new Action1<AvailableFeatures>() {
                        @Override
                        public void call(AvailableFeatures availableFeatures) {
                            tempDataRepository.setAvailableFeatures(availableFeatures);
                            populateFeatures(availableFeatures.getAddedServices());
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // A numeric message is treated as a response code. Otherwise the parse
                            // throws and is caught, and only UnknownHostException or
                            // SSLHandshakeException then produce a connectivity error. Any other
                            // failure is only printed.
                            throwable.printStackTrace();
                            try {
                                int code = Integer.parseInt(throwable.getMessage());
                                displayErrorFromResponseCode(code);
                            } catch (Exception e) {
                                if (throwable instanceof UnknownHostException
                                        || throwable instanceof SSLHandshakeException) {
                                    view.displayConnectivityError();
                                }
                            }
                        }
                    }));
        }
    }

    @Override
    protected void displayErrorFromResponseCode(int code) {
    // The base handling runs first. Code 8002 then also sends the user to the PIN screen with the
    // current number.
    super.displayErrorFromResponseCode(code);
        switch(code) {
            case 8002:
                view.launchManageFeaturesPinActivity(ctn);
                break;
        }
    }

    /**
     * Rows whose type indicator is "OT" are skipped. For the indicators ["R","OT","R","OT"], the
     * first row gets a divider because a later "R" follows it. The third row gets none because
     * only "OT" comes after it.
     */
    private void populateFeatures(List<Service> addedServices) {
        for (int i = 0; i < addedServices.size(); i++) {
            boolean oneTimeCharge = addedServices.get(i).getTypeIndicator().equals("OT");
            if (!oneTimeCharge) {
                boolean billRunInd = tempDataRepository.getBillRunInd();

                // Formats the amount as currency in the device's default locale.
                NumberFormat nf = NumberFormat.getCurrencyInstance();
                // A divider is shown only when a later, non-"OT" row follows this one.
                boolean showDivider = false;
                for (int j = i + 1; j < addedServices.size(); j++) {
                    if (!addedServices.get(j).getTypeIndicator().equals("OT")) {
                        showDivider = true;
                        break;
                    }
                }

                String serviceId = addedServices.get(i).getServiceId();
                // Only these two service ids set isDeezer.
                boolean isDeezer = serviceId.equals("MUSPAID") || serviceId.equals("MUSFREE");

                view.addFeature(
                        addedServices.get(i).getServiceName(),
                        nf.format(addedServices.get(i).getAmount()),
                        showDivider, isDeezer, billRunInd);
            }
        }
    }

    @Override
    public void populateNextBillingCycleDate(String formattedDate) {
        // Kept so the confirmation screen can later be given the same date.
        this.formattedDate = formattedDate;
        view.displayNextBillingCycleDate(formattedDate);
    }

    @Override
    public void removeFeature(final String serviceName) {
        // Reads the list cached by populateView rather than fetching it again.
        AvailableFeatures availableFeatures = tempDataRepository.getAvailableFeatures();
        List<Service> addedServices = availableFeatures.getAddedServices();
        for (int i = 0; ; i++) {
            // Takes the first row that matches by name and is not "OT". The break below stops the
            // search once the first such row has been handled.
            if (serviceName.equals(addedServices.get(i).getServiceName()) &&
                    !(addedServices.get(i).getTypeIndicator().equals("OT"))) {
                String serviceId = addedServices.get(i).getServiceId();
                // A one-element list holding the id, used for both the validation call and the
                // submit call.
                final ArrayList<ServiceId> removedServices = new ArrayList<>(1);
                removedServices.add(new ServiceId(serviceId));

                // Verify removal of selected service
                subscriptions.add(usageService.validateRemoveService(ctn, removedServices)
                        .compose(transformer)
                        .subscribe(new Action1<ChangeServiceVerificationResponse>() {
                            @Override
                            public void call(ChangeServiceVerificationResponse changeServiceVerificationResponse) {

                                // If validation comes back without success, nothing more happens:
                                // no submit and no error is shown.
                                if (changeServiceVerificationResponse.succeeded()) {
                                    // On validation success, submit removal of service
                                    subscriptions.add(usageService.submitRemoveService(ctn, removedServices)
                                            .compose(transformer)
                                            .subscribe(new Action1<Boolean>() {
                                                @Override
                                                public void call(Boolean aBoolean) {
                                                    // The confirmation screen opens only on true. A
                                                    // false result is only logged.
                                                    if (aBoolean) {
                                                        // Launch "feature removed confirmation activity"
                                                        view.launchFeatureRemovedActivity(ctn, formattedDate, serviceName);
                                                    }
                                                }
                                            }, new Action1<Throwable>() {
                                                @Override
                                                public void call(Throwable throwable) {
                                                    handleRemoveError(throwable);
                                                }
                                            }));
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                handleRemoveError(throwable);
                            }
                        }));
                break;
            }
        }
    }

    /**
     * Uses the same code-or-connectivity handling as the load in populateView, for failures of
     * both the validation and the submit calls.
     */
    private void handleRemoveError(Throwable throwable) {
        throwable.printStackTrace();
        try {
            int code = Integer.parseInt(throwable.getMessage());
            displayErrorFromResponseCode(code);
        } catch (Exception e) {
            if (throwable instanceof UnknownHostException
                    || throwable instanceof SSLHandshakeException) {
                view.displayConnectivityError();
            }
        }
    }

}
