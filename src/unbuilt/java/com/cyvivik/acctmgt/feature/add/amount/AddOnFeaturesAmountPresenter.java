/*
 * Drives the screen that prices adding a feature for the current ctn. It shows the feature and any
 * feature being swapped out, asks the usage service to validate the add, and shows the credit, the
 * amount due today and the price from that response. Setters and populateNextBillingCycleDate fill
 * in the user's choices before populateView runs. determineNextScreen then reads the same fields
 * to pick the payment review, auto-pay or payment information screen. The dueTodayVerified flag
 * links the two steps, and the payment amount and card details are passed on through the temp data
 * repository.
 */
package com.cyvivik.acctmgt.feature.add.amount;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.request.util.ServiceId;
import com.cyvivik.acctmgt.data.models.response.AutoPayDetails;
import com.cyvivik.acctmgt.data.models.response.AvailableFeatures;
import com.cyvivik.acctmgt.data.models.response.ChangeServiceVerificationResponse;
import com.cyvivik.acctmgt.data.models.response.util.Service;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import java.net.UnknownHostException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.net.ssl.SSLHandshakeException;

import rx.functions.Action1;

public class AddOnFeaturesAmountPresenter extends BasePresenter
    implements AddOnFeaturesAmountContract.Actions {

  /**
   * Number of units to add. It defaults to one, and populateView builds one ServiceId per unit for
   * validation.
   */
  private int quantity = 1;

  /**
   * Kept from populateNextBillingCycleDate only to pass on to whichever screen determineNextScreen
   * launches.
   */
  private String formattedDate;
  private String serviceId;
  /**
   * Service being replaced, or null when nothing is removed; null skips the removed-feature name
   * in populateAmountDetails.
   */
  private String removingServiceId;

  /**
   * dueToday stays 0 until a validation response arrives. determineNextScreen does not continue
   * before then.
   */
  private float dueToday;
  /**
   * Stays false until the current validation succeeds. populateView resets it before each request,
   * so a failed or pending validation leaves determineNextScreen on the connectivity error.
   */
  private boolean dueTodayVerified;
  /**
   * Balance taken from getArBalance in the validation response; it is passed on only to the
   * payment review screen, when nothing is due today.
   */
  private float accountCredit;
  private float price;

  AddOnFeaturesAmountContract.View view;

  private final TempDataRepository tempDataRepository;
  private final UsageService usageService;
  private final PaymentsService paymentsService;

  @Inject
  public AddOnFeaturesAmountPresenter(AuthService authService,
      EncryptionService encryptionService,
      SharedPreferencesRepository sharedPreferencesRepository,
      SchedulerHelper schedulerHelper,
      TempDataRepository tempDataRepository,
      UsageService usageService,
      PaymentsService paymentsService) {
    super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);

    this.tempDataRepository = tempDataRepository;
    this.usageService = usageService;
    this.paymentsService = paymentsService;
  }

  @Override
  public void setView(BaseContract.View view) {
    // The base class stores its reference first; the cast then throws ClassCastException if the
    // view does not implement this screen's contract.
    super.setView(view);

    this.view = (AddOnFeaturesAmountContract.View) view;
  }

  @Override
  public void populateNextBillingCycleDate(String formattedNextBillingDate) {
    formattedDate = formattedNextBillingDate;

    view.displayNextBillingCycleDate(formattedNextBillingDate);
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
  public void determineNextScreen() {
    // Checked before dueToday, because an unverified zero would otherwise send the user straight
    // to payment review.
    if(!dueTodayVerified) {
      view.displayConnectivityError();
      return;
    }
    // This is an exact float comparison, so only a total of exactly zero skips payment. The review
    // screen then gets the credit and a zero amount due.
    if(dueToday == 0) {
      tempDataRepository.setFloat("paymentAmount", 0.0f);
      view.launchPaymentReviewActivity(ctn,
          formattedDate,
          serviceId,
          quantity,
          accountCredit,
          dueToday,
          removingServiceId);
    } else {
      // The amount is stored before the status request, so it is already in the temp repository
      // whichever payment screen opens.
      tempDataRepository.setFloat("paymentAmount", dueToday);
      subscriptions.add(
          paymentsService.getAutoPayStatus()
              .compose(transformer)
              .subscribe(new Action1<Boolean>() {
                @Override
                public void call(Boolean autoPayExists) {
                  if (autoPayExists) {
                    // A cached tempCCName means card details were saved earlier, so the details
                    // request is skipped and the auto-pay screen opens directly.
                    if(!tempDataRepository.containsString("tempCCName")) {
                      subscriptions.add(paymentsService.getAutoPayDetails()
                          .compose(transformer)
                          .subscribe(new Action1<AutoPayDetails>() {
                            @Override
                            public void call(AutoPayDetails autoPayDetails) {
                              // Card fields are cached under fixed keys. The tempCCName written
                              // here is what lets a later call skip this request.
                              tempDataRepository.setString("paymentProfileId",
                                  autoPayDetails.getPaymentProfileId());
                              tempDataRepository.setString("tempCCNumber",
                                  autoPayDetails.getCardNumber());
                              tempDataRepository.setString("tempCCName",
                                  autoPayDetails.getCardName());
                              tempDataRepository.setString("tempCCType",
                                  autoPayDetails.getCardType());
                              tempDataRepository.setString("tempExpDate",
                                  autoPayDetails.getCardExpirationDate());

                              // This local shadows the status callback's parameter and comes from
                              // the details response, not from the status call; it is saved as yes
                              // or no.
                              boolean autoPayExists = autoPayDetails.getAutoPayExists();
                              tempDataRepository.setString("autoPaymentStatus",
                                  autoPayExists ? "yes" : "no");
                              view.launchPaymentAutoPayOnActivity(ctn,
                                  formattedDate,
                                  serviceId,
                                  quantity,
                                  removingServiceId);
                            }
                          }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                              // Errors are printed and shown to the user.
                              throwable.printStackTrace();
                              displayRequestError(throwable);
                            }
                          }));
                    } else {
                      view.launchPaymentAutoPayOnActivity(ctn,
                          formattedDate,
                          serviceId,
                          quantity,
                          removingServiceId);
                    }
                  } else {
                    // With no auto-pay on file, the payment information screen opens and no card
                    // details are fetched.
                    view.launchPaymentInformationActivity(ctn,
                        formattedDate,
                        serviceId,
                        quantity,
                        removingServiceId);
                  }
                }
              }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                  // A failed status call is printed and shown, and no screen is launched.
                  throwable.printStackTrace();
                  displayRequestError(throwable);
                }
              }));
    }
  }

  @Override
  public void populateView() {
    view.startLoading();

    // Without a ctn neither request can run, so the user is sent to choose one instead.
    if(ctn != null) {
      view.populateCtn(formatNumber(ctn));
      // Features cached in the temp repository are reused, and only a missing cache triggers a
      // fetch; the fetched result is not written back here.
      AvailableFeatures availableFeatures = tempDataRepository.getAvailableFeatures();

      if(availableFeatures != null) {
        populateAmountDetails(availableFeatures);
      } else {
        subscriptions.add(
            usageService.getAvailableFeatures(ctn)
                .compose(transformer)
                .subscribe(new Action1<AvailableFeatures>() {
              @Override
              public void call(AvailableFeatures availableFeatures) {
                populateAmountDetails(availableFeatures);
              }
            }, new Action1<Throwable>() {
              @Override
              public void call(Throwable throwable) {
                throwable.printStackTrace();
                // The error message carries the server response code when there is one
                try {
                  // A message such as "8002" parses to that code and goes to
                  // displayErrorFromResponseCode; any other message throws and drops into the
                  // catch.
                  int responseCode = Integer.parseInt(throwable.getMessage());
                  displayErrorFromResponseCode(responseCode);
                } catch(Exception e) {
                  // Only host lookup and TLS handshake failures show a connectivity error; other
                  // non-numeric failures leave the screen as it is.
                  if(throwable instanceof UnknownHostException ||
                      throwable instanceof SSLHandshakeException) {
                    view.displayConnectivityError();
                  }
                }
              }
            }));
      }

      // One entry per requested unit of the feature
      List<ServiceId> addedServices = new ArrayList<>(quantity);
      // For quantity 3 and serviceId "X" the list holds three ServiceId("X") entries; quantity 0
      // sends an empty list.
      for(int i = 0; i < quantity; i++) {
        addedServices.add(new ServiceId(serviceId));
      }

      dueTodayVerified = false;
      // This request runs alongside the feature lookup rather than after it, so the two responses
      // can arrive in either order. Only this request ends the loading state.
      subscriptions.add(usageService.validateAddService(ctn, addedServices)
          .compose(transformer)
          .subscribe(new Action1<ChangeServiceVerificationResponse>() {
            @Override
            public void call(ChangeServiceVerificationResponse changeServiceVerificationResponse) {
              // The full response is cached so it can be read back from the temp repository.
              tempDataRepository.setAddServiceVerificationResponse(changeServiceVerificationResponse);

              populateAccountCreditAndDueToday(changeServiceVerificationResponse);
              // Set after accountCredit and dueToday are assigned, so the flag is never true
              // before the amounts are in place.
              dueTodayVerified = true;
              populateFeaturePrice(changeServiceVerificationResponse);
              view.finishedLoading();
            }
      }, new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
          // On failure, loading ends but dueTodayVerified stays false, so trying to continue shows
          // the connectivity error.
          throwable.printStackTrace();
          view.finishedLoading();
        }
      }));
    } else {
      view.launchSelectCtnActivity();
    }
  }

  @Override
  protected void displayErrorFromResponseCode(int responseCode) {
    // The base class handles the code first; code 8002 also opens the manage-features PIN screen
    // for the current ctn.
    super.displayErrorFromResponseCode(responseCode);

    switch(responseCode) {
      case 8002:
        view.launchManageFeaturesPinActivity(ctn);
        break;
    }
  }

  private void populateFeaturePrice(
      ChangeServiceVerificationResponse addServiceVerificationResponse) {
    // The price is the transaction fee plus the additional service charge, e.g. 1.50 + 10.00 =
    // 11.50. It is separate from the total due today.
    price = addServiceVerificationResponse.getImmediatePayment().getTransactionFee() +
        addServiceVerificationResponse.getImmediatePayment().getAdditionalService();

    String formattedPrice = formatPrice(price);
    view.populateFeaturePrice(formattedPrice);
  }

  private void populateAccountCreditAndDueToday(ChangeServiceVerificationResponse
      changeServiceVerificationResponse) {
    accountCredit = changeServiceVerificationResponse.getArBalance();
    // Due today comes from the total amount, not from the price sum, and it drives the zero check
    // in determineNextScreen.
    dueToday = changeServiceVerificationResponse.getImmediatePayment().getTotalAmount();

    // Currency formatting follows the default locale, e.g. 11.5 shows as $11.50 under a US locale.
    NumberFormat nf = NumberFormat.getCurrencyInstance();
    view.displayAccountCredit(nf.format(accountCredit));

    String dueTodayString = nf.format(dueToday);
    view.displayDueToday(dueTodayString);
  }

  private void populateAmountDetails(AvailableFeatures availableFeatures) {

    List<Service> availableServices = availableFeatures.getAvailableServices();
    for(Service service : availableServices) {
      // A type indicator of OT marks a one-time charge, which is passed to the view along with the
      // name.
      boolean oneTimeCharge = service.getTypeIndicator().equals("OT");

      // Every available service whose id equals serviceId is reported, so duplicate ids call the
      // view more than once; with no match the name is never set.
      if(service.getServiceId().equals(serviceId)) {
        view.populateFeatureName(service.getServiceName(), oneTimeCharge);
      }
    }

    List<Service> addedServices = availableFeatures.getAddedServices();
    for(Service service : addedServices) {
      boolean oneTimeCharge = service.getTypeIndicator().equals("OT");

      // A null removingServiceId means no swap, so no removed-feature name is shown.
      if(removingServiceId != null && service.getServiceId().equals(removingServiceId)) {
        view.populateRemovedFeatureName(service.getServiceName(), oneTimeCharge);
      }
    }
  }

  private String formatPrice(float price) {
    NumberFormat nf = NumberFormat.getCurrencyInstance();
    return nf.format(price);
  }

  private void displayRequestError(Throwable throwable) {
    // A numeric message is treated as a server response code. A non-numeric or null message fails
    // to parse and shows the connectivity error instead.
    try {
      displayErrorFromResponseCode(Integer.parseInt(throwable.getMessage()));
    } catch(NumberFormatException e) {
      view.displayConnectivityError();
    }
  }
}
