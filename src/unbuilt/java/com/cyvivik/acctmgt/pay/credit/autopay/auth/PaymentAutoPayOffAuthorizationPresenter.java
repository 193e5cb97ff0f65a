/*
 * Drives the autopay-off authorization screen once the user accepts. It fetches the subscriber
 * list and stores it. With more than one subscriber it sends the user to the ctn screen; otherwise
 * it creates the automatic payment at once from the stored card, zip code and primary phone
 * number. Progress is recorded as "yes"/"no" strings in TempDataRepository, and resetAutoPay sets
 * them back to "no". setView must be called before authorizationAccepted, because both network
 * callbacks report through the view field. A failure whose message parses as a number goes to the
 * base presenter's response-code handling; any other failure shows a connectivity error.
 */
package com.cyvivik.acctmgt.pay.credit.autopay.auth;

import android.util.Log;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.request.util.CreditCard;
import com.cyvivik.acctmgt.data.models.response.ApiResponse;
import com.cyvivik.acctmgt.data.models.response.ErrorMessage;
import com.cyvivik.acctmgt.data.models.response.util.Subscriber;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

/** Presenter for Payment Auto Pay OFF Authorization */
public class PaymentAutoPayOffAuthorizationPresenter extends BasePresenter
    implements PaymentAutoPayOffAuthorizationContract.Actions {

  private static final String TAG = "PaymentAutoPayOffAuthorizationPresenter";
  String[] phoneNumbers;
  private final PaymentsService paymentsService;
  PaymentAutoPayOffAuthorizationContract.View view;

  /**
   * Set by member injection after the constructor runs, so it is still null inside the
   * constructor.
   */
  @Inject TempDataRepository tempDataRepository;

  private boolean isNewAutoPay;

  @Inject
  public PaymentAutoPayOffAuthorizationPresenter(
      AuthService authService,
      PaymentsService paymentsService,
      EncryptionService encryptionService,
      SharedPreferencesRepository sharedPreferencesRepository,
      SchedulerHelper schedulerHelper) {
    super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
    this.paymentsService = paymentsService;
  }

  public void setNewAutoPay(boolean isNewAutoPay) {
    this.isNewAutoPay = isNewAutoPay;
  }

  @Override
  public void setView(BaseContract.View view) {
    super.setView(view);
    // Keeps a typed copy of the view. A view that does not implement this contract's View makes
    // the cast throw ClassCastException.
    this.view = (PaymentAutoPayOffAuthorizationContract.View) view;
  }

  @Override
  public String stripNonNumericCharacters(String number) {
    // Removes every character except digits and periods, so "(555) 123-4567" becomes "5551234567".
    // A null argument throws NullPointerException.
    return number.replaceAll("[^\\d.]", "");
  }

  @Override
  public void authorizationAccepted() {
    // Written before the request is made, so the flag stays "yes" even if fetching subscribers
    // fails, until resetAutoPay runs.
    tempDataRepository.setString("autoPaymentStatus", "yes");
    subscriptions.add(
        authService
            .getSubscribers()
            .compose(transformer)
            .subscribe(
                new Action1<List<Subscriber>>() {
                  @Override
                  public void call(List<Subscriber> subscribers) {
                    tempDataRepository.setSubscriberList(subscribers);

                    // Two or more subscribers go to the ctn screen, and zero or one go straight to
                    // creating the payment. For example, a list of 2 launches the ctn screen,
                    // while an empty list calls createAutoPay.
                    if (subscribers.size() > 1) {
                      view.launchPaymentAutoPayOffCtnActivity();
                    } else {
                      CreditCard card = tempDataRepository.getCreditCard();
                      String zipCode = tempDataRepository.getString("zipCode");
                      String phoneNumber = sharedPreferencesRepository.getPrimaryPhoneNumber();
                      createAutoPay(card, zipCode, phoneNumber);
                    }
                  }
                },
                new Action1<Throwable>() {
                  @Override
                  public void call(Throwable throwable) {
                    throwable.printStackTrace();
                    try {
                      // A message such as "401" becomes response code 401 for tracking. A null or
                      // non-numeric message throws NumberFormatException and falls through to the
                      // connectivity error.
                      int responseCode = Integer.parseInt(throwable.getMessage());
                      trackErrorFromResponseCode(
                          responseCode,
                          "/selfservice/rest/authentication/home/ -> Get Subscribers");
                    } catch (Exception e) {
                      view.displayConnectivityError();
                    }
                  }
                }));
  }

  private void createAutoPay(CreditCard card, String zip, String phoneNumber) {
    subscriptions.add(
        paymentsService
            .createAutomaticPayment(card, zip, phoneNumber)
            .compose(transformer)
            .subscribe(
                new Action1<ApiResponse>() {
                  @Override
                  public void call(ApiResponse apiResponse) {
                    // "autoPayment" is set to "yes" only on success, just before moving to the
                    // review screen.
                    if (apiResponse.succeeded()) {
                      tempDataRepository.setString("autoPayment", "yes");
                      view.launchPaymentReviewActivity();
                    } else {
                      view.displayCreateAutomaticPaymentError();
                      // The error is shown first, and then the code of the first returned message
                      // is parsed as an int for tracking.
                      int code = Integer.valueOf(((ErrorMessage) apiResponse.messages().get(0)).code());
                      trackErrorFromResponseCode(
                          code, "/selfservice/rest/payment/auto/create/ -> Failed API Response");
                      Log.e(TAG, "Error in creating automatic payment");
                    }
                  }
                },
                new Action1<Throwable>() {
                  @Override
                  public void call(Throwable throwable) {
                    throwable.printStackTrace();
                    try {
                      int responseCode = Integer.parseInt(throwable.getMessage());
                      // Unlike the subscriber fetch, a numeric failure code here is passed to
                      // displayErrorFromResponseCode.
                      displayErrorFromResponseCode(
                          responseCode, "/selfservice/rest/payment/auto/create/");
                    } catch (Exception e) {
                      view.displayConnectivityError();
                    }
                  }
                }));
  }

  @Override
  public void resetAutoPay() {
    // Clears all three flags, including "createAutoPay", which nothing in this class sets to
    // "yes".
    tempDataRepository.setString("createAutoPay", "no");
    tempDataRepository.setString("autoPayment", "no");
    tempDataRepository.setString("autoPaymentStatus", "no");
  }
}
