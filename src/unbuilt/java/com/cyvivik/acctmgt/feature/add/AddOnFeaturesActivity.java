/*
 * Shows the add-on features screen for one phone line and acts as the view half of a presenter
 * pairing. onCreate injects dependencies, links the presenter to the activity, wires the custom
 * action bar and hands the line number and billing date from the launching intent to the
 * presenter. The presenter then calls back into the view methods. addFeature builds one clickable
 * row per service in the one-time or the monthly list, and displayPopulatedFeatures swaps the
 * loading placeholders for those lists. A tapped row goes back to the presenter, which either
 * opens a follow-up screen through the launch methods or asks for confirmation through the
 * international-feature warning dialog.
 */
package com.cyvivik.acctmgt.feature.add;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.add.amount.AddOnFeaturesAmountActivity;
import com.cyvivik.acctmgt.feature.add.monthly.AddOnMonthlyFeatureActivity;
import com.cyvivik.acctmgt.feature.add.single.AddOnSingleFeatureActivity;
import com.cyvivik.acctmgt.feature.pin.ManageFeaturesPinActivity;
import com.cyvivik.acctmgt.util.CricketAccessibilityDelegate;

import javax.inject.Inject;

public class AddOnFeaturesActivity extends BaseActivity implements AddOnFeaturesContract.View {

    private static final String TAG = AddOnFeaturesActivity.class.getSimpleName();

    /**
     * Always this activity; used as the Context for the views, dialogs and intents built below.
     */
    private Context context = this;

    /**
     * Null until CricketApplication.inject runs in onCreate, so nothing may use the presenter
     * before that call.
     */
    @Inject
    AddOnFeaturesPresenter presenter;
    @Inject
    StringsRepository stringsRepository;

    /**
     * Each section, one-time and monthly, has three layouts: a loading placeholder, the list that
     * receives feature rows, and a card container that receives the error card.
     */
    private LinearLayout oneTimeFeaturesLoading;
    private LinearLayout oneTimeFeatures;
    private LinearLayout oneTimeFeaturesCardContainer;
    private LinearLayout recurringFeaturesLoading;
    private LinearLayout recurringFeatures;
    private LinearLayout recurringFeaturesCardContainer;
    private LinearLayout cricketIntlExtra;

    /**
     * Set in onCreate and used by addFeature, so rows can only be added after onCreate.
     */
    private LayoutInflater inflater;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or each lookup returns null.
        setContentView(R.layout.activity_add_on_features);

        // Injection fills presenter and stringsRepository, so it must run before setPresenter and
        // setView, which would otherwise receive null.
        CricketApplication.inject(this);
        super.setPresenter(presenter);
        presenter.setView(this);

        ab = getSupportActionBar();

        // The default title bar is replaced with a custom layout; the back and cancel views are
        // looked up only after setCustomView has attached it.
        ab.setDisplayHomeAsUpEnabled(false);
        ab.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        ab.setCustomView(R.layout.actionbar_add_on_features);

