/*
 * Drives the autopay turn-on confirmation screen. After setView stores the typed view,
 * populateView shows the due date from cached account details. It then fills the card image,
 * masked number, name, expiry and a combined CATO card message from cached autopay details. Next
 * it requests fresh account details through authService and sets the title message. The network
 * callback caches the new details, shows the due date again, and shows or removes the first
 * deduction date, which is the bill cycle date minus one day. Both date paths parse bill cycle
 * strings in MM/dd/yyyy HH:mm:ss form.
 */
package com.cyvivik.acctmgt.settings.autopay.turnOn.confirm;

import android.content.res.Resources;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.response.AccountDetails;
import com.cyvivik.acctmgt.data.models.response.AutoPayDetails;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;
import com.cyvivik.acctmgt.util.CardType;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import javax.inject.Inject;

import rx.functions.Action1;

public class AutoPayTurnOnConfirmPresenter extends BasePresenter implements AutoPayTurnOnConfirmContract.Actions {

    /**
     * Holds the cached account and autopay details that populateView reads. The network callback
     * in populateBillingInformation also writes to it.
     */
    private TempDataRepository tempDataRepository;
    /**
     * Set only in setView. populateView, setUpCATOMsgs and generateCardCATOMsg dereference it, so
     * they throw NullPointerException if setView has not been called first.
     */
    AutoPayTurnOnConfirmContract.View view;

