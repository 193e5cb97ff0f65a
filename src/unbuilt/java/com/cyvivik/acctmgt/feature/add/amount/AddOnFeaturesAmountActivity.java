/*
 * Shows the cost summary for adding a feature to a line, possibly in place of another, and sends
 * the user on to the next step of the feature change flow. onCreate injects dependencies, binds
 * the presenter to this view, and wires the action bar and the Next button. It then passes the
 * intent's extras (phone number, billing date, service ids, quantity) to the presenter. The
 * presenter calls back through the View methods here to fill in names, price, credit and amount
 * due, and to open the PIN, line selection, payment information, auto pay or review screen. The
 * longer launch methods rebuild the feature change details as extras so the next screen keeps the
 * same context.
 */
package com.cyvivik.acctmgt.feature.add.amount;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.pin.ManageFeaturesPinActivity;
import com.cyvivik.acctmgt.pay.credit.autopay.on.PaymentAutoPayOnActivity;
import com.cyvivik.acctmgt.pay.credit.info.PaymentInformationActivity;
import com.cyvivik.acctmgt.pay.credit.review.PaymentReviewActivity;
import com.cyvivik.acctmgt.util.CricketAccessibilityDelegate;
import com.cyvivik.acctmgt.util.select.SelectCtnActivity;
import com.cyvivik.acctmgt.util.ui.CricketButton;

import javax.inject.Inject;

public class AddOnFeaturesAmountActivity extends BaseActivity implements AddOnFeaturesAmountContract.View {

    /**
     * Kept as a field so the anonymous listeners and the launch methods can build intents with the
     * activity as their Context; it is set to this when the object is constructed.
     */
    private Context context = this;
    /**
     * Filled by CricketApplication.inject in onCreate and null until then, so no presenter call
     * may come before injection.
     */
    @Inject
    AddOnFeaturesAmountPresenter presenter;
    /**
     * Used only to look up the once or monthly suffix that is appended to feature names.
     */
    @Inject
    StringsRepository stringsRepository;

    private TextView featureName;
    private TextView featurePrice;
    private TextView accountCredit;
    private TextView dueToday;
    private Button nextButton;
    /**
     * These two rows and the name view below form the removed feature section, which
     * populateRemovedFeatureName makes visible.
     */
    private TableRow removedFeatureHeadingRow;
    private TableRow removedFeatureNameRow;
    private TextView removedFeatureName;

