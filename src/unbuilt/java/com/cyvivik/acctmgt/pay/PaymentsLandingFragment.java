/*
 * Builds the payments landing screen and acts as the View side of a presenter that fills it in.
 * The layout is inflated once and reused on later calls for as long as the cache store keeps a
 * true flag under this class's simple name. During the build, payment buttons are wired to open
 * the payment screens, a browser page, auto-pay or billing history, and each payment choice is
 * logged to analytics. The injected presenter is given this view and asked to load account
 * details. Its callbacks fill in the text, swap the account-details and one-time-payment
 * containers between content and error views, set up the auto-pay card, and show or hide tax
 * charges.
 */
package com.cyvivik.acctmgt.pay;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.base.BaseFragment;
import com.cyvivik.acctmgt.billing.BillingHistoryActivity;
import com.cyvivik.acctmgt.charges.TaxChargesDetailActivity;
import com.cyvivik.acctmgt.data.models.response.TaxComponents;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.services.util.CacheStore;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.home.HomeActivityNew;
import com.cyvivik.acctmgt.pay.credit.amount.PaymentAmountActivity;
import com.cyvivik.acctmgt.pay.refill.validate.PaymentsRefillValidateActivity;
import com.cyvivik.acctmgt.settings.autopay.landing.AutoPayLandingActivity;
import com.cyvivik.acctmgt.util.CricketAccessibilityDelegate;
import com.cyvivik.acctmgt.util.CricketWebViewClient;
import com.cyvivik.acctmgt.util.ui.CricketButton;
import com.cyvivik.acctmgt.util.ui.CricketCmsWebView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PaymentsLandingFragment extends BaseFragment implements PaymentsLandingContract.View {

    private static final String TAG = PaymentsLandingFragment.class.getSimpleName();
    private OnFragmentInteractionListener mListener;
    private final int MIN_SDK_API_LEVEL_FOR_DISPLAY_HTML = 18;
    /**
     * The first two strings are loaded in onCreateView and later chosen between by
     * populateAutoPayOffCard.
     */
    private String AUTO_PAY_DISCOUNT_TEXT,
            AUTO_PAY_SANS_DISCOUNT_TEXT,
            AUTO_PAY_DISCOUNT_TEXT_DESC;
    CricketCmsWebView wvErrorMsg, wvLinesSuspendedNote;
    View rootView, accountDetailsView, accountDetailsError, oneTimePaymentCard, oneTimePaymentErrorCard;
    LinearLayout oneTimePaymentCardContainer, accountDetailsViewContainer, autoPayOnContainer, taxChargesContainer;
    CricketButton creditCardPayment, refillCardPayment, blackHawkCardPayment, autoPayButton;
    TextView viewBillingHistoryLink, autoPayHeader, autoPayContent, dueDate, montlyTotal, autoPayNotCoveredTextView, autoPayCoveredNoteTextView, accountCredit, amountDue;
    CardView autoPayCard;
    ImageView imgInfoLink;
    /**
     * Filled by setMonthlyBillAmount and setAutoPaymentDate and read only when the auto-pay-on
     * text is built, so both must be set before that text is shown.
     */
    String formattedBillAmount;
    String formattedDate;
    /**
     * The presenter and the two injected fields below stay null until
     * CricketApplication.inject(this) runs in onCreateView.
     */
    @Inject
    PaymentsLandingPresenter presenter;
    @Inject
    CacheStore cacheStore;
    @Inject
    StringsRepository stringsRepository;
    /**
     * Set to true only by hideTaxCharges, and nothing here sets it back to false.
     */
    private boolean zeroTaxes = false;

    public PaymentsLandingFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static PaymentsLandingFragment newInstance() {
        PaymentsLandingFragment fragment = new PaymentsLandingFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (rootView == null || !cacheStore.getCacheStates().get(this.getClass().getSimpleName())) {
            rootView = inflater.inflate(R.layout.fragment_payments, container, false);

            AUTO_PAY_DISCOUNT_TEXT = getString(R.string.paymentsLandingAutoPaySignUpAndSave);
            AUTO_PAY_SANS_DISCOUNT_TEXT = getString(R.string.paymentsLandingAutoPaySignUp);


            // Injection must happen before the presenter is registered with the base class and
            // given this view, or both calls would see a null presenter.
            CricketApplication.inject(this);
            super.setPresenter(presenter);
            presenter.setView(this);

            // Get views from fragment_payments layout
            wvErrorMsg = rootView.findViewById(R.id.wv_error_msg_payments);

            // Insert the account details view
            accountDetailsViewContainer = rootView.findViewById(R.id.payments_account_details_view_container);
            // This view and the error view below are inflated without being attached to the
            // container. They stay detached so the display methods can swap one of them into
            // accountDetailsViewContainer.
            accountDetailsView = inflater.inflate(R.layout.view_payments_account_details, container, false);
            accountDetailsView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            // Get views from view_payments_account_details layout
            dueDate = accountDetailsView.findViewById(R.id.payments_account_details_due_date);
            montlyTotal = accountDetailsView.findViewById(R.id.payments_account_details_monthly_total);
            accountCredit = accountDetailsView.findViewById(R.id.payments_account_details_account_credit);
            amountDue = accountDetailsView.findViewById(R.id.payments_account_details_amount_due);
            taxChargesContainer = accountDetailsView.findViewById(R.id.tax_charges_container);
            imgInfoLink = accountDetailsView.findViewById(R.id.img_info_link);

            // Set account details error view
            accountDetailsError = inflater.inflate(R.layout.view_payments_account_details_error, container, false);
            TextView accountDetailsErrorText = accountDetailsError.findViewById(R.id.payments_account_details_error_text);
            accountDetailsErrorText.setText(R.string.paymentsAccountDetailsError);

            // Get views from fragment_payments layout

            autoPayHeader = rootView.findViewById(R.id.payments_auto_pay_header);
            autoPayContent = rootView.findViewById(R.id.payments_auto_pay_content);
            autoPayCard = rootView.findViewById(R.id.card_auto_payment_banner);
            autoPayButton = rootView.findViewById(R.id.payments_landing_set_up_auto_pay);
            wvLinesSuspendedNote = rootView.findViewById(R.id.wv_suspended_note);

            // Insert the one time payment card
            oneTimePaymentCardContainer = rootView.findViewById(R.id.payments_one_time_payment_card_container);
            // Like the account details, the payment card and its error card are kept detached and
            // swapped into their container by displayOneTimePaymentCard and
            // displayOneTimePaymentErrorCard.
            oneTimePaymentCard = inflater.inflate(R.layout.view_payments_one_time_payment_card, container, false);
            oneTimePaymentCard.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));


            // Get views from view_payments_one_time_payment_card layout
            creditCardPayment = oneTimePaymentCard.findViewById(R.id.payments_pay_by_credit_card);
            refillCardPayment = oneTimePaymentCard.findViewById(R.id.payments_pay_by_refill_card);
            blackHawkCardPayment = oneTimePaymentCard.findViewById(R.id.payments_pay_by_blackhawk_card);

            // Set one time payment error view
            oneTimePaymentErrorCard = inflater.inflate(R.layout.view_error_card, container, false);
            TextView oneTimePaymentErrorCardText = oneTimePaymentErrorCard.findViewById(R.id.error_card_text);
            oneTimePaymentErrorCardText.setText(R.string.oneTimePaymentErrorText);

            // Set up accessibility delegates
            creditCardPayment.setAccessibilityDelegate(new CricketAccessibilityDelegate());
            refillCardPayment.setAccessibilityDelegate(new CricketAccessibilityDelegate());
            blackHawkCardPayment.setAccessibilityDelegate(new CricketAccessibilityDelegate());
            autoPayButton.setAccessibilityDelegate(new CricketAccessibilityDelegate());

            creditCardPayment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each payment button logs its own fixed label through trackPaymentType before
                    // it navigates.
                    trackPaymentType("Credit or Debit Card");
                    Intent intent = new Intent(getActivity(), PaymentAmountActivity.class);
                    startActivity(intent);
                }
            });

            refillCardPayment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    trackPaymentType("Cricket Refill Card");
                    Intent intent = new Intent(getActivity(), PaymentsRefillValidateActivity.class);
                    startActivity(intent);
                }
            });
            blackHawkCardPayment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    trackPaymentType("Cricket Service Payments");
                    startPayByBlackHawkWebPage();
                }
            });

            autoPayButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), AutoPayLandingActivity.class);
                    // Unlike the other launches, this one uses the base class overload that takes
                    // a transition type.
                    startActivity(intent, BaseActivity.TransitionType.START);
                }
            });

            viewBillingHistoryLink = rootView.findViewById(R.id.view_billing_history_link);
            // OR-ing in the underline flag keeps the paint flags that are already set.
            viewBillingHistoryLink.setPaintFlags(viewBillingHistoryLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            viewBillingHistoryLink.setAccessibilityDelegate(new View.AccessibilityDelegate() {
                @Override
                public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                    super.onInitializeAccessibilityNodeInfo(host, info);
                    // The word "Link" is appended to the resource string with no space in between.
                    info.setContentDescription(getResources().getString(R.string.paymentsLandingViewHistory) + "Link");
                }
            });
            viewBillingHistoryLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), BillingHistoryActivity.class);
                    startActivity(intent);
                }
            });
            // The flag is stored before the presenter loads, so a rebuild while the load is
            // running reuses this view.
            cacheStore.getCacheStates().put(this.getClass().getSimpleName(), true);
            autoPayOnContainer = rootView.findViewById(R.id.payments_auto_pay_container);
            autoPayNotCoveredTextView = rootView.findViewById(R.id.auto_pay_not_covered_by_credit);
            autoPayCoveredNoteTextView = rootView.findViewById(R.id.auto_pay_covered_by_credit_note);
            // Results come back asynchronously through this fragment's View methods, such as
            // displayAccountDetails or displayAccountDetailsError.
            presenter.getAndPopulateAccountDetails();
        }
        return rootView;
    }

    /**
     * Sends the "payment_events" event through the base class, with the given label as the
     * content-type parameter.
     */
    public void trackPaymentType(String type) {
        Bundle trackType = new Bundle();
        trackType.putString(FirebaseAnalytics.Param.CONTENT_TYPE, type);
        trackBundleParameters("payment_events", trackType);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void displayAccountDetails(String formattedDueDate,
                                      String formattedMonthlyTotal,
                                      String formattedAccountCredit,
                                      String formattedAmountDue) {
        // These views come from accountDetailsView, so they can be filled in whether or not it is
        // attached yet.
        dueDate.setText(formattedDueDate);
        montlyTotal.setText(formattedMonthlyTotal);
        accountCredit.setText(formattedAccountCredit);
        amountDue.setText(formattedAmountDue);

        // Clearing the container first means a repeated call can re-add the same view; adding a
        // view that already has a parent throws IllegalStateException.
        accountDetailsViewContainer.removeAllViews();
        accountDetailsViewContainer.addView(accountDetailsView);
    }

    @Override
    public void setSuspendedDisclaimer(String suspendedDisclaimer) {
        // Each call makes a new client bound to this fragment before loading the CMS HTML.
        CricketWebViewClient webViewClient = new CricketWebViewClient(this);

        wvLinesSuspendedNote.setWebViewClient(webViewClient);
        wvLinesSuspendedNote.loadHtmlFromCms(suspendedDisclaimer);
        wvLinesSuspendedNote.setVisibility(View.VISIBLE);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void toggleAutoPayContent(boolean isAutoPayOn) {
        // The header, content and button text come from stringsRepository rather than getString,
        // so the themed strings are used.
        autoPayCard.setVisibility(View.VISIBLE);
        autoPayHeader.setText(stringsRepository.getStringById(R.string.autoPayOn));
        autoPayContent.setText(stringsRepository.getStringById(R.string.autoPayOnContent));
        autoPayButton.setText(stringsRepository.getStringById(R.string.accountHomeManageAutoPay));
    }

    @Override
    public void populateAutoPayOffCard(boolean hasDiscount) {
        // In the off state, the content line is hidden and only the header and button are shown.
        // For example, hasDiscount true shows the sign-up-and-save header.
        autoPayContent.setVisibility(View.GONE);
        autoPayButton.setText(stringsRepository.getStringById(R.string.paymentsLandingSetUpAutoPay));
        if (hasDiscount) {
            autoPayHeader.setText(AUTO_PAY_DISCOUNT_TEXT);
        } else {
            autoPayHeader.setText(AUTO_PAY_SANS_DISCOUNT_TEXT);
        }
    }

    @Override
    public void displayAutoPayErrorCard() {
        return;
    }

    @Override
    public void displayOneTimePaymentCard() {
        // Whichever card was attached before is removed, so the container always holds exactly one
        // card.
        oneTimePaymentCardContainer.removeAllViews();
        oneTimePaymentCardContainer.addView(oneTimePaymentCard);
    }

    @Override
    public void displayOneTimePaymentErrorCard() {
        oneTimePaymentCardContainer.removeAllViews();
        oneTimePaymentCardContainer.addView(oneTimePaymentErrorCard);
    }

    @Override
    public void displayAccountDetailsError() {
        accountDetailsViewContainer.removeAllViews();
        accountDetailsViewContainer.addView(accountDetailsError);
    }

    @Override
    public void setMonthlyBillAmount(String monthlyBillAmount) {
        formattedBillAmount = monthlyBillAmount;
    }

    @Override
    public void setAutoPaymentDate(String autoPayDate) {
        formattedDate = autoPayDate;
    }

    @Override
    public void displayAutoPayOnCoveredByCreditElements() {
        // The covered and not-covered variants differ only in whether the note view is shown and
        // which template fills autoPayNotCoveredTextView.
        autoPayOnContainer.setVisibility(View.VISIBLE);
        autoPayCoveredNoteTextView.setVisibility(View.VISIBLE);
        setMonthlyBillAmountAndAutoPayDate(true);
    }

    @Override
    public void displayAutoPayOnNotCoveredByCreditElements() {
        autoPayOnContainer.setVisibility(View.VISIBLE);
        autoPayCoveredNoteTextView.setVisibility(View.GONE);
        setMonthlyBillAmountAndAutoPayDate(false);
    }

    /**
     * Picks the template for the covered or not-covered case. Every "$XX" is replaced with the
     * stored bill amount and every "[MM, DD]" with the stored date, and the result is shown as
     * HTML. For example, a bill amount of "$50.00" turns "Pay $XX" into "Pay $50.00". A null
     * amount or date makes String.replace throw NullPointerException.
     */
    private void setMonthlyBillAmountAndAutoPayDate(boolean coveredByCredit) {
        //themed string for not covered by credit
        String paymentsAutoPayNotCoveredByCredit = stringsRepository.getStringById(R.string.paymentsAutoPayNotCoveredByCredit);
        if (coveredByCredit) {
            //use themed string for covered by credit
            paymentsAutoPayNotCoveredByCredit = stringsRepository.getStringById(R.string.paymentsAutoPayCoveredByCredit);
        }
        paymentsAutoPayNotCoveredByCredit = paymentsAutoPayNotCoveredByCredit.replace("$XX", formattedBillAmount);
        paymentsAutoPayNotCoveredByCredit = paymentsAutoPayNotCoveredByCredit.replace("[MM, DD]", formattedDate);

        this.autoPayNotCoveredTextView.setText(Html.fromHtml(paymentsAutoPayNotCoveredByCredit));
    }

    @Override
    public void disableAutoPayOnElements() {
        // All three auto-pay-on views are hidden, including the text that the display methods
        // leave visible.
        autoPayOnContainer.setVisibility(View.GONE);
        autoPayCoveredNoteTextView.setVisibility(View.GONE);
        autoPayNotCoveredTextView.setVisibility(View.GONE);
    }

    @Override
    public void displayPageError(String errorMessage, boolean showDefault) {
        // With showDefault false, the CMS HTML is shown in this page's own web view; otherwise the
        // base class handles the message.
        if (!showDefault) {
            CricketWebViewClient webViewClient = new CricketWebViewClient(this);

            wvErrorMsg.setWebViewClient(webViewClient);
            wvErrorMsg.loadHtmlFromCms(errorMessage);

            wvErrorMsg.setAccessibilityDelegate(new CricketAccessibilityDelegate());
            wvErrorMsg.setVisibility(View.VISIBLE);
        } else {
            super.displayPageError(errorMessage, true);
        }
    }

    private int getApiLevel() {
        // Build.VERSION.SDK is a string, so it is parsed, and Integer.valueOf throws
        // NumberFormatException if it is not numeric.
        return Integer.valueOf(Build.VERSION.SDK);
    }

    public void hideWebViews() {
        Log.d(TAG, "hideWebViews");
        if (presenter != null) {
            Log.d(TAG, "presenter.isSuspendedAccount: " + presenter.isSuspendedAccount);
        }
        // The null checks let this run before onCreateView has found the views. isShown is false
        // when the view or any of its ancestors is not visible.
        if (wvErrorMsg != null && wvErrorMsg.isShown()) {
            wvErrorMsg.setVisibility(View.GONE);
        }

        if (wvLinesSuspendedNote != null && wvLinesSuspendedNote.isShown()) {
            wvLinesSuspendedNote.setVisibility(View.GONE);
        }
    }

    public void showWebViews() {
    }

    public interface OnFragmentInteractionListener {
    }

    @Override
    public void setSuspendedAccount(boolean isSuspendedAccount) {
        ((HomeActivityNew) getActivity()).setSuspendedAccount(isSuspendedAccount);
    }

    @Override
    public Context getCtx() {
        // Returns null while the fragment is not attached to a context.
        return getContext();
    }

    /**
     * Shows the tax charges line and opens the tax details screen from the info icon.
     **/
    @Override
    public void showTaxCharges(boolean isDetailedTaxDisplayRequired, final List<TaxComponents> taxComponents, final String totalTax) {
        // The container is made visible first, so the empty-list check below can still hide it.
        taxChargesContainer.setVisibility(View.VISIBLE);

        imgInfoLink.setAccessibilityDelegate(new View.AccessibilityDelegate(){
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setContentDescription("Charges Details");
            }
        });

        imgInfoLink.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(),TaxChargesDetailActivity.class);
                Bundle bundle = new Bundle();
                // Runs only on click. The list must then be an ArrayList of Parcelable elements or
                // the cast throws, while a null list is passed as a null extra.
                bundle.putParcelableArrayList("taxComponents", (ArrayList<? extends Parcelable>) taxComponents);
                bundle.putBoolean("isDetailedTaxDisplayRequired",isDetailedTaxDisplayRequired) ;
                bundle.putString("totalTax",totalTax);
                intent.putExtras(bundle);
                startActivity(intent, BaseActivity.TransitionType.START );
            }
        });
        //Hide line with taxes info if there are no tax components
        if (taxComponents == null || taxComponents.isEmpty()) {
            hideTaxCharges();
        }
    }

    @Override
    public void hideTaxCharges() {
        // Records that no taxes were shown when the line is hidden.
        zeroTaxes = true;
        taxChargesContainer.setVisibility(View.GONE);
    }
    @Override
    public void startPayByBlackHawkWebPage() {
        // Opens the URL from resources in whatever app handles ACTION_VIEW. If no app can handle
        // it, startActivity throws ActivityNotFoundException.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        browserIntent.setData(Uri.parse(getString(R.string.blckhawk_url)));
        startActivity(browserIntent);
    }

}
