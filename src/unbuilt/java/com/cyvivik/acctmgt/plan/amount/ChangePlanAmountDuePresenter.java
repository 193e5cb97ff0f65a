/*
 * Runs the screen that shows the amount due for a plan change, and carries out the change. The
 * seven-argument populateView keeps the credit, amount due, plan names, new cost and new service
 * id in fields and shows them. initPlanChange checks compatibility, then either removes the
 * conflicting services before changing the plan or changes it directly. determineNextScreen picks
 * a payment screen from the auto-pay status. The callbacks share those fields, so setView must
 * come first, and populateView must run before initPlanChange or determineNextScreen.
 */
package com.cyvivik.acctmgt.plan.amount;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.request.util.ServiceId;
import com.cyvivik.acctmgt.data.models.response.AutoPayDetails;
import com.cyvivik.acctmgt.data.models.response.ChangeServiceVerificationResponse;
import com.cyvivik.acctmgt.data.models.response.PlansAndServices;
import com.cyvivik.acctmgt.data.models.response.util.ValidationInfo;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.net.ssl.SSLHandshakeException;

import rx.functions.Action1;

public class ChangePlanAmountDuePresenter extends BasePresenter implements ChangePlanAmountDueContract.Actions {

    private static final String TAG = ChangePlanAmountDuePresenter.class.getSimpleName();

    /**
     * Set by setView as the narrowed form of the base view; it stays null until then, so any
     * method that touches the view needs setView to have run.
     */
    ChangePlanAmountDueContract.View view;

    private final PaymentsService paymentsService;
    private final TempDataRepository tempDataRepository;
    private final UsageService usageService;

    /**
     * These plan fields are filled by the seven-argument populateView. Server responses in
     * initPlanChange and getChangeServiceVerification later overwrite accountCredit and dueToday,
     * and the launch calls read whatever values are current.
     */
    private float accountCredit;
    private float dueToday;
    private String currentPlanName;
    private String newPlanName;
    private float newPlanCost;
    private String newPlanServiceId;
    /**
     * Reset to zero each time the compatibility check reports a non-empty conflict list.
     */
    int removedServicesCount;
    /**
     * Size of the conflict list from the latest compatibility check that found conflicts.
     */
    int conflictingServicesLength;

