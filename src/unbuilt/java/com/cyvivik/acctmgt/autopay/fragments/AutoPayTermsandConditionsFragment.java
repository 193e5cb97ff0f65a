/*
 * Shows the auto-pay authorization terms and, once the user agrees, starts the payment path named
 * in the fragment arguments. Onto the accept click: a type containing "Google" launches Google
 * Pay, one containing "Samsung" opens the Samsung Pay custom sheet, and any other type creates an
 * automatic payment from the stored credit card. onCreateView wires the presenter, the activity's
 * shared toolbar and the listeners, then fetches the terms text. That text comes back through
 * showTermsContent into the web view. The flags awaitingPaymentResult and resumeFromSetup carry
 * state from the payment steps into onResume, where each one keeps the loading indicator up for
 * exactly one resume before being cleared.
 */
package com.cyvivik.acctmgt.autopay.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.Navigation;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.autopay.activities.AutoPayActivity;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.models.request.util.CreditCard;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.util.ui.CricketButton;
import com.cyvivik.acctmgt.util.ui.CricketCmsWebView;
import com.cyvivik.acctmgt.views.v2.toolbar.ShoppingToolbar;
import com.samsung.android.sdk.samsungpay.v2.PartnerInfo;
import com.samsung.android.sdk.samsungpay.v2.payment.CardInfo;
import com.samsung.android.sdk.samsungpay.v2.payment.CustomSheetPaymentInfo;
import com.samsung.android.sdk.samsungpay.v2.payment.PaymentManager;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.AddressControl;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.AmountBoxControl;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet;

import e.h.a.b.h.i.f0;
import e.h.a.b.p.m_2;
import app.account.core.base.ActivityLauncher;
import app.account.core.di.AppComponent;
import app.account.core.features.autopay.AnalyticsTracker;
import app.account.core.features.autopay.AutoPayTermsDirections;
import app.account.core.features.autopay.AutoPayTermsandConditionsFragmentArgs;
import app.account.core.features.autopay.SamsungSheetUpdateListener;
import app.account.core.features.autopay.TermsDiscardCancelClickListener;
import app.account.core.features.autopay.TermsDiscardConfirmClickListener;
import app.account.core.features.autopay.presenters.AutoPayTermsPresenter;
import app.account.core.features.autopay.presenters.BaseAutoPayFragment;
import app.account.core.features.autopay.presenters.CreateAutoPayErrorHandler;
import app.account.core.features.autopay.presenters.CreateAutoPaySuccessHandler;
import app.account.core.features.autopay.presenters.GetAuthorizationErrorHandler;
import app.account.core.features.autopay.presenters.GetAuthorizationSuccessHandler;
import app.account.core.features.autopay.views.TermsFragmentView;
import app.account.core.util.CmsWebViewClient;
import app.account.core.util.ConfigConstants;
import app.account.core.util.LinkAccessibilityDelegate;
import app.account.core.util.PaymentUtils;

import org.json.JSONObject;

import java.util.Locale;

public class AutoPayTermsandConditionsFragment extends BaseAutoPayFragment implements TermsFragmentView {

    public ShoppingToolbar toolbar;
    public CricketCmsWebView termsWebView;
    public AutoPayTermsPresenter presenter;
    public CheckBox agreeCheckBox;
    public CricketButton acceptButton;
    public View rootView;
    public TempDataRepository tempDataRepository;
    /**
     * Set from PaymentUtils.createPaymentHelper in onCreateView and used only by launchGooglePay.
     */
    public m_2 paymentHelper;

    /**
     * Passed with the Google Pay launch as the request code for the activity result.
     */
    public int requestCode = 111;
    public PaymentManager paymentManager;
    public PaymentManager.CustomSheetTransactionInfoListener transactionListener;
    /**
     * Set true when the Samsung sheet starts and again on its success, and set false on its
     * failure. onResume reads it and resets it.
     */
    public boolean awaitingPaymentResult = false;
    /**
     * Read and reset in onResume, where it keeps loading visible for a single resume.
     */
    public boolean resumeFromSetup = false;

