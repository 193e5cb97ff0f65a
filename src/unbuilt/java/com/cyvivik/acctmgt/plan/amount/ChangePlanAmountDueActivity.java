/*
 * Shows the cost summary for a plan change: account credit, amount due today, current and new plan
 * names, the new plan's cost, and one row for each service that will be removed. onCreate wires up
 * the action bar and the next button, reads the plan data from the launching intent's extras, and
 * hands it to the injected presenter, which calls back into the populate methods here to fill the
 * views. The presenter can switch the next button between the determineNextScreen and
 * initPlanChange handlers and between the next and submit labels. Each launch method forwards the
 * plan data as intent extras to the chosen payment activity.
 */
package com.cyvivik.acctmgt.plan.amount;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.pay.credit.autopay.on.PaymentAutoPayOnActivity;
import com.cyvivik.acctmgt.pay.credit.confirm.PaymentConfirmationActivity;
import com.cyvivik.acctmgt.pay.credit.info.PaymentInformationActivity;
import com.cyvivik.acctmgt.util.CricketAccessibilityDelegate;
import com.cyvivik.acctmgt.util.ui.CricketButton;

import java.text.NumberFormat;
import java.util.ArrayList;

import javax.inject.Inject;

public class ChangePlanAmountDueActivity extends BaseActivity implements ChangePlanAmountDueContract.View {
    private static final String TAG = ChangePlanAmountDueActivity.class.getSimpleName();
    /**
     * Package-private so the members injector in this package can assign it directly; it stays
     * null until the application's inject call in onCreate.
     */
    @Inject
    ChangePlanAmountDuePresenter presenter;

    /**
     * Holds the activity itself and serves as the Context for intents and for programmatically
     * created views.
     */
    private Context context = this;
    private CricketButton nextButton;
    private TextView accountCreditTextView;
    private TextView dueTodayTextView;
    private TextView currentPlanNameTextView;
    private TextView newPlanNameTextView;
    private TextView newPlanCostTextView;
    private TableLayout conflictingServicesTable;
    private ImageView backButton;
    private TextView cancel;
    /**
     * Filled by the members injector from the same provider used for the base activity's strings
     * repository; supplies the dialog, label and button texts.
     */
    @Inject
    StringsRepository stringsRepository;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls on the activity layout, because the content
        // layout is what those lookups search.
        setContentView(R.layout.activity_change_plan_amount_due);
        // Injection has to precede the two presenter calls below, which would otherwise run on a
        // null presenter field.
        CricketApplication.inject(this);
        super.setPresenter(presenter);
        presenter.setView(this);

