/*
 * Builds the payments landing screen once, on the first onCreateView call, and caches the view
 * tree in rootView so that later calls return it unchanged. It takes services from the application
 * component and hands them to a PhoneUnlockPresenter. It then fills a summary panel from cached
 * balance and account data and gives each action card a click listener with its own integer. It
 * also starts CMS, hotline-fee and Google Pay readiness requests, whose results arrive through
 * callback objects. The amount due and auto-pay charge date it formats are kept in fields, and
 * showPaymentMessage substitutes them into a message template; Samsung Pay status is queried on
 * each resume.
 */
package com.cyvivik.acctmgt.feature.pay;

import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.PaymentsClient;

import app.unlock.PhoneUnlockPresenter;

import app.clicks.ClickActionListener;

import app.payments.GooglePayHelper;

import dependency.DependencyProvider;

import app.auth3.ActionHandler;

import app.screens.handlers.WebWrapperViewClient;

import app.di2.ViewModelComponent;

import session.SessionStore;

import rx.Observable;
import app.signals.ErrorConsumer;

import rx.subscriptions.CompositeSubscription;

import accessibility.ContentDescriptionDelegate;

import paylanding.ClickListener;
import samsungpay.SamsungPayStatusCallback;

import app.accountinfo.AccountInfoAccessibilityDelegate;

import callbacks.HotlineFeeCallback;

