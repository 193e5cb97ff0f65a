/*
 * Drives the payment review screen for one of three flows chosen in populateView: a plan change, a
 * feature add or remove, or a plain one-time payment. Callers first set plan names, costs, credit,
 * service id and quantity through the setters. populateView then fills the layout for that flow
 * and always ends by calling populateReviewPage, which loads account details and shows dates,
 * amounts, card data and the submit button. Most inputs are read from values cached in
 * TempDataRepository, and several methods fetch from a service, cache the result there and run
 * again. submitPayment sends the one-time payment and passes its result to the confirmation
 * screen; error callbacks read a numeric error message as a response code and otherwise show a
 * connectivity error.
 */
package com.cyvivik.acctmgt.pay.credit.review;

import android.content.res.Resources;
import android.util.Log;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.request.util.AddServiceId;
import com.cyvivik.acctmgt.data.models.request.util.CreditCard;
import com.cyvivik.acctmgt.data.models.response.AccountDetails;
import com.cyvivik.acctmgt.data.models.response.AvailableFeatures;
import com.cyvivik.acctmgt.data.models.response.ChangeServiceVerificationResponse;
import com.cyvivik.acctmgt.data.models.response.OneTimePaymentConfirmation;
import com.cyvivik.acctmgt.data.models.response.TaxInfoResponse;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsBusinessNotificationsProperty;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsFeatureProperty;
import com.cyvivik.acctmgt.data.models.response.util.Plan;
import com.cyvivik.acctmgt.data.models.response.util.Service;
import com.cyvivik.acctmgt.data.models.response.util.Subscriber;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;
import com.cyvivik.acctmgt.util.CardType;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

import rx.functions.Action1;

/**
 * State fields are filled by the setters and by asynchronous callbacks, and the view must be set
 * through setView before any method that displays something runs.
 */
public class PaymentReviewPresenter extends BasePresenter implements PaymentReviewContract.Actions {

    private static final String TAG = "PaymentReviewPresenter";

    /**
     * Typed copy of the view passed to setView; every display call goes through it.
     */
    PaymentReviewContract.View view;

    PaymentsService paymentsService;

    TempDataRepository tempDataRepository;

    /**
     * Shown as account credit on the review page; a successful payment overwrites it with the new
     * balance before it is passed on.
     */
    private float accountCredit;
    private float newPlanCost;
    private String currentPlanName;
    private String newPlanName;
    /**
     * Assigned only inside populateReviewPage's callback, from the repository, so populateView
     * reads whatever value it holds at call time, which is 0 until that callback has run once.
     */
    private float dueToday;
    /**
     * Keeps currency output in US dollars whatever the device locale, e.g. 5.5 formats as "$5.50".
     */
    private Locale USLocale = new Locale("en", "US");
    private String serviceId;
    /**
     * The four tax strings are filled by processTaxInformation and stay set after display.
     */
    private String serviceStateTax;
    private String surchargeFees;
    private String emergencyServiceFee;
    private String emergencyTaxDisplay;
    /**
     * Units of the added feature; the default of 1 means a caller that never calls setQuantity
     * still builds one AddServiceId.
     */
    private int quantity = 1;
    /**
     * Compared only against already added services in populateAmountDetails; null means nothing is
     * being removed.
     */
    private String removingServiceId;
    private boolean inChangePlanFlow;
    private boolean inFeatureChangeFlow;

    private final UsageService usageService;
    private final CmsService cmsService;

