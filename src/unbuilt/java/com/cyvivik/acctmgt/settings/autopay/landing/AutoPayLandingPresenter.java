/*
 * Loads a user's auto pay setup, shows it on the landing screen and builds the spoken-text
 * messages for it. populateView first fetches auto pay details, then account home data. Inside
 * that nested response it fills either the "on" section with card details or the "off" section
 * with the monthly total, and decides whether the switch is usable and whether to show the
 * discount. createHowAutoPayModal fetches home data again and passes the formatted total and bill
 * cycle date to the view. setView must run before either method, because every step writes to
 * view.
 */
package com.cyvivik.acctmgt.settings.autopay.landing;

import android.content.res.Resources;
import android.util.Log;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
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

import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class AutoPayLandingPresenter extends BasePresenter implements AutoPayLandingContract.Actions {

    private final String TAG = AutoPayLandingPresenter.class.getSimpleName();
    private TempDataRepository tempDataRepository;
    private PaymentsService paymentsService;
    /**
     * Set only through setView and null until then, so any call that touches the view before
     * setView throws NullPointerException.
     */
    AutoPayLandingContract.View view;
    /**
     * Stays false until a home response arrives. Both populateView and createHowAutoPayModal
     * overwrite it, so it reflects whichever response came last.
     */
    private boolean userNeedsPinAuth = false;
    /**
     * A fixed US locale makes the monthly total format in dollars whatever the device locale is,
     * e.g. 45.5 becomes "$45.50".
     */
    private Locale USLocale = new Locale("en", "US");


    @Inject
    public AutoPayLandingPresenter(AuthService authService, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository,
                                   SchedulerHelper schedulerHelper,
                                   TempDataRepository tempDataRepository,
                                   PaymentsService paymentsService){
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
        this.tempDataRepository = tempDataRepository;
        this.paymentsService = paymentsService;
    }

    @Override
    public void populateView() {
        Log.d(TAG, "onPopulateView");
        // The home request is made only after the auto pay details arrive, so both responses are
        // available together in the inner lambda. If the details request fails, the stack trace is
        // printed and the details error is shown. If the home request fails, the shared onError
        // handler deals with it.
        subscriptions.add(paymentsService.getAutoPayDetails().compose(transformer)
                .subscribe(autoPayDetails -> {
                    subscriptions.add(authService.getHome().compose(transformer)
                            .subscribe(accountDetails -> {
                                // The execute flag is false while the switch and sections are set
                                // from code, and becomes true again only at the end of this
                                // lambda.
                                view.setExecuteAutoPayAction(false);
                                // The switch starts disabled and is enabled again only by the
                                // checks below.
                                view.enableAutoPaySwitch(false);
                                boolean autoPayOn = autoPayDetails.getAutoPayExists();
                                tempDataRepository.setAutoPayDetails(autoPayDetails);
                                view.displayCorrectSection(autoPayOn);

                                // Call populate section based on on/off
                                if (autoPayOn) {
                                    populateOnSection(autoPayDetails);
                                } else {
                                    populateOffSection();
                                }

                                boolean isInBridgePay = tempDataRepository.getIsInBridgePay();
                                boolean accountLevelSuspended = sharedPreferencesRepository.getAccountLevelSuspended();
                                boolean accountContainsPendingDisconnect = tempDataRepository.getAccountPendingPresent();
                                boolean accountContainsAllLOSorSTL = getAllLinesLostOrStolen(tempDataRepository.getAccountDetails());
                                // Only the exact string "1" means PIN auth is needed; null or any
                                // other value leaves the flag false.
                                userNeedsPinAuth = "1".equals(accountDetails.getPinSecurity());

                                // Both blocks give the same result, and the second one runs last.
                                // The switch is enabled only when bridge pay, account suspension,
                                // a pending disconnect and all-lines-lost-or-stolen are each
                                // false. For example, a pending disconnect on its own disables the
                                // switch even when the other three are false.
                                if (isInBridgePay || accountLevelSuspended || accountContainsPendingDisconnect || accountContainsAllLOSorSTL) {
                                    view.enableAutoPaySwitch(false);
                                } else {
                                    view.enableAutoPaySwitch(true);
                                }
                                if (accountContainsPendingDisconnect) {
                                    view.enableAutoPaySwitch(false);
                                } else {
                                    view.enableAutoPaySwitch(!(isInBridgePay || accountLevelSuspended || accountContainsAllLOSorSTL));
                                }

                                boolean isStarterActivated = tempDataRepository.getStarterPlanAvailable();


                                // Subscribers are read from the cached account details, not from
                                // the home response above, so the discount check depends on what
                                // the repository already holds.
                                List<Subscriber> subscriberList = this.tempDataRepository.getAccountDetails().getSubscribers();
                                boolean displayDiscount = subscriberList.size() == 1 && !subscriberList.get(0).isTalkAndTextPlan() && !isStarterActivated;
                                // Discount is shown only for a single line that is not on a Talk and Text Plan
                                // and when no Starter Plan is available
                                if (!autoPayOn) {
                                    view.displayAutoPayDiscount(displayDiscount);
                                }
                                view.setExecuteAutoPayAction(true);

                            }, onError)
                    );

                }, e -> {
                    e.printStackTrace();
                    view.displayGetAutoPayDetailsError();
                }));
    }

    /**
     * Returns true only if every subscriber is lost or stolen, and stops at the first one that is
     * not. An empty subscriber list returns true, which makes populateView disable the switch.
     */
    private boolean getAllLinesLostOrStolen(AccountDetails accountDetails) {
        for(int i=0;i<accountDetails.getSubscribers().size();i++) {
            if(!accountDetails.getSubscribers().get(i).isLostOrStolen()){
                return false;
            }
        }
        return true;
    }

    /**
     * Fills the off section: the label and switch set to off, the formatted monthly total, and the
     * "off" status message.
     */
    private void populateOffSection() {
        view.updateAutoPayStatusLabel(false);
        view.updateAutoPayStatusSwitch(false);

        // Set the text that shows monthly total to the correct total charge
        String formattedTotal = getFormattedMonthlyTotal();
        view.addMonthlyTotalToText(formattedTotal);

        // Add catoMessage here
        view.setAutoPayStatusCATOMsg(generateAutoPayStatusCATOMsg(false));
    }

    /**
     * Fills the on section: maps the card type string, formats the expiry, and pushes the card
     * image, masked number, name, expiry and both spoken messages.
     */
    private void populateOnSection(AutoPayDetails autoPayDetails) {
        view.updateAutoPayStatusLabel(true);
        view.updateAutoPayStatusSwitch(true);

        // Set the CC image and card number based on autoPayDetails cardType and cardNumber
        CardType cardType;
        String typeOfCard = autoPayDetails.getCardType();

        // Get enum value based on string value
        try {
            // Exact enum names are tried first through valueOf. Only on IllegalArgumentException
            // are the short codes mapped, e.g. "AE" becomes AMERICAN_EXPRESS and an unmatched
            // "XYZ" becomes UNKNOWN.
            cardType = CardType.valueOf(typeOfCard);
        } catch (IllegalArgumentException e) {
            // cardType details will not match the enums
            if (typeOfCard.equals("VISA")) {
                cardType = CardType.VISA;
            } else if (typeOfCard.equals("AE")) {
                cardType = CardType.AMERICAN_EXPRESS;
            } else if (typeOfCard.equals("MC")) {
                cardType = CardType.MASTERCARD;
            } else if (typeOfCard.equals("DISC")) {
                cardType = CardType.DISCOVER;
            } else if (typeOfCard.equals("DINE")) {
                cardType = CardType.DINERS_CLUB;
            } else {
                cardType = CardType.UNKNOWN;
            }
        }

        // Set the expirationDate to display to the user
        String expirationDetails = autoPayDetails.getCardExpirationDate();
        // Splits the first four characters into two pairs, so "ABCD" becomes "AB/CD". Anything
        // after the fourth character is dropped, and a value shorter than four characters throws
        // StringIndexOutOfBoundsException.
        String formattedExpirationDetails = new StringBuilder()
                .append(expirationDetails.substring(0, 2))
                .append("/")
                .append(expirationDetails.substring(2, 4))
                .toString();

        view.displayCCImage(cardType);
        view.displayCCFourDigits(generateCCTypeAndFourDigits(autoPayDetails.getCardNumber()));
        view.displayNameOnCard(autoPayDetails.getCardName());
        view.displayExpirationDate(formattedExpirationDetails);

        // Add catoMessage here based on card details retrieved
        String cardNumber = autoPayDetails.getCardNumber();
        String cardName = autoPayDetails.getCardName();

        // The spoken message receives the expiry already formatted, so it includes the slash.
        view.setCardCATOMsg(generateCardCATOMsg(cardNumber, cardName, formattedExpirationDetails, cardType));
        view.setAutoPayStatusCATOMsg(generateAutoPayStatusCATOMsg(true));
    }

    @Override
    public void setView(BaseContract.View view){
        // The view is kept twice: the base class stores it as BaseContract.View and this class
        // casts it. A view that does not implement AutoPayLandingContract.View throws
        // ClassCastException on the cast.
        super.setView(view);
        this.view = (AutoPayLandingContract.View) view;
    }

    private String getFormattedMonthlyTotal() {
        // totalMRC comes from the cached account details as a float and is formatted as US
        // currency, e.g. 30.0 becomes "$30.00".
        float total = tempDataRepository.getAccountDetails().getTotalMRC();
        NumberFormat format = NumberFormat.getCurrencyInstance(USLocale);
        return format.format(total);
    }

    private String generateCCTypeAndFourDigits(String cardNumber) {
        // Masks everything but the last four characters, so "123456781234" gives "**** 1234". An
        // empty number gives an empty string, and a non-empty number shorter than four characters
        // throws.
        if (!cardNumber.isEmpty()) {
            return "**** " + cardNumber.substring(cardNumber.length() - 4, cardNumber.length());
        } else {
            return "";
        }
    }

    @Override
    public boolean userNeedsPinAuth() {
        // Returns the value set by the last home response seen by populateView or
        // createHowAutoPayModal, or false if none has arrived.
        return userNeedsPinAuth;
    }

    @Override
    public void createHowAutoPayModal() {
        // Tags the shared error handler with the home endpoint before the request, so a failure is
        // reported against that call.
        onError.setApiCall("/selfservice/rest/authentication/home/");
        subscriptions.add(authService.getHome().compose(transformer)
                .subscribe(accountDetails -> {
                    // Uses the fresh home response here, whereas getFormattedMonthlyTotal reads
                    // the cached account details.
                    String formattedTotal = NumberFormat.getCurrencyInstance(USLocale).format(accountDetails.getTotalMRC());
                    String billCycleDate = accountDetails.getBillCycleDate();
                    userNeedsPinAuth = "1".equals(accountDetails.getPinSecurity());
                    // Convert the bill cycle date to a long display format
                    try {
                        // Parses with an English-locale month/day/year-plus-time pattern, then
                        // reformats with the full month name. The output formatter uses the
                        // default locale, so the month name follows the device language. If
                        // parsing fails, the stack trace is printed and the activity is not
                        // launched.
                        DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.ENGLISH);
                        Date oldDate = dateFormat.parse(billCycleDate);
                        billCycleDate = new SimpleDateFormat("MMMM dd, yyyy").format(oldDate);
                        view.launchHowAutoPayWorksActivity(formattedTotal, billCycleDate);
                    } catch (ParseException parseException) {
                        parseException.printStackTrace();
                    }
                }, onError));
    }

    // CATO method to generate text based on user's card, returns the generated string
    @Override
    public String generateCardCATOMsg(String cardNumber, String cardName, String formattedExpirationDetails, CardType cardType) {
        // Builds the message from resource strings plus English card type names, in this order:
        // last four digits, card name, expiry, card type.
        Resources res = view.getAppContext().getResources();
        StringBuilder sb = new StringBuilder();

        // As in generateCCTypeAndFourDigits, an empty number leaves the number part out
        if (!cardNumber.isEmpty()) {
            sb.append(res.getString(R.string.auto_pay_card_num_ending_with));
            sb.append(" ");
            // Read credit card digits as individual digits
            sb.append(cardNumber.substring(cardNumber.length() - 4, cardNumber.length() - 3));
            sb.append(" ");
            sb.append(cardNumber.substring(cardNumber.length() - 3, cardNumber.length() - 2));
            sb.append(" ");
            sb.append(cardNumber.substring(cardNumber.length() - 2, cardNumber.length() - 1));
            sb.append(" ");
            sb.append(cardNumber.substring(cardNumber.length() - 1, cardNumber.length()));
            sb.append(". \n");
        }
        // Next add card name
        sb.append(cardName + ". \n");
        // Next card expiration date
        sb.append(res.getString(R.string.auto_pay_card_expires));
        sb.append(" ");
        sb.append(formattedExpirationDetails + ". \n");
        // Next card type
        sb.append(getTypeCardString(cardType));
        sb.append(" ");
        sb.append(res.getString(R.string.cato_card));
        sb.append(".");
        return sb.toString();
    }

    @Override
    public String generateAutoPayStatusCATOMsg(boolean on) {
        // Produces the auto pay text, a space, the state, a comma and space, then the state again
        // followed directly by the switch text and a period. The state is the ON or OFF resource.
        // No space is added before the switch text, so any spacing must come from that resource.
        Resources res = view.getAppContext().getResources();
        StringBuilder sb = new StringBuilder();
        String onSwitchString = res.getString(R.string.ON);
        String offSwitchString = res.getString(R.string.OFF);

        // Add auto pay & auto pay status
        sb.append(res.getString(R.string.cato_auto_pay));
        sb.append(" ");

        if (on) {
            sb.append(onSwitchString);
        } else {
            sb.append(offSwitchString);
        }
        sb.append(", ");

        // Add switch button status
        if (on) {
            sb.append(onSwitchString);
        } else {
            sb.append(offSwitchString);
        }
        sb.append(res.getString(R.string.cato_switch));
        sb.append(".");
        return sb.toString();
    }

    private String getTypeCardString(CardType cardType) {
        // Returns English literals rather than resources, so this part of the message is not
        // localized. UNKNOWN, like any value not listed, falls through to "Unknown".
        switch (cardType) {
            case MASTERCARD:
                return "MasterCard";
            case AMERICAN_EXPRESS:
                return "American Express";
            case DINERS_CLUB:
                return "Diners Club";
            case DISCOVER:
                return "Discover";
            case VISA:
                return "Visa";
            default:
                return "Unknown";
        }
    }
}
