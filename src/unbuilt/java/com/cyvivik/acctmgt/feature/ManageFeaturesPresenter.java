/*
 * Loads the data behind the manage-features screen and pushes it to the view. populateView
 * disables removal, then asks the auth service for account details, caching them and turning them
 * into a billing date. It shows the formatted number and uses the cached lost-or-stolen and
 * bill-run flags to decide whether adding is allowed. Removal is enabled only when an added
 * service has type indicator "REC", and the features are fetched when none are cached. The
 * formatted date is kept in a field so the launch actions can forward it, and it is null until the
 * account call succeeds.
 */
package com.cyvivik.acctmgt.feature;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.response.AccountDetails;
import com.cyvivik.acctmgt.data.models.response.AvailableFeatures;
import com.cyvivik.acctmgt.data.models.response.util.Service;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import java.net.UnknownHostException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.net.ssl.SSLHandshakeException;

import rx.functions.Action1;

public class ManageFeaturesPresenter extends BasePresenter implements ManageFeaturesContract.Actions {

  /**
   * Set by setView. It must be set before populateView or either launch action runs.
   */
  ManageFeaturesContract.View view;
  private final TempDataRepository tempDataRepository;
  private final UsageService usageService;
  
  private String formattedDate;


  @Inject
  public ManageFeaturesPresenter(AuthService authService, EncryptionService encryptionService,
      SharedPreferencesRepository sharedPreferencesRepository,
      SchedulerHelper schedulerHelper, TempDataRepository tempDataRepository,
      UsageService usageService) {

    super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
    this.tempDataRepository = tempDataRepository;
    this.usageService = usageService;
  }

  @Override
  public void setView(BaseContract.View view) {
    super.setView(view);
    this.view = (ManageFeaturesContract.View) view;
  }

  @Override
  public void populateView() {
    // Removal starts disabled, so the row stays off until the feature list shows a "REC" service.
    view.disableRemoveFeatures();

    subscriptions.add(authService.getHome().compose(transformer).subscribe(new Action1<AccountDetails>() {
      @Override public void call(AccountDetails accountDetails) {
        tempDataRepository.setAccountDetails(accountDetails);
        populateNextBillingCycleDate(accountDetails);
      }
    }, new Action1<Throwable>() {
      @Override public void call(Throwable throwable) {
        throwable.printStackTrace();
        // An error whose message parses as an integer is treated as a server response code. A
        // message that does not parse lands in the catch, where only unknown-host and TLS
        // handshake failures show a connectivity error and any other error is only logged. The
        // catch also swallows exceptions thrown by displayErrorFromResponseCode itself.
        try {
          displayErrorFromResponseCode(Integer.parseInt(throwable.getMessage()));
        } catch (Exception e) {
          if (throwable instanceof UnknownHostException || throwable instanceof SSLHandshakeException) {
            view.displayConnectivityError();
          }
        }
      }
    }));

    view.populateCtn(formatNumber(ctn));

    boolean isLostOrStolen = tempDataRepository.getAccountLostOrStolen();
    boolean billRunInd = tempDataRepository.getBillRunInd();

    // Adding is allowed only when both cached flags are false; for example, a bill run in progress
    // on a line that is not lost still disables it.
    if (!billRunInd && !isLostOrStolen) {
      view.enableAddFeatures();
    } else {
      view.disableAddFeatures();
    }

    // Cached features are reused without a network call. On a miss, the fetched result is cached
    // before the rows are updated.
    AvailableFeatures availableFeatures = tempDataRepository.getAvailableFeatures();
    if (availableFeatures != null) {
      displayRemoveFeatures(availableFeatures.getAddedServices());
    } else {
      subscriptions.add(usageService.getAvailableFeatures(ctn)
          .compose(transformer)
          .subscribe(new Action1<AvailableFeatures>() {
            @Override
            public void call(AvailableFeatures availableFeatures) {
              tempDataRepository.setAvailableFeatures(availableFeatures);
              displayRemoveFeatures(availableFeatures.getAddedServices());
            }
          }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
              throwable.printStackTrace();

              try {
                int responseCode = Integer.parseInt(throwable.getMessage());
                displayErrorFromResponseCode(responseCode);
              } catch (Exception e) {
                if (throwable instanceof UnknownHostException || throwable instanceof SSLHandshakeException) {
                  view.displayConnectivityError();
                }
              }
            }
          }));
    }
  }

  /**
   * The base handling always runs first. Code 8002 also opens the PIN screen for the current
   * number, and any other code gets only the base handling.
   */
  @Override protected void displayErrorFromResponseCode(int responseCode) {
    super.displayErrorFromResponseCode(responseCode);
    switch(responseCode) {
      case 8002:
        view.launchManageFeaturesPinActivity(ctn);
        break;
      default:
        break;
    }
  }

  private void displayRemoveFeatures(List<Service> addedServices) {
    boolean shouldDisplayRemoveFeatures = false;

    // Any single service with type indicator "REC" enables removal. An empty list leaves the flag
    // false and disables it.
    for (Service service : addedServices) {
      if (service.getTypeIndicator().equals("REC")) {
        shouldDisplayRemoveFeatures = true;
      }
    }

    if (shouldDisplayRemoveFeatures) {
      view.enableRemoveFeatures();
    } else {
      view.disableRemoveFeatures();
    }
  }

  private void populateNextBillingCycleDate(AccountDetails accountDetails) {
    Date dateFormatted = null;
    try {
      // Parses month/day/year with a 24-hour time using the default locale, then reformats the
      // result as an abbreviated month name plus an unpadded day. On ParseException, the field and
      // the view are left unchanged.
      dateFormatted = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").parse(
          accountDetails.getBillCycleDate());
    } catch (ParseException e) {
      e.printStackTrace();
    }
    if (dateFormatted == null) {
      return;
    }
    formattedDate = new SimpleDateFormat("MMM d").format(dateFormatted);
    view.displayNextBillingCycleDate(formattedDate);
  }

  @Override
  public void launchAddOnFeaturesActivity() {
    view.launchAddOnFeaturesActivity(ctn, formattedDate);
  }

  @Override
  public void launchRemoveFeaturesActivity() {
    view.launchRemoveFeaturesActivity(ctn, formattedDate);
  }
}
