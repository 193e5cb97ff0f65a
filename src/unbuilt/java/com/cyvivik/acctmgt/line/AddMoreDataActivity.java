/*
 * Shows three ways to get more data for a line: a one-time add-on, a monthly add-on, or a plan
 * change. onCreate reads the phone number and date from the launching intent, sets up a custom
 * action bar with a title and a cancel button, and wires each row to open the matching screen. The
 * phone number is passed on to all three screens, the date only to the two add-on screens, and
 * each add-on screen also gets its own service id.
 */
package com.cyvivik.acctmgt.line;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.base.BaseAppCompatActivity;
import com.cyvivik.acctmgt.feature.add.amount.AddOnFeaturesAmountActivity;
import com.cyvivik.acctmgt.feature.add.single.AddOnSingleFeatureActivity;
import com.cyvivik.acctmgt.plan.ChangePlanActivity;
import com.cyvivik.acctmgt.util.CricketAccessibilityDelegate;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class AddMoreDataActivity extends BaseAppCompatActivity {

    /**
     * Holds this activity so the anonymous click listeners below can build intents; inside a
     * listener, this would be the listener itself.
     */
    Context context = this;
    String ctn;
    String formattedDate;
    RelativeLayout oneTimeAddGig;
    RelativeLayout monthlyAddGig;
    RelativeLayout changePlan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_add_more_data);

        Intent intent = getIntent();
        // Both values are read once here and passed on unchanged; if an extra is missing the field
        // stays null and null is forwarded.
        ctn = intent.getStringExtra("phoneNumber");
        formattedDate = intent.getStringExtra("formattedDate");

        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        ab.setCustomView(R.layout.actionbar_cancel);

        // Looked up after setCustomView so the title and cancel views come from the inflated
        // action bar layout.
        TextView title = (TextView) findViewById(R.id.actionbar_title);
        title.setText(getString(R.string.accountHomeAddMoreData));

        TextView cancelButton = (TextView) findViewById(R.id.actionbar_cancel);
        cancelButton.setAccessibilityDelegate(new CricketAccessibilityDelegate());
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tells the activity that started this screen that the user backed out without
                // choosing anything.
                setResult(RESULT_CANCELED);
                finish(BaseActivity.TransitionType.END);
            }
        });

        oneTimeAddGig = (RelativeLayout) findViewById(R.id.one_time_add_gig);
        oneTimeAddGig.setAccessibilityDelegate(new CricketAccessibilityDelegate());
        oneTimeAddGig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, AddOnSingleFeatureActivity.class);
                intent.putExtra("phoneNumber", ctn);
                intent.putExtra("formattedDate", formattedDate);
                // The service id is the only extra that tells the single add-on screen which
                // feature to offer.
                intent.putExtra("serviceId", "GIGOTC");
                startActivity(intent, BaseActivity.TransitionType.FORWARD);
            }
        });

        monthlyAddGig = (RelativeLayout) findViewById(R.id.monthly_add_gig);
        monthlyAddGig.setAccessibilityDelegate(new CricketAccessibilityDelegate());
        monthlyAddGig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The monthly row opens the amount screen instead of the single feature screen,
                // with its own service id.
                Intent intent = new Intent(context, AddOnFeaturesAmountActivity.class);
                intent.putExtra("phoneNumber", ctn);
                intent.putExtra("formattedDate", formattedDate);
                intent.putExtra("serviceId", "GIGMRC");
                // The amount screen starts with a quantity of one.
                intent.putExtra("quantity", 1);
                startActivity(intent, BaseActivity.TransitionType.FORWARD);
            }
        });

        changePlan = (RelativeLayout) findViewById(R.id.more_data_change_plan);
        changePlan.setAccessibilityDelegate(new CricketAccessibilityDelegate());
        changePlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Plan change gets only the phone number, not the date.
                Intent intent = new Intent(context, ChangePlanActivity.class);
                intent.putExtra("phoneNumber", ctn);
                startActivity(intent, BaseActivity.TransitionType.FORWARD);
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply its font settings to the views this
        // activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
