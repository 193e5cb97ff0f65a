/*
 * Drives the promotional email settings screen. setView must run first, since every callback
 * writes to the view it stores. populateView fetches the account's promotional details and caches
 * them in TempDataRepository; the subscribe and unsubscribe actions read the email address from
 * that cache, send the request through AuthService, and on success open the confirmation screen,
 * otherwise report an error. Each request applies transformer and adds its subscription to the
 * inherited subscriptions collection.
 */
package com.cyvivik.acctmgt.settings.promo;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.response.AccountPromotionalDetails;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import javax.inject.Inject;

import rx.functions.Action1;

public class PromotionalEmailPresenter extends BasePresenter
    implements PromotionalEmailContract.Actions {

  private PromotionalEmailContract.View view;

  /**
   * Holds the promotional details between populateView and the subscribe or unsubscribe calls; the
   * presenter keeps no other copy.
   */
  private TempDataRepository tempDataRepository;

  @Inject
  public PromotionalEmailPresenter(AuthService authService, EncryptionService encryptionService,
      SharedPreferencesRepository sharedPreferencesRepository, SchedulerHelper schedulerHelper,
      TempDataRepository tempDataRepository) {
    super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);

    this.tempDataRepository = tempDataRepository;
  }

  @Override
  public void setView(BaseContract.View fragment) {
    // The cast throws ClassCastException if the given view does not implement
    // PromotionalEmailContract.View.
    this.view = (PromotionalEmailContract.View) fragment;

    super.setView(fragment);
  }

  @Override
  public void populateView() {
    subscriptions.add(authService.getPromotionalDetails()
        .compose(transformer)
        .subscribe(new Action1<AccountPromotionalDetails>() {
          @Override
          public void call(AccountPromotionalDetails accountPromotionalDetails) {
            tempDataRepository.setAccountPromotionalDetails(accountPromotionalDetails);
          }
        }, new Action1<Throwable>() {
          @Override
          public void call(Throwable throwable) {
            throwable.printStackTrace();
            
            try {
              // The error message is read as a numeric response code: a message of "500" parses to
              // 500 and goes to displayErrorFromResponseCode with this endpoint path, while a null
              // or non-numeric message makes parseInt throw and falls through to the connectivity
              // error.
              int responseCode = Integer.parseInt(throwable.getMessage());
              
              displayErrorFromResponseCode(responseCode, "/selfservice/rest/profile/getPromoDtls/");
            } catch (Exception e) {
              view.displayConnectivityError();
            }
          }
        }));
  }

  @Override
  public void subscribeToPromotionalEmails() {
    // Missing cached details or a missing email address show the subscribe error without sending
    // any request.
    AccountPromotionalDetails details = tempDataRepository.getAccountPromotionalDetails();
    String emailAddress = details == null ? null : details.getAccountEmailAddress();

    if (emailAddress == null) {
      view.displaySubscribeToPromotionalEmailsError();
    } else {
      subscriptions.add(authService.subscribeToPromotionalEmails(emailAddress)
          .compose(transformer)
          .subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean success) {
              // On true the confirmation screen opens with subscribed set to true and
              // finishedLoading is not called here; on false loading stops before the error is
              // shown.
              if (success) {
                view.startPromotionalEmailConfirmationActivity(true);
              } else {
                view.finishedLoading();
                view.displaySubscribeToPromotionalEmailsError();
              }
            }
          }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
              throwable.printStackTrace();

              try {
                int responseCode = Integer.parseInt(throwable.getMessage());

                displayErrorFromResponseCode(responseCode, "/selfservice/rest/profile/update/");
              } catch (Exception e) {
                view.displayConnectivityError();
              }

              // Runs after either error branch, so loading ends whether or not the message parsed
              // as a code.
              view.finishedLoading();
            }
          }));
    }
  }

  @Override
  public void unsubscribeFromPromotionalEmails() {
    AccountPromotionalDetails details = tempDataRepository.getAccountPromotionalDetails();
    // Same null guard as subscribeToPromotionalEmails, and the same subscribe error is shown when
    // no address is cached.
    String emailAddress = details == null ? null : details.getAccountEmailAddress();

    if (emailAddress == null) {
      view.displaySubscribeToPromotionalEmailsError();
    } else {
      subscriptions.add(authService.unsubscribeFromPromotionalEmails(emailAddress)
          .compose(transformer)
          .subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean success) {
              if (success) {
                // false tells the confirmation screen the user unsubscribed.
                view.startPromotionalEmailConfirmationActivity(false);
              } else {
                view.finishedLoading();
                view.displaySubscribeToPromotionalEmailsError();
              }
            }
          }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
              // Unlike the subscribe path, every failure here, whatever its message, ends loading
              // and shows the same subscribe error; no response code is parsed.
              throwable.printStackTrace();
              view.finishedLoading();
              view.displaySubscribeToPromotionalEmailsError();
            }
          }));
    }
  }
}
