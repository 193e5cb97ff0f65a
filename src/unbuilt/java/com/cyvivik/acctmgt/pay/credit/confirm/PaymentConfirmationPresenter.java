/*
 * Drives the payment confirmation screen for the change-plan flow, the feature flow and a plain
 * payment. The setters store flow values in fields. populateView renders those values for the
 * chosen flow and then calls populateConfirmationPage. populateConfirmationPage clears the stored
 * payment amount, shows or removes the confirmation number, and fetches account details to show
 * the date, amounts, analytics event, suspension note and paid card. Card details come from the
 * temp-data repository's credit card, with separate temp keys as fallbacks. setView must run
 * before any populate call, because the display methods write through the cast view field.
 */
package com.cyvivik.acctmgt.pay.credit.confirm;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.request.util.CreditCard;
import com.cyvivik.acctmgt.data.models.response.AccountDetails;
import com.cyvivik.acctmgt.data.models.response.AvailableFeatures;
import com.cyvivik.acctmgt.data.models.response.util.Service;
import com.cyvivik.acctmgt.data.models.response.util.Subscriber;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;
import com.cyvivik.acctmgt.util.CardType;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import rx.functions.Action1;

public class PaymentConfirmationPresenter extends BasePresenter implements PaymentConfirmationContract.Actions {
    private static final String TAG = "PaymentConfirmationPresenter";
    /**
     * A typed copy of the view that setView also hands to the base class.
     */
    PaymentConfirmationContract.View view;
    @Inject
    TempDataRepository tempDataRepository;
    /**
     * The fields from here to accountCredit are written only by the Actions setters. Until set,
     * they stay null or zero.
     */
    private String serviceId;
    private int quantity;
    private String removingServiceId;
    private float newPlanCost;
    private String newPlanName;
    private String currentPlanName;
    private float dueToday;
    private float accountCredit;
    /**
     * Fixes the currency format to US dollars whatever the device locale, so 12.5f formats as
     * "$12.50".
     */
    private Locale USLocale = new Locale("en", "US");


    @Inject
    public PaymentConfirmationPresenter(AuthService service, EncryptionService encryptionService, SharedPreferencesRepository preferencesRepository, SchedulerHelper schedulerHelper) {
        super(service, encryptionService, preferencesRepository, schedulerHelper);
    }

    @Override
    public void setView(BaseContract.View view) {
        super.setView(view);
        // A view that does not implement PaymentConfirmationContract.View throws
        // ClassCastException here.
        this.view = (PaymentConfirmationContract.View) view;
    }

    @Override
    public void getCtn() {
        // Formats the inherited ctn field before the view shows it.
        view.populateCtn(formatNumber(ctn));
    }

    @Override
    public void resetMultilineDiscountIndicatorOnAnyChangeConfirmation() {
        tempDataRepository.setMultilinePromoHasBeenProcessed(false);
    }