    @Inject
    public ChangePlanAmountDuePresenter(AuthService authService, EncryptionService encryptionService,
                                        SharedPreferencesRepository sharedPreferencesRepository,
                                        SchedulerHelper schedulerHelper, PaymentsService paymentsService,
                                        TempDataRepository tempDataRepository, UsageService usageService) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
        this.paymentsService = paymentsService;
        this.tempDataRepository = tempDataRepository;
        this.usageService = usageService;
    }

    /**
     * Shows only the formatted ctn; the plan details come from the seven-argument overload.
     */
    @Override
    public void populateView() {
        view.populateCtn(formatNumber(ctn));
    }

    @Override
    public void populateView(float accountCredit, float dueToday, ArrayList<String> conflictingServiceNames,
                             String currentPlanName, String newPlanName, float newPlanCost, String newPlanServiceId) {
        this.newPlanServiceId = newPlanServiceId;

        // Stored in the temp repository even when null; the view only gets the names when they are
        // non-null, further below.
        tempDataRepository.setConflictingServiceNames(conflictingServiceNames);

        this.accountCredit = accountCredit;
        this.dueToday = dueToday;
        this.currentPlanName = currentPlanName;
        this.newPlanCost = newPlanCost;
        this.newPlanName = newPlanName;

        // Exact float comparison, so only an amount of exactly 0 gets the submit action; 0.01, for
        // example, shows the next button with the next action instead.
        if (dueToday == 0) {
            view.populateNextButton(false);
            view.setSubmitButtonAction();
        } else {
            view.populateNextButton(true);
            view.setNextButtonAction();
        }

        view.populateAccountCredit(accountCredit);
        view.populateDueToday(dueToday);

        if (conflictingServiceNames != null) {
            view.populateConflictingServices(conflictingServiceNames);
        }

        view.populateCurrentPlanName(currentPlanName);
        view.populateNewPlanName(newPlanName);
        view.populateNewPlanCost(newPlanCost);
    }

    @Override
    public void initPlanChange() {
        // Every branch below ends loading through finishedLoading, either here or inside
        // getChangeServiceVerification.
        view.startLoading();

        // First step. The response decides between the removal path, taken when ValidationInfo is
        // present, and a direct plan change.
        usageService.checkChangePlanCompatibility(ctn, newPlanServiceId)
                .compose(transformer)
                .subscribe(new Action1<ChangeServiceVerificationResponse>() {
                    @Override
                    public void call(ChangeServiceVerificationResponse changeServiceVerificationResponse) {
                        // The balance from the server replaces the credit given to populateView,
                        // and it is saved to the repository at the end of this callback.
                        accountCredit = changeServiceVerificationResponse.getArBalance();
                        ValidationInfo validationInfo = changeServiceVerificationResponse.getValidationInfo();
                        List<String> conflictingServices = new ArrayList<>();

                        // A present ValidationInfo means the plan is changed only after the
                        // conflicting services are removed. If the list is empty or no
                        // PlansAndServices is cached for ctn, loading just ends with no plan
                        // change.
                        if(validationInfo != null) {
                            conflictingServices = validationInfo.getConflictingSocArr();

                            if (!conflictingServices.isEmpty()) {
                                removedServicesCount = 0;
                                conflictingServicesLength = conflictingServices.size();

                                // The cached plans are only tested for presence; their content is
                                // not read here.
                                PlansAndServices plansAndServices = tempDataRepository.getPlansAndServices(ctn);
                                if (plansAndServices != null) {
                                    getChangeServiceVerification(conflictingServices);
                                } else {
                                    view.finishedLoading();
                                }
                            } else {
                                view.finishedLoading();
                            }
                        }

                        else {
                            // No ValidationInfo, so the amount due is taken from the immediate
                            // payment and the plan is changed straight away.
                            dueToday = changeServiceVerificationResponse.getImmediatePayment().getTotalAmount();

                            usageService.changePricePlan(ctn, newPlanServiceId)
                                    .compose(transformer)
                                    .subscribe(new Action1<Boolean>() {
                                        @Override
                                        public void call(Boolean succeeded) {
                                            // A false result only ends loading; no error is shown.
                                            if (succeeded) {
                                                view.launchPaymentConfirmationActivity(ctn, accountCredit,
                                                        currentPlanName, newPlanName, newPlanCost, formattedDate,
                                                        newPlanServiceId);
                                            }

                                            view.finishedLoading();
                                        }
                                    }, new Action1<Throwable>() {
                                        @Override
                                        public void call(Throwable throwable) {
                                            view.finishedLoading();
                                            throwable.printStackTrace();

                                            // A message that parses as a number, e.g. "404",
                                            // becomes code 404 for displayErrorFromResponseCode.
                                            // Any other message makes parseInt throw, and the
                                            // catch then shows the connectivity error only for
                                            // UnknownHostException. An exception thrown by
                                            // displayErrorFromResponseCode also lands in this
                                            // catch.
                                            try {
                                                int code = Integer.parseInt(throwable.getMessage());
                                                displayErrorFromResponseCode(code);
                                            } catch (Exception e) {
                                                if (throwable instanceof UnknownHostException) {
                                                    view.displayConnectivityError();
                                                }
                                            }
                                        }
                                    });
                        }

                        // Runs on both branches, including the empty-conflict and missing-cache
                        // cases, where no plan change follows.
                        tempDataRepository.setAccountCredit(accountCredit);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Same code parsing as the plan change error handler, except that here an
                        // SSLHandshakeException also counts as a connectivity error.
                        view.finishedLoading();
                        throwable.printStackTrace();

                        try {
                            int code = Integer.parseInt(throwable.getMessage());
                            displayErrorFromResponseCode(code);
                        } catch (Exception e) {
                            if (throwable instanceof UnknownHostException ||
                                    throwable instanceof SSLHandshakeException) {
                                view.displayConnectivityError();
                            }
                        }
                    }
                });
    }

    /**
     * Validates removal of every conflicting service, then submits the removal, then changes the
     * plan. Each step starts only after the previous one reports success. Errors in the validate
     * and submit steps end loading and are reported like plan change errors.
     */
    private void getChangeServiceVerification(List<String> conflictingServices) {
        // Each conflicting id is wrapped as a ServiceId, and the same final list is sent to both
        // the validate and the submit calls.
        final List<ServiceId> removedServices = new ArrayList<>();

        for (String conflictingServiceId : conflictingServices) {
            removedServices.add(new ServiceId(conflictingServiceId));
        }

        usageService.validateRemoveService(ctn, removedServices)
                .compose(transformer)
                .subscribe(new Action1<ChangeServiceVerificationResponse>() {
                    @Override
                    public void call(ChangeServiceVerificationResponse changeServiceVerificationResponse) {
                        // Replaces the credit and the amount due with the values after removal.
                        // determineNextScreen reads dueToday, and the confirmation screen receives
                        // accountCredit.
                        accountCredit = changeServiceVerificationResponse.getArBalance();
                        dueToday = changeServiceVerificationResponse.getImmediatePayment().getTotalAmount();

                        // A failed validation ends loading without submitting anything or showing
                        // an error.
                        if (changeServiceVerificationResponse.succeeded()) {
                            usageService.submitRemoveService(ctn, removedServices)
                                    .compose(transformer)
                                    .subscribe(new Action1<Boolean>() {
                                        @Override
                                        public void call(Boolean aBoolean) {
                                            // The plan change starts only after the removal submit
                                            // reports true; false just ends loading.
                                            if (aBoolean) {
                                                usageService.changePricePlan(ctn, newPlanServiceId)
                                                        .compose(transformer)
                                                        .subscribe(new Action1<Boolean>() {
                                                            @Override
                                                            public void call(Boolean succeeded) {
                                                                if (succeeded) {
                                                                    view.launchPaymentConfirmationActivity(ctn, accountCredit,
                                                                            currentPlanName, newPlanName, newPlanCost, formattedDate,
                                                                            newPlanServiceId);
                                                                }

                                                                view.finishedLoading();
                                                            }
                                                        }, new Action1<Throwable>() {
                                                            @Override
                                                            public void call(Throwable throwable) {
                                                                view.finishedLoading();
                                                                throwable.printStackTrace();

                                                                try {
                                                                    int code = Integer.parseInt(throwable.getMessage());
                                                                    displayErrorFromResponseCode(code);
                                                                } catch (Exception e) {
                                                                    if (throwable instanceof UnknownHostException) {
                                                                        view.displayConnectivityError();
                                                                    }
                                                                }
                                                            }
                                                        });
                                            } else {
                                                view.finishedLoading();
                                            }
                                        }
                                    }, new Action1<Throwable>() {
                                        @Override
                                        public void call(Throwable throwable) {
                                            displayRemoveServiceError(throwable);
                                        }
                                    });
                        } else {
                            view.finishedLoading();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        displayRemoveServiceError(throwable);
                    }
                });
    }

    /**
     * Ends loading and shows the error from a failed validate or submit step.
     */
    private void displayRemoveServiceError(Throwable throwable) {
        view.finishedLoading();
        throwable.printStackTrace();

        // Unlike the initial compatibility check, this handler does not treat
        // SSLHandshakeException as a connectivity error.
        try {
            int code = Integer.parseInt(throwable.getMessage());
            displayErrorFromResponseCode(code);
        } catch (Exception e) {
            if (throwable instanceof UnknownHostException) {
                view.displayConnectivityError();
            }
        }
    }

    @Override
    public void setView(BaseContract.View view) {
        // The base class keeps its own reference. The cast throws ClassCastException if the view
        // does not implement ChangePlanAmountDueContract.View.
        super.setView(view);
        this.view = (ChangePlanAmountDueContract.View) view;
    }

    @Override
    public void determineNextScreen(){
        // Saved before any request, so the amount is stored even if the auto-pay lookup then
        // fails.
        tempDataRepository.setFloat("paymentAmount", dueToday);

        // Unlike the plan change calls, these subscriptions are added to subscriptions.
        subscriptions.add(
                paymentsService.getAutoPayStatus()
                        .compose(transformer)
                        .subscribe(
                                new Action1<Boolean>() {
                                    @Override
                                    public void call(Boolean autoPayExists) {
                                        if(autoPayExists) {
                                            // Details are fetched only when no card name is cached
                                            // under tempCCName; otherwise the cached card data is
                                            // reused as it is.
                                            if (!tempDataRepository.containsString("tempCCName")) {
                                                subscriptions.add(
                                                        paymentsService.getAutoPayDetails()
                                                                .compose(transformer)
                                                                .subscribe(
                                                                        new Action1<AutoPayDetails>() {
                                                                            @Override
                                                                            public void call(AutoPayDetails autoPayDetails) {
                                                                                // Copies the profile id and card fields into the
                                                                                // repository under fixed keys before the auto-pay
                                                                                // screen opens.
                                                                                tempDataRepository.setString("paymentProfileId", autoPayDetails.getPaymentProfileId());
                                                                                tempDataRepository.setString("tempCCNumber", autoPayDetails.getCardNumber());
                                                                                tempDataRepository.setString("tempCCName", autoPayDetails.getCardName());
                                                                                tempDataRepository.setString("tempCCType", autoPayDetails.getCardType());
                                                                                tempDataRepository.setString("tempExpDate", autoPayDetails.getCardExpirationDate());
                                                                                boolean isAutoPayOn = autoPayDetails.getAutoPayExists();
                                                                                // Stored as the string yes or no, not as a boolean.
                                                                                tempDataRepository.setString("autoPaymentStatus", isAutoPayOn ? "yes" : "no");

                                                                                view.launchPaymentAutoPayOnActivity(ctn, accountCredit, dueToday, currentPlanName, newPlanName, newPlanCost, newPlanServiceId);
                                                                            }
                                                                        },
                                                                        new Action1<Throwable>() {
                                                                            @Override
                                                                            public void call(Throwable throwable) {
                                                                                // A failure here only prints the trace; no screen
                                                                                // opens and the view is not told.
                                                                                throwable.printStackTrace();
                                                                            }
                                                                        }
                                                                )
                                                );
                                            } else {
                                                // There is already some autopay information in the shared repository, so just launch the next screen
                                                view.launchPaymentAutoPayOnActivity(ctn, accountCredit, dueToday, currentPlanName, newPlanName, newPlanCost, newPlanServiceId);
                                            }
                                        } else {
                                            // No auto-pay on file, so the next screen is the one
                                            // for payment information.
                                            view.launchPaymentInformationActivity(ctn, accountCredit, dueToday, currentPlanName, newPlanName, newPlanCost, newPlanServiceId);
                                        }

                                    }
                                },
                                new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                        // A failed status lookup only prints the trace; loading
                                        // state and screens stay unchanged.
                                        throwable.printStackTrace();
                                    }
                                }
                        )
        );
    }
}
