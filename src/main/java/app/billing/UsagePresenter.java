/*
 * Builds the usage details screen for the selected line each time onStart runs. onStart clears the
 * fragment's content, finds the subscriber for the selected ctn and derives usage flags from the
 * usage summary. It then works out a line status and an account status by precedence; these pick
 * the notice cards, and the flags pick the usage and add-more-data cards that are appended. Last,
 * it shows progress and enqueues the bill-cycle request whose BillCycleCallback reads this
 * presenter's subscriber, fragment and tempDataRepository5. The constructor does not set fragment,
 * dataUsageService, tempDataRepository5 or stringsRepository, so they must be assigned before
 * onStart.
 */
package app.billing;

import app.auth.BasePaymentPresenter;
import session.SessionStore;

import android.content.Intent;
import android.net.Uri;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsAddMoreDataProperty;
import com.cyvivik.acctmgt.data.network.appaccountsummary.model.property.AppAccountDetails;
import com.cyvivik.acctmgt.data.network.appaccountsummary.model.property.SubscriberDetails;
import com.cyvivik.acctmgt.data.network.datausage.DataUsageService;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.design.cardview.AddMoreDataCardView;
import com.cyvivik.acctmgt.feature.usage.UsageDetailsFragment;
import com.cyvivik.acctmgt.feature.usage.views.SuspendedAccountMessageCardView;
import com.cyvivik.acctmgt.feature.usage.views.UsageCardView;

import java.util.List;
import java.util.Objects;

public final class UsagePresenter extends BasePaymentPresenter {
  public static final int INITIAL_FLAG = 0;
  /**
   * True only when accountStatus ends up "account-suspended"; it adds the suspended-account card
   * after the request is enqueued, and the error path resets it to false.
   */
  public boolean accountSuspended;
  public UsageDetailsFragment fragment;
  public DataUsageService dataUsageService;

  public TempDataRepository tempDataRepository5;
  /**
   * Line status chosen by precedence in onStart, or "" when no condition holds.
   */
  public String lineStatus;
  /**
   * Account-wide status derived from every line, or "" when none applies.
   */
  public String accountStatus;
  /**
   * Subscriber whose ctn matches sessionId, or null; BillCycleCallback reads it when the response
   * arrives.
   */
  public SubscriberDetails subscriber;
  public StringsRepository stringsRepository;

