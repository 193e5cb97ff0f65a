/*
 * Drives the autopay card-entry screen: it loads the account's phone lines and any known card
 * details, checks each typed field, and stores a valid card for the next step. populateView fills
 * the view from the account service, and getAndSetCreditCardData fills the card fields from
 * TempDataRepository or, failing that, from PaymentsService. savePaymentInformation runs all five
 * field validators, then writes the card, zip code, phone number and AutoPayDetails into
 * repositories and launches the authorization screen. Each validator both returns a flag and shows
 * or clears that field's error on the view, so setView must be called before any of these methods.
 */
package com.cyvivik.acctmgt.settings.autopay.turnOn.info;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.request.util.CreditCard;
import com.cyvivik.acctmgt.data.models.response.AccountDetails;
import com.cyvivik.acctmgt.data.models.response.AutoPayDetails;
import com.cyvivik.acctmgt.data.models.response.util.Subscriber;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;
import com.cyvivik.acctmgt.util.CardType;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

public class AutoPayTurnOnInformationPresenter extends BasePresenter implements AutoPayTurnOnInformationContract.Actions {

    /**
     * Typed copy of the view passed to setView; it is null until then, so every method that
     * touches the view needs setView first.
     */
    AutoPayTurnOnInformationContract.View view;
    private static final String TAG = "AutoPayTurnOnInformationPresenter";
    /**
     * Holds AutoPayDetails across screens; when a value is present here it is used instead of a
     * network fetch.
     */
    private TempDataRepository tempDataRepository;
    private PaymentsService paymentsService;
    private boolean editionMode;

