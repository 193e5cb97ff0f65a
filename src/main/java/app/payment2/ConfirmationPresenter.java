/*
 * Holds the confirmation screen's state and network services on top of BasePaymentPresenter, and
 * starts the balance-summary reloads whose callbacks write back into its activity.
 * BalanceSummaryCallback and TokenRenewCallback read its activity, locale and shared preferences
 * repository directly. For that reason, activity must be set before handleLinkClick runs or any
 * callback arrives. The constructor passes every service except the summary service to the base
 * class and keeps the summary service itself.
 */
package app.payment2;

import app.auth.BasePaymentPresenter;
import session.SessionStore;

import com.cyvivik.acctmgt.data.network.accountauth.AccountAuthService;
import com.cyvivik.acctmgt.data.network.appaccountsummary.AppAccountSummaryService;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.feature.pay.credit.confirm.PaymentConfirmationActivity;

import java.text.NumberFormat;
import java.util.Locale;

public final class ConfirmationPresenter extends BasePaymentPresenter {

  public PaymentConfirmationActivity activity;
  public AccountAuthService accountAuthService;
  public AppAccountSummaryService accountSummaryService;
  public TempDataRepository tempDataRepository;
  public float accountCredit = 0;
  public float balance = 0;
  public String ban;
  public String token;
  /** The formattedDate extra of the confirmation screen. */
  public String endpoint;
  /**
   * Fixed en-US locale, so amounts always use the US currency format whatever the device locale
   * is. BalanceSummaryCallback formats with this locale directly.
   */
  public final Locale locale = new Locale("en", "US");
  public final NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(locale);
  public int selectedIndex;

  public ConfirmationPresenter(OnlineAuthenticationService onlineAuthenticationService,
      AuthService authService, EncryptionService encryptionService,
      SharedPreferencesRepository sharedPreferencesRepository,
      AppAccountSummaryService appAccountSummaryService, SessionStore sessionStore) {
    super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository,
        sessionStore);
    this.accountSummaryService = appAccountSummaryService;
  }

  /**
   * "Try again" link of the suspended-service note on the confirmation screen: asks for the
   * balance summary again, which BalanceSummaryCallback shows when it arrives.
   */
  public final void handleLinkClick() {
    // Progress is shown before the request is sent. On a successful reply with data,
    // BalanceSummaryCallback hides it after writing the balance.
    activity.showProgress();
    // The request carries the token stored in shared preferences, which TokenRenewCallback
    // overwrites with the CSRF token from a successful renewal.
    accountSummaryService.getApi().getBalanceSummary("dalvizo-android", sharedPreferencesRepository.getHaloToken())
        .enqueue(new BalanceSummaryCallback(this));
  }
}
