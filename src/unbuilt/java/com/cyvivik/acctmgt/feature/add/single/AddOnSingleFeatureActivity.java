/*
 * Screen for adding one add-on feature to a phone line. It reads the line number, billing date and
 * service id from its launch extras, hands them to an injected presenter, and turns plus, minus,
 * details and next taps into presenter calls. The presenter calls back through the view methods to
 * fill in the price, title, quantity and labels, and to open the next screens with intents that
 * carry the same extra keys this screen reads. Injection must finish before the presenter is wired
 * and the extras are handed over, because every listener and view callback goes through the
 * presenter field.
 */
package com.cyvivik.acctmgt.feature.add.single;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.add.amount.AddOnFeaturesAmountActivity;
import com.cyvivik.acctmgt.feature.add.single.detail.AddOnSingleFeatureDetailsActivity;
import com.cyvivik.acctmgt.feature.pin.ManageFeaturesPinActivity;
import com.cyvivik.acctmgt.util.CricketAccessibilityDelegate;
import com.cyvivik.acctmgt.util.select.SelectCtnActivity;
import com.cyvivik.acctmgt.util.ui.CricketButton;

import java.text.DecimalFormat;

import javax.inject.Inject;

public class AddOnSingleFeatureActivity extends BaseActivity implements AddOnSingleFeatureContract.View {

    /**
     * Activity reference used as the Context for every intent built in the launch methods below.
     */
    private Context context = this;

    /**
     * Filled by the application's inject call in onCreate and null until then, so nothing may
     * touch it before that call.
     */
    @Inject
    AddOnSingleFeaturePresenter presenter;

    private TextView nextBillingCycleDate;
    private Button addButton;
    private Button removeButton;
    private Button nextButton;
    private TextView quantitySelected;
    private TextView quantitySelectedPrice;
    private TextView featurePrice;
    private TextView featureTitle;
    private TextView viewDetails;
    private TextView unit;
    private TextView timeDuration;
    private LinearLayout unitSelectedContainer;
    @Inject
    StringsRepository stringsRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or those lookups return null.
        setContentView(R.layout.activity_add_on_single_feature);
        // Injection comes before the presenter is handed to the base class and given this view,
        // since presenter is null until this call.
        CricketApplication.inject(this);
        super.setPresenter(presenter);
        presenter.setView(this);

        // ab, backButton, cancel and phoneNumberTextView are inherited fields. The action bar's
        // default row is replaced by a custom layout that holds the back and cancel controls.
        ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(false);
        ab.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        ab.setCustomView(R.layout.actionbar_add_on_features);