    public AutoPayTermsandConditionsFragment() {

        // The listener is built in the constructor so it exists before startSamsungPay hands it
        // over. It reads presenter and paymentManager, so its callbacks need onCreateView and
        // startSamsungPay to have run first.
        transactionListener = new PaymentManager.CustomSheetTransactionInfoListener() {
            @Override
            public void onSuccess(CustomSheetPaymentInfo paymentInfo, String paymentCredential, Bundle bundle) {

                awaitingPaymentResult = true;
                presenter.view.showLoading();
                try {
                    // The postal code comes from the billing address control. The amount comes
                    // from the amount box and is formatted with Locale.US to two decimals, so 0.0
                    // becomes "0.00" with a dot on any device locale. If any part of that chain is
                    // null, processSamsungPayment is skipped and loading stays shown.
                    String postalCode = ((AddressControl) paymentInfo.getCustomSheet().getSheetControl("billingAddress"))
                            .getAddress().getPostalCode();
                    String totalPrice = String.format(Locale.US, "%.2f",
                            Double.valueOf(((AmountBoxControl) paymentInfo.getCustomSheet().getSheetControl("AMOUNT_CONTROL_ID"))
                            .getValue("")));
                    presenter.processSamsungPayment(paymentCredential, totalPrice, postalCode, ConfigConstants.CURRENCY_CODE);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorCode, Bundle bundle) {
                // Clearing the flag lets the next onResume hide loading.
                awaitingPaymentResult = false;
            }

            @Override
            public void onCardInfoUpdated(CardInfo cardInfo, CustomSheet customSheet) {
                try {
                    // The sheet changed after a card update is sent back to the payment manager.
                    // State and null errors are only printed.
                    paymentManager.updateSheet(customSheet);
                } catch (IllegalStateException | NullPointerException e) {
                    e.printStackTrace();
                }
            }
        };
    }


    @Override
    public void navigateToNextStep() {
        // Navigation uses the controller found from acceptButton, so the view must already be
        // inflated.
        AutoPayTermsDirections action = f0.v();
        Navigation.findNavController(acceptButton).navigate(action);
    }

    @Override
    public void navigateToPaymentResult() {
        AutoPayTermsDirections action = f0.v();
        Navigation.findNavController(acceptButton).navigate(action);
    }

    @Override
    public void showMessage(String message) {
        ((AutoPayActivity) getActivity()).showMessage(message);
    }

    /**
     * Static, and operates on the fragment passed in. It builds partner info for in-app payment
     * and creates a payment manager on the fragment's context. It then prepares a "0.00" custom
     * sheet, listens for billing address updates and starts the sheet. Null, state and argument
     * exceptions are printed, and the loading shown by the caller is left as it is.
     */
    public static void startSamsungPay(AutoPayTermsandConditionsFragment fragment) {
        try {
            PartnerInfo partnerInfo;
            Bundle partnerInfoBundle = new Bundle();

            partnerInfoBundle.putString("PartnerServiceType", "INAPP_PAYMENT");
            partnerInfo = new PartnerInfo("YOUR_SAMSUNG_PAY_SERVICE_ID", partnerInfoBundle);

            fragment.paymentManager = new PaymentManager(fragment.context, partnerInfo);

            //Prepare transaction details to be displayed according to the CustomSheet
            CustomSheetPaymentInfo paymentInfo = ConfigConstants.buildPaymentInfo("0.00");

            //Add a listener so that we can get address update events from the Detailed Sales Sheet
            AddressControl addrControl = (AddressControl) paymentInfo.getCustomSheet().getSheetControl("billingAddress");
            addrControl.setSheetUpdatedListener(new SamsungSheetUpdateListener(fragment));

            //Start the Samsung pay transaction
            fragment.awaitingPaymentResult = true;
            // The flag is set before the sheet opens, so when the fragment resumes after the sheet
            // closes, onResume keeps loading visible.
            fragment.paymentManager.startInAppPayWithCustomSheet(paymentInfo, fragment.transactionListener);

        } catch (NullPointerException | IllegalStateException | IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(2131558659, container, false);

        AppComponent appComponent = (AppComponent) CricketApplication.appComponent;
        tempDataRepository = appComponent.tempDataRepositoryProvider.get();
        sharedPreferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
        analytics = AnalyticsTracker.getInstance(appComponent.context);
        daggerProviders = f.c.a.a(appComponent.application);
        // Presenter fields are filled after construction and before attachView. paymentService
        // must be set here because the credit card path calls it.
        presenter = new AutoPayTermsPresenter(appComponent.authServiceProvider.get(),
                appComponent.cmsServiceProvider.get(),
                appComponent.encryptionServiceProvider.get(),
                appComponent.sharedPreferencesRepositoryProvider.get(),
                appComponent.sessionStoreProvider.get(),
                appComponent.tempDataRepositoryProvider.get());
        presenter.tempDataRepository = appComponent.tempDataRepositoryProvider.get();
        presenter.accountRepository = appComponent.accountRepositoryProvider.get();
        presenter.cmsService = appComponent.cmsServiceProvider.get();
        presenter.scheduler = appComponent.getMainScheduler();
        presenter.paymentService = appComponent.paymentServiceProvider.get();


        // Same order as the other auto-pay fragments: the base class first, then the presenter
        // gets the view used by showLoading.
        super.attachPresenter(presenter);
        this.presenter.attachView(this);

        paymentHelper = PaymentUtils.createPaymentHelper(getActivity());
        // Modify shopping toolbar
        AutoPayActivity activity = (AutoPayActivity) getActivity();
        activity.showMainToolbar(false);
        // Kept in a field because onPause and onResume toggle the same activity-owned toolbar.
        toolbar = activity.binding.shoppingToolbar;
        toolbar.getBack().setVisibility(View.VISIBLE);
        toolbar.getShoppingToolbarCloseButton().setVisibility(View.GONE);
        toolbar.trailingText.setVisibility(View.VISIBLE);
        toolbar.trailingText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setPositiveButton("Yes", new TermsDiscardConfirmClickListener(AutoPayTermsandConditionsFragment.this));
                builder.setNegativeButton("Cancel", new TermsDiscardCancelClickListener(AutoPayTermsandConditionsFragment.this));
                builder.setMessage("All unsaved changes will be lost.");
                builder.setTitle("Discard Changes?");
                // create and display the alert dialog
                AlertDialog alert = builder.create();
                // The dialog can only be closed through its buttons.
                alert.setCanceledOnTouchOutside(false);
                alert.setCancelable(false);
                alert.show();
            }
        });

