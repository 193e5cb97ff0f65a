/*
 * Backs the refill-card validation screen by sending a card number to PaymentsService and turning
 * the result into view actions. A card that passes is saved as pin card info in
 * TempDataRepository, after which the submit screen is opened; a failure is routed to one of three
 * error displays by the error's message text. The same TempDataRepository account details feed two
 * display helpers: a US-dollar amount due and a short month-day due date. setView must run before
 * any validation result arrives, because both callbacks call the typed view field.
 */
package com.cyvivik.acctmgt.pay.refill.validate;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.request.PinCardInfo;
import com.cyvivik.acctmgt.data.models.response.ValidateRefillCardResponse;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * Defines the presenter for the payments refill validation screen
 */
public class PaymentsRefillValidatePresenter extends BasePresenter implements PaymentsRefillValidateContract.Actions {
    private static final String TAG = PaymentsRefillValidatePresenter.class.getSimpleName();

    //Payments Service
    private final PaymentsService paymentsService;

    ArrayList<PinCardInfo> refillCards = new ArrayList<>();
    ArrayList<String[]> refillCardDescriptions = new ArrayList<>();
    private final StringsRepository stringsRepository;
    PaymentsRefillValidateContract.View view;
    private TempDataRepository tempDataRepository;
    /**
     * A fixed US locale makes the amount format as US dollars whatever the device locale is.
     */
    private Locale USLocale = new Locale("en", "US");

    @Inject
    public PaymentsRefillValidatePresenter(AuthService authService, EncryptionService encryptionService,
                                           SharedPreferencesRepository sharedPreferencesRepository,
                                           SchedulerHelper schedulerHelper, PaymentsService paymentsService,
                                           StringsRepository stringsRepository,
                                           TempDataRepository tempDataRepository) {
        super(authService, encryptionService, sharedPreferencesRepository,schedulerHelper);
        this.paymentsService = paymentsService;
        this.stringsRepository = stringsRepository;
        this.tempDataRepository = tempDataRepository;
    }

    /**
     * Helper function to format the amount due today
     *
     * @return amount formatted in usd
     */
    @Override
    public String getAmountDue() {
        // With US formatting a due amount of 25.5 comes out as "$25.50", including the dollar sign
        // and two decimal places.
        return NumberFormat.getCurrencyInstance(USLocale).format(tempDataRepository.getAccountDetails().getAmountDueToday());
    }

    /**
     * Helper function to format the due date
     *
     * @return date formatted with month and day
     */
    @Override
    public String getDueDate() {
        // Returns an empty string when there are no account details or no bill cycle date, so
        // callers always get a String to show.
        if(tempDataRepository.getAccountDetails() != null && tempDataRepository.getAccountDetails().getBillCycleDate() != null){
            Date billCycleDate = null;
            try {
                // The stored text must match "MM/dd/yyyy HH:mm:ss"; if it does not, the
                // ParseException is printed, billCycleDate stays null, and the next check returns
                // an empty string.
                billCycleDate = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss")
                        .parse(tempDataRepository.getAccountDetails().getBillCycleDate());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (billCycleDate == null) {
                return "";
            }
            // "MMM d" gives the month as a short name in the default locale and the day without a
            // leading zero, so day 07 prints as 7.
            return new SimpleDateFormat("MMM d").format(billCycleDate);
        }
        return "";
    }

    /**
     * Validates the complete refill card number
     *
     * @param cardNumber the card number to validate
     */
    @Override
    public void validateRefillCard(String cardNumber) {
        // Adding the subscription to the base presenter's subscriptions collection ties its
        // lifetime to whatever the base class does with that collection, and compose applies the
        // base transformer before either callback runs.
        subscriptions.add(paymentsService.validateRefillCard(cardNumber)
                .compose(transformer)
                .subscribe(new Action1<ValidateRefillCardResponse>() {
                    // The response's pin card info is saved first, so it is already in
                    // TempDataRepository when startSubmitActivity opens the next screen.
                    @Override
                    public void call(ValidateRefillCardResponse validateRefillCardResponse) {
                        //store the card into the temp data object repository
                        tempDataRepository.setPinCardInfo(validateRefillCardResponse.getPinCardInfo());

                        //go to next screen
                        view.startSubmitActivity();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        try {
                            // Analytics tracking needs a numeric code, so it only happens when the
                            // error message parses as an integer; a null or non-numeric message
                            // throws NumberFormatException, which is caught, and the matching
                            // below still runs.
                            trackErrorFromResponseCode(Integer.parseInt(throwable.getMessage()),"/selfservice/rest/payment/pincard/validate/");
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        // Code "4003" means the card is already used and "4006" means it is not
                        // valid; any other message, null included, falls through to the general
                        // validation error.
                        if ("4003".equals(throwable.getMessage())) {
                            view.displayRefillCardAlreadyUsedError();

                        } else if ("4006".equals(throwable.getMessage())) {
                            view.displayRefillCardNotValidError();
                        } else {
                            view.displayGeneralRefillCardValidationError();
                        }
                    }
                }));
    }

    @Override
    public void setView(BaseContract.View view) {
        super.setView(view);
        // The view is stored both in the base class and as the screen's typed view; passing a view
        // that does not implement PaymentsRefillValidateContract.View throws ClassCastException
        // here.
        this.view = (PaymentsRefillValidateContract.View) view;
    }
}
