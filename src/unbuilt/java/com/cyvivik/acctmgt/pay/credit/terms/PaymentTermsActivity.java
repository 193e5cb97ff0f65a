/*
 * Shows the payment terms step of a card payment and hands the user's confirmation to
 * PaymentTermsPresenter. onCreate injects fields, links presenter and view, binds views and
 * listeners, then copies the intent extras into activity flags and presenter setters. onResume
 * sets the header and title for the change-plan, feature-change or plain flow. Pressing Next
 * starts loading and calls determineNextScreen, whose asynchronous answer comes back through
 * launchAutoPayOffOrPaymentReviewFlowActivity or launchPaymentReviewActivity.
 */
package com.cyvivik.acctmgt.pay.credit.terms;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.modal.ModalActivity;
import com.cyvivik.acctmgt.pay.credit.autopay.off.PaymentAutoPayOffActivity;
import com.cyvivik.acctmgt.pay.credit.review.PaymentReviewActivity;
import com.cyvivik.acctmgt.util.CricketAccessibilityDelegate;
import com.cyvivik.acctmgt.util.ui.CricketButton;

import javax.inject.Inject;

public class PaymentTermsActivity extends BaseActivity implements PaymentTermsContract.View {

    @Inject PaymentTermsPresenter presenter;
    @Inject StringsRepository stringsRepository;