        backButton = (ImageView) findViewById(R.id.actionbar_back);
        backButton.setAccessibilityDelegate(new CricketAccessibilityDelegate(""));
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back reports RESULT_OK while cancel reports RESULT_CANCELED, so a caller waiting
                // for a result can tell the two apart; they also finish with different
                // transitions.
                setResult(RESULT_OK);
                finish(TransitionType.BACK);
            }
        });
        cancel = (TextView) findViewById(R.id.actionbar_cancel);
        cancel.setAccessibilityDelegate(new CricketAccessibilityDelegate());
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish(TransitionType.END);
            }
        });

        phoneNumberTextView = (TextView) findViewById(R.id.phone_number_text);
        nextBillingCycleDate = (TextView) findViewById(R.id.next_billing_cycle_date);
        unitSelectedContainer = (LinearLayout) findViewById(R.id.feature_selector_container);
        quantitySelected = (TextView) findViewById(R.id.features_selector_selection);
        quantitySelectedPrice = (TextView) findViewById(R.id.features_selector_selection_price);
        featurePrice = (TextView) findViewById(R.id.feature_price);
        featureTitle = (TextView) findViewById(R.id.feature_title);

        addButton = (Button) findViewById(R.id.feature_add_button);
        addButton.setAccessibilityDelegate(new CricketAccessibilityDelegate());
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter raises the count and pushes the new quantity and price back
                // through populateCurrentQuantity and populateCurrentPrice. The focus event then
                // lets accessibility services read the selector again.
                presenter.incrementQuantitySelected();
                unitSelectedContainer.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }
        });

        removeButton = (Button) findViewById(R.id.feature_remove_button);
        removeButton.setAccessibilityDelegate(new CricketAccessibilityDelegate());
        removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At a count of one the presenter changes nothing, and it disables this button
                // once the count is back at one.
                presenter.decrementQuantitySelected();
                unitSelectedContainer.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }
        });

        viewDetails = (TextView) findViewById(R.id.feature_view_details);
        viewDetails.setAccessibilityDelegate(new CricketAccessibilityDelegate());
        viewDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter finds the service in the cached or fetched feature list and, on a
                // match, calls launchFeatureDetailsActivity.
                presenter.loadDetails();
            }
        });

        unit = (TextView) findViewById(R.id.features_selector_unit);
        timeDuration = (TextView) findViewById(R.id.features_selector_time_period);

        nextButton = (CricketButton) findViewById(R.id.next_button);
        nextButton.setAccessibilityDelegate(new CricketAccessibilityDelegate());
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The validation request runs asynchronously, so startLoading follows it at once;
                // on success the presenter calls launchFeatureChangesActivity.
                presenter.loadFeatureChanges();
                startLoading();
            }
        });

        // These keys are the same ones the launch methods below write, so the screens in this flow
        // pass the line, date and service id along. Without extras, none of them are set on the
        // presenter.
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            String ctn = bundle.getString("phoneNumber");
            presenter.setCtn(ctn);

            String formattedDate = bundle.getString("formattedDate");
            // The presenter shows the date right away and keeps it for later intents.
            presenter.populateNextBillingCycleDate(formattedDate);

            String serviceId = bundle.getString("serviceId");
            presenter.setServiceId(serviceId);
        }

        // The count starts at one, the lowest the presenter allows, so the minus button starts
        // disabled.
        disableRemoveAction();
    }

    @Override
    public void displayNextBillingCycleDate(String formattedDate) {
        nextBillingCycleDate.setText(formattedDate);
    }

    @Override
    public void populateCtn(String ctn) {
        phoneNumberTextView.setText(ctn);
    }

    @Override
    public void populateCurrentQuantity(int currentQuantity) {
        // Receives the unit count multiplied by the feature's sell quantity; for example, 3 units
        // with a sell quantity of 2 show 6.
        quantitySelected.setText(Integer.toString(currentQuantity));
    }

    @Override
    public void populateCurrentPrice(String currentPrice) {
        quantitySelectedPrice.setText(currentPrice);
    }

    @Override
    public void populatePrice(float pricePerUnit, boolean oneTimeCharge) {
        // A price of 5 reads "$5 (Added Once)" for a one-time charge and "$5 Monthly" otherwise;
        // 4.99 reads "$4.99".
        String priceString = "$";
        // The pattern rounds to at most two decimals and drops trailing zeros, so 5.5 prints as
        // $5.5, not $5.50.
        priceString += new DecimalFormat("#.##").format(pricePerUnit);

        if (oneTimeCharge) {
            priceString += " (Added Once)";
        } else {
            priceString += " Monthly";
        }

        featurePrice.setText(priceString);
    }

    @Override
    public void populateTitle(String serviceName) {
        featureTitle.setText(serviceName);
    }

    @Override
    public void enableRemoveAction() {
        removeButton.setEnabled(true);
        // The drawable swap keeps the button's look in step with its enabled state;
        // disableRemoveAction does the reverse.
        removeButton.setBackground(getResources().getDrawable(R.drawable.features_remove_enabled));
    }

    @Override
    public void disableRemoveAction() {
        removeButton.setEnabled(false);
        removeButton.setBackground(getResources().getDrawable(R.drawable.features_remove_disabled));
    }

    /**
     * The presenter passes true when the feature type contains "minutes", which gives "One-Time
     * Minutes for"; any other feature shows "Gigabyte for". The duration label is "This Month" in
     * both cases.
     */
    @Override
    public void setPriceUnitDuration(boolean isInternational) {

        String timeInterval = "This Month";
        String unit = "Gigabyte for";

        if (isInternational) {
            unit = "One-Time Minutes for";
        }

        this.unit.setText(unit);
        timeDuration.setText(timeInterval);
    }

    /**
     * Shows whatever value the presenter passes, which is the unit count times the sell quantity,
     * not the raw interval.
     */
    @Override
    public void setStartingQuantity(int changeInterval) {
        quantitySelected.setText(Integer.toString(changeInterval));
    }

    @Override
    public void launchFeatureDetailsActivity(String ctn, String serviceId, String formattedDate) {
        // onCancel carries this class to the details screen, along with the same three keys this
        // screen reads.
        Intent intent = new Intent(context, AddOnSingleFeatureDetailsActivity.class);

        intent.putExtra("serviceId", serviceId);
        intent.putExtra("onCancel", getClass());
        intent.putExtra("phoneNumber", ctn);
        intent.putExtra("formattedDate", formattedDate);

        startActivity(intent, TransitionType.START);
    }

    @Override
    public void launchFeatureChangesActivity(String ctn, String serviceId, String formattedDate, int quantity) {
        Intent intent = new Intent(context, AddOnFeaturesAmountActivity.class);

        // quantity is the number of units chosen, not the multiplied amount shown in the selector.
        intent.putExtra("onCancel", getClass());
        intent.putExtra("serviceId", serviceId);
        intent.putExtra("phoneNumber", ctn);
        intent.putExtra("formattedDate", formattedDate);
        intent.putExtra("quantity", quantity);

        startActivity(intent, TransitionType.FORWARD);
    }

    @Override
    public void launchManageFeaturesPinActivity(String ctn) {
        Intent intent = new Intent(context, ManageFeaturesPinActivity.class);
        intent.putExtra("phoneNumber", ctn);
        startActivity(intent, TransitionType.FORWARD);
    }

    @Override
    public void launchSelectCtnActivity() {
        Intent intent = new Intent(context, SelectCtnActivity.class);
        // nextClass names this screen for the line-selection screen; the presenter calls this
        // method when no line number is set.
        intent.putExtra("nextClass", AddOnSingleFeatureActivity.class);
        startActivity(intent, TransitionType.FORWARD);
    }

}
