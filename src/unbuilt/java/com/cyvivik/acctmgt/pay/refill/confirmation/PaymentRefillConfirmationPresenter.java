/*
 * Supplies the text for a refill payment confirmation screen. Each getter reads values stored
 * earlier in TempDataRepository, such as account details, the refill redemption result and pin
 * card info. It formats them as US dollar amounts, a labelled confirmation number, the current
 * month and day, or a card number cut to its last four characters. setView attaches the contract
 * view, and none of the getters touches it.
 */
package com.cyvivik.acctmgt.pay.refill.confirmation;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.request.PinCardInfo;
import com.cyvivik.acctmgt.data.models.response.RefillCardRedemptionStatus;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

public class PaymentRefillConfirmationPresenter extends BasePresenter
    implements PaymentsRefillConfirmationContract.Actions {

  PaymentsRefillConfirmationContract.View view;
  private TempDataRepository tempDataRepository;
  private StringsRepository stringsRepository;
  /**
   * Fixes currency formatting to US conventions whatever the device locale, so an amount of 12.5
   * formats as $12.50.
   */
  private Locale USLocale = new Locale("en", "US");

  @Inject public PaymentRefillConfirmationPresenter(
      AuthService authService,
      EncryptionService encryptionService,
      SharedPreferencesRepository sharedPreferencesRepository,
      SchedulerHelper schedulerHelper,
      TempDataRepository tempDataRepository,
      StringsRepository stringsRepository
  ) {
    super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
    this.tempDataRepository = tempDataRepository;
    this.stringsRepository = stringsRepository;
  }

  /**
   * The base class receives the view first; the cast afterwards throws ClassCastException if the
   * view does not implement PaymentsRefillConfirmationContract.View, and by then super.setView has
   * already run.
   */
  @Override
  public void setView(BaseContract.View view) {
    super.setView(view);
    this.view = (PaymentsRefillConfirmationContract.View) view;
  }

  @Override
  public String getAmountDue() {
    // Needs account details to be stored already; if getAccountDetails returns null, the chained
    // call throws NullPointerException.
    NumberFormat f = NumberFormat.getCurrencyInstance(USLocale);
    float amountDue = tempDataRepository.getAccountDetails().getAmountDueToday();
    return f.format(amountDue);
  }


  @Override
  public String getConfirmationNumber() {
    RefillCardRedemptionStatus cardRedemptionStatus = tempDataRepository.getRefillPaymentConfirmation();

    // The resource string is joined with a space and the confirmation ID, so a label L and an ID
    // 42 give "L 42"; the string is never used as a format pattern.
    String confirmationFormat = stringsRepository.getStringById(R.string.paymentConfirmationNumberFormat);
    return confirmationFormat + " " +  cardRedemptionStatus.getConfirmationId();
  }

  @Override
  public String getPaymentDate() {
    // Uses the current time and the device default locale, not USLocale, so the month abbreviation
    // follows the device language; the day is written without a leading zero.
    Date date = new Date();
    SimpleDateFormat sdf = new SimpleDateFormat("MMM d");
    String strDate = sdf.format(date);
    return strDate;
  }

  @Override public String getAmountPaid() {
    RefillCardRedemptionStatus cardRedemptionStatus = tempDataRepository.getRefillPaymentConfirmation();
    NumberFormat f = NumberFormat.getCurrencyInstance(USLocale);
    // Takes the amount from the pin card info inside the redemption result, which is a different
    // source from the pin card info that getRefillCardAmount reads directly from
    // TempDataRepository.
    float amountDue = cardRedemptionStatus.getPinCardInfo().getAmount();
    return f.format(amountDue);
  }

  @Override
  public String getRefillCardNumber(){
    PinCardInfo pinCardInfo = tempDataRepository.getPinCardInfo();
    // Builds both display strings and keeps only the first; getRefillCardAmount builds them again
    // to keep the second.
    return getDescription(pinCardInfo)[0];
  }

  @Override
  public String getRefillCardAmount() {
    PinCardInfo pinCardInfo = tempDataRepository.getPinCardInfo();
    return getDescription(pinCardInfo)[1];
  }

  /**
   * Returns two entries: index 0 is the card number label plus the number's last four characters,
   * and index 1 is the card amount in US currency. For the number 1234567890 the suffix is 7890. A
   * number shorter than four characters makes substring throw StringIndexOutOfBoundsException, and
   * a null number throws NullPointerException.
   */
  private String[] getDescription (PinCardInfo pinCardInfo) {
    String[] refillCard = new String[2];
    String number = pinCardInfo.getNumber();
    refillCard[0] = stringsRepository.getStringById(R.string.refillCardNumberDisplayFormat) + " " + number.substring(number.length()-4, number.length());

    NumberFormat f = NumberFormat.getCurrencyInstance(USLocale);
    float amountValue = pinCardInfo.getAmount();

    refillCard[1] = f.format(amountValue);

    return refillCard;
  }
}