        backButton = (ImageView)findViewById(R.id.actionbar_back);
        backButton.setAccessibilityDelegate(new CricketAccessibilityDelegate(""));
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back reports RESULT_OK to the caller, while cancel below reports
                // RESULT_CANCELED, and each uses its own transition.
                setResult(Activity.RESULT_OK);
                finish(TransitionType.BACK);
            }
        });

        cancel = (TextView)findViewById(R.id.actionbar_cancel);
        cancel.setAccessibilityDelegate(new CricketAccessibilityDelegate());
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(Activity.RESULT_CANCELED);
                finish(TransitionType.END);
            }
        });

        inflater = getLayoutInflater();

        phoneNumberTextView = (TextView) findViewById(R.id.phone_number_text);
        nextBillingCycleDate = (TextView) findViewById(R.id.next_billing_cycle_date);
        oneTimeFeatures = (LinearLayout) findViewById(R.id.one_time_features_container);
        oneTimeFeaturesLoading = (LinearLayout) findViewById(R.id.one_time_features_loading);
        oneTimeFeaturesCardContainer = (LinearLayout) findViewById(R.id.one_time_features_card_container);
        recurringFeatures = (LinearLayout) findViewById(R.id.monthly_features_container);
        recurringFeaturesLoading = (LinearLayout) findViewById(R.id.monthly_features_loading);
        recurringFeaturesCardContainer = (LinearLayout) findViewById(R.id.monthly_features_card_container);

        // The screen reads the extras "phoneNumber" and "formattedDate", the same keys the launch
        // methods below pass on. Without extras, the presenter receives neither value.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String ctn = extras.getString("phoneNumber");
            presenter.setCtn(ctn);
            String formattedDate = extras.getString("formattedDate");
            presenter.populateNextBillingCycleDate(formattedDate);
        }
    }

    @Override
    public void displayNextBillingCycleDate(String formattedDate) {
        nextBillingCycleDate.setText(formattedDate);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // results from the launched screens are ignored
    }

    /**
     * Asks before an international monthly feature replaces one the line already has. Only
     * Continue reaches the presenter.
     */
    @Override
    public void displayCricketInternationalMonthlyFeatureWarning(String serviceName) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setPositiveButton("Continue",
            new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    presenter.replaceConflictingIntlFeature();
                }
            });
        // A null listener means Cancel only dismisses the dialog and the presenter is not called.
        alertDialog.setNegativeButton("Cancel", null);

        // Builds the sentence as first string, space, service name, space, second string, so a
        // service named "X" appears between the two localized halves.
        String dialogMessage = stringsRepository.getStringById(R.string.featureChangesExistingFeature1) + " " + serviceName + " "
                + stringsRepository.getStringById(R.string.featureChangesExistingFeature2);

        alertDialog.setMessage(dialogMessage);
        alertDialog.setTitle(stringsRepository.getStringById(R.string.existingInternationalFeature));
        alertDialog.show();
    }

    @Override
    public void populateCtn(String ctn) {
        this.phoneNumberTextView.setText(ctn);
    }

    @Override
    public void launchAddOnSingleFeatureActivity(String ctn, String formattedDate, String serviceId) {
        Intent intent = new Intent(context, AddOnSingleFeatureActivity.class);
        intent.putExtra("phoneNumber", ctn);
        intent.putExtra("formattedDate", formattedDate);
        intent.putExtra("serviceId", serviceId);
        // Passes this activity's Class as a Serializable extra so the next screen knows which
        // screen to return to on up.
        intent.putExtra("onUp", this.getClass());
        startActivity(intent, TransitionType.FORWARD);
    }

    @Override
    public void launchAddOnFeaturesAmountActivityWithMonthlyFeature(String ctn, String formattedDate, String addingServiceId, String removingServiceId, float amount) {
        Intent intent = new Intent(context, AddOnFeaturesAmountActivity.class);
        intent.putExtra("onCancel", this.getClass());
        intent.putExtra("serviceId", addingServiceId);
        intent.putExtra("removingServiceId", removingServiceId);
        intent.putExtra("phoneNumber", ctn);
        intent.putExtra("formattedDate", formattedDate);
        // Quantity is always 1 for a monthly feature; amount is the price of the service being
        // added.
        intent.putExtra("quantity", 1);
        intent.putExtra("amount", amount);
        startActivity(intent, TransitionType.FORWARD);
    }

    @Override
    public void addFeature(String serviceName, float amount, boolean oneTimeCharge, String serviceId, boolean isDeezer) {
        // setup parent container view for a single service section
        LinearLayout parent = new LinearLayout(context);
        LinearLayout.LayoutParams parentParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        parent.setLayoutParams(parentParams);
        int padding = (int)getResources().getDimension(R.dimen.card_container_padding);
        // Padding is on the left, top and bottom only; the right side gets none.
        parent.setPadding(padding, padding, 0, padding);
        parent.setOrientation(LinearLayout.VERTICAL);
        parent.setAccessibilityDelegate(new CricketAccessibilityDelegate());
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.selectFeature(serviceId);
            }
        });

        // create layout for service name and chevron
        RelativeLayout nameContainer = new RelativeLayout(context);
        RelativeLayout.LayoutParams nameContainerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        nameContainer.setLayoutParams(nameContainerParams);
        parent.addView(nameContainer);

        // add service name to layout
        TextView name = (TextView) inflater.inflate(R.layout.subheading_text_view, null);
        RelativeLayout.LayoutParams nameParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        nameParams.addRule(RelativeLayout.CENTER_VERTICAL);
        name.setLayoutParams(nameParams);
        name.setTextColor(getResources().getColor(R.color.black));
        name.setText(serviceName);
        nameContainer.addView(name);

        // add chevron to layout
        ImageView chevron = new ImageView(context);
        int height = (int)getResources().getDimension(R.dimen.right_chevron_height);
        RelativeLayout.LayoutParams chevronParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);
        int margin = (int)getResources().getDimension(R.dimen.default_padding);
        chevronParams.setMargins(margin, 0, 0, 0);
        chevronParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        chevronParams.addRule(RelativeLayout.CENTER_VERTICAL);
        chevron.setLayoutParams(chevronParams);
        // The left-pointing chevron drawable is turned 180 degrees to point right.
        chevron.setRotation(180);
        chevron.setColorFilter(getResources().getColor(R.color.mediumGray));
        chevron.setImageDrawable(getResources().getDrawable(R.drawable.ic_left_chevron));
        nameContainer.addView(chevron);

        // add price (and billing info) to single service section layout
        TextView price = new TextView(context);
        // This one params object is shared by price, l1 and l2, so changing it changes all three.
        LinearLayout.LayoutParams priceParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        price.setLayoutParams(priceParams);
        padding = (int)getResources().getDimension(R.dimen.default_padding);
        price.setPadding(0, padding, 0, 0);
        price.setTextColor(getResources().getColor(R.color.mediumGray));

        // For example, amount 9.99 monthly gives "$9" followed by a space and the monthly string.
        String priceSubtext = getPrice(amount, oneTimeCharge);

        // A Deezer service priced at exactly 0 shows the free-trial text instead of "$0 ...".
        if (isDeezer) {
            if (amount == 0) {
                priceSubtext = stringsRepository.getStringById(R.string.deezerFreeTrial);
            }
        }
        price.setText(priceSubtext);
        price.setText(priceSubtext);
        price.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/CricketBook.ttf"));

        LinearLayout l1 = new LinearLayout(context);
        l1.setOrientation(LinearLayout.HORIZONTAL);
        l1.setLayoutParams(priceParams);

        LinearLayout l2 = new LinearLayout(context);
        l2.setOrientation(LinearLayout.HORIZONTAL);
        l2.setLayoutParams(priceParams);
        l2.addView(price);
        l1.addView(l2);
        parent.addView(l1);

        // add horizontal rule to bottom of service section layout
        View hr = new View(context);
        int oneDp = getResources().getDimensionPixelSize(R.dimen.separator_height);
        hr.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, oneDp));
        hr.setBackgroundColor(getResources().getColor(R.color.gray));

        // set parent service section layout onto screen
        if (oneTimeCharge) {
            oneTimeFeatures.addView(parent);
            oneTimeFeatures.addView(hr);
        } else {
            recurringFeatures.addView(parent);
            recurringFeatures.addView(hr);
        }
    }

    /**
     * Builds "$" plus the amount cast to int, which drops any fraction (4.99 becomes "$4"), then a
     * space and the once or monthly label.
     */
    private String getPrice(float pricePerUnit, boolean oneTimeCharge) {
        String priceString = "$";
        priceString += (int) pricePerUnit;
        if (oneTimeCharge)
            priceString += " " + stringsRepository.getStringById(R.string.addedOnceParens);
        else
            priceString += " " + stringsRepository.getStringById(R.string.monthly);

        return priceString;
    }

    @Override
    public void displayPopulatedFeatures() {
        oneTimeFeatures.setVisibility(View.VISIBLE);
        oneTimeFeaturesLoading.setVisibility(View.GONE);
        recurringFeatures.setVisibility(View.VISIBLE);
        recurringFeaturesLoading.setVisibility(View.GONE);
    }

    @Override
    public void clearPopulatedFeatures() {
        oneTimeFeatures.removeAllViews();
        recurringFeatures.removeAllViews();
    }

    @Override
    public void launchManageFeaturesPinActivity(String ctn) {
        Intent intent = new Intent(context, ManageFeaturesPinActivity.class);
        intent.putExtra("phoneNumber", ctn);
        startActivity(intent, TransitionType.FORWARD);
    }

    @Override
    public void launchAddOnMonthFeatureActivity(String ctn, String formattedDate, String serviceId, float amount) {
        Intent intent = new Intent(context, AddOnMonthlyFeatureActivity.class);
        intent.putExtra("onCancel", this.getClass());
        intent.putExtra("serviceId", serviceId);
        intent.putExtra("phoneNumber", ctn);
        intent.putExtra("formattedDate", formattedDate);
        intent.putExtra("quantity", 1);
        intent.putExtra("amount", amount);
        startActivity(intent, TransitionType.FORWARD);
    }

    @Override
    public void displayOneTimeFeaturesErrorCard() {
        oneTimeFeaturesCardContainer.removeAllViews();
        View errorCard = getLayoutInflater().inflate(R.layout.view_error_card, null);
        TextView text = (TextView) errorCard.findViewById(R.id.error_card_text);
        text.setText("Error loading One-Time Features.");
        oneTimeFeaturesCardContainer.addView(errorCard);
    }

    @Override
    public void displayMonthlyFeaturesErrorCard() {
        recurringFeaturesCardContainer.removeAllViews();
        View errorCard = getLayoutInflater().inflate(R.layout.view_error_card, null);
        TextView text = (TextView) errorCard.findViewById(R.id.error_card_text);
        text.setText("Error loading Monthly Features.");
        recurringFeaturesCardContainer.addView(errorCard);
    }
}