    @Override
    public void populateConfirmationPage(boolean isInChangePlanFlow) {
        // Clears the stored payment amount on every render, before the account fetch starts.
        tempDataRepository.setFloat("paymentAmount", 0f);

        String confirmationNumber = tempDataRepository.getString("confirmationNumber");
        // A null or empty number removes the field. The analytics check below tests only for null,
        // so an empty number still sends the event.
        if (confirmationNumber != null && !confirmationNumber.isEmpty()) {
            view.displayConfirmationId(confirmationNumber);
        } else {
            view.removeConfirmationNumber();
        }
        // The subscription goes into the inherited subscriptions collection. Errors go to a
        // CricketThrowable tagged with the home endpoint path.
        subscriptions.add(
                authService.getHome()
                        .compose(transformer)
                        .subscribe(new Action1<AccountDetails>() {
                            @Override
                            public void call(AccountDetails accountDetails) {
                                // The pattern "MMM d" gives the abbreviated month and day of the
                                // current device date, with no year, in the default locale.
                                SimpleDateFormat formatter = new SimpleDateFormat("MMM d");
                                Date date = new Date();
                                String stringDate = formatter.format(date);
                                view.displayPaymentDate(stringDate);

                                NumberFormat USFormat = NumberFormat.getCurrencyInstance(USLocale);
                                Float amountReceivedFloat = tempDataRepository.getFloat("amountReceived");
                                // A missing stored amount counts as zero, which also skips the
                                // card section further down.
                                float amountReceived = amountReceivedFloat == null ? 0 : amountReceivedFloat;
                                String amountPaid = USFormat.format(amountReceived);
                                view.displayAmountPaid(amountPaid);
                                // Hidden by default; only the change-plan branch can turn it on.
                                view.showSuspendedLogoutNote(false);
                                if (isInChangePlanFlow) {
                                    boolean isLostOrStolen = false;
                                    // The loop does not stop at a match, so when several
                                    // subscribers share the ctn, the last one's lost-or-stolen
                                    // flag wins.
                                    for (Subscriber subscriber : accountDetails.getSubscribers()) {
                                        if (subscriber.getCtn().equals(ctn)) {
                                            isLostOrStolen = subscriber.isLostOrStolen();
                                        }
                                    }
                                    // The note shows when the status contains "uspended" (this
                                    // covers both "Suspended" and "suspended") or "Hot", and the
                                    // matched line is not lost or stolen.
                                    if ((accountDetails.getAccountStatus().contains("uspended") || accountDetails.getAccountStatus().contains("Hot"))
                                            && !isLostOrStolen) {
                                        view.showSuspendedLogoutNote(true);
                                    }
                                }

                                // Rebuilds the amount owed before this payment: with 20.00 still
                                // due and 30.00 received, the result is "$50.00".
                                float amountDueFloat = accountDetails.getAmountDueToday() + amountReceived;
                                String amountDue = USFormat.format(amountDueFloat);

                                if (confirmationNumber != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("content_type", "Payment Status");
                                    bundle.putLong("success", 1);
                                    bundle.putString("amount_due", amountDue);
                                    bundle.putString("amount_paid", amountPaid);
                                    view.trackBundleParameters("payment_events", bundle);
                                }

                                view.displayAmountDue(amountDue);

                                // With the disclaimer on, amountDue is reformatted to the server
                                // figure alone; in the example above that is "$20.00" beside
                                // "$30.00" paid.
                                if (tempDataRepository.isInsufficientFundsConfirmed()) {
                                    amountDue = USFormat.format(accountDetails.getAmountDueToday());
                                    view.showInsufficientFundsDisclaimer(true, amountPaid, amountDue);
                                } else {
                                    view.showInsufficientFundsDisclaimer(false, "", "");
                                }

                                // Card details are shown only when a positive amount was received.
                                if (amountReceived > 0) {
                                    CreditCard creditCard = tempDataRepository.getCreditCard();
                                    String ccType = creditCard.getCardType();
                                    String ccNumber = creditCard.getCardNumber();
                                    String ccName = creditCard.getCardName();
                                    String ccExpDate = creditCard.getCardExpirationDate();
                                    CardType cardType = CardType.UNKNOWN;

                                    Log.d(TAG, "CCNumber 1 present: " + (ccNumber != null && !ccNumber.isEmpty()));
                                    // Each card field falls back to its own temp key when null or
                                    // empty. The fallback value can itself be null.
                                    if (ccNumber == null || ccNumber.isEmpty()) {
                                        ccNumber = tempDataRepository.getString("tempCCNumber");
                                        Log.d(TAG, "CCNumber 2 present: " + (ccNumber != null && !ccNumber.isEmpty()));
                                    }

                                    if (ccName == null || ccName.isEmpty()) {
                                        ccName = tempDataRepository.getString("tempCCName");
                                    }
                                    if (ccType == null || ccType.isEmpty()) {
                                        ccType = tempDataRepository.getString("tempCCType");
                                    }
                                    if (ccExpDate == null || ccExpDate.isEmpty()) {
                                        ccExpDate = tempDataRepository.getString("tempExpDate");
                                    }
                                    String ccSummary;
                                    String autoPayInUse = tempDataRepository.getString("autoPayment");
                                    // When autoPayment is "no", the card type is detected from the
                                    // number. Otherwise the stored type code is mapped through
                                    // getCardType.
                                    if (autoPayInUse != null && autoPayInUse.equals("no")) {
                                        Log.d(TAG, "AutoPayInUSE != null && autoPayInUse.equals(TempDataRepository.NO)");
                                        Log.d(TAG, "AutoPay Credit Card Number present: " + (ccNumber != null));
                                        ccSummary = generateCCTypeAndFourDigits(ccNumber);
                                        cardType = CardType.detect(ccNumber);
                                        view.displayCCImage(cardType);
                                    } else {
                                        Log.d(TAG, "Else");
                                        Log.d(TAG, "AutoPay Credit Card Number present: " + (ccNumber != null));
                                        ccSummary = generateCCTypeAndFourDigits(ccType, ccNumber);
                                        cardType = getCardType(ccType);
                                        view.displayCCImage(cardType);
                                    }
                                    view.displayCCTypeAndFourDigits(ccSummary);
                                    view.displayNameOnCard(ccName);
                                    // An expiry without a slash must have at least four characters
                                    // in MMYY order; "0927" becomes "09/27".
                                    if (!ccExpDate.contains("/")) {
                                        ccExpDate = String.format("%s/%s", ccExpDate.substring(0, 2), ccExpDate.substring(2, 4));
                                    }
                                    view.displayFormattedExpDate(ccExpDate);
                                    // Uses the normalized expiry and the card type chosen above.
                                    view.setCardCATOMsg(generateCardCATOMsg(ccNumber, ccName, ccExpDate, cardType));
                                }

                            }
                        }, new CricketThrowable("/selfservice/rest/authentication/home/")));
    }