  @Override
  public final void onStart() {
    // sessionId, from the base presenter, holds the selected ctn for every lookup below and for
    // the request.
    sessionId = tempDataRepository5.getSelectedCtn();

    // clear UI for refresh.
    fragment.contentLayout.removeAllViews();

    // Set only for a limited plan that has a usage summary; it decides whether the add-more-data
    // card is shown and is passed to the usage card.
    boolean isAccName = false;
    // Everything up to the request depends on the subscriber list; without it, the error notice
    // branch at the end runs instead.
    if (tempDataRepository5.getAppAccountDetails() != null && tempDataRepository5.getAppAccountDetails().getSubscriberDetailsList() != null) {
      // The first matching ctn wins. If nothing matches, subscriber is null.
      subscriber = null;
      for (SubscriberDetails subscriberDetails : tempDataRepository5.getAppAccountDetails().getSubscriberDetailsList()) {
        if (subscriberDetails.getCtn().equals(sessionId)) {
          subscriber = subscriberDetails;
          break;
        }
      }

      boolean unlimited = false;
      boolean isDaas = false;
      boolean isUsageUnavailable = false;
      // The allowances stay 0 when there is no usage summary, which also leaves the progress width
      // at 0 below.
      float consumedAllowance = 0;
      float remainingAllowance = 0;
      float totalAllowance = 0;

      if (tempDataRepository5.getUsageSummary(sessionId) != null) {
        // A total of 100000000 or more counts as unlimited. Below that, the line is limited, so
        // isDaas is worked out and isAccName is set; for example, 5000 is limited.
        if (tempDataRepository5.getUsageSummary(sessionId).getTotalAllowance() >= 100000000) {
          unlimited = true;
        } else {
          isDaas = (subscriber != null && subscriber.getDeviceDetails() != null && subscriber.getDeviceDetails().isDataOnlyDevice());
          isAccName = true;
        }

        consumedAllowance = tempDataRepository5.getUsageSummary(sessionId).getConsumedAllowance();
        remainingAllowance = tempDataRepository5.getUsageSummary(sessionId).getRemainingAllowance();
        totalAllowance = tempDataRepository5.getUsageSummary(sessionId).getTotalAllowance();

      } else {
        // Without a summary, a plan description containing "Unlimited" (case-sensitive) still
        // marks the line unlimited; any other case, including a missing subscriber, marks usage
        // unavailable.
        if (subscriber != null && subscriber.getRatePlan().getPricePlanSocCodeDescription().contains("Unlimited")) {
          unlimited = true;
        } else {
          isUsageUnavailable = true;
        }
      }

      // Determine the status of the selected line

      if (tempDataRepository5.getAppAccountDetails() != null) {
          AppAccountDetails appAccountDetails = tempDataRepository5.getAppAccountDetails();

          // Exact, case-sensitive match on "SUSPENDED".
          sharedPreferencesRepository.setAccountLevelSuspended(appAccountDetails.getAccountStatus().equals("SUSPENDED"));

          boolean inBridgePay = false;
          // Bridge pay counts as active only for indicator "E" or "A".
          if ("E".equals(appAccountDetails.getAccountDetails().getBridgePayDetails().getBridgePayIndicator()) ||
                  "A".equals(appAccountDetails.getAccountDetails().getBridgePayDetails().getBridgePayIndicator())) {
            inBridgePay = true;
          }

          tempDataRepository5.setInBridgePay(inBridgePay);

          boolean billRunInd = appAccountDetails.getAccountDetails().getBillingDetails().isBillingInProgress();
          tempDataRepository5.setBillRunInd(billRunInd);

          boolean statusSuspended = false;
          boolean statusReserved = false;
          boolean isFraud = false;
          boolean isLostOrStolen = false;
          boolean isPendingFuturedActivity = false;
          boolean isMaxPlanReached = false;
          boolean isPendingOrder = false;
          String status = "";

          SubscriberDetails subscriberDetails = null;
          // There is no break here, so the last entry with this ctn wins, while subscriber above
          // keeps the first; the two differ only when the ctn appears more than once.
          for (SubscriberDetails subscriberDetails1 : appAccountDetails.getSubscriberDetailsList()) {
            if (subscriberDetails1.getCtn().equals(sessionId)) {
              subscriberDetails = subscriberDetails1;
            }
          }

          // check subscriber status
          if (subscriberDetails != null && subscriberDetails.getCtnStatus() != null && subscriberDetails.getCtnStatus().equalsIgnoreCase("suspended")) {
            statusSuspended = true;
          }
          if (subscriberDetails != null && subscriberDetails.getCtnStatus() != null && subscriberDetails.getCtnStatus().equalsIgnoreCase("Reserved")) {
            statusReserved = true;
          }
          // Reason codes are read only for a suspended line: "FD" sets fraud and "ST" sets lost or
          // stolen, both case-sensitive.
          if (statusSuspended && subscriberDetails.getSubscriberStatusReasonCode() != null) {
            isFraud = subscriberDetails.getSubscriberStatusReasonCode().equals("FD");
            isLostOrStolen = subscriberDetails.getSubscriberStatusReasonCode().equals("ST");
          }

          isPendingFuturedActivity = subscriberDetails != null && subscriberDetails.getFutureActivityInfo().isFutureActivityIndicator();

          // Objects.equals treats a missing CHANGEPLAN entry as not reached instead of failing.
          if (subscriberDetails != null && subscriberDetails.getInEligibleActivities() != null && Objects.equals(subscriberDetails.getInEligibleActivities().get("CHANGEPLAN"), "ONL_BAM_MAXCHANGEPLANREACHED")) {
            isMaxPlanReached = true;
          }

          if (appAccountDetails.getAccountDetails().getOrderDetails() != null && appAccountDetails.getAccountDetails().getOrderDetails().isPendingOrder()) {
            isPendingOrder = true;
          }

          // Each later check overwrites status, so the last true condition wins, in this order:
          // biller-running, bridge-pay, pending-order, pending-line, lost-stolen, suspended,
          // fraud, future-dated-pending, max-plan-reached. Example: a suspended line with reason
          // ST while billing runs gives "biller-running".
          if (isMaxPlanReached) {
            status = "max-plan-reached";
          }

          if (isPendingFuturedActivity) {
            status = "future-dated-pending";
          }

          if (isFraud) {
            status = "fraud";
          }

          if (statusSuspended) {
            status = "suspended";
          }

          if (isLostOrStolen) {
            status = "lost-stolen";
          }

          if (statusReserved) {
            status = "pending-line";
          }

          if (isPendingOrder) {
            status = "pending-order";
          }

          if (inBridgePay) {
            status = "bridge-pay";
          }

          if (billRunInd) {
            status = "biller-running";
          }

          lineStatus = status;
        } else {
          lineStatus = "";
        }

      // Determine the status of the whole account

      if (tempDataRepository5.getAppAccountDetails() != null) {
        AppAccountDetails appAccountDetails = tempDataRepository5.getAppAccountDetails();
        List<SubscriberDetails> subscriberDetailsList = appAccountDetails.getSubscriberDetailsList();

        boolean isAccountSuspended = appAccountDetails.getAccountStatus().equals("SUSPENDED");
        boolean isLostOrStolen = false;
        boolean isPendingLine = false;
        boolean isFraud = false;
        String status = "";

        // Scans every line, not just the selected one. Any suspended line with reason ST
        // (case-insensitive) or FD (case-sensitive) flags the account, and any Reserved line flags
        // a pending line.
        for (SubscriberDetails subscriberDetails : subscriberDetailsList) {
          if (subscriberDetails.getCtnStatus() != null && (subscriberDetails.getCtnStatus().equalsIgnoreCase("suspended") &&
              subscriberDetails.getSubscriberStatusReasonCode() != null)) {
            if (subscriberDetails.getSubscriberStatusReasonCode().equalsIgnoreCase("ST")) {
              isLostOrStolen = true;
            }
            if (subscriberDetails.getSubscriberStatusReasonCode().equals("FD")) {
              isFraud = true;
            }
          }
          if (subscriberDetails.getCtnStatus() != null && subscriberDetails.getCtnStatus().equalsIgnoreCase("Reserved")) {
            isPendingLine = true;
          }
        }

        // The same overwrite rule applies: account-pending-line beats account-lostOrStolen, which
        // beats account-suspended, which beats account-fraud. Example: a suspended account with
        // one Reserved line becomes "account-pending-line", so accountSuspended stays false.
        if (isFraud) {
          status = "account-fraud";
        }

        if (isAccountSuspended) {
          status = "account-suspended";
        }

        if (isLostOrStolen) {
          status = "account-lostOrStolen";
        }

        if (isPendingLine) {
          status = "account-pending-line";
        }

        accountStatus = status;
      } else {
        accountStatus = "";
      }

      boolean isPendingActivation = accountStatus.equals("account-pending-line");

      accountSuspended = accountStatus.equals("account-suspended");

      if (isPendingActivation) {

        // The button's intent is an ACTION_VIEW for the activation page under the web base URL
        // string, carrying a noticeIntentType extra.
        String title = "Awaiting Activation";
        String alert = "Until activated, this line will not appear on your bill, apply towards group save/ multiline discounts, or show high-speed data and feature usage.";
        String btnText = "Activate Now";
        String htmlview = stringsRepository.getStringById(R.string.web_base_url);

        Intent i = new Intent(Intent.ACTION_VIEW);
        i.putExtra("noticeIntentType", "startActivity");
        i.setData(Uri.parse(htmlview + "activate.html"));

        String id = "account-notice";
        fragment.addNoticeCard(id, title, alert, btnText, i);

      }


      // The line and account checks are independent, so several notices can be added in one pass;
      // all of them use the "account-notice" id, and these pass a null button text and intent.
      if (lineStatus.equals("biller-running")) {

        Intent i = null;

        String title = "Billing Service Running";
        String alert = "Updates to your account are temporarily unavailable. Please try again in a few hours, and don't worry, your account is still in good standing.";

        String id = "account-notice";

        String btnText = null;

        fragment.addNoticeCard(id, title, alert, btnText, i);
      }

      if (accountStatus.equals("account-fraud")) {

        Intent i = null;

        String title = "Fraud Detected";
        String alert = "Your account is suspended due to suspicious activity. Please contact Customer Support at <a tel=\"1-800-555-0100\">1-800-555-0100</a> for more information.";

        String id = "account-notice";
        String btnText = null;

        fragment.addNoticeCard(id, title, alert, btnText, i);
      }

      if (accountStatus.equals("account-lostOrStolen")) {
        Intent i = null;

        String title = "Lost or Stolen";
        String alert = "This device is reported lost or stolen. You can still change your plan or remove features.";

        String id = "account-notice";
        String btnText = null;

        fragment.addNoticeCard(id, title, alert, btnText, i);

      }

      if (lineStatus.equals("pending-order")) {
        String title = "Order Pending";
        String alert = "There is an order pending. You are unable to make changes at this time. Please try again later.";

        String id = "account-notice";
        fragment.addNoticeCard(id, title, alert, null, null);
      }

      String remainingDays;
      // Negative remaining days are shown as "0"; for example, -3 gives "0" and 12 gives "12".
      if (tempDataRepository5.getAppAccountDetails().getAccountDetails().getBillingDetails().getRemainingDays() < 0) {
        remainingDays = "0";
      } else {
        remainingDays = tempDataRepository5.getAppAccountDetails().getAccountDetails().getBillingDetails().getRemainingDays() + "";
      }

      // The usage and add-more-data cards are only added when a plan add-ons summary exists for
      // the line and the line is in the account.
      if (tempDataRepository5.getPlanAddonsSummary(sessionId) != null && subscriber != null) {
        String planName = subscriber.getRatePlan().getPricePlanSocCodeDescription();
        // The allowances are truncated to whole numbers and turned into strings for the width
        // calculation.
        String usedAllowance = (int) consumedAllowance + "";
        String remainAllowance = (int) remainingAllowance + "";
        String totalAllotment = (int) totalAllowance + "";

        float width = 0;
        // Skipped when the total is "0", which avoids dividing by zero. Integer division gives a
        // whole percentage: 333 used of 1000 gives 33.
        if (totalAllotment != null && !totalAllotment.equals("0")) {
          // width of progress bar, as a whole-number percentage
          width = Integer.parseInt(usedAllowance) * 100 / Integer.parseInt(totalAllotment);
        }

        if (unlimited) {
          // For unlimited plans, float division by 22528 replaces the width; for example, 11264
          // used gives 50.0, and with no summary the used value is 0, so the width is 0.
          width = Integer.parseInt(usedAllowance) * 100 / 22528.0F;
        }

        // The usage card gets the truncated allowances, the width, each derived flag and both
        // statuses; isUsageUnavailable is true only when there is no usage summary.
        fragment.contentLayout.addView(new UsageCardView(fragment.activity, fragment, remainingDays, planName, (int) consumedAllowance, (int) remainingAllowance, (int) totalAllowance, width, isAccName, unlimited, isDaas, isUsageUnavailable, false, accountStatus, lineStatus));

        // The add-more-data card appears only for limited plans with a usage summary; its CMS
        // property is passed as null when the repository has none.
        if (isAccName) {
          CloudCmsAddMoreDataProperty cmsAddMoreDataProperty = null;

          if (tempDataRepository5.getCmsAddMoreData() != null)
            cmsAddMoreDataProperty = tempDataRepository5.getCmsAddMoreData();

          fragment.contentLayout.addView(new AddMoreDataCardView(fragment.activity, fragment, isDaas, width, cmsAddMoreDataProperty));
        }
      }
    } else {

      // Reached when the subscriber list or account details are missing: an error notice and
      // spacer are added and accountSuspended is cleared, while lineStatus and accountStatus are
      // left as they were.
      Intent i = null;
      String title = "Error Getting Usage Info";
      String alert = "Try again later or call Customer Care at 1-800-555-0100 for help.";

      String id = "error-notice";

      String btnText = null;

      fragment.addNoticeCard(id, title, alert, btnText, i);
      fragment.addSpacer();
      accountSuspended = false;
    }

    // Captured so that the callback draws for the line selected now; the request is sent on both
    // branches above.
    String currentCtn = sessionId;
    // Shown before the request; BillCycleCallback hides it on a successful response, an error
    // response and a failure.
    fragment.showProgress();

    // The app id and the token from sharedPreferencesRepository go with the request, and each
    // onStart binds a new callback to this presenter.
    dataUsageService.getApi().getUsageDetailsByBillCycle(
            "YOUR_APP_ID",
            sharedPreferencesRepository.getHaloToken()
    ).enqueue(new BillCycleCallback(this, currentCtn));

    // Added right after the request is enqueued, not from the callback.
    if (accountSuspended) {
      fragment.contentLayout.addView(new SuspendedAccountMessageCardView(fragment.activity, fragment));
    }
  }

  /**
   * Passes the services and stores to the base presenter only; none of the usage-specific fields
   * are set here.
   */
  public UsagePresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, SessionStore sessionStore) {
    super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore);
  }

}
