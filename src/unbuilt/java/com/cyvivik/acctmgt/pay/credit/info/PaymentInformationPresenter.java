/*
 * Validates the payment-information form and, once every field passes, stores the card and zip
 * code for the next step. The screen first calls setView, then the setters store plan and billing
 * values. savePaymentInformation checks all five fields, writes a CreditCard and the zip code into
 * the temporary data repository, and launches the payment-terms screen with the stored values.
 * Each validator also shows or clears its field's error on the view.
 */
package com.cyvivik.acctmgt.pay.credit.info;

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

public class PaymentInformationPresenter extends BasePresenter implements PaymentInformationContract.Actions {
    private static final String TAG = PaymentInformationPresenter.class.getSimpleName();

    /**
     * Set by field injection after the constructor runs, so it is still null inside the
     * constructor.
     */
    @Inject
    TempDataRepository tempDataRepository;

    /**
     * Holds the same object as the base view, narrowed by setView; every method that touches the
     * view needs setView to have been called first.
     */
    PaymentInformationContract.View view;

    private String serviceId;
    private int quantity;
    private float accountCredit;
    private float dueToday;


    private String currentPlanName;
    private String newPlanName;
    private float newPlanCost;




    @Inject
    public PaymentInformationPresenter(AuthService authService, EncryptionService encryptionService,
                                       SharedPreferencesRepository sharedPreferencesRepository,
                                       SchedulerHelper schedulerHelper) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);

    }

    @Override
    public void getCtn() {
        view.populateCtn(formatNumber(this.ctn));
    }

    /**
     * The cast fails with ClassCastException unless the passed view implements
     * PaymentInformationContract.View.
     */
    @Override
    public void setView(BaseContract.View view) {
        super.setView(view);
        this.view = (PaymentInformationContract.View) view;
    }

    @Override
    public void setFormattedDate(String formattedDate) {
        this.formattedDate = formattedDate;
        // Displays the date at once; the stored value is later passed on as the next-billing
        // argument when the terms screen is launched.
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


    //Luhn checksum over the digits of the card number
    private boolean isCCNumberValid(String ccNumber) {
        // Non-digits such as spaces or dashes are dropped first, so grouped input like "4111 1111"
        // is checked on its digits alone.
        String number = ccNumber.replaceAll("[^\\d]", "");

        int sum = 0;
        boolean alternate = false;
        for (int i = number.length() - 1; i >= 0; i--) {
            int n = Integer.parseInt(number.substring(i, i + 1));
            // Every second digit from the right is doubled. For "79927398713" the digits taken
            // right to left are 3,1,7,8,9,3,7,2,9,9,7; the doubled ones become 2,7,6,4,9, and the
            // total comes to 70, so the result is valid.
            if (alternate) {
                n *= 2;
                if (n > 9) {
                    // For a doubled digit above 9, n % 10 + 1 equals the sum of its two digits,
                    // e.g. 16 becomes 7.
                    n = (n % 10) + 1;
                }
            }
            sum += n;
            alternate = !alternate;
        }
        return (sum % 10 == 0);
    }

    /**
     * Validates the fields in the Payment Information fragment.
     */
    public void savePaymentInformation(String ccNum, String ccName, String expDate, String securityCode, String zipCode) {

        // Removing the slash gives the four-digit form that is stored in the CreditCard;
        // validateExpDateField strips non-digits again, which changes nothing here.
        expDate = expDate.replaceAll("[^\\d]", ""); //remove / from expdate
        CardType ccType = CardType.detect(ccNum);

        // All five checks run before the combined test, so every invalid field shows its error in
        // one pass, not just the first one.
        boolean nameOnCardIsValid = view.isNameOnCardValid();
        boolean ccNumberIsValid = view.isCreditCardNumberValid();
        boolean expDateIsValid = validateExpDateField(expDate);
        boolean securityCodeIsValid = validateSecurityCodeField(ccNum, securityCode);
        boolean zipCodeIsValid = validateZipCodeField(zipCode);


        if (nameOnCardIsValid && ccNumberIsValid && expDateIsValid && securityCodeIsValid && zipCodeIsValid) {
            CreditCard cc = new CreditCard(ccNum, ccName, expDate,
                    convertCardTypeForCricketApi(ccType), securityCode, "CREDITCARD");

            // The card and zip code are saved before the launch, so the next screen can read them
            // from the repository.
            tempDataRepository.setCreditCard(cc);
            tempDataRepository.setString(PaymentInformationContract.ZIP_CODE, zipCode);

            // ctn and formattedDate are taken from the presenter's state as set earlier, e.g.
            // formattedDate by setFormattedDate.
            view.launchPaymentTermsActivity(ctn, formattedDate, serviceId, quantity, accountCredit,
                    dueToday, currentPlanName, newPlanName, newPlanCost);

        } else {
            // On failure nothing is stored and no screen opens; the field errors already shown by
            // the validators are the only feedback.
            Log.e(TAG, "One or more fields are invalid");
        }

    }

    private String convertCardTypeForCricketApi(CardType cardType) {
        // Any card type not listed in the switch, including an undetected one, falls back to this
        // default string.
        String retVal = "VISA";

        switch (cardType) {
            case AMERICAN_EXPRESS:
                retVal = "AE";
                break;
            case DISCOVER:
                retVal = "DISC";
                break;
            case DINERS_CLUB:
                retVal = "DINE";
                break;
            case MASTERCARD:
                retVal = "MC";
                break;
            case VISA:
                retVal = "VISA";
                break;
        }

        return retVal;
    }

    public boolean validateExpDateField(String expDate) {
        // Strips non-digits so both "MM/yy" text and bare digits reach the same checks.
        expDate = expDate.replaceAll("[^\\d]", ""); //remove / from expdate

        boolean isItValid = true;

        //check for 4-number MMyy format
        if (expDate.isEmpty()) {
            view.displayBlankExpDateError();
            isItValid = false;
        }

        else if (expDate.length() < 4) {
            view.displayBlankExpDateError();
            isItValid = false;
        }

        //check to ensure date isn't expired
        SimpleDateFormat sdf = new SimpleDateFormat("MMyy");
        // Non-lenient parsing rejects months outside 01-12 instead of rolling them into the next
        // year.
        sdf.setLenient(false);

        try {
            Date expirationDate = sdf.parse(expDate);
            // Formatting today as MMyy and parsing it back gives the first day of the current
            // month, so a card expiring in the current month is not before it and passes.
            Date dateToday = sdf.parse(sdf.format(new Date()));

            // Two-digit years are placed by SimpleDateFormat within about 80 years before and 20
            // years after the formatter's creation time.
            if (expirationDate.before(dateToday) && !expirationDate.equals(dateToday)) {
                isItValid = false;
                view.displayExpDateIsPastDateError();
            }

        } catch (ParseException e) {
            // An unparseable value such as an empty string or a month outside 01-12 ends up here
            // and is treated as invalid.
            e.printStackTrace();
            isItValid = false;
            view.displayBlankExpDateError();
        }

        //if everything is good
        if (isItValid) {
            view.removeExpirationDateError();
        }

        return isItValid;
    }

    public boolean validateSecurityCodeField(String ccNumber, String securityCode) {

        Log.d(TAG, "In validate security code field");

        boolean isItValid = true;

        //check to make sure this isn't blank
        if (securityCode.isEmpty()) {
            view.displayBlankSecurityCodeError();
            isItValid = false;
        }

        //make sure it's the right number of digits
        String regex = "";
        switch (CardType.detect(ccNumber)) {

            case AMERICAN_EXPRESS:
                regex = "[0-9]{4}";
                Log.d(TAG, "the cc type is an amex");
                break;

            case MASTERCARD:
            case VISA:
            case DISCOVER:
            case DINERS_CLUB:
                Log.d(TAG, "the cc type is NOT an amex");
                regex = "[0-9]{3}";
                break;

            // For an undetected type the regex stays empty and matches only an empty string, so
            // any non-empty code then fails with the invalid-code error.
            default:
                break;

        }


        // An empty code fails here too for known card types, so it triggers both the blank and the
        // invalid error.
        if (!securityCode.matches(regex)) {
            view.displayInvalidSecurityCodeError();
            isItValid = false;
        }

        if (isItValid) {
            view.removeSecurityCodeError();
        }

        return isItValid;
    }

    public boolean validateZipCodeField(String zipCode) {
        // The empty case uses its own error message, separate from the wrong-format case below.
        if (zipCode.isEmpty()) {
            view.displayInvalidZipCodeError();
            return false;
        }

        // String.matches tests the whole input, so exactly five digits are required; "1234" and
        // "12345-6789" both fail.
        String regex = "[0-9]{5}";

        if (!zipCode.matches(regex)) {
            view.displayInvalidZipCodeNumError();
            return false;
        }

        view.removeZipCodeError();
        return true;

    }


}