import analytics.AnalyticsTracker;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.att.jallefen.common.utils.J_2;
import com.att.jallefen.common.utils.PaymentCmsCallbacks;
import com.fullstory.FS;
import com.google.android.gms.internal.measurement.AppHelpers;
import com.google.android.gms.internal.mlkit_vision_barcode.ServiceDateFormat;
import com.google.common.base.Optional;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseFragment;
import com.cyvivik.acctmgt.data.model.response.CloudCmsPaymentsHome;
import com.cyvivik.acctmgt.data.model.response.FeeInfoResponse;
import com.cyvivik.acctmgt.data.network.appaccountsummary.model.property.SubscriberDetails;
import com.cyvivik.acctmgt.data.network.paymentclient.PaymentClientService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.design.webview.CricketCmsWebView;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.home.HomeActivityNew;
import com.samsung.android.sdk.samsungpay.v2.PartnerInfo;
import com.samsung.android.sdk.samsungpay.v2.SamsungPay;
import com.samsung.android.sdk.samsungpay.v2.SpaySdk;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class PaymentsLandingFragment extends BaseFragment {

  /**
   * Presenter that holds the services and the disposables CompositeSubscription that both Rx
   * requests in onCreateView join. Its view is set to this fragment.
   */
  public PhoneUnlockPresenter paymentsController;
  public View rootView;
  public LinearLayout cardsContainer;
  public LinearLayout summaryContainer;
  public LinearLayout messageContainer;
  public LinearLayout hotlineContainer;
  public View loadingView;
  public View viewUsageCard;
  public View manageAutoPayCard;
  public View payBillCard;
  public View makePaymentCard;
  public View historyCard;
  public View hotlineCard;
  public TextView linkText;
  public TextView statusText;
  public TextView dueDateText;
  public TextView accountCreditText;
  public TextView dueAmountText;
  public TextView monthlyChargeText;
  public TableRow bridgePayRow;
  public CricketCmsWebView messageWebView;

  public View summaryView;
  public View cardsView;
  public View messageView;

  public StringsRepository stringsRepository;
  public SharedPreferencesRepository sharedPreferencesRepository6;

  public ImageView summaryIcon;
  /**
   * One day before the balance due date, formatted in onCreateView. It stays empty when no due
   * date can be parsed.
   */
  public String autoPayChargeDate = "";
  /**
   * Currency text of the balance due, set in onCreateView. It is "$0.00" when there is no balance
   * summary or no due amount.
   */
  public String amountDue = "";

  public PaymentsClient paymentsViewModel;

  /**
   * HTML message templates. showPaymentMessage picks autoPayMessage when its flag is true and
   * defaultMessage otherwise; both start empty.
   */
  public String defaultMessage = "";
  public String autoPayMessage = "";

  /**
   * Created in onCreateView and read in onResume. The fragment lifecycle runs onCreateView before
   * onResume.
   */
  public SamsungPay samsungPay;

  public final void onInitialized() {

  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Everything in this block runs only on the first view creation. A later call returns the
    // cached rootView without re-reading data or re-registering listeners.
    if (rootView == null) {

      rootView = inflater.inflate(R.layout.fragment_payments_landing_page, container, false);
      getString(R.string.message_manage_autopay);
      getString(R.string.title_activity_account);
      ViewModelComponent appComponent = CricketApplication.component;
      tempDataRepository = appComponent.tempDataRepositoryProvider.get();
      sharedPreferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
      firebaseAnalytics = appComponent.firebaseAnalyticsProvider.get();
      dataHolder = appComponent.analyticsTrackerProvider.get();
      strings = DependencyProvider.lazy(appComponent.stringsRepositoryProvider);
      // The presenter gets its core services through the constructor. The assignments after it set
      // further service fields that this method reads later, such as tempDataRepository and
      // cmsService.
      paymentsController = new PhoneUnlockPresenter(
              appComponent.onlineAuthenticationServiceProvider.get(),
              appComponent.authServiceProvider.get(),
              appComponent.paymentsServiceProvider.get(),
              appComponent.encryptionServiceProvider.get(),
              appComponent.sharedPreferencesRepositoryProvider.get(),
              appComponent.sessionStoreProvider.get(),
              (UsageService) appComponent.usageServiceProvider.get(),
              appComponent.tempDataRepositoryProvider.get(),
              appComponent.cmsServiceProvider.get());

      paymentsController.tempDataRepository = appComponent.tempDataRepositoryProvider.get();
      paymentsController.cmsService = appComponent.cmsServiceProvider.get();
      paymentsController.paymentsService = appComponent.paymentsServiceProvider.get();
      paymentsController.onlinePaymentService = appComponent.onlinePaymentServiceProvider.get();
      paymentsController.applicationIdentifierService = appComponent.applicationIdentifierServiceProvider.get();
      paymentsController.applicationIdentifierV2Service = appComponent.applicationIdentifierV2ServiceProvider.get();
      paymentsController.firebaseAnalytics = appComponent.firebaseAnalyticsProvider.get();
      paymentsController.paymentClientService = (PaymentClientService) appComponent.paymentClientServiceProvider.get();

      stringsRepository = appComponent.stringsRepositoryProvider.get();
      sharedPreferencesRepository6 = appComponent.sharedPreferencesRepositoryProvider.get();

      // Links the presenter and the fragment in both directions: the base fragment gets the
      // presenter, and the presenter's view is this fragment.
      setPresenter(paymentsController);

      paymentsController.view = this;
      paymentsController.view = this;

      // Google Pay client bound to the current activity; the readiness check at the end of this
      // method uses it.
      paymentsViewModel = GooglePayHelper.createPaymentsClient(getActivity());

      //Cms Values
      CricketCmsWebView paymentsHeaderCms = rootView.findViewById(R.id.cms_paymentsLanding_header);

      //Cards Container must be initiated to add content in a later time
      cardsContainer = rootView.findViewById(R.id.card_container_summary);
      //Summary must be inflated to add content in a later time.
      summaryContainer = rootView.findViewById(R.id.summary_container);
      messageContainer = rootView.findViewById(R.id.message_container);

      loadingView = rootView.findViewById(R.id.loading_spinner);
      loadingView.setVisibility(View.VISIBLE);

      //Summary
      summaryView = inflater.inflate(R.layout.summary_container, container, false);
      summaryView.setLayoutParams(
              new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                      ViewGroup.LayoutParams.WRAP_CONTENT));
      statusText = summaryView.findViewById(R.id.text_status_summary);
      dueDateText = summaryView.findViewById(R.id.text_date_summary);
      bridgePayRow = summaryView.findViewById(R.id.view_row_bridge_pay);
      monthlyChargeText = summaryView.findViewById(R.id.text_monthly_charge_summary);
      accountCreditText = summaryView.findViewById(R.id.text_account_credit_summary);
      dueAmountText = summaryView.findViewById(R.id.text_due_amount_summary);
      hotlineContainer = summaryView.findViewById(R.id.hotline_retention_container);
      summaryIcon = summaryView.findViewById(R.id.icon_status_summary);
      ((TextView) inflater.inflate(R.layout.view_payments_landing_summary_title, container, false).findViewById(R.id.payments_landing_summary_title)).setText(R.string.payments_landing_summary_title);
      //Cards
      CricketCmsWebView cardsHeaderCms = rootView.findViewById(R.id.cms_paymentsLanding_cardContainer_header);
      // Follows the same pattern as the summary: the cards layout is inflated detached, its cards
      // are looked up for listeners, and it is added to cardsContainer near the end.
      cardsView = inflater.inflate(R.layout.presubscribed_cards, container, false);
      cardsView.setLayoutParams(
              new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                      ViewGroup.LayoutParams.WRAP_CONTENT));
      payBillCard = cardsView.findViewById(R.id.card_pay_bill);
      viewUsageCard = cardsView.findViewById(R.id.card_view_usage);
      manageAutoPayCard = cardsView.findViewById(R.id.card_manage_autopay);
      makePaymentCard = cardsView.findViewById(R.id.card_make_payment);
      historyCard = cardsView.findViewById(R.id.card_payment_history);
      hotlineCard = cardsView.findViewById(R.id.card_hotline_program);
      // The hotline card starts hidden, and nothing in this method shows it, though it still gets
      // a click listener.
      hotlineCard.setVisibility(View.GONE);
      ((TextView) inflater.inflate(R.layout.view_payments_landing_cards_title, container, false).findViewById(R.id.payments_landing_cards_title)).setText(R.string.payments_landing_cards_title);

      // The partner bundle declares the in-app payment service type. The SamsungPay instance built
      // from it is queried in onResume.
      Bundle partnerBundle = new Bundle();
      partnerBundle.putString("PartnerServiceType", SpaySdk.ServiceType.INAPP_PAYMENT.toString());
      PartnerInfo partnerInfo = new PartnerInfo("YOUR_SAMSUNG_PAY_SERVICE_ID", partnerBundle);

      samsungPay = new SamsungPay(activity, partnerInfo);
      /**
       *
       *  Clicks and other interactions.
       *
       */
      FS.setAccessibilityDelegate(payBillCard, new ContentDescriptionDelegate());
      // Each card gets an accessibility delegate set through FS and a ClickListener with this
      // fragment and an integer. The cards use 0 to 5 and the link uses 6, while the message
      // button reuses 1, the same as the make-payment card.
      payBillCard.setOnClickListener(new ClickListener(this, 0));

      FS.setAccessibilityDelegate(makePaymentCard, new ContentDescriptionDelegate());
      makePaymentCard.setOnClickListener(new ClickListener(this, 1));

      FS.setAccessibilityDelegate(historyCard, new ContentDescriptionDelegate());
      historyCard.setOnClickListener(new ClickListener(this, 2));

      FS.setAccessibilityDelegate(hotlineCard, new ContentDescriptionDelegate());
      hotlineCard.setOnClickListener(new ClickListener(this, 3));

      FS.setAccessibilityDelegate(viewUsageCard, new ContentDescriptionDelegate());
      viewUsageCard.setOnClickListener(new ClickListener(this, 4));

      FS.setAccessibilityDelegate(manageAutoPayCard, new ContentDescriptionDelegate());
      manageAutoPayCard.setOnClickListener(new ClickListener(this, 5));

      linkText = rootView.findViewById(R.id.paymentsLanding_manageBridgePay_cms_link);
      // OR-ing in the underline flag keeps any paint flags already set on the link.
      linkText.setPaintFlags(linkText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

      FS.setAccessibilityDelegate(linkText, new AccountInfoAccessibilityDelegate(this, 2));

      linkText.setOnClickListener(new ClickListener(this, 6));

      //Message
      messageView = inflater.inflate(R.layout.message_container, container, false);
      messageView.setLayoutParams(
              new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                      ViewGroup.LayoutParams.WRAP_CONTENT));
      // Clearing the container first leaves exactly one message view in it. The summary and cards
      // containers are cleared the same way before their views are added.
      messageContainer.removeAllViews();
      messageContainer.addView(messageView);
      messageWebView = messageView.findViewById(R.id.paymentsLanding_message_cms_body);
      CricketButton makePaymentButton = messageView.findViewById(R.id.paymentsLanding_message_cms_button_makePayment);
      makePaymentButton.setOnClickListener(new ClickListener(this, 1));

      // The due date is converted by ServiceDateFormat.toDisplayDate and then parsed as
      // MM/dd/yyyy. A null due date yields "", which parse rejects with ParseException, so
      // summaryDueDate ends as null and the date text is empty. The same happens when the balance
      // summary is missing.
      TempDataRepository dataRepository = paymentsController.tempDataRepository;
      Locale summaryLocale = new Locale("en", "US");
      Date summaryDueDate;
      try {
        if (dataRepository.getBalanceSummary() != null) {
          String dueDateValue = dataRepository.getBalanceSummary().getDueDate() != null
                  ? ServiceDateFormat.toDisplayDate(dataRepository.getBalanceSummary().getDueDate()) : "";
          summaryDueDate = new SimpleDateFormat("MM/dd/yyyy").parse(dueDateValue);
        } else {
          summaryDueDate = null;
        }
      } catch (ParseException e) {
        e.printStackTrace();
        summaryDueDate = null;
      }
      // Reformats the date as an abbreviated month, an unpadded day and a full year. Month names
      // come from the device's default locale, while the auto-pay date below fixes Locale.US.
      String formattedDueDate = summaryDueDate != null ? new SimpleDateFormat("MMM d, yyyy").format(summaryDueDate) : "";
      // Amounts are formatted as en-US currency from float values, so 45.5 becomes "$45.50". A
      // missing summary or a missing amount leaves the text empty.
      NumberFormat monthlyFormatter = NumberFormat.getCurrencyInstance(summaryLocale);
      String monthlyCharge = dataRepository.getBalanceSummary() != null
              && dataRepository.getBalanceSummary().getMonthlyChargeAmount() != null
              ? monthlyFormatter.format(dataRepository.getBalanceSummary().getMonthlyChargeAmount().floatValue())
              : "";
      NumberFormat creditFormatter = NumberFormat.getCurrencyInstance(summaryLocale);
      String accountCredit = dataRepository.getBalanceSummary() != null
              && dataRepository.getBalanceSummary().getAccountCredit() != null
              ? creditFormatter.format(dataRepository.getBalanceSummary().getAccountCredit().floatValue()) : "";
      // The amount is formatted only when getDueAmount is non-null, but the value shown comes from
      // AppHelpers.balanceDue on the whole repository.
      String dueAmount = dataRepository.getBalanceSummary() != null
              && dataRepository.getBalanceSummary().getDueAmount() != null
              ? NumberFormat.getCurrencyInstance(summaryLocale).format(AppHelpers.balanceDue(dataRepository)) : "";
      dueDateText.setText(formattedDueDate);
      monthlyChargeText.setText(monthlyCharge);
      accountCreditText.setText(accountCredit);
      dueAmountText.setText(dueAmount);
      summaryContainer.removeAllViews();
      summaryContainer.addView(summaryView);
      refreshView();

      // The PaymentsHome CMS request passes through the presenter's defaultTransformer, and its
      // subscription is kept in the presenter's disposables. Results go to PaymentCmsCallbacks and
      // errors go to ErrorConsumer.
      CompositeSubscription cmsSubscriptions = paymentsController.disposables;
      Observable<HashMap<String, CloudCmsPaymentsHome>> paymentsHome =
              paymentsController.cmsService.getPaymentsHome("PaymentsHome");
      cmsSubscriptions.add(paymentsController.defaultTransformer.call(paymentsHome)
              .subscribe(new PaymentCmsCallbacks(paymentsController, 18), new ErrorConsumer(9)));

      // Status and hotline handling need account details. Without them, the hotline container
      // keeps the visibility it was inflated with.
      if (dataRepository.getAppAccountDetails() != null) {
        String accountStatus = dataRepository.getAppAccountDetails().getAccountStatus() != null
                ? dataRepository.getAppAccountDetails().getAccountStatus() : "";
        List<SubscriberDetails> subscribers = dataRepository.getAppAccountDetails().getSubscriberDetailsList();
        // Only the exact uppercase "SUSPENDED" matches. A null status has already become "", so
        // equals cannot throw.
        boolean suspended = accountStatus.equals("SUSPENDED");
        // Status checks whose results are not used
        for (SubscriberDetails details : subscribers) {
          if (details.getCtnStatus() != null && details.getCtnStatus().equalsIgnoreCase("suspended")
                  && details.getSubscriberStatusReasonCode() != null) {
            if (details.getSubscriberStatusReasonCode().equalsIgnoreCase("ST")) {
            }
            if (details.getSubscriberStatusReasonCode().equalsIgnoreCase("ST")
                    && details.getCtnStatus().equalsIgnoreCase("Active")) {
            }
          }
        }
        if (dataRepository.getAppAccountDetails().getAccountDetails() != null
                && !"E".equals(dataRepository.getAppAccountDetails().getAccountDetails().getBridgePayDetails()
                .getBridgePayIndicator())
                && "A".equals(dataRepository.getAppAccountDetails().getAccountDetails().getBridgePayDetails()
                .getBridgePayIndicator())) {
        }
        if (getActivity() != null) {
          ((HomeActivityNew) getActivity()).getClass();
        }
        // A suspended account shows "Past Due" and hides the due date with INVISIBLE, which keeps
        // its layout space. It then requests hotline fee details.
        if (suspended) {
          statusText.setText("Past Due");
          dueDateText.setVisibility(View.INVISIBLE);
          int subscriberCount = dataRepository.getAppAccountDetails().getSubscriberDetailsList().size();
          // Negative remaining hotline days are clamped to zero, so -3 is sent as 0 along with the
          // subscriber count.
          int hotlineDays = Math.max(
                  dataRepository.getAppAccountDetails().getAccountDetails().getHotlineDaysRemaining(), 0);
          CompositeSubscription feeSubscriptions = paymentsController.disposables;
          Observable<FeeInfoResponse> hotlineFeeDetails =
                  paymentsController.authService.getHotlineFeeDetails(hotlineDays, subscriberCount);
          // Success goes to HotlineFeeCallback and errors go to J_2, and both are given the
          // presenter. This subscription joins the same disposables as the CMS request.
          feeSubscriptions.add(paymentsController.defaultTransformer.call(hotlineFeeDetails)
                  .subscribe(new HotlineFeeCallback(paymentsController, 17), new J_2(paymentsController, 16)));
        } else {
          hotlineContainer.setVisibility(View.GONE);
        }
      }

      // The bridge-pay row is hidden when the first subscriber's price plan SOC code starts with
      // "MM", matched case-sensitively. The isEmpty check guards get(0), and only the first
      // subscriber is examined.
      if (dataRepository.getAppAccountDetails() != null
              && dataRepository.getAppAccountDetails().getAccountDetails() != null
              && !dataRepository.getAppAccountDetails().getSubscriberDetailsList().isEmpty()
              && dataRepository.getAppAccountDetails()
              .getSubscriberDetailsList()
              .get(0)
              .getRatePlan()
              .getPricePlanSocCode().startsWith("MM")) {
        bridgePayRow.setVisibility(View.GONE);
      }

      Locale locale = new Locale("en", "US");

      // Falls back to 0, shown as "$0.00", when the summary or the due amount is missing.
      float _balance = dataRepository.getBalanceSummary() != null
              && dataRepository.getBalanceSummary().getDueAmount() != null
              ? AppHelpers.balanceDue(dataRepository) : 0;

      NumberFormat formatter = NumberFormat.getCurrencyInstance(locale);
      amountDue = formatter.format(_balance);

      // The charge date is the due date minus one day. Calendar.add with DAY_OF_WEEK shifts by
      // whole days and rolls over month and year boundaries, so a due date on the 1st gives the
      // last day of the previous month. If parsing throws, duedate stays null and
      // autoPayChargeDate becomes "".
      Date duedate = null;
      try {
        if (dataRepository.getBalanceSummary() != null
                && dataRepository.getBalanceSummary().getDueDate() != null) {

          DateFormat df = new SimpleDateFormat("MM/dd/yyyy");
          duedate = df.parse(ServiceDateFormat.toDisplayDate(dataRepository.getBalanceSummary().getDueDate()));
          Calendar cal = new GregorianCalendar();
          cal.setTime(duedate);
          cal.add(Calendar.DAY_OF_WEEK, -1);
          duedate = cal.getTime();
        }
      } catch (ParseException e) {
        e.printStackTrace();
      }

      autoPayChargeDate = duedate != null ? new SimpleDateFormat("MMM d, yyyy", Locale.US).format(duedate) : "";

      cardsContainer.removeAllViews();
      cardsContainer.addView(cardsView);

      // When the base request is present, it is serialised to JSON text and rebuilt as an
      // IsReadyToPayRequest.
      Optional request = GooglePayHelper.basePaymentRequest();
      // The readiness check runs only when request.isPresent() is true and the fragment still has an
      // activity.
      if (request.isPresent()) {
        JSONObject json = (JSONObject) request.get();
        String jsonString = json.toString();
        IsReadyToPayRequest body = IsReadyToPayRequest.fromJson(jsonString);
        if (getActivity() != null) {
          // Registering with the activity lets the Tasks API remove the listener when that
          // activity stops. The result goes to ActionHandler, which is given this fragment.
          paymentsViewModel.isReadyToPay(body).addOnCompleteListener(getActivity(), new ActionHandler(this, 20));
        }
      }
    }
    // Returned on every call, including calls that skip the block above.
    return rootView;
  }

  /**
   * Fills the chosen template's placeholders with values computed in onCreateView; before
   * onCreateView runs, both substitutions insert "". For example, "Due _$amountDue_" with
   * amountDue "$45.50" becomes "Due $45.50".
   */
  public final void showPaymentMessage(boolean autoPay) {
    String html = autoPay ? autoPayMessage : defaultMessage;
    if (html != null) {
      html = html.replace("_$amountDue_", amountDue);
      html = html.replace("_$autoPayChargeDate_", autoPayChargeDate);
    }

    // A new WebWrapperViewClient is installed through FS on each call, before the HTML loads.
    WebWrapperViewClient client = new WebWrapperViewClient(this);
    FS.setWebViewClient(messageWebView, client);

    // The message is wrapped in a div with left and right padding classes and passed to
    // loadStyledHtml. The web view is then made visible.
    messageWebView.loadStyledHtml("<div class=\"padding-left-20 padding-right-20\">" + html + "</div>");
    messageWebView.setVisibility(View.VISIBLE);
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Samsung Pay status is requested on each resume, and the result reaches a
    // SamsungPayStatusCallback given this fragment.
    samsungPay.getSamsungPayStatus(new SamsungPayStatusCallback(this, 0));
  }

  /**
   * Passes null as the first argument and "Payments" as the screen name to the base fragment's
   * logScreenEvent.
   */
  public final void logAnalyticsEvent(String logEventContent) {
    logScreenEvent(null, logEventContent, "Payments");
  }
}