    @Override
    public void populateView(boolean isInChangePlanFlow, boolean isInFeatureFlow) {
        // The change-plan branch finishes loading right away. The feature branch finishes only
        // after its home fetch returns.
        view.startLoading();
        if (isInChangePlanFlow) {
            List<String> conflictingServices = tempDataRepository.getConflictingServiceNames();
            view.populateAccountCredit(accountCredit);
            view.populateAmountPaid(dueToday);
            // A null list from the repository leaves the conflicting-services section untouched.
            if (conflictingServices != null) {
                view.populateConflictingServices(conflictingServices);
            }
            view.populateCurrentPlanName(currentPlanName);
            view.populateNewPlanName(newPlanName);
            view.populateNewPlanCost(newPlanCost);
            view.finishedLoading();
        } else if (isInFeatureFlow) {
            // Reads the cached features before the next two lines clear the cache, so this order
            // must be kept.
            populateAmountDetails(tempDataRepository.getAvailableFeatures());
            tempDataRepository.setPlansAndServices(ctn, null);
            tempDataRepository.setAvailableFeatures(null);
            subscriptions.add(
                    authService.getHome()
                            .compose(transformer)
                            .subscribe(new Action1<AccountDetails>() {
                                @Override
                                public void call(AccountDetails accountDetails) {
                                    populateAccountCredit(accountDetails);
                                    view.finishedLoading();
                                }
                            }, new CricketThrowable("/selfservice/rest/authentication/home/")));
        }
        // Runs after either branch, so the feature flow starts two getHome requests.
        populateConfirmationPage(isInChangePlanFlow);
    }

    private void populateAccountCredit(AccountDetails accountDetails) {
        // Shows the fetched account balance, not the accountCredit field stored by
        // setAccountCredit.
        float accountCredit = accountDetails.getAccountBalance();
        NumberFormat USFormat = NumberFormat.getCurrencyInstance(USLocale);
        view.displayFeatureChangeAccountCredit(USFormat.format(accountCredit));
    }

    private void populateAmountDetails(AvailableFeatures features) {
        boolean featureType;
        // For each available service matching serviceId, the price is quantity times unit amount;
        // 2 × 5.0f shows "$10.00". With no match, nothing is shown.
        for (Service availableService : features.getAvailableServices()) {
            if (availableService.getServiceId().equals(serviceId)) {
                featureType = availableService.getTypeIndicator().equals("OT");
                view.populateFeatureName(availableService.getServiceName(), featureType);
                float quantityPrice = availableService.getAmount();
                String formattedPrice = formatPrice(quantity * quantityPrice);
                view.populateFeaturePrice(formattedPrice);
            }
        }
        // A removed feature's name is shown only when removingServiceId is set and equals an added
        // service's id.
        for (Service availableService : features.getAddedServices()) {
            featureType = availableService.getTypeIndicator().equals("OT");
            if (removingServiceId != null) {
                if (availableService.getServiceId().equals(removingServiceId)) {
                    view.populateRemovedFeatureName(availableService.getServiceName(), featureType);
                }
            }
        }

    }

    private String formatPrice(float rawPrice) {
        NumberFormat USFormat = NumberFormat.getCurrencyInstance(USLocale);
        return USFormat.format(rawPrice);
    }