    LinearLayout topHeaderContainer;
    TextView paymentTermsLink;
    CricketButton next;
    TextView cancel;
    ImageView backButton;
    /**
     * Kept so the anonymous listeners below can pass the activity as a Context, since this inside
     * them refers to the listener.
     */
    Context context = this;
    private static final String TAG = PaymentTermsActivity.class.getSimpleName();
    /**
     * Stays false when the intent has no extras or no newAutoPayCard key. Next forwards it to the
     * presenter, which passes it back unchanged to pick the autopay-off screen or the review
     * screen.
     */
    private boolean newAutoPayCard = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_terms);
        // Must come before setPresenter and setView, since presenter and stringsRepository are
        // null until injection fills them.
        CricketApplication.inject(this);
        super.setPresenter(presenter);
        presenter.setView(this);

        // The custom action bar layout supplies the title, back and cancel views looked up below.
        ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        ab.setCustomView(R.layout.actionbar_payments_credit_inner);
        abTitle = (TextView) findViewById(R.id.actionbar_title);
        abTitle.setText(stringsRepository.getStringById(R.string.creditDebitCard));

        backButton = (ImageView) findViewById(R.id.payments_actionbar_back);
        CricketAccessibilityDelegate pcad = new CricketAccessibilityDelegate("");
        backButton.setAccessibilityDelegate(pcad);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back always reports RESULT_OK and closes with the BACK transition, without
                // asking for confirmation.
                setResult(RESULT_OK);
                finish(TransitionType.BACK);
            }
        });

        cancel = (TextView) findViewById(R.id.payments_actionbar_cancel);
        CricketAccessibilityDelegate cad = new CricketAccessibilityDelegate();
        cancel.setAccessibilityDelegate(cad);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In the change-plan flow, cancelling asks for confirmation first. Yes closes with
                // the BACK transition; No has a null listener, so the dialog just dismisses and
                // the screen stays. Outside that flow, cancel closes at once with the END
                // transition.
                if(inChangePlanFlow) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(PaymentTermsActivity.this);
                    builder.setTitle(stringsRepository.getStringById(R.string.cancelPlanChangeTitle));
                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            setResult(RESULT_OK);
                            finish(TransitionType.BACK);
                        }
                    });
                    builder.setNegativeButton("No", null);
                    builder.setMessage(stringsRepository.getStringById(R.string.cancelPlanChange));
                    builder.show();
                } else {
                    setResult(RESULT_OK);
                    finish(TransitionType.END);
                }
            }
        });

        topHeaderContainer = (LinearLayout) findViewById(R.id.top_header_container);

        paymentTermsLink = (TextView) findViewById(R.id.payment_terms_link);
        CricketAccessibilityDelegate pttd = new CricketAccessibilityDelegate();
        paymentTermsLink.setAccessibilityDelegate(pttd);
        paymentTermsLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the terms and conditions in ModalActivity on top of this screen.
                Intent modal = ModalActivity.getViewPaymentTermsAndConditionsModal(context);
                startActivity(modal, TransitionType.START);
            }
        });

        // These three views must be bound before the extras are read, because
        // presenter.setFormattedDate calls back into displayNextBillingCycleDate, which writes to
        // nextBillingCycleDate.
        phoneNumberTextView = (TextView) findViewById(R.id.phone_number_text);
        nextBillingCycleContainer = (LinearLayout) findViewById(R.id.next_billing_cycle_date_container);
        nextBillingCycleDate = (TextView) findViewById(R.id.next_billing_cycle_date);

        // With no extras, every flag keeps its default of false and the presenter gets no service
        // id, date or quantity.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Bundle.get returns null when onUp is absent, and the cast accepts null.
            onUp = (Class) extras.get("onUp");
            newAutoPayCard = extras.getBoolean("newAutoPayCard");

            // Bundle.getBoolean and getInt give false and 0 for absent keys, so a missing quantity
            // reaches the presenter as 0.
            inChangePlanFlow = extras.getBoolean("changePlanFlow");
            String serviceId = extras.getString("serviceId");
            presenter.setServiceId(serviceId);

            inFeatureChangeFlow = extras.getBoolean("featureChangeFlow");
            Log.d(TAG,"infeaturechangeFlow IN termsfeatureChangeFlow");

            String formattedDate = extras.getString("formattedDate");
            presenter.setFormattedDate(formattedDate);

            int quantity = extras.getInt("quantity");
            presenter.setQuantity(quantity);

            String removingServiceId = extras.getString("removingServiceId");
        }

        next = (CricketButton) findViewById(R.id.next_button);
        CricketAccessibilityDelegate nbad = new CricketAccessibilityDelegate();
        next.setAccessibilityDelegate(nbad);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Payment T&C");
                trackBundleParameters("payment_events", bundle);
                // Loading starts before the asynchronous request; the presenter replies with one
                // of the launch methods or a connectivity error.
                startLoading();
                presenter.determineNextScreen(newAutoPayCard);
            }
        });
    }

    @Override
    public void displayNextBillingCycleDate(String formattedDate) {
        nextBillingCycleDate.setText(formattedDate);
    }

    /**
     * Runs on every return to this screen, so the header is reset each time. Change plan shows the
     * phone number and hides the billing date, feature change shows both, and any other flow hides
     * the whole top header. The number itself arrives later through populateCtn.
     */
    @Override
    protected void onResume() {
        super.onResume();
        topHeaderContainer.setVisibility(View.VISIBLE);
        if(inChangePlanFlow) {
            presenter.getCtn();
            phoneNumberTextView.setVisibility(View.VISIBLE);
            nextBillingCycleContainer.setVisibility(View.GONE);
            abTitle.setText("Change Plan");
        } else if(inFeatureChangeFlow) {
            presenter.getCtn();//show ctn phone number for feature change flow
            nextBillingCycleContainer.setVisibility(View.VISIBLE);
            phoneNumberTextView.setVisibility(View.VISIBLE);
            abTitle.setText("Add-on Features");
        } else {
            nextBillingCycleContainer.setVisibility(View.GONE);
            phoneNumberTextView.setVisibility(View.GONE);
            topHeaderContainer.setVisibility(View.GONE);
            abTitle.setText(stringsRepository.getStringById(R.string.creditDebitCard));
        }
    }

    @Override
    public void populateCtn(String ctn) {
        phoneNumberTextView.setText(ctn);
    }

    /**
     * Chooses PaymentAutoPayOffActivity when newAutoPayCard is true and PaymentReviewActivity
     * otherwise. Of the arguments, only ctn and newAutoPayCard go into the intent, with this class
     * as onUp; the phoneNumber extra is left out when ctn is null.
     */
    @Override
    public void launchAutoPayOffOrPaymentReviewFlowActivity(String ctn, String formattedDate, String serviceId, int quantity, float accountCredit, float dueToday, String currentPlanName, String newPlanName, float newPlanCost, boolean newAutoPayCard) {
        Intent screen;
        if(newAutoPayCard) {
            screen = new Intent(context, PaymentAutoPayOffActivity.class);
        } else {
            screen = new Intent(context, PaymentReviewActivity.class);
        }
        screen.putExtra("onUp", getClass());
        screen.putExtra("newAutoPayCard", newAutoPayCard);
        if(ctn != null) {
            screen.putExtra("phoneNumber", ctn);
        }
        startActivity(screen, TransitionType.FORWARD);
    }

    /**
     * Always opens PaymentReviewActivity and sends no newAutoPayCard extra; the presenter takes
     * this path for suspended accounts.
     */
    public void launchPaymentReviewActivity(String ctn, String formattedDate, String serviceId, int quantity, float accountCredit, float dueToday, String currentPlanName, String newPlanName, float newPlanCost) {
        Intent screen = new Intent(context, PaymentReviewActivity.class);
        screen.putExtra("onUp", getClass());
        if(ctn != null) {
            screen.putExtra("phoneNumber", ctn);
        }
        startActivity(screen, TransitionType.FORWARD);
    }
}