    @Inject
    public AutoPayTurnOnConfirmPresenter(AuthService authService, EncryptionService encryptionService,
                                         SharedPreferencesRepository sharedPreferencesRepository, SchedulerHelper schedulerHelper,
                                         TempDataRepository tempDataRepository) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
        this.tempDataRepository = tempDataRepository;
    }

    @Override
    public void setView(BaseContract.View view) {
        super.setView(view);
        // Passing a view that does not implement the confirmation View interface throws
        // ClassCastException here, after the base class has already stored it.
        this.view = (AutoPayTurnOnConfirmContract.View) view;
    }

    @Override
    public void populateView() {
        super.populateView();
        // Shows the cached due date at once, before the network call returns. getDueDate yields an
        // empty string if the cached date cannot be parsed.
        String timeOfDue = getDueDate(tempDataRepository.getAccountDetails());
        view.displayAutoPaymentDate(timeOfDue);

        AutoPayDetails autoPayDetails = tempDataRepository.getAutoPayDetails();
        // Returning here with no autopay details also skips the billing fetch and the title
        // message at the end of the method.
        if (autoPayDetails == null) {
            return;
        }

        CardType cardType = null;
        String expirationDate = null;

        if (autoPayDetails.getCardType() != null) {
            // valueOf needs the exact name of a CardType constant. Any other string throws
            // IllegalArgumentException.
            cardType = CardType.valueOf(autoPayDetails.getCardType());
            view.displayCCImage(cardType);
        }

        if (autoPayDetails.getCardNumber() != null) {
            String ccTypeAndFourDigits = generateCCTypeAndFourDigits(autoPayDetails.getCardNumber());
            view.displayCCTypeAndFourDigits(ccTypeAndFourDigits);
        }

        if (autoPayDetails.getCardName() != null) {
            view.displayNameOnCard(autoPayDetails.getCardName());
        }

        if (autoPayDetails.getCardExpirationDate() != null) {
            String date = autoPayDetails.getCardExpirationDate();
            // Expects an MMYY string of at least four characters. For example, "0527" becomes
            // "05/27".
            expirationDate = date.substring(0, 2) + "/" + date.substring(2, 4);
            view.displayExpirationDate(expirationDate);
        }

        // The combined message needs all four card fields. A non-null cardType means the type
        // string was present and valid.
        if (cardType != null
                && autoPayDetails.getCardNumber() != null
                && autoPayDetails.getCardName() != null
                && autoPayDetails.getCardExpirationDate() != null) {
            String cardCatoMsg = generateCardCATOMsg(autoPayDetails.getCardNumber(),
                    autoPayDetails.getCardName(),
                    expirationDate,
                    cardType);

            view.setCardCATOMsg(cardCatoMsg);
        }

        // The billing fetch and the title message run only after every card field has been
        // handled.
        populateBillingInformation();
        setUpCATOMsgs();
    }

    @Override
    public void setUpCATOMsgs() {
        // The title is the two resource strings joined by one space.
        Resources res = view.getAppContext().getResources();
        String catoTitleMsg = res.getString(R.string.autoPay) + " " + res.getString(R.string.confirmation);
        view.setCATOTitleMsg(catoTitleMsg);
    }

    // Fetch account details and show the payment and first deduction dates
    private void populateBillingInformation() {
        // Tags the shared onError handler with this call's path before subscribing. The same
        // handler is passed as the error callback below.
        onError.setApiCall("/selfservice/rest/authentication/home/");
        // The subscription is added to the base presenter's subscriptions, and transformer is the
        // base presenter's composition applied to the stream.
        subscriptions.add(authService.getHome()
                .compose(transformer)
                .subscribe(new Action1<AccountDetails>() {
                               // First stores the fresh details in the temp-data repository, so
                               // later cache reads see them, then shows the due date again from
                               // the new data.
                               @Override
                               public void call(AccountDetails accountDetails) {
                                   // put temp data
                                   tempDataRepository.setAccountDetails(accountDetails);
                                   String formattedDueDate = getDueDate(accountDetails);
                                   view.displayAutoPaymentDate(formattedDueDate);

                                   // This parser and the two formatters below use the device's
                                   // default locale, while getDueDate formats month names with
                                   // Locale.US.
                                   SimpleDateFormat df = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
                                   Date billDate;
                                   try {
                                       billDate = df.parse(accountDetails.getBillCycleDate());
                                       SimpleDateFormat date = new SimpleDateFormat("MMMM dd, yyyy");
                                       String formattedDate = date.format(billDate);
                                       // Minus a day from due date
                                       Calendar cal = new GregorianCalendar();
                                       // Calendar.add with a DAY_OF_WEEK step of minus one moves
                                       // back one full day and carries across month and year. For
                                       // example, the 1st of a month becomes the last day of the
                                       // previous month.
                                       cal.setTime(billDate);
                                       // Minus a day
                                       cal.add(Calendar.DAY_OF_WEEK, -1);
                                       Date dueDate = cal.getTime();
                                       SimpleDateFormat formatter = new SimpleDateFormat("MMMM dd, yyyy");
                                       String dateString = formatter.format(dueDate);

                                       // If today is not before the due date then hide first deduction
                                       Date today = new Date();
                                       // The due date is today or earlier
                                       if (!today.before(dueDate)) {
                                           // The check compares full instants, not calendar days.
                                           // The deduction date keeps the bill cycle time of day,
                                           // so on the deduction day itself the date is hidden
                                           // once that time has passed.
                                           view.removeFirstDeductionDate();
                                       } else { // The due date is after today
                                           view.displayFirstDeductionDate(dateString);
                                       }

                                   } catch (ParseException e) {
                                       // A parse failure is only logged. The due date shown above
                                       // stays, and the first deduction date is neither shown nor
                                       // removed.
                                       e.printStackTrace();
                                   }

                               }
                           }, onError
                ));
    }

    /**
     * Returns an empty string for an empty number, and otherwise "**** " plus the last four
     * characters. For example, "1234567890123456" gives "**** 3456". A non-empty number is assumed
     * to have at least four characters.
     */
    private String generateCCTypeAndFourDigits(String cardNumber) {
        String output = "";

        if (!cardNumber.isEmpty()) {
            String lastFourDigits = cardNumber.substring(cardNumber.length() - 4, cardNumber.length());
            output = "**** " + lastFourDigits;
        }

        return output;
    }

    /**
     * Returns an empty string when the date cannot be parsed, and otherwise the date in US English
     * with a two-digit day, such as "March 05, …". A null accountDetails throws
     * NullPointerException.
     */
    private String getDueDate(AccountDetails accountDetails) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
        Date date = null;
        try {
            date = sdf.parse(accountDetails.getBillCycleDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date == null) {
            return "";
        }
        SimpleDateFormat newFormat = new SimpleDateFormat("MMMM dd, yyyy", Locale.US);
        String formattedDate = newFormat.format(date);

        return formattedDate;

    }

    /**
     * Builds a multi-line message. The last four digits are separated by spaces, so a number
     * ending in "1234" gives "… 1 2 3 4. \n". The name, the expiry text with the date, and the
     * type name with the card word follow. An empty number drops the whole first line. The view
     * must already be set.
     */
    @Override
    public String generateCardCATOMsg(String cardNumber, String cardName, String expirationDate, CardType cardType) {
        Resources res = view.getAppContext().getResources();

        // Ending with 1 2 3 4 (left out for an empty number), card name
        String catoCardMsg = (cardNumber.isEmpty() ? "" : res.getString(R.string.auto_pay_card_num_ending_with) + " "
                + cardNumber.substring(cardNumber.length() - 4, cardNumber.length() - 3) + " "
                + cardNumber.substring(cardNumber.length() - 3, cardNumber.length() - 2) + " "
                + cardNumber.substring(cardNumber.length() - 2, cardNumber.length() - 1) + " "
                + cardNumber.substring(cardNumber.length() - 1, cardNumber.length()) + ". \n")
                + cardName + ". \n"
                // Expires , MM/YY
                + res.getString(R.string.auto_pay_card_expires) + " " + expirationDate + ". \n"
                // Visa card.
                + getTypeCardString(cardType) + " "
                + res.getString(R.string.cato_card) + ".";

        return catoCardMsg;
    }

    /**
     * Maps five card types to display names, and any other constant to "Unknown". Callers in this
     * class pass a non-null type; a null would throw NullPointerException at the switch.
     */
    private String getTypeCardString(CardType cardType) {
        String typeCard = "Unknown";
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
        }

        return typeCard;
    }
}