    private LayoutInflater inflater;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_on_features_amount);

        // Injection must run before the next two lines, or super.setPresenter and setView would
        // receive a null presenter.
        CricketApplication.inject(this);
        super.setPresenter(presenter);
        // Gives the presenter this activity as its View, so it can call the display and launch
        // methods below.
        presenter.setView(this);

        ab = getSupportActionBar();
        // The stock up arrow is switched off and replaced by a custom action bar layout that
        // supplies its own back and cancel controls.
        ab.setDisplayHomeAsUpEnabled(false);
        ab.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        ab.setCustomView(R.layout.actionbar_add_on_features);

        backButton = (ImageView) findViewById(R.id.actionbar_back);
        backButton.setAccessibilityDelegate(new CricketAccessibilityDelegate(""));
        // Back finishes with RESULT_OK and cancel with RESULT_CANCELED, so a caller waiting for a
        // result can tell a step back from leaving the flow.
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setResult(RESULT_OK);
                finish(TransitionType.BACK);
            }
        });

        cancel = (TextView) findViewById(R.id.actionbar_cancel);
        cancel.setAccessibilityDelegate(new CricketAccessibilityDelegate());
        cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish(TransitionType.END);
            }
        });

        inflater = getLayoutInflater();

        // Find all the views
        phoneNumberTextView = (TextView) findViewById(R.id.phone_number_text);
        nextBillingCycleDate = (TextView) findViewById(R.id.next_billing_cycle_date);
        featureName = (TextView) findViewById(R.id.feature_changes_amount_name);
        featurePrice = (TextView) findViewById(R.id.feature_changes_amount_price);
        accountCredit = (TextView) findViewById(R.id.feature_changes_account_credit);
        dueToday = (TextView) findViewById(R.id.feature_changes_due_today);
        // The view is cast to CricketButton but stored in a Button field; the click handling below
        // needs only the Button type.
        nextButton = (CricketButton) findViewById(R.id.next_button);
        removedFeatureHeadingRow = (TableRow) findViewById(R.id.removed_feature_heading_row);
        removedFeatureNameRow = (TableRow) findViewById(R.id.removed_feature_name_row);
        removedFeatureName = (TextView) findViewById(R.id.removed_feature_name);

        // Add listeners
        nextButton.setAccessibilityDelegate(new CricketAccessibilityDelegate());
        nextButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The presenter is asked for the next screen first, and the loading indicator is
                // started right after that call returns.
                presenter.determineNextScreen();
                startLoading();
            }
        });

        // Add the data passed to the intent
        Bundle extras = getIntent().getExtras();
        // With no extras the presenter receives none of these values. A missing string key reads
        // as null, and a missing quantity reads as 0 because getInt defaults to 0.
        if (extras != null) {
            // Add the ctn
            final String ctn = extras.getString("phoneNumber");
            presenter.setCtn(ctn);

            // Add the formatted date
            final String formattedDate = extras.getString("formattedDate");
            // Unlike the ids, the date goes in through a populate call rather than a setter.
            presenter.populateNextBillingCycleDate(formattedDate);

            // Add the serviceId
            final String serviceId = extras.getString("serviceId");
            presenter.setServiceId(serviceId);

            // Add the quantity
            final int quantity = extras.getInt("quantity");
            presenter.setQuantity(quantity);

            // Add the removing serviceId
            final String removingServiceId = extras.getString("removingServiceId");
            presenter.setRemovingServiceId(removingServiceId);
        }
    }

    /**
     * Launch Payment Information Activity
     */
    @Override
    public void launchPaymentInformationActivity(String ctn) {
        Intent intent = new Intent(context, PaymentInformationActivity.class);

        // onUp carries this activity's Class, which putExtra stores as a Serializable.
        // featureChangeFlow marks the payment screen as part of this flow.
        intent.putExtra("onUp", getClass());
        intent.putExtra("featureChangeFlow", true);

        // phoneNumber is added only when known, so for a null ctn the payment screen sees no such
        // key at all.
        if (ctn != null) {
            intent.putExtra("phoneNumber", ctn);
        }

        startActivity(intent, TransitionType.FORWARD);
    }

    /**
     * Launch Payment Information Activity with the feature change details
     */
    @Override
    public void launchPaymentInformationActivity(String ctn, String formattedDate, String serviceId, int quantity, String removingServiceId) {
        // Same as the one-argument form, but it also forwards serviceId, removingServiceId,
        // formattedDate and quantity; null ids are stored as null extras.
        Intent intent = new Intent(context, PaymentInformationActivity.class);

        intent.putExtra("onUp", getClass());
        intent.putExtra("featureChangeFlow", true);
        intent.putExtra("serviceId", serviceId);
        intent.putExtra("removingServiceId", removingServiceId);
        intent.putExtra("formattedDate", formattedDate);
        intent.putExtra("quantity", quantity);

        if (ctn != null) {
            intent.putExtra("phoneNumber", ctn);
        }

        startActivity(intent, TransitionType.FORWARD);
    }

    /**
     * Launch Payment Auto Pay On Activity
     */
    @Override
    public void launchPaymentAutoPayOnActivity(String ctn) {
        // Mirrors the short payment information launch, with auto pay as the target.
        Intent intent = new Intent(context, PaymentAutoPayOnActivity.class);

        intent.putExtra("onUp", getClass());
        intent.putExtra("featureChangeFlow", true);

        if (ctn != null) {
            intent.putExtra("phoneNumber", ctn);
        }

        startActivity(intent, TransitionType.FORWARD);
    }

    /**
     * Launch Payment Auto Pay On Activity with the feature change details
     */
    @Override
    public void launchPaymentAutoPayOnActivity(String ctn, String formattedDate, String serviceId, int quantity, String removingServiceId) {
        // Mirrors the long payment information launch, carrying the same four feature change
        // extras.
        Intent intent = new Intent(context, PaymentAutoPayOnActivity.class);

        intent.putExtra("onUp", getClass());
        intent.putExtra("featureChangeFlow", true);
        intent.putExtra("serviceId", serviceId);
        intent.putExtra("removingServiceId", removingServiceId);
        intent.putExtra("formattedDate", formattedDate);
        intent.putExtra("quantity", quantity);

        if (ctn != null) {
            intent.putExtra("phoneNumber", ctn);
        }

        startActivity(intent, TransitionType.FORWARD);
    }

    /**
     * Display the date of the next billing cycle
     */
    @Override
    public void displayNextBillingCycleDate(String formattedDate) {
        nextBillingCycleDate.setText(formattedDate);
    }

    /**
     * Display the account credit
     */
    @Override
    public void displayAccountCredit(String accountBalance) {
        accountCredit.setText(accountBalance);
    }

    /**
     * Display the amount due today
     */
    @Override
    public void displayDueToday(String due) {
        dueToday.setText(due);
    }

    /**
     * Populate the phone number textview
     */
    @Override
    public void populateCtn(String ctn) {
        phoneNumberTextView.setText(ctn);
    }

    /**
     * Populate the feature name text view
     * Add once or monthly to name based off feature type
     */
    @Override
    public void populateFeatureName(String serviceName, boolean isOneTimeCharge) {
        // A one-time charge gets the addedOnceParens string appended and anything else gets the
        // monthly string, each after one space. For example, a name "X" becomes "X", then a space,
        // then the chosen suffix.
        if (isOneTimeCharge == true) {
            serviceName += " " + stringsRepository.getStringById(R.string.addedOnceParens);
        } else {
            serviceName += " " + stringsRepository.getStringById(R.string.monthly);
        }

        featureName.setText(serviceName);
    }

    /**
     * Populate the removed feature name text view
     * Add once or monthly to name based off feature type
     */
    @Override
    public void populateRemovedFeatureName(String serviceName, boolean isOneTimeCharge) {
        // Both rows are set visible on every call and nothing here hides them again, so one call
        // leaves the section showing for the rest of this screen's life.
        removedFeatureHeadingRow.setVisibility(View.VISIBLE);
        removedFeatureNameRow.setVisibility(View.VISIBLE);

        if (isOneTimeCharge == true) {
            serviceName += " " + stringsRepository.getStringById(R.string.addedOnceParens);
        } else {
            serviceName += " " + stringsRepository.getStringById(R.string.monthly);
        }

        removedFeatureName.setText(serviceName);
    }

    /**
     * Populate the feature price text view
     */
    @Override
    public void populateFeaturePrice(String price) {
        featurePrice.setText(price);
    }

    /**
     * Launch Payment Review Activity
     */
    @Override
    public void launchPaymentReviewActivity(String ctn, String formattedDate, String serviceId, int quantity, float accountCreditAmount,
                                            float dueTodayAmount, String removingServiceId) {
        // Carries the same feature change extras as the longer payment launches, and adds
        // phoneNumber only for a non-null ctn.
        Intent intent = new Intent(context, PaymentReviewActivity.class);

        intent.putExtra("onUp", getClass());
        intent.putExtra("featureChangeFlow", true);
        intent.putExtra("formattedDate", formattedDate);
        intent.putExtra("serviceId", serviceId);
        intent.putExtra("removingServiceId", removingServiceId);
        intent.putExtra("quantity", quantity);

        if (ctn != null) {
            intent.putExtra("phoneNumber", ctn);
        }

        startActivity(intent, TransitionType.FORWARD);
    }

    /**
     * Launch PIN activity for managed features
     */
    @Override
    public void launchManageFeaturesPinActivity(String ctn) {
        Intent intent = new Intent(context, ManageFeaturesPinActivity.class);
        // Unlike the other launches, phoneNumber is put even when ctn is null, and no onUp or
        // featureChangeFlow extras are sent.
        intent.putExtra("phoneNumber", ctn);
        startActivity(intent, TransitionType.FORWARD);
    }

    /**
     * Hands this class to the line selection screen under nextClass, stored as a Serializable
     * Class extra in the same way as onUp.
     */
    @Override
    public void launchSelectCtnActivity() {
        Intent intent = new Intent(context, SelectCtnActivity.class);
        intent.putExtra("nextClass", AddOnFeaturesAmountActivity.class);
        startActivity(intent, TransitionType.FORWARD);
    }

}