    @Inject
    public AutoPayTurnOnInformationPresenter(AuthService authService,
                                             EncryptionService encryptionService,
                                             SharedPreferencesRepository sharedPreferencesRepository,
                                             SchedulerHelper schedulerHelper,
                                             TempDataRepository tempDataRepository,
                                             PaymentsService paymentsService) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
        this.tempDataRepository = tempDataRepository;
        this.paymentsService = paymentsService;
    }

    // Luhn checksum over the digits of the card number
    private boolean isCCNumberValid(String creditCardNumber){
        // Non-digits are dropped first, so "4111 1111-1111 1111" is checked as its 16 digits.
        // Worked example: 79927398713 reversed is 3,1,7,8,9,3,7,2,9,9,7. The even positions sum to
        // 3+7+9+7+9+7=42. The odd positions 1,8,3,2,9 double to 2,7,6,4,9 (16 and 18 minus 9) and
        // sum to 28. The total 42+28=70 divides by 10, so the number passes. Input with no digits
        // sums to 0 and also passes, which is why callers check for blank input separately.
        String originalCCNumber = creditCardNumber.replaceAll("[^\\d]","");
        int s1 = 0, s2 = 0;
        String reverse = new StringBuffer(originalCCNumber).reverse().toString();
        for(int i = 0;i <reverse.length();i++){
            int digit = Character.digit(reverse.charAt(i),10);
            if(i % 2 == 0){//this is for odd digits, they are 1-indexed in the algorithm
                s1 += digit;
            }else{//add 2 * digit for 0-4, add 2 * digit - 9 for 5-9
                s2 += 2 * digit;
                // Doubling a digit from 5 to 9 gives 10 to 18, and subtracting 9 equals adding the
                // two digits: 7 gives 14, and 1+4=5=14-9.
                if(digit >= 5){
                    s2 -= 9;
                }
            }
        }
        return (s1 + s2) % 10 == 0;
    }

    @Override
    public void populateView() {
        // The API path is set on the shared error handler before subscribing, so a failure is
        // reported against the home call.
        onError.setApiCall("/selfservice/rest/authentication/home/");
        subscriptions.add(authService.getHome()
                .compose(transformer)
                .subscribe(new Action1<AccountDetails>() {
                    @Override
                    public void call(AccountDetails home) {
                        List<Subscriber> subscribers = home.getSubscribers();
                        // With zero subscribers neither branch runs and no phone number is shown.
                        // With several, only the first is formatted and the screen is told to
                        // allow choosing another.
                        if (subscribers.size() == 1) {
                            view.populateSingleCtn(formatNumber(subscribers.get(0).getCtn()));
                        }else if (subscribers.size() > 1) {
                            view.populateFirstCtnAndAllowSelectCtn(formatNumber(subscribers.get(0).getCtn()));
                        }
                    }
                }, onError));

        // Called right after subscribing, so the title does not wait for the home response.
        setUpCATOMsgs();
    }

    @Override
    public void getAndSetCreditCardData() {
        // Cached details win: when TempDataRepository already holds AutoPayDetails, the view is
        // filled at once and no request is made.
        final AutoPayDetails autoPayDetails = tempDataRepository.getAutoPayDetails();
        if(autoPayDetails == null){
            subscriptions.add(paymentsService.getAutoPayDetails()
                    .compose(transformer)
                    .subscribe(new Action1<AutoPayDetails>() {
                        @Override
                        public void call(AutoPayDetails autoPayDetails) {
                            if (autoPayDetails != null) {
                                String ccExpDateFromService = autoPayDetails.getCardExpirationDate();
                                String expirationDate = "";

                                if(ccExpDateFromService != null){
                                    // The service date is read as MMYY and needs at least four
                                    // characters, so "0427" becomes "04/27"; a null date leaves
                                    // the field empty.
                                    String mm = ccExpDateFromService.substring(0, 2);
                                    String yy = ccExpDateFromService.substring(2, 4);
                                    expirationDate = mm + "/" + yy;
                                }

                                // The security code is always passed blank, so the user must type
                                // it again.
                                view.populateCCData(autoPayDetails.getCardNumber(), autoPayDetails.getCardName(), expirationDate, "",
                                        autoPayDetails.getPostalCode());
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                            try {
                                // The error message is treated as a numeric response code. A null
                                // or non-numeric message throws and falls into the catch, which
                                // shows the generic details error instead.
                                int code = Integer.parseInt(throwable.getMessage());
                                displayErrorFromResponseCode(code, "/selfservice/rest/payment/auto/details/");
                            } catch (Exception e) {
                                view.displayGetAutoPayDetailsError();
                            }
                        }
                    }));
        }else {
            String ccExpDateFromService = autoPayDetails.getCardExpirationDate();
            String expirationDate = "";

            if(ccExpDateFromService != null){
                String mm = ccExpDateFromService.substring(0, 2);
                String yy = ccExpDateFromService.substring(2, 4);
                expirationDate = mm + "/" + yy;
            }

            view.populateCCData(autoPayDetails.getCardNumber(), autoPayDetails.getCardName(), expirationDate, "",
                    autoPayDetails.getPostalCode());
        }
    }

    @Override
    public void savePaymentInformation(String ccNumber, String nameOnCard,
                                       String expDate, String securityCode, String zipCode, String metroBillingCtn) {
        // Separators are dropped so "04/27" becomes "0427", the form that both validation and the
        // stored card use.
        String expirationDate = expDate.replaceAll("[^\\d]","");//Expect MMYY format and check with validation

        CardType cardType = CardType.detect(ccNumber);
        boolean hasValidInputs = true;
        // Every validator runs even after one fails, so all invalid fields show their errors
        // together; the ternary keeps the flag false once any validator returns false.
        hasValidInputs = validateNameField(nameOnCard) ? hasValidInputs : false;
        hasValidInputs = validateCreditCardNumberField(ccNumber) ? hasValidInputs : false;
        hasValidInputs = validateExpDateField(expirationDate) ? hasValidInputs : false;
        hasValidInputs = validateSecurityCodeField(ccNumber, securityCode) ? hasValidInputs : false;
        hasValidInputs = validateZipCodeField(zipCode) ? hasValidInputs : false;

        if(hasValidInputs){
            // The card carries the API card-type code from convertCardTypeForCricketApi, while the
            // AutoPayDetails below stores the enum name, so the two records spell the type
            // differently.
            CreditCard creditCard = new CreditCard(ccNumber, nameOnCard, expirationDate, convertCardTypeForCricketApi(cardType), securityCode, "CREDITCARD");
            tempDataRepository.setCreditCard(creditCard);
            tempDataRepository.setString("zipCode", zipCode);
            sharedPreferencesRepository.setPrimaryPhoneNumber(metroBillingCtn);
            // AutoPayDetails gets an empty security code, and only the CreditCard keeps it. All
            // repository writes finish before the auth screen is launched.
            AutoPayDetails autoPayDetails = new AutoPayDetails(nameOnCard, ccNumber, expirationDate, "", zipCode, cardType.name(), true);
            tempDataRepository.setAutoPayDetails(autoPayDetails);
            view.launchAutoPayTurnOnAuthActivity();
        }else{
            Log.e(TAG, "One or more fields are invalid");
        }
    }

    //maps the card type to the code expected by the payments API, unknown types fall back to VISA
    private String convertCardTypeForCricketApi(CardType cardType){
        switch(cardType){
            case MASTERCARD:
                return "MC";
            case VISA:
                return "VISA";
            case AMERICAN_EXPRESS:
                return "AE";
            case DISCOVER:
                return "DISC";
            case DINERS_CLUB:
                return "DINE";
            default:
                return "VISA";
        }
    }

    @Override
    public boolean validateNameField(String nameOnCard) {
        boolean isValid = true;
        // A name made only of spaces is not empty and passes. Up to 35 characters is accepted; 36
        // is rejected.
        if(nameOnCard.isEmpty()){
            isValid = false;
            view.displayBlankNameOnCardError();
        }else if (nameOnCard.length() > 35) {
            isValid = false;
            view.displayNameOnCardLengthError();
        }
        if(isValid){
            view.removeNameError();
        }
        return isValid;
    }

    @Override
    public boolean validateCreditCardNumberField(String creditCardNumber) {
        CardType cardType = CardType.detect(creditCardNumber);
        boolean isCCNumValid = true;
        if(creditCardNumber.isEmpty()){
            isCCNumValid = false;
            view.displayBlankCreditCardNumberError();
        }else if(!(isCCNumberValid(creditCardNumber) && cardType != CardType.UNKNOWN)){
            isCCNumValid = false;
            view.displayInvalidCreditCardNumberError();
        }
        if(isCCNumValid){
            view.removeCreditCardNumberError();
        }
        return isCCNumValid;
    }

    @Override
    public boolean validateExpDateField(String expDate) {
        // Digits are stripped again here because the view can call this method directly with the
        // typed text, not only through savePaymentInformation.
        String originalCCExpDate = expDate.replaceAll("[^\\d]",""); //Expect MMYY format
        boolean isExpDateValid = true;
        if(originalCCExpDate.isEmpty()){
            isExpDateValid = false;
            view.displayBlankExpDateError();
        }else if(originalCCExpDate.length() != 4){
            isExpDateValid = false;
            view.displayBlankExpDateError();
        }

        // Parsing is strict, so an out-of-range month such as "1325" fails instead of rolling over.
        SimpleDateFormat format = new SimpleDateFormat("MMyy");
        format.setLenient(false);
        Date expirationDate;
        Date currentDate;

        try {
            // A two-digit yy is placed into a century by SimpleDateFormat relative to the current
            // date.
            expirationDate = format.parse(originalCCExpDate);
            // Today is formatted to MMyy and parsed back, which cuts it to the start of the
            // current month, so both dates compare at month precision. During month MM of year YY,
            // input MMYY equals today and is accepted, while the previous month is before it and
            // shows the past-date error.
            String currentDateFormatted = format.format(new Date());
            currentDate = format.parse(currentDateFormatted);
            if (expirationDate.before(currentDate) && !expirationDate.equals(currentDate)) {
                isExpDateValid = false;
                view.displayExpDateIsPastDateError();
            }

        } catch (ParseException e) {
            // An unparseable value is logged and treated as invalid.
            e.printStackTrace();
            isExpDateValid = false;
            view.displayBlankExpDateError();
        }



        if(isExpDateValid){
            view.removeExpirationDateError();
        }
        return isExpDateValid;
    }

    @Override
    public boolean validateSecurityCodeField(String creditCardNumber, String securityCode) {
        boolean isSecurityCodeValid = true;
        String regex = "";
        Log.d(TAG, "In validate security code field");
        CardType creditCardType = CardType.detect(creditCardNumber);
        // An empty code shows the blank error, but the pattern check below still runs.
        if(securityCode.isEmpty()){
            isSecurityCodeValid = false;
            view.displayBlankSecurityCodeError();
        }
        // Types not listed here, such as UNKNOWN, leave regex empty, which only an empty string
        // matches. A non-empty code is then rejected, and an empty one gets only the blank error.
        switch (creditCardType) {
            case VISA: case MASTERCARD: case DINERS_CLUB: case DISCOVER:
                // matches needs the whole string to fit, so "1234" fails the three-digit pattern
                // and "12a" fails both patterns.
                regex = "[0-9]{3}";
                Log.d(TAG, "the cc type is NOT an amex");
                break;
            case AMERICAN_EXPRESS:
                regex = "[0-9]{4}";
                Log.d(TAG, "the cc type is an amex");
                break;
        }
        if(!securityCode.matches(regex)){
            isSecurityCodeValid = false;
            view.displayInvalidSecurityCodeError();
        }
        if(isSecurityCodeValid){
            view.removeSecurityCodeError();
        }
        return isSecurityCodeValid;
    }

    @Override
    public boolean validateZipCodeField(String zipCode){
        // Exactly five digits are required, so "12345-6789" and " 12345" get the numeric error.
        // Failures return early, so the error is never cleared on a bad value.
        if(zipCode.isEmpty()){
            view.displayInvalidZipCodeError();
            return false;
        }
        else if(!zipCode.matches("[0-9]{5}")) {
            view.displayInvalidZipCodeNumError();
            return false;
        }
        view.removeZipCodeError();
        return true;
    }

    @Override
    public void setView(BaseContract.View view) {
        // The base class gets the view first. The cast throws ClassCastException if the view does
        // not implement this contract's View.
        super.setView(view);
        this.view = (AutoPayTurnOnInformationContract.View) view;
    }

    public void setEditionMode(boolean editionMode) {
        this.editionMode = editionMode;
    }

    @Override
    public void setUpCATOMsgs(){
        // Joins two string resources with a single space to make the title, and needs the view to
        // return a non-null Context.
        Context context = view.getAppContext();
        Resources resources = context.getResources();
        String catoMessage = resources.getString(R.string.autoPay) +  " " + resources.getString(R.string.paymentInfoHeadingText);
        view.setCATOTitleMsg(catoMessage);
    }
}