    @Override
    public void populateNextBillingCycleDate(String formattedDate) {
        // Stores the date in the inherited formattedDate field before the view displays it.
        this.formattedDate = formattedDate;
        view.displayNextBillingCycleDate(formattedDate);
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
    public void setRemovingServiceId(String removingServiceId) {
        this.removingServiceId = removingServiceId;
    }

    @Override
    public void setAccountCredit(float accountCredit) {
        this.accountCredit = accountCredit;
    }

    @Override
    public void setDueToday(float dueToday) {
        this.dueToday = dueToday;
    }

    @Override
    public void setCurrentPlanName(String currentPlanName) {
        this.currentPlanName = currentPlanName;
    }

    @Override
    public void setNewPlanCost(float newPlanCost) {
        this.newPlanCost = newPlanCost;
    }

    @Override
    public void setNewPlanName(String newPlanName) {
        this.newPlanName = newPlanName;
    }

    /**
     * Masks all but the last four digits, so a number ending in 1234 gives "**** 1234". An empty
     * number gives "". The number must be non-null and at least four characters long.
     */
    private String generateCCTypeAndFourDigits(String ccNumber) {
        String ccSummary = "";
        if (!ccNumber.isEmpty()) {
            ccSummary = "**** " + ccNumber.substring(ccNumber.length() - 4, ccNumber.length());
        }
        return ccSummary;
    }

    /**
     * The result depends only on ccNumber and matches the one-argument form.
     */
    private String generateCCTypeAndFourDigits(String ccType, String ccNumber) {
        String ccSummary = "";
        if (!ccNumber.isEmpty()) {
            ccSummary = "**** " + ccNumber.substring(ccNumber.length() - 4, ccNumber.length());
        }
        return ccSummary;
    }

    /**
     * Maps the codes VISA, AE, MC, DISC and DINE to card types. Any other code gives UNKNOWN. The
     * code must be non-null, because equals is called on it.
     */
    private CardType getCardType(String customerSelectedCCType) {
        CardType cardType = CardType.UNKNOWN;
        if (customerSelectedCCType.equals("VISA")) {
            cardType = CardType.VISA;
        } else if (customerSelectedCCType.equals("AE")) {
            cardType = CardType.AMERICAN_EXPRESS;
        } else if (customerSelectedCCType.equals("MC")) {
            cardType = CardType.MASTERCARD;
        } else if (customerSelectedCCType.equals("DISC")) {
            cardType = CardType.DISCOVER;
        } else if (customerSelectedCCType.equals("DINE")) {
            cardType = CardType.DINERS_CLUB;
        }
        return cardType;
    }

    @Override
    public String generateCardCATOMsg(String ccNumber, String ccName, String ccExpDate, CardType cardType) {
        // Spells out the last four digits with spaces between them. For a number ending 1234 the
        // text reads "… 1 2 3 4. " and then the name, expiry and card type name, each followed by
        // ". \n".
        Resources res = view.getAppContext().getResources();
        String msg =
                res.getString(R.string.auto_pay_card_num_ending_with)+ " " +
                        ccNumber.substring(ccNumber.length() - 4, ccNumber.length() - 3) + " " +
                        ccNumber.substring(ccNumber.length() - 3, ccNumber.length() - 2) + " " +
                        ccNumber.substring(ccNumber.length() - 2, ccNumber.length() - 1) + " " +
                        ccNumber.substring(ccNumber.length() - 1, ccNumber.length()) + ". \n" +
                        ccName + ". \n" +
                        res.getString(R.string.auto_pay_card_expires) + " " + ccExpDate + ". \n" +
                        getTypeCardString(cardType) + " " + res.getString(R.string.cato_card) + ".";
        return msg;
    }

    @Override
    public boolean isAccountEligibleForRating() {
        boolean billRunInd = tempDataRepository.getBillRunInd();
        boolean isInBridgePay = tempDataRepository.getIsInBridgePay();
        boolean isAccountLevelSuspended = sharedPreferencesRepository.getAccountLevelSuspended();
        boolean isAccountEligibleForRating = true;
        // The account is eligible only when the bill-run, bridge-pay and account-level-suspension
        // flags are all false.
        if (billRunInd || isInBridgePay || isAccountLevelSuspended) {
            Log.d(TAG, "isAccountEligibleForRating" + true);
            isAccountEligibleForRating = false;
        }
        return isAccountEligibleForRating;
    }

    private String getTypeCardString(CardType cardType) {
        // "Unknown" covers UNKNOWN and any constant not listed. A null cardType throws
        // NullPointerException at the switch.
        String cardTypeString = "Unknown";
        switch (cardType) {
            case MASTERCARD:
                cardTypeString = "MasterCard";
                break;
            case AMERICAN_EXPRESS:
                cardTypeString = "American Express";
                break;
            case DINERS_CLUB:
                cardTypeString = "Diners Club";
                break;
            case DISCOVER:
                cardTypeString = "Discover";
                break;
            case VISA:
                cardTypeString = "Visa";
                break;
        }
        return cardTypeString;
    }

}
