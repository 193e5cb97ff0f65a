/*
 * Shows the confirmation screen after a feature is removed from a line and routes the user onward.
 * onCreate inflates the layout, injects fields, gives the injected presenter to the base activity
 * and registers itself as the presenter's view. It then sets up a custom action bar and three
 * buttons, and feeds the launching intent's extras into the presenter. The presenter answers
 * through the View methods, which fill the phone number, billing date and feature name text views
 * and start the next activity, so the button handlers never start activities themselves.
 */
package com.cyvivik.acctmgt.feature.confirm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.widget.TextView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.ManageFeaturesActivity;
import com.cyvivik.acctmgt.line.LineDetailsActivity;
import com.cyvivik.acctmgt.util.CricketAccessibilityDelegate;
import com.cyvivik.acctmgt.util.ui.CricketButton;

import javax.inject.Inject;

public class FeatureRemovedActivity extends BaseActivity implements FeatureRemovedContract.View {

    @Inject
    FeatureRemovedPresenter presenter;

    @Inject
    StringsRepository stringsRepository;

    /**
     * The same object as this, used as the Context when the launch methods build their intents.
     */
    private Context context = this;

    private CricketButton lineDetailsButton;

    private CricketButton removeAnotherFeatureButton;

    private TextView doneButton;

    private TextView removedFeatureName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feature_removed);
        // Injection must come before setPresenter and setView, because presenter stays null until
        // the injector sets it.
        CricketApplication.inject(this);
        super.setPresenter(presenter);
        presenter.setView(this);

        // Hide the up arrow and show the custom confirmation action bar.
        ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(false);
        ab.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        ab.setCustomView(R.layout.actionbar_payments_confirm);

        doneButton = (TextView) findViewById(R.id.payments_actionbar_done);
        doneButton.setAccessibilityDelegate(new CricketAccessibilityDelegate());
        // Done finishes with RESULT_CANCELED, so a caller waiting for a result sees a cancel when
        // the user leaves this way.
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish(BaseActivity.TransitionType.END);
            }
        });

        removedFeatureName = (TextView) findViewById(R.id.removed_feature_name);

        removeAnotherFeatureButton = (CricketButton) findViewById(R.id.remove_another_feature_button);
        removeAnotherFeatureButton.setAccessibilityDelegate(new CricketAccessibilityDelegate());
        removeAnotherFeatureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation goes through the presenter, which calls launchManageFeatureActivity
                // back with the line number and date it holds.
                presenter.loadManageFeatures();
            }
        });

        lineDetailsButton = (CricketButton) findViewById(R.id.line_details_button);
        lineDetailsButton.setAccessibilityDelegate(new CricketAccessibilityDelegate());
        lineDetailsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter calls launchLineDetailsActivity back with its line number.
                presenter.loadLineDetails();
            }
        });

        // These views are looked up before the extras are read below, because the populate calls
        // there write straight into the text views through the View callbacks.
        phoneNumberTextView = (TextView) findViewById(R.id.phone_number_text);
        nextBillingCycleDate = (TextView) findViewById(R.id.next_billing_cycle_date);

        Bundle extras = getIntent().getExtras();

        // With no extras at all, nothing is pushed and the text views keep their layout text; with
        // extras but a missing key, getString returns null, and that null is passed on to the
        // presenter.
        if (extras != null) {
            String ctn = extras.getString("phoneNumber");
            presenter.setCtn(ctn);

            String formattedDate = extras.getString("formattedDate");
            presenter.populateNextBillingCycleDate(formattedDate);

            String serviceName = extras.getString("serviceName");
            presenter.populateServiceName(serviceName);
        }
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
    public void populateRemovedFeatureName(String serviceName) {
        removedFeatureName.setText(serviceName);
    }

    @Override
    public void launchManageFeatureActivity(String ctn, String formattedDate) {
        Intent intent = new Intent(context, ManageFeaturesActivity.class);
        if (ctn != null) {
            intent.putExtra("phoneNumber", ctn);
        }
        if (formattedDate != null) {
            intent.putExtra("formattedDate", formattedDate);
        }
        startActivity(intent, TransitionType.END);
    }

    @Override
    public void launchLineDetailsActivity(String ctn) {
        // Only the line number travels to the line details screen; the billing date is not passed
        // on.
        Intent intent = new Intent(context, LineDetailsActivity.class);
        if (ctn != null) {
            intent.putExtra("phoneNumber", ctn);
        }
        startActivity(intent, TransitionType.END);
    }
}
