/*
 * Validates the checkout card form and, when every field passes, stores the card and zip code in
 * the temporary data repository and opens the payment terms screen. savePaymentInformation drives
 * this: it asks the view for the name and card-number results and runs its own expiry, security
 * code and zip checks. Each of those checks also shows or clears its error on the view as a side
 * effect. Because every check calls the view, setView must run before any validation. The plan and
 * pricing setters only store their values in fields.
 */
package com.cyvivik.acctmgt.mast.payment.form;

import android.util.Log;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.request.util.CreditCard;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;
import com.cyvivik.acctmgt.util.CardType;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

public class CheckoutPaymentPresenter extends BasePresenter implements CheckoutPaymentContract.Actions {
    private final String TAG = CheckoutPaymentPresenter.class.getSimpleName() + "_TAG";
    /**
     * Set only by setView, so it is null until then and any validation before that point throws
     * NullPointerException.
     */
    CheckoutPaymentContract.View view;
    @Inject
    TempDataRepository tempDataRepository;
    private String serviceId;
    private int quantity;
    private float accountCredit;
    private float dueToday;
    private String currentPlanName;
    private float newPlanCost;
    private String newPlanName;

    @Inject
    public CheckoutPaymentPresenter(AuthService authService,
                                    EncryptionService encryptionService,
                                    SharedPreferencesRepository sharedPreferencesRepository,
                                    SchedulerHelper schedulerHelper) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
    }

    @Override
    public void setView(BaseContract.View view) {
        super.setView(view);
        // The cast throws ClassCastException if the view passed in does not implement
        // CheckoutPaymentContract.View; the base class has already stored it by then.
        this.view = (CheckoutPaymentContract.View) view;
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


    // Luhn checksum over the digits of the card number
    private boolean isCCNumberValid(String value) {

        //filter only number
        value = value.replaceAll("[^\\d]", "");

        int length = value.length();

        int checksum = 0;
        boolean isOdd = false;
        // The loop walks from the rightmost digit, doubling every second one; a doubled value
        // above 9 is replaced by its digit sum, e.g. 7 doubles to 14, and 14 % 10 + 1 = 5.
        for (int index = length - 1; index >= 0; index--) {
            int digit = Integer.parseInt(value.substring(index, index + 1));
            if (isOdd) {
                digit *= 2;
                if (digit > 9) {
                    digit = (digit % 10) + 1;
                }
            }
            isOdd = !isOdd;
            checksum += digit;
        }

        // For example, "4111111111111111" sums to 8 undoubled ones, plus 7 doubled ones (14), plus
        // the leading 4 doubled (8), giving 30, which is valid. A value with no digits sums to 0
        // and also returns true.
        return checksum % 10 == 0;
    }

    @Override
    public void savePaymentInformation(String creditCardNum, String nameOnCard, String expDate, String securityCode, String zipCode) {
        // The digits-only expiry is both what gets validated and what is stored in CreditCard, so
        // a month and year typed with a slash are kept as four digits.
        expDate = expDate.replaceAll("[^\\d]", "");
        CardType cardType = CardType.detect(creditCardNum);
        // All five results are computed before the combined test, so each bad field shows its own
        // error in one pass instead of stopping at the first failure.
        boolean validName = view.isNameOnCardValid();
        boolean validCCNum = view.isCreditCardNumberValid();
        boolean validExpDate = validateExpDateField(expDate);
        boolean validSecurityCode = validateSecurityCodeField(creditCardNum, securityCode);
        boolean validZipCode = validateZipCodeField(zipCode);

        // Any single failure returns before anything is written to the repository or the view
        // moves on.
        if (!validName || !validCCNum || !validExpDate || !validSecurityCode || !validZipCode) {
            Log.e(TAG, "One or more fields are invalid");
            return;
        }
        Log.d(TAG, "savePaymentInformation: ");
        // The card type comes from the raw number as entered, and the payment type argument is the
        // fixed string "CREDITCARD".
        CreditCard creditCard = new CreditCard(creditCardNum, nameOnCard,
                expDate, convertCardTypeForCricketApi(cardType), securityCode, "CREDITCARD");
        Log.d(TAG, "savePaymentInformation: card stored");
        tempDataRepository.setCreditCard(creditCard);
        tempDataRepository.setString("zipCode", zipCode);
        // ctn is not declared in this class; it is set from the line currently selected in the
        // repository before the next screen opens.
        ctn = tempDataRepository.getSelectedCtn();

        view.launchPaymentTermsActivity();
    }


    /**
     * Maps the detected card type to the short code stored on CreditCard; any type not listed
     * falls back to "VISA".
     */
    private String convertCardTypeForCricketApi(CardType card) {
        switch (card) {
            case MASTERCARD:
                return "MC";
            case VISA:
                return "VISA";
            case DISCOVER:
                return "DISC";
            case DINERS_CLUB:
                return "DINE";
            case AMERICAN_EXPRESS:
                return "AE";
            default:
                return "VISA";

        }
    }

    @Override
    public boolean validateExpDateField(String expDate) {
        // The flag starts true and is only ever cleared. An empty or under-four-digit value shows
        // the blank error but still goes on to the parse below.
        boolean isValidExpDate = true;
        expDate = expDate.replaceAll("[^\\d]", "");
        String dateFormat = "MMyy";
        Log.d(TAG, "validateExpDateField: " + expDate);
        if (expDate.isEmpty()) {
            Log.d(TAG, "validateExpDateField: empty");
            isValidExpDate = false;
            view.displayBlankExpDateError();
        } else {
            if (expDate.length() < 4) {
                Log.d(TAG, "validateExpDateField: short");
                isValidExpDate = false;
                view.displayBlankExpDateError();
            }
        }

        // Non-lenient "MMyy" parsing rejects an out-of-range month such as 13 instead of rolling
        // it into the next year.
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
        formatter.setLenient(false);
        Date date;
        try {
            date = formatter.parse(expDate);

            // Formatting today as MMyy and parsing it back drops the day and time, leaving the
            // first of the current month. An expiry in the current month therefore equals today
            // and passes, while any earlier month fails.
            Date today = formatter.parse(formatter.format(new Date()));
            if (date.before(today) && !date.equals(today)) {
                isValidExpDate = false;
                view.displayExpDateIsPastDateError();
            }

        } catch (ParseException e) {
            e.printStackTrace();
            // A parse failure shows the blank error only if no error has been shown yet, so a
            // short input such as "12" gets a single blank error, not two.
            if (isValidExpDate) {
                isValidExpDate = false;
                view.displayBlankExpDateError();
            }
        }


        if (isValidExpDate) {
            view.removeExpirationDateError();
        }

        return isValidExpDate;
    }

    @Override
    public boolean validateSecurityCodeField(String creditCardNum, String securityCode) {
        Log.d(TAG, "validateSecurityCodeField: ");
        boolean isValid = true;
        CardType cardType;
        cardType = CardType.detect(creditCardNum);

        // An empty code gets the blank error here and is not checked against the pattern below.
        if (securityCode.isEmpty()) {
            isValid = false;
            view.displayBlankSecurityCodeError();
        }

        // A card type not named in the switch keeps this empty pattern, which no non-empty code
        // matches, so such a code is reported as invalid.
        String pattern = "";
        switch (cardType) {

            case VISA:
            case MASTERCARD:
            case DISCOVER:
            case DINERS_CLUB:
                Log.d(TAG, "the cc type is NOT an amex");
                // String.matches needs the whole string to match, so a three-digit card rejects
                // "1234", and an American Express card rejects "123".
                pattern = "[0-9]{3}";
                break;
            case AMERICAN_EXPRESS:
                pattern = "[0-9]{4}";
                Log.d(TAG, "the cc type is an amex");
                break;

        }

        if (isValid && !securityCode.matches(pattern)) {
            view.displayInvalidSecurityCodeError();
            isValid = false;
        }

        if (isValid) {
            view.removeSecurityCodeError();
        }

        return isValid;
    }

    @Override
    public boolean validateZipCodeField(String zipCode) {
        boolean isValid = true;
        // The three branches are exclusive, so exactly one view call is made. An empty value gets
        // one error, anything other than exactly five digits (such as "1234" or a hyphenated
        // nine-digit code) gets the other, and only a five-digit value clears the error.
        if (zipCode.isEmpty()) {
            isValid = false;
            view.displayInvalidZipCodeError();
        } else if (!zipCode.matches("[0-9]{5}")) {
            isValid = false;
            view.displayInvalidZipCodeNumError();
        } else {
            view.removeZipCodeError();
        }
        return isValid;
    }


}