    /**
     * cmsService goes to the base class and is also kept here for the business-notification fetch.
     */
    @Inject
    public PaymentReviewPresenter(AuthService authService,
                                  EncryptionService encryptionService,
                                  SharedPreferencesRepository sharedPreferencesRepository,
                                  SchedulerHelper schedulerHelper,
                                  PaymentsService paymentsService,
                                  UsageService usageService,
                                  CmsService cmsService,
                                  TempDataRepository tempDataRepository) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper, cmsService);

        this.paymentsService = paymentsService;
        this.usageService = usageService;
        this.cmsService = cmsService;
        this.tempDataRepository = tempDataRepository;
    }

    @Override
    public void getCtn() {
        view.populateCtn(formatNumber(ctn));
    }

    @Override
    public void setAccountCredit(float accountCredit) {
        this.accountCredit = accountCredit;
    }

    @Override
    public void setCurrentPlanName(String planName) {
        this.currentPlanName = planName;
    }

    @Override
    public void setNewPlanCost(float planCost) {
        this.newPlanCost = planCost;
    }

    @Override
    public void setNewPlanName(String planName) {
        this.newPlanName = planName;

    }

    @Override
    public void populateReviewPage() {
        // Fetches home account details, but only the amount due shown at the top comes from that
        // response; due today, the monthly charge and the card data below are read from
        // TempDataRepository.
        subscriptions.add(authService.getHome()
                .compose(transformer)
                .subscribe(new Action1<AccountDetails>() {
                    @Override
                    public void call(AccountDetails accountDetails) {

                        // set payment date
                        SimpleDateFormat formattedDate = new SimpleDateFormat("MMM d");
                        // Payment date is today in "MMM d" form, e.g. "Mar 5", with the month name
                        // taken from the device's default locale.
                        String currentDate = formattedDate.format(new Date());
                        view.displayPaymentDate(currentDate);

                        // set amount due
                        NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(USLocale);
                        // The amount due at the top comes from the home response, unlike the
                        // due-today figure further down.
                        String amountDue = currencyFormat.format(accountDetails.getAmountDueToday());
                        view.displayAmountDue(amountDue);

                        // check to see if they entered a payment amount
                        Float paymentEntered = tempDataRepository.getFloat("paymentAmount");
                        // A missing "paymentAmount" entry counts as 0, so in that case the branch
                        // below depends on dueToday alone.
                        if (paymentEntered == null) {
                            paymentEntered = 0.00f;
                        }
                        String paymentAmount = currencyFormat.format(paymentEntered);
                        view.displayAmountPaid(paymentAmount);

                        String priceFormatted;
                        String effectiveDate;

                        // The effective date appears only if profile details exist and nextBillDue
                        // parses with the "MM/dd/yyyy HH:mm:ss" pattern; it is then reshown as a
                        // month abbreviation and a day. If parsing fails, no effective date is
                        // shown.
                        if(tempDataRepository.getProfileDetails() != null) {
                            //set effective date
                            Date potentialEffectiveDate = null;
                            try {
                                potentialEffectiveDate = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").parse(tempDataRepository.getProfileDetails().getNextBillDue());
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            if (potentialEffectiveDate != null) {
                                SimpleDateFormat formattedNextBillingEffectiveDate = new SimpleDateFormat("MMM d");
                                effectiveDate = formattedNextBillingEffectiveDate.format(potentialEffectiveDate);
                                view.showEffectiveDate(effectiveDate);
                            }
                        }

                        //set monthly charge
                        priceFormatted = currencyFormat.format(tempDataRepository.getNextMonthlyChargeAmount());
                        // The next monthly charge also comes from the repository, not from the
                        // home response.
                        view.showMonthlyCharge(priceFormatted);

                        // Overwrites the field that populateView read earlier; the card and button
                        // logic below uses this new value.
                        dueToday = tempDataRepository.getAmountDueToday();

                        Log.d(TAG, "1806RELEASE-OUT=> Due Today: " + dueToday);

                        // Show Payment information when either a payment is entered or there is an amount due today
                        if ((dueToday > 0) || (paymentEntered > 0)) {

                            // Card details appear only when something is paid today, that is
                            // dueToday above 0 or a positive entered payment; e.g. dueToday 0 with
                            // a payment of 20 still shows the card.
                            CreditCard cardToByPass = tempDataRepository.getCreditCard();
                            if (cardToByPass != null) {

                                String type = cardToByPass.getCardType();
                                String number = cardToByPass.getCardNumber();
                                String name = cardToByPass.getCardName();
                                String exp = cardToByPass.getCardExpirationDate();

                                CardType cardT = CardType.UNKNOWN;

                                // Each empty field on the stored card falls back, one by one, to
                                // the temp string saved under its own tempCC or tempExpDate key.
                                if (number == null || number.isEmpty()) {
                                    number = tempDataRepository.getString("tempCCNumber");
                                }
                                if (name == null || name.isEmpty()) {
                                    name = tempDataRepository.getString("tempCCName");
                                }
                                if (type == null || type.isEmpty()) {
                                    type = tempDataRepository.getString("tempCCType");
                                }
                                if (exp == null || exp.isEmpty()) {
                                    exp = tempDataRepository.getString("tempExpDate");
                                }

                                // resetAutoPay sets "autoPayment" to "no"; in that case the brand
                                // is detected from the card number, otherwise the stored type code
                                // is mapped by getCardType.
                                boolean autoPaymentOffSelected = tempDataRepository.getString("autoPayment") != null && tempDataRepository.getString("autoPayment").equals("no");

                                String value;

                                if (autoPaymentOffSelected) {
                                    value = generateCCTypeAndFourDigits(number);
                                    cardT = CardType.detect(number);
                                    view.displayCCImage(cardT);
                                } else {
                                    value = generateCCTypeAndFourDigits(type, number);
                                    cardT = getCardType(type);
                                    view.displayCCImage(cardT);
                                }
                                view.displayCCTypeAndFourDigits(value);
                                view.displayNameOnCard(name);

                                // The auto pay label follows the repository flag, not the
                                // autoPayment string checked above.
                                String autoPayExists = (tempDataRepository.getAutoPayExists()) ? "Auto Pay: On" : "Auto Pay: Off";
                                view.showAutoPayStatus(autoPayExists);

                                // An expiry stored without a slash is split after two characters,
                                // e.g. "0526" becomes "05/26"; this needs a non-null value of at
                                // least four characters.
                                if (!exp.contains("/")) {
                                    exp = String.format("%s/%s", exp.substring(0, 2),
                                            exp.substring(2, 4));
                                }
                                view.displayFormattedExpDate(exp);

                                // Builds the spoken card summary from the same number, name,
                                // formatted expiry and brand that were just displayed.
                                view.setCardCATOMsg(generateCardCATOMsg(number, name, exp, cardT));
                            }

                            NumberFormat currencyFormat2 = NumberFormat.getCurrencyInstance(USLocale);
                            // Qualified with the outer class because the local String of the same
                            // name hides the float field.
                            String accountCredit = currencyFormat2.format(PaymentReviewPresenter.this.accountCredit);
                            view.displayFeatureChangeAccountCredit(accountCredit);
                            priceFormatted = currencyFormat2.format(dueToday);

                            Log.d(TAG, "call: amountDueToday: dt " + dueToday);
                            Log.d(TAG, "call: amountDueToday: ap " + paymentEntered);

                            // Today's info shows dueToday only; the entered payment was already
                            // displayed on its own line above.
                            view.showTodayInfoComponents(priceFormatted);

                            Log.d(TAG, "1806RELEASE=> Due Today: " + dueToday);
                            // With nothing due today but a payment entered, the submit-changes
                            // button still shows; the submit-payment button needs a dueToday other
                            // than 0.
                            if (dueToday == 0) {
                                view.showSubmitChangesButton();
                            } else {
                                view.showSubmitPaymentButton();
                            }
                        }
                        // ONLY when NEITHER a payment has been entered AND there are no changes due today
                        else {

                            // When neither amount is positive, the future-dated layout takes the
                            // place of the payment details.
                            view.showFutureDatedInfoComponents();
                            view.showSubmitChangesButton();
                        }
                        // finishedLoading runs only on success; on error the throwable goes to the
                        // handler built with the home path instead.
                        view.finishedLoading();
                    }
                }, new CricketThrowable("/selfservice/rest/authentication/home/")));
    }

    @Override
    public void populateNextBillingCycleDate(String formattedDate) {
        // Stored so that submitPayment can pass the same date on to the confirmation screen.
        this.formattedDate = formattedDate;
        view.displayNextBillingCycleDate(formattedDate);
    }

    @Override
    public void populateEffectiveDate(String date) {
        view.showEffectiveDate(date);
    }

    @Override
    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    @Override
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    @Override
    public void setRemovingServiceId(String serviceId) {
        this.removingServiceId = serviceId;
    }

    @Override
    public void populateView(boolean inChangePlanFlow, boolean inFeatureChangeFlow) {
        // The loading state ends in populateReviewPage's success callback, and populateReviewPage
        // is called at the end of this method in every flow.
        view.startLoading();

        this.inChangePlanFlow = inChangePlanFlow;
        this.inFeatureChangeFlow = inFeatureChangeFlow;

        if (inChangePlanFlow) {
            // process all business notifications
            processAllNotifications();
            // processAllNotifications may finish asynchronously, so this reads whatever map is
            // cached right now. The note is shown only when that map has a "changePlan" entry.
            if (tempDataRepository.getBusinessNotifications() != null
                    && tempDataRepository.getBusinessNotifications().get("changePlan") != null) {
                view.showChangePlanNoteContent(tempDataRepository.getBusinessNotifications().get("changePlan").getPlanReview());
            }

            // Conflicting services are shown only when the repository holds a list.
            List<String> conflictingServiceNames = tempDataRepository.getConflictingServiceNames();

            // Summary visibility follows dueToday as it stands at this moment; see the note on the
            // field.
            if (dueToday == 0) {
                view.removePaymentInformationSummary();
            } else {
                view.showPaymentInformationSummary();
            }
            // Credit comes from setAccountCredit and due today from the field's current value.
            view.populateAccountCredit(accountCredit);
            view.populateDueToday(dueToday);

            if(conflictingServiceNames != null) {
                view.populateConflictingServices(conflictingServiceNames);
            }

            // The plan comparison needs both plans and the CMS detail map; if any of them is
            // missing, only the name and cost lines below are filled.
            if(tempDataRepository.getChangePlanCurrentPlan() != null && tempDataRepository.getChangePlanNewPlan() != null && tempDataRepository.getCMSPlansDetails() != null) {
                Plan currPlan = tempDataRepository.getChangePlanCurrentPlan();
                Plan newPlan = tempDataRepository.getChangePlanNewPlan();

                // Monthly charges are cut to whole dollars by the int cast, e.g. 39.99 shows as
                // "39".
                String currPlanPrice = ((int) currPlan.getEffecPlanMRC()) + "";
                String newPlanPrice = ((int) newPlan.getEffecPlanMRC()) + "";

                String currIconLabel = "";
                String currIconUnitText = "";
                String currDataDescription = "";
                // A plan id that is not in the CMS map leaves its label, unit text and data
                // description as empty strings.
                if(tempDataRepository.getCMSPlansDetails().containsKey(currPlan.getPlanId())) {
                    currIconLabel = tempDataRepository.getCMSPlansDetails().get(currPlan.getPlanId()).getIconLabel();
                    currIconUnitText = tempDataRepository.getCMSPlansDetails().get(currPlan.getPlanId()).getIconUnit();
                    currDataDescription = tempDataRepository.getCMSPlansDetails().get(currPlan.getPlanId()).getDataDescription();
                }
                String newIconLabel = "";
                String newIconUnitText = "";
                String newDataDescription= "";
                if(tempDataRepository.getCMSPlansDetails().containsKey(newPlan.getPlanId())) {
                    newIconLabel = tempDataRepository.getCMSPlansDetails().get(newPlan.getPlanId()).getIconLabel();
                    newIconUnitText = tempDataRepository.getCMSPlansDetails().get(newPlan.getPlanId()).getIconUnit();
                    newDataDescription = tempDataRepository.getCMSPlansDetails().get(newPlan.getPlanId()).getDataDescription();
                }

                // Any new plan id containing "UNL" anywhere, matched case-sensitively, shows the
                // speed-limit warning.
                if (newPlan.getPlanId().contains("UNL")) {
                    view.showUnlSpeedLimitWarning();
                }
                view.showChangePlanComponents(currIconLabel, currIconUnitText, currPlanPrice, currDataDescription
                        , newIconLabel, newIconUnitText, newPlanPrice, newDataDescription);
            }
            // These show whatever the setters stored, or null for a setter that was never called.
            view.populateCurrentPlanName(currentPlanName);
            view.populateNewPlanName(newPlanName);
            view.populateNewPlanCost(newPlanCost);

            view.show1710Layout();

        } else if (inFeatureChangeFlow) {

            // Passes the cached features; when none are cached, populateAmountDetails fetches and
            // caches them itself.
            populateAmountDetails(tempDataRepository.getAvailableFeatures());

            //Call add service verification
            List<AddServiceId> addServiceIds = new ArrayList<>(quantity);

            // Every unit uses the same effective-date indicator taken from the repository.
            String changeEffectiveDate = tempDataRepository.getAddFeatureEffectiveDateInd();

            // Adds one AddServiceId per unit, each with a count of 1, e.g. quantity 3 gives three
            // identical entries; a quantity of 0 or less sends an empty list.
            for (int i = 0; i < quantity; i++) {
                addServiceIds.add(new AddServiceId(serviceId, 1, changeEffectiveDate));
            }
            // Validation runs against the current ctn, and its response sets the credit, the
            // summary visibility and the feature price.
            subscriptions.add(usageService.validateAddService(ctn, addServiceIds)
                    .compose(transformer)
                    .subscribe(new Action1<ChangeServiceVerificationResponse>() {
                        @Override
                        public void call(ChangeServiceVerificationResponse response) {
                            // Cached in the repository so later steps can reuse the verification
                            // result without calling the service again.
                            tempDataRepository.setAddServiceVerificationResponse(response); // Save for later
                            populateAccountCreditAndDueToday(response);
                            populateFeaturePrice(response);

                            view.show1710Layout();
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                            try {
                                // The error message is read as a numeric response code; a message
                                // that is null or not a number makes parseInt throw, and the catch
                                // then shows the connectivity error.
                                int errorCode = Integer.parseInt(throwable.getMessage());
                                trackErrorFromResponseCode(errorCode, "/selfservice/rest/planandservices/validate/" + " -> CTN: " + ctn);

                            } catch (Exception e) {
                                view.displayConnectivityError();
                            }
                        }
                    }));

        } else {
            // Plain payment flow: no plan or feature data, only the summary and the show1709Layout
            // layout.
            view.showPaymentInformationSummary();
            view.show1709Layout();
        }

        // Runs in every flow, after the setup for that flow above.
        populateReviewPage();
    }

    private void populateFeaturePrice(ChangeServiceVerificationResponse changeServiceVerificationResponse) {
        // Feature price is the transaction fee plus the additional service charge, e.g. 1.50 +
        // 10.00 gives "$11.50".
        float price = changeServiceVerificationResponse.getImmediatePayment().getTransactionFee() + changeServiceVerificationResponse.getImmediatePayment().getAdditionalService();
        String featurePrice = formatPrice(price);
        this.view.populateFeaturePrice(featurePrice);
    }

    private void populateAccountCreditAndDueToday(ChangeServiceVerificationResponse changeServiceVerificationResponse) {
        // arBalance is displayed as the account credit, and only totalAmount decides whether the
        // payment summary shows.
        float arBalance = changeServiceVerificationResponse.getArBalance();
        float totalAmount = changeServiceVerificationResponse.getImmediatePayment().getTotalAmount();

        // Only show the Payment Information Summary if the total amount is not 0
        if (totalAmount == 0) {
            view.removePaymentInformationSummary();
        } else {
            view.showPaymentInformationSummary();
        }

        NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(USLocale);
        String accountCredit = currencyFormat.format(arBalance);
        view.displayFeatureChangeAccountCredit(accountCredit);
        currencyFormat.format(totalAmount);
    }

    /**
     * Fills the added and removed feature names and the add-feature card, either from the given
     * features or, when they are null, from a fresh fetch that is cached before the same matching
     * runs.
     */
    private void populateAmountDetails(AvailableFeatures availableFeatures) {
        if (availableFeatures != null) {
            // Only the service whose id equals serviceId is shown as added; a null serviceId
            // matches nothing, because equals is called on the service's own id.
            for (Service service : availableFeatures.getAvailableServices()) {
                // A type indicator of "OT" marks a one-time service.
                boolean isOneTime = service.getTypeIndicator().equals("OT");
                // Check if service is being added
                // Add service
                if (service.getServiceId().equals(serviceId)) {
                    // The name prefix counts the services queued in the repository, e.g. two
                    // queued gives "2 X " before the name; one or none adds no prefix.
                    String quantityPrefix = "";
                    if (tempDataRepository.getServicesToAdd() != null && tempDataRepository.getServicesToAdd().size() > 1) {
                        quantityPrefix = tempDataRepository.getServicesToAdd().size() + " X ";
                    }
                    String serviceName = quantityPrefix + service.getServiceName();
                    view.populateFeatureName(serviceName, isOneTime);

                    // Without a feature-store entry for serviceId, the components get the
                    // placeholders "NONE", "NONE" and "0".
                    if(tempDataRepository.getFeatureStore() != null
                            && tempDataRepository.getFeatureStore().get(serviceId) != null) {
                        CloudCmsFeatureProperty cloudCmsFeatureProperty = tempDataRepository.getFeatureStore().get(serviceId);
                        // Total for all units, cut to whole dollars, e.g. 2 × 5.99 = 11.98 shows
                        // as "11"; the "N X " prefix on this feature name comes from quantity, not
                        // from the queued count used above.
                        float amount = quantity * service.getAmount();
                        String amountFormatted = ((int) amount) + "";
                        String featureName = quantity > 1 ? quantity + " X " + cloudCmsFeatureProperty.getName() : cloudCmsFeatureProperty.getName();
                        view.showAddFeatureComponents(cloudCmsFeatureProperty.getGroupId(), featureName, amountFormatted);
                    }  else {
                        view.showAddFeatureComponents("NONE", "NONE", "0");
                    }
                }
            }
            for (Service service : availableFeatures.getAddedServices()) {
                boolean isOneTime = service.getTypeIndicator().equals("OT");

                // Remove service
                if (removingServiceId != null && service.getServiceId().equals(removingServiceId)) {
                    String serviceName = service.getServiceName();
                    view.populateRemovedFeatureName(serviceName, isOneTime);
                }
            }
        } else {
            // Fetched features are cached first, so the next call in this flow takes the cached
            // branch.
            subscriptions.add(usageService.getAvailableFeatures(ctn)
                    .compose(transformer)
                    .subscribe(new Action1<AvailableFeatures>() {
                        @Override
                        public void call(AvailableFeatures availableFeatures) {
                            tempDataRepository.setAvailableFeatures(availableFeatures);

                            for (Service service : availableFeatures.getAvailableServices()) {
                                boolean isOneTime = service.getTypeIndicator().equals("OT");
                                // Check if service is being added
                                // Add service
                                if (service.getServiceId().equals(serviceId)) {
                                    String quantityPrefix = "";
                                    if (tempDataRepository.getServicesToAdd() != null && tempDataRepository.getServicesToAdd().size() > 1) {
                                        quantityPrefix = tempDataRepository.getServicesToAdd().size() + " X ";
                                    }
                                    String serviceName = quantityPrefix + service.getServiceName();
                                    view.populateFeatureName(serviceName, isOneTime);

                                    if(tempDataRepository.getFeatureStore() != null
                                            && tempDataRepository.getFeatureStore().get(serviceId) != null) {
                                        CloudCmsFeatureProperty cloudCmsFeatureProperty = tempDataRepository.getFeatureStore().get(serviceId);
                                        // This is the total for all units, with a quantity prefix
                                        // on the name. The int cast truncates, so 10.99 shows as
                                        // "10".
                                        float amount = quantity * service.getAmount();
                                        String amountFormatted = ((int) amount) + "";
                                        String featureName = quantity > 1 ? quantity + " X " + cloudCmsFeatureProperty.getName() : cloudCmsFeatureProperty.getName();
                                        view.showAddFeatureComponents(cloudCmsFeatureProperty.getGroupId(), featureName, amountFormatted);
                                    } else {
                                        view.showAddFeatureComponents("NONE", "NONE", "0");
                                    }
                                }
                            }
                            for (Service service : availableFeatures.getAddedServices()) {
                                boolean isOneTime = service.getTypeIndicator().equals("OT");

                                // Remove service
                                if (removingServiceId != null && service.getServiceId().equals(removingServiceId)) {
                                    String serviceName = service.getServiceName();
                                    view.populateRemovedFeatureName(serviceName, isOneTime);
                                }
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();

                            try {
                                // Same numeric-code rule as the validation handler, but the error
                                // is tracked under the available-features path.
                                int errorCode = Integer.parseInt(throwable.getMessage());
                                trackErrorFromResponseCode(errorCode
                                        , "/selfservice/rest/planandservices/available/");

                            } catch (Exception e) {
                                view.displayConnectivityError();
                            }
                        }
                    }));
        }


    }

    /**
     * US currency with two decimals, e.g. 11.5 gives "$11.50".
     */
    private String formatPrice(float price) {
        NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(USLocale);
        return currencyFormat.format(price);
    }

    /**
     * Keeps only the last four characters, e.g. a number ending 1234 gives "**** 1234". An empty
     * number returns "", and a non-empty one shorter than four characters throws
     * StringIndexOutOfBoundsException.
     */
    private String generateCCTypeAndFourDigits(String type, String number) {
        String value = "";
        if (!number.isEmpty()) {
            value = "**** " + number.substring(number.length() - 4, number.length());
        }
        return value;
    }

    /**
     * Same masking as the two-argument form; this one is used when the brand is detected from the
     * number.
     */
    private String generateCCTypeAndFourDigits(String number) {
        String value = "";
        if (!number.isEmpty()) {
            value = "**** " + number.substring(number.length() - 4, number.length());
        }
        return value;
    }

    /**
     * Maps the stored brand codes exactly and case-sensitively, so any other code, e.g. "visa",
     * gives UNKNOWN; a null type throws.
     */
    private CardType getCardType(String type) {
        CardType cardType = CardType.UNKNOWN;
        if (type.equals("VISA")) {
            cardType = CardType.VISA;
        } else if (type.equals("AE")) {
            cardType = CardType.AMERICAN_EXPRESS;
        } else if (type.equals("MC")) {
            cardType = CardType.MASTERCARD;
        } else if (type.equals("DISC")) {
            cardType = CardType.DISCOVER;
        } else if (type.equals("DINE")) {
            cardType = CardType.DINERS_CLUB;
        }
        return cardType;
    }

    @Override
    public void submitPayment() {
        // Actions stay disabled until there is an outcome: a failed confirmation or certain error
        // codes re-enable them, while success moves on to the confirmation screen.
        view.disableActions();
        // get temp data saved in repository
        Float storedPaymentAmount = tempDataRepository.getFloat("paymentAmount");
        // A missing "paymentAmount" entry sends a payment of 0.
        float paymentAmount = storedPaymentAmount != null ? storedPaymentAmount : 0.00f;
        String zipCode = tempDataRepository.getString("zipCode");
        CreditCard creditCard = tempDataRepository.getCreditCard();

        // Fall back to the first subscriber's CTN when none is set
        if ("".equals(ctn) || ctn == null) {
            // If no subscribers are cached, or reading them throws a NullPointerException, the
            // user is logged out and no payment is sent.
            try {
                List<Subscriber> subscribers = tempDataRepository.getSubscriberList();
                if (subscribers != null && !subscribers.isEmpty()) {
                    ctn = subscribers.get(0).getCtn();
                } else {
                    logOut();
                    return;
                }
            } catch (NullPointerException npe) {
                logOut();
                return;
            }
        }

        // The stored account PIN is sent along with the amount, zip code, CTN and card.
        String pin = tempDataRepository.getAccountPin();

        subscriptions.add(paymentsService.makeOneTimePayment(paymentAmount, zipCode, ctn, creditCard, pin)
                .compose(transformer)
                .subscribe(new Action1<OneTimePaymentConfirmation>() {
                               @Override
                               public void call(OneTimePaymentConfirmation oneTimePaymentConfirmation) {
                                   if (oneTimePaymentConfirmation.succeeded()) {

                                       // The confirmation id and amount received are saved under
                                       // fixed keys for later screens to read.
                                       tempDataRepository.setString("confirmationNumber", oneTimePaymentConfirmation.getConfirmationId());
                                       tempDataRepository.setFloat("amountReceived", oneTimePaymentConfirmation.getAmountReceived());
                                       // accountCredit is overwritten with the new balance before
                                       // it is passed to the confirmation screen.
                                       accountCredit = oneTimePaymentConfirmation.getNewBalance();

                                       // These flags tell the home and line-detail screens to
                                       // reload after the payment.
                                       tempDataRepository.setRefreshHomeFragment(true);
                                       tempDataRepository.setRefreshLineDetails(true);

                                       // formattedDate is the value stored by
                                       // populateNextBillingCycleDate.
                                       view.launchPaymentConfirmationActivity(ctn, accountCredit, currentPlanName, newPlanName, newPlanCost, formattedDate, serviceId, quantity);
                                   } else {
                                       view.enableActions();
                                   }
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // Actions are disabled again here; displayErrorFromResponseCode
                                // re-enables them only for the codes it lists.
                                view.disableActions();
                                Log.d(TAG, "Attempting to submit one time payment - error received");
                                throwable.printStackTrace();

                                try {
                                    int errorCode = Integer.parseInt(throwable.getMessage());
                                    displayErrorFromResponseCode(errorCode
                                            , "/selfservice/rest/payment/onetime/");
                                    Log.e(TAG, "Error code " + errorCode);
                                } catch (Exception e) {
                                    // These network failures show the connectivity error. Any
                                    // other error whose message is not a number shows it too.
                                    if (throwable instanceof UnknownHostException
                                            || throwable instanceof SSLHandshakeException
                                            || throwable instanceof SSLPeerUnverifiedException
                                            || throwable instanceof SocketTimeoutException) {
                                        view.displayConnectivityError();
                                    } else {
                                        view.displayConnectivityError();
                                    }
                                }
                            }
                        }));
    }


    @Override
    protected void displayErrorFromResponseCode(int responseCode, String requestName) {
        // Codes 0, 1, 2, 5000, 5001, 5002 and 7000 re-enable the actions first. With no break,
        // control falls through, so the base handling runs for every code; e.g. 5001 enables the
        // actions and then delegates, while 404 only delegates.
        switch (responseCode) {
            case 1:
            case 0:
            case 2:
            case 7000:
            case 5000:
            case 5001:
            case 5002:
                view.enableActions();
            default:
                super.displayErrorFromResponseCode(responseCode, requestName);
        }
    }

    @Override
    public void resetAutoPay() {
        // Setting "autoPayment" to "no" makes populateReviewPage detect the card brand from the
        // number instead of using the stored type code.
        tempDataRepository.setString("createAutoPay", "no");
        tempDataRepository.setString("autoPayment", "no");
        tempDataRepository.setString("autoPaymentStatus", "no");
    }

    @Override
    public void setDueToday(float dueToday) {
    }

    @Override
    public void setView(BaseContract.View view) {
        super.setView(view);
        // The cast throws ClassCastException if the view does not implement
        // PaymentReviewContract.View; the base class and this field then refer to the same view
        // object.
        this.view = (PaymentReviewContract.View) view;
    }

    @Override
    public String generateCardCATOMsg(String ccNumber, String cardName, String ccExpirationDate, CardType cardTypeEnum){

        // Needs a view that is set and has an app context, because the string resources are read
        // from it.
        Resources resources = view.getAppContext().getResources();

        // Puts a space between each of the last four digits, e.g. a number ending 1234 gives "1 2
        // 3 4", and ends each part with a period before a new line; ccNumber must have at least
        // four characters.
        return  resources.getString(R.string.auto_pay_card_num_ending_with) +
                " " + ccNumber.substring(ccNumber.length() - 4, ccNumber.length() - 3) +
                " " + ccNumber.substring(ccNumber.length() - 3, ccNumber.length() - 2) +
                " " + ccNumber.substring(ccNumber.length() - 2, ccNumber.length() - 1) +
                " " + ccNumber.substring(ccNumber.length() - 1, ccNumber.length()) +". " +
                "\n" + cardName  + ". " +
                "\n" + resources.getString(R.string.auto_pay_card_expires) +
                " " + ccExpirationDate + ". " +
                "\n" + getTypeCardString(cardTypeEnum) +
                " " + resources.getString(R.string.cato_card) + ".";

    }

    private String getTypeCardString(CardType cardType) {
        // UNKNOWN, and any brand not listed here, gives "Unknown".
        switch (cardType) {
            case VISA:
                return "Visa";
            case MASTERCARD:
                return "MasterCard";
            case DISCOVER:
                return "Discover";
            case AMERICAN_EXPRESS:
                return "American Express";
            case DINERS_CLUB:
                return "Diners Club";
            default:
                return "Unknown";
        }
    }

    @Override
    public void processAllNotifications() {
        // Only business notifications are handled here.
        processBusinessNotifications();
    }

    @Override
    public void processBusinessNotifications() {
        // Fills the cache one step at a time. If account details are missing, they are fetched and
        // stored and this method runs again. If notifications for "paymentReview" are missing,
        // they are fetched and stored the same way. Once both are cached, the discount check runs.
        // Each run sends at most one request.
        if (tempDataRepository.getAccountDetails() != null) {
            if (tempDataRepository.getBusinessNotifications() != null) {
                processDiscountNotifications(tempDataRepository.getAccountDetails(),
                        tempDataRepository.getBusinessNotifications());
            } else {
                subscriptions.add(cmsService.getBusinessNotifications("paymentReview")
                        .compose(transformer)
                        .subscribe(new Action1<HashMap<String, CloudCmsBusinessNotificationsProperty>>() {
                            @Override
                            public void call(HashMap<String, CloudCmsBusinessNotificationsProperty> businessNotificationsPropertyHashMap) {
                                tempDataRepository.setBusinessNotifications(businessNotificationsPropertyHashMap);
                                processBusinessNotifications();
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable e) {
                                e.printStackTrace();
                                try {
                                    int errorCode = Integer.parseInt(e.getMessage());
                                    displayErrorFromResponseCode(errorCode, "/cloudassets/cms/dalviZo/businessNotifications/paymentReview");

                                } catch (Exception exception) {
                                    view.displayConnectivityError();
                                }
                            }
                        }));
            }
        } else {
            subscriptions.add(authService.getHome()
                    .compose(transformer)
                    .subscribe(new Action1<AccountDetails>() {
                        @Override
                        public void call(AccountDetails accountDetails) {
                            // A home response that did not succeed ends the chain with no retry
                            // and no error shown.
                            if(accountDetails.succeeded()) {
                                tempDataRepository.setAccountDetails(accountDetails);
                                processBusinessNotifications();
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable e) {
                            e.printStackTrace();
                            try {
                                int errorCode = Integer.parseInt(e.getMessage());
                                displayErrorFromResponseCode(errorCode, "/selfservice/rest/authentication/home/");

                            } catch (Exception exception) {
                                view.displayConnectivityError();
                            }
                        }
                    }));
        }
    }

    @Override
    public void processDiscountNotifications(AccountDetails accountDetails, HashMap<String, CloudCmsBusinessNotificationsProperty> businessNotificationsPropertyHashMap) {
        boolean willDisplay = false;
        // The discount shows when the "discountNotifications" entry exists, the account has at
        // least minimumLinesNumber subscribers and planDetails is non-null; e.g. a minimum of "3"
        // with 4 subscribers shows it. A non-numeric minimum throws NumberFormatException.
        if (businessNotificationsPropertyHashMap.get("discountNotifications") != null) {
            int minimumLinesNumber = Integer.parseInt(businessNotificationsPropertyHashMap.get("discountNotifications").getMinimumLinesNumber());
            if (accountDetails.getSubscribers().size() >= minimumLinesNumber
                    && businessNotificationsPropertyHashMap.get("discountNotifications").getPlanDetails() != null) {
                willDisplay = true;
            }
        }
        Log.d(TAG, "processDiscountNotifications: " + willDisplay);
        if (willDisplay) {
            view.showBusinessNotificationDiscountPlanReviewContent(businessNotificationsPropertyHashMap.get("discountNotifications").getPlanDetails());
        }
    }

    @Override
    public void processTaxInformation(final String ctn, final String zip, final String state, final String county) {
        subscriptions.add(authService.getTaxInfo(ctn, zip, state, county)
                .compose(transformer)
                .subscribe(new Action1<TaxInfoResponse>() {
                    @Override
                    public void call(TaxInfoResponse taxInfoResponse) {
                        NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(USLocale);

                        // Absolute values are formatted, so a negative amount such as -2.5 shows
                        // as "$2.50".
                        serviceStateTax = currencyFormat.format(Math.abs(taxInfoResponse.getServiceStateTax()));
                        surchargeFees = currencyFormat.format(Math.abs(taxInfoResponse.getSurchargeFees()));
                        emergencyServiceFee = currencyFormat.format(Math.abs(taxInfoResponse.getEmergencyServiceFee()));
                        emergencyTaxDisplay = taxInfoResponse.getEmergencyTaxDisplay();

                        // The tax strings are stored in fields before they are displayed and stay
                        // set after the call.
                        view.showTaxCharges(serviceStateTax, surchargeFees, emergencyServiceFee, emergencyTaxDisplay);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();

                        try {
                            int errorCode = Integer.parseInt(throwable.getMessage());
                            displayErrorFromResponseCode(errorCode
                                    , " /selfservice/rest/authentication/taxinfo/" + " -> CTNL: " + ctn);

                        } catch (Exception e) {
                            view.displayConnectivityError();
                        }
                    }
                }));
    }

    @Override
    public void submitZeroPayment() {

    }
}