        // ab is an inherited field. The custom action bar layout has to be set before the back and
        // cancel views inside it can be found.
        ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        ab.setCustomView(R.layout.actionbar_change_plan_with_up_arrow);
        backButton = (ImageView) findViewById(R.id.actionbar_back);
        backButton.setAccessibilityDelegate(new CricketAccessibilityDelegate(""));
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving through the back arrow reports RESULT_OK, while both cancel paths report
                // RESULT_CANCELED, so the caller can tell a step back from an abandoned change.
                setResult(Activity.RESULT_OK);
                finish(TransitionType.BACK);
            }
        });
        cancel = (TextView) findViewById(R.id.actionbar_cancel);
        cancel.setAccessibilityDelegate(new CricketAccessibilityDelegate());
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // inChangePlanFlow is the inherited flag read from the extras further down; cancel
                // asks for confirmation only inside the plan change flow.
                if (inChangePlanFlow) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(ChangePlanAmountDueActivity.this);
                    alertDialog.setTitle(stringsRepository.getStringById(R.string.cancelPlanChangeTitle));
                    alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            setResult(Activity.RESULT_CANCELED);
                            finish(TransitionType.END);
                        }
                    });
                    // A null listener means No just dismisses the dialog and leaves the user on
                    // this screen.
                    alertDialog.setNegativeButton("No", null);
                    alertDialog.setMessage(stringsRepository.getStringById(R.string.cancelPlanChange));
                    alertDialog.show();
                } else {
                    setResult(Activity.RESULT_CANCELED);
                    finish(TransitionType.END);
                }
            }
        });

        // An inherited field that populateCtn fills later.
        phoneNumberTextView = (TextView) findViewById(R.id.phone_number_text);

        nextButton = (CricketButton) findViewById(R.id.change_plan_amount_due_next);
        nextButton.setAccessibilityDelegate(new CricketAccessibilityDelegate());
        // The initial handler. setSubmitButtonAction and setNextButtonAction replace it, because a
        // view keeps only one click listener.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.determineNextScreen();
            }
        });

        accountCreditTextView = (TextView) findViewById(R.id.change_plan_plan_change_account_credit);
        dueTodayTextView = (TextView) findViewById(R.id.change_plan_plan_change_due_today);
        currentPlanNameTextView = (TextView) findViewById(R.id.change_plan_amount_due_current_plan);
        newPlanNameTextView = (TextView) findViewById(R.id.change_plan_amount_due_new_plan);
        newPlanCostTextView = (TextView) findViewById(R.id.change_plan_plan_change_amount);
        conflictingServicesTable = (TableLayout) findViewById(R.id.change_plan_amount_due_removed_features);

        // With no extras the presenter is never given data, so the views keep whatever the layout
        // defines.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Stores the Class passed by the launching screen on the inherited onUp field; the
            // cast throws if the extra holds some other type.
            onUp = (Class) extras.get("onUp");
            inChangePlanFlow = extras.getBoolean("changePlanFlow");
            String newPlanName = extras.getString("newPlanName");
            // Bundle getters return 0.0f or false for a missing key or a wrong type. A launch that
            // omits dueToday therefore shows a zero amount rather than failing.
            float accountCredit = extras.getFloat("accountCredit");
            float dueToday = extras.getFloat("dueToday");
            String currentPlanName = extras.getString("currentPlanName");
            float newPlanCost = extras.getFloat("newPlanCost");
            extras.getStringArrayList("conflictingServices");
            ArrayList<String> conflictingServiceNames = extras.getStringArrayList("conflictingServiceNames");
            String newPlanServiceId = extras.getString("serviceId");

            // Arguments follow populateView's order: credit, due today, removed service names,
            // current plan, new plan, new cost, service id.
            presenter.populateView(accountCredit, dueToday, conflictingServiceNames, currentPlanName, newPlanName, newPlanCost, newPlanServiceId);
        }
    }

    @Override
    public void populateCtn(String ctn) {
        phoneNumberTextView.setText(ctn);
    }

    @Override
    public void populateAccountCredit(float accountCredit) {
        // Uses the device's default locale, so in a US locale 12.5f becomes "$12.50". The float is
        // widened to double first, and 0.1f, held as about 0.1000000015, still rounds to "$0.10".
        NumberFormat formatter = NumberFormat.getCurrencyInstance();
        String formattedCredit = formatter.format(accountCredit);
        accountCreditTextView.setText(formattedCredit);
    }

    @Override
    public void populateDueToday(float dueToday) {
        NumberFormat formatter = NumberFormat.getCurrencyInstance();
        String formattedAmount = formatter.format(dueToday);
        dueTodayTextView.setText(formattedAmount);
    }

    @Override
    public void populateConflictingServices(ArrayList<String> conflictingServices) {
        // Rows are appended to the table, so each call adds to whatever the table already holds;
        // an empty list adds nothing.
        for (String conflictingServiceName : conflictingServices) {
            addRemovedFeature(conflictingServiceName);
        }
    }

    @Override
    public void populateCurrentPlanName(String currentPlanName) {
        currentPlanNameTextView.setText(currentPlanName);
    }

    @Override
    public void populateNewPlanName(String newPlanName) {
        newPlanNameTextView.setText(newPlanName);
    }

    @Override
    public void populateNewPlanCost(float newPlanCost) {
        NumberFormat formatter = NumberFormat.getCurrencyInstance();
        String formattedCost = formatter.format(newPlanCost);
        newPlanCostTextView.setText(formattedCost);
    }

    /**
     * This method is called to programatically add a removed feature row to the table
     *
     * @param serviceName name of the removed service shown in the row
     */
    private void addRemovedFeature(String serviceName) {
        //Inflate the service row.
        //Set heading text, dynamic text.
        LayoutInflater inflater = getLayoutInflater();

        // Thin separator line above each row
        View hr = new View(context);
        // A dimension resource converted to whole pixels, so the separator keeps its intended
        // thickness at any screen density.
        int oneDP = getResources().getDimensionPixelSize(R.dimen.separator_height);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, oneDP);
        hr.setLayoutParams(params);
        hr.setBackgroundColor(getResources().getColor(R.color.lightGray));
        // Each service adds two children to the table, this separator and then the row, so three
        // services give six children.
        conflictingServicesTable.addView(hr);

        TableRow row = new TableRow(context);
        //MatchParent, WrapContent
        TableRow.LayoutParams rowParams = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
        row.setLayoutParams(rowParams);

        //Service Name TextView
        TextView serviceNameTextView = (TextView) inflater.inflate(R.layout.heading_text_view, null);
        // The name cell gets a fixed width and a minimum height from dimension resources, leaving
        // the rest of the row to the label cell.
        int width = getResources().getDimensionPixelSize(R.dimen.payments_table_left_col_width);
        int height = getResources().getDimensionPixelSize(R.dimen.payments_table_row_height);
        int paddingLeft = getResources().getDimensionPixelSize(R.dimen.payments_card_default_padding);
        // Inflating with a null parent drops the layout parameters of the layout file's root,
        // which is why each cell is given explicit TableRow parameters here.
        TableRow.LayoutParams params1 = new TableRow.LayoutParams(width, TableRow.LayoutParams.WRAP_CONTENT);
        serviceNameTextView.setLayoutParams(params1);
        serviceNameTextView.setMinimumHeight(height);
        serviceNameTextView.setPadding(paddingLeft, 0, 0, 0);
        serviceNameTextView.setGravity(Gravity.CENTER_VERTICAL);
        serviceNameTextView.setTextColor(getResources().getColor(R.color.black));
        serviceNameTextView.setText(serviceName);
        row.addView(serviceNameTextView);

        //Removed TextView
        TextView removedTextView = (TextView) inflater.inflate(R.layout.heading_text_view, null);
        // MATCH_PARENT in both directions lets the label fill the remaining width and the row
        // height, so the right and center-vertical gravity places the text at the row's right
        // edge, level with the name.
        TableRow.LayoutParams removedTextViewParams = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT);
        int paddingRight = getResources().getDimensionPixelSize(R.dimen.payments_card_default_padding);
        removedTextView.setLayoutParams(removedTextViewParams);
        removedTextView.setPadding(0, 0, paddingRight, 0);
        removedTextView.setGravity(Gravity.RIGHT|Gravity.CENTER_VERTICAL);
        removedTextView.setTextColor(getResources().getColor(R.color.black));
        removedTextView.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/CricketDemi.ttf"));
        removedTextView.setText(stringsRepository.getStringById(R.string.removed));
        row.addView(removedTextView);

        conflictingServicesTable.addView(row);
    }
    @Override
    public void launchPaymentInformationActivity(String ctn, float accountCredit, float dueToday, String currentPlanName, String newPlanName, float newPlanCost, String newPlanServiceId) {
        Intent intent = new Intent(context, PaymentInformationActivity.class);
        // onUp is set to this activity's class under the same key this screen reads from its own
        // extras, and changePlanFlow is always true from here.
        intent.putExtra("onUp", getClass());
        intent.putExtra("changePlanFlow", true);
        intent.putExtra("accountCredit", accountCredit);
        intent.putExtra("dueToday", dueToday);
        intent.putExtra("currentPlanName", currentPlanName);
        intent.putExtra("newPlanName", newPlanName);
        intent.putExtra("newPlanCost", newPlanCost);
        intent.putExtra("serviceId", newPlanServiceId);
        // The phone number extra is added only when it is known; the auto pay launch below puts it
        // in even when it is null.
        if(ctn != null) {
            intent.putExtra("phoneNumber", ctn);
        }
        startActivity(intent, TransitionType.FORWARD);
    }

    @Override
    public void launchPaymentAutoPayOnActivity(String ctn, float accountCredit, float dueToday, String currentPlanName, String newPlanName, float newPlanCost, String newPlanServiceId) {
        Intent intent = new Intent(context, PaymentAutoPayOnActivity.class);
        intent.putExtra("onUp", getClass());
        intent.putExtra("changePlanFlow", true);
        intent.putExtra("accountCredit", accountCredit);
        intent.putExtra("dueToday", dueToday);
        intent.putExtra("currentPlanName", currentPlanName);
        intent.putExtra("newPlanName", newPlanName);
        intent.putExtra("newPlanCost", newPlanCost);
        intent.putExtra("serviceId", newPlanServiceId);
        intent.putExtra("phoneNumber", ctn);
        startActivity(intent, TransitionType.FORWARD);
    }

    @Override
    public void populateNextButton(boolean isNextButtonTextNext) {
        if (isNextButtonTextNext) {
            nextButton.setText(stringsRepository.getStringById(R.string.next));
        }
        else {
            nextButton.setText(stringsRepository.getStringById(R.string.submit));
        }
    }

    @Override
    public void setSubmitButtonAction() {
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.initPlanChange();
            }
        });
    }

    @Override
    public void setNextButtonAction() {
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.determineNextScreen();
            }
        });
    }

    @Override
    public void launchPaymentConfirmationActivity(String ctn, float accountCredit, String currentPlanName, String newPlanName, float newPlanCost, String formattedDate, String newPlanServiceId) {
        Intent intent = new Intent(context, PaymentConfirmationActivity.class);
        // Plan details are forwarded only inside the plan change flow, and the phone number is
        // added whenever it is known.
        if(inChangePlanFlow){
            intent.putExtra("changePlanFlow", inChangePlanFlow);
            intent.putExtra("accountCredit", accountCredit);
            intent.putExtra("currentPlanName", currentPlanName);
            intent.putExtra("newPlanName", newPlanName);
            intent.putExtra("newPlanCost", newPlanCost);
        }
        if(ctn != null){
            intent.putExtra("phoneNumber", ctn);
        }
        // Uses the plain Activity startActivity rather than the transition overload used by the
        // other launches.
        startActivity(intent);
    }
}