        // open the full terms page in a browser
        ImageView webViewToOpen = (ImageView) rootView.findViewById(2131362126);
        // Gives the icon link-style accessibility behaviour for screen readers.
        InstrumentInjector.setAccessibilityDelegate(webViewToOpen, new LinkAccessibilityDelegate());
        webViewToOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                String url = "https://www.mobile-provider.example/legal-info/auto-pay-authorization-terms.html";
                intent.setData(Uri.parse(url));
                ((ActivityLauncher) getActivity()).startActivityWithResult(intent, BaseActivity.ResultCode.NO_CODE);
            }
        });

        termsWebView = (CricketCmsWebView) rootView.findViewById(2131363145);
        agreeCheckBox = (CheckBox) rootView.findViewById(2131362311);
        acceptButton = (CricketButton) rootView.findViewById(2131362378);


        // The checkbox is the only control that changes acceptButton's enabled state here. The
        // content description is rewritten with each change so screen readers announce the current
        // state.
        agreeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if(isChecked) {
                    agreeCheckBox.setContentDescription(agreeCheckBox.getText() + "  is selected. Double tap to unselect");
                    acceptButton.setEnabled(true);
                } else {
                    agreeCheckBox.setContentDescription(agreeCheckBox.getText() + "  is unselected. Double tap to select");
                    acceptButton.setEnabled(false);
                }
            }
        });

        CmsWebViewClient webViewClient = new CmsWebViewClient(this);
        InstrumentInjector.setWebViewClient(termsWebView, webViewClient);

        acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Loading is shown before branching. In the Google Pay path launchGooglePay hides
                // it if it returns early.
                showLoading();
                // The acceptance is tracked before branching, so every payment type records it.
                trackEvent("autoPay_terms_accepted", null, "AutoPay Terms");

                Bundle args = getArguments();
                String paymentType = AutoPayTermsandConditionsFragmentArgs.fromBundle(args).getPaymentType();
                // Matching is by substring and in order: a type containing "Google" never reaches
                // the Samsung check, and anything else falls to the credit card path.
                if (paymentType.contains("Google")) {
                    launchGooglePay();
                } else if (paymentType.contains("Samsung")) {
                    startSamsungPay(AutoPayTermsandConditionsFragment.this);
                } else {
                    // The card and the "zipCode" value come from the presenter's data repository
                    // and the phone number from its account store. Results go to the
                    // create-auto-pay success and error handlers.
                    CreditCard creditCard = presenter.dataRepository.getCreditCard();
                    String zipCode = presenter.dataRepository.getString("zipCode");
                    String primaryPhoneNumber = presenter.accountStore.getPrimaryPhoneNumber();
                    presenter.disposables.a(presenter.paymentService.createAutomaticPayment(creditCard, zipCode, primaryPhoneNumber)
                            .d(presenter.observeOnScheduler)
                            .i(new CreateAutoPaySuccessHandler(presenter), new CreateAutoPayErrorHandler(presenter)));
                }

            }
        });

        // The terms are requested under the key "AutoPayAuthorization" each time the view is
        // created, with loading shown during the fetch.
        presenter.view.showLoading();
        presenter.disposables.a(presenter.contentService.getPaymentsAutoPayAuthorization("AutoPayAuthorization")
                .d(presenter.observeOnScheduler)
                .i(new GetAuthorizationSuccessHandler(presenter), new GetAuthorizationErrorHandler(presenter)));
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Remove right object and restore close window button
        toolbar.trailingText.setVisibility(View.GONE);
        toolbar.getShoppingToolbarCloseButton().setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();

        toolbar.trailingText.setVisibility(View.VISIBLE);
        toolbar.getShoppingToolbarCloseButton().setVisibility(View.GONE);

        // awaitingPaymentResult is checked first. Each flag keeps loading on for one resume and is
        // then cleared, so the next plain resume hides it.
        if (awaitingPaymentResult) {
            showLoading();
            awaitingPaymentResult = false;
        } else if (resumeFromSetup) {
            showLoading();
            resumeFromSetup = false;
        } else {
            hideLoading();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public void launchGooglePay() {
        // String.valueOf(0.0) gives "0.0", so the request is built with a zero amount.
        e.h.b.a.j_2<JSONObject> request = PaymentUtils.createPaymentRequest(String.valueOf(0.0));
        if(!request.b()) { hideLoading(); return; }
        // The request JSON is turned into a string for the payment data request. It is then
        // launched with this fragment's activity and requestCode 111.
        e.h.a.b.p.j_2 paymentDataRequest = e.h.a.b.p.j_2.h(request.a().toString());
        e.h.a.b.p.b.b(paymentHelper.g(paymentDataRequest),
                getActivity(), requestCode);
    }

    @Override
    public void showTermsContent(String contextualText) {

        // The terms HTML is wrapped in a styled div. For "<p>Terms</p>" the web view gets "<div
        // class=…><p>Terms</p></div>". Null text leaves the web view unchanged.
        String style = "<div class=\"payment-terms-conditions-content\">";

        if(contextualText != null) {
            String string = style + contextualText + "</div>";

            termsWebView.loadStyledHtml(string);
        }
    }

}
