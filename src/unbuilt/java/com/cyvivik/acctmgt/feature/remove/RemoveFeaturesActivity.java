/*
 * Shows the features added to a phone line as a list of removable rows and lets the user remove
 * one of them. onCreate injects dependencies, wires the presenter, builds a custom action bar, and
 * passes the "phoneNumber" and "formattedDate" extras to the presenter. The presenter then calls
 * back through the RemoveFeaturesContract.View methods. It clears the list and fills it row by row
 * with addFeature. After the user confirms a removal in a dialog and the presenter's remove calls
 * succeed, it asks this screen to open the confirmation screen or the PIN screen.
 */
package com.cyvivik.acctmgt.feature.remove;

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
import android.widget.TextView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.confirm.FeatureRemovedActivity;
import com.cyvivik.acctmgt.feature.pin.ManageFeaturesPinActivity;
import com.cyvivik.acctmgt.util.CricketAccessibilityDelegate;

import javax.inject.Inject;

public class RemoveFeaturesActivity extends BaseActivity implements RemoveFeaturesContract.View {

    @Inject
    RemoveFeaturesPresenter presenter;
    @Inject
    StringsRepository stringsRepository;

    private LinearLayout featureListContainer;
    private TextView nextBillingCycleDate;
    /**
     * Holds the activity itself. Inside the anonymous listener below, this means the listener, so
     * the dialog builder uses this field as its Context. The views built in addFeature use it too.
     */
    private Context context = this;
    private LayoutInflater inflater;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remove_features);

        // Injection must run first, because presenter and stringsRepository stay null until it
        // fills them. setView then gives the presenter this screen as the target for its
        // callbacks.
        CricketApplication.inject(this);
        super.setPresenter(presenter);
        presenter.setView(RemoveFeaturesActivity.this);

        ab = getSupportActionBar();
        // The default up arrow is turned off and replaced by a custom layout that holds a title, a
        // back control and a cancel control.
        ab.setDisplayHomeAsUpEnabled(false);
        ab.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        ab.setCustomView(R.layout.actionbar_back_cancel);

        TextView title = (TextView) findViewById(R.id.actionbar_title);
        title.setText(stringsRepository.getStringById(R.string.removeFeatures));
        View backButton = findViewById(R.id.actionbar_back);
        backButton.setAccessibilityDelegate(new CricketAccessibilityDelegate(""));
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back reports RESULT_OK and cancel reports RESULT_CANCELED, so a caller that
                // started this screen for a result can tell the two exits apart. The two exits
                // also finish with different transitions.
                setResult(Activity.RESULT_OK);
                finish(TransitionType.BACK);
            }
        });

        cancel = (TextView) findViewById(R.id.actionbar_cancel);
        cancel.setAccessibilityDelegate(new CricketAccessibilityDelegate());
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(Activity.RESULT_CANCELED);
                finish(TransitionType.END);
            }
        });

        inflater = getLayoutInflater();

        // These views must be found before the extras are read. populateNextBillingCycleDate calls
        // straight back into displayNextBillingCycleDate, which writes to nextBillingCycleDate.
        featureListContainer = (LinearLayout) findViewById(R.id.removeMonthlyFeaturesListContainer);
        phoneNumberTextView = (TextView) findViewById(R.id.phone_number_text);
        nextBillingCycleDate = (TextView) findViewById(R.id.next_billing_cycle_date);
        Bundle extras = getIntent().getExtras();
        // Without extras, the presenter gets neither a number nor a date here.
        if(extras != null){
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
    public void populateCtn(String ctn) {
        phoneNumberTextView.setText(ctn);
    }

    /**
     * Builds one row and appends it to featureListContainer. The row is a horizontal layout
     * holding a close button and a vertical column, with the service name above its monthly price.
     * Rows pile up across calls, so clearPopulatedFeatures must run before a fresh list is added.
     */
    @Override
    public void addFeature(final String serviceName, final String formattedPrice, boolean showDivider,
                           boolean isDeezer, boolean billRunInd) {
        LinearLayout parent = new LinearLayout(context);
        LinearLayout.LayoutParams parentParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        int padding = (int) getResources().getDimension(R.dimen.card_container_padding);
        parentParams.setMargins(0, padding, 0, 0);
        parent.setLayoutParams(parentParams);
        parent.setPadding(padding, 0, padding, 0);
        parent.setOrientation(LinearLayout.HORIZONTAL);

        ImageView closeButton = new ImageView(context);
        int height = (int) getResources().getDimension(R.dimen.features_close_button_height);
        LinearLayout.LayoutParams closeButtonParams = new LinearLayout.LayoutParams(height, height);
        closeButton.setLayoutParams(closeButtonParams);
        closeButton.setImageDrawable(getResources().getDrawable(R.drawable.close_button));
        closeButton.setContentDescription("Remove Feature");
        closeButton.setAccessibilityDelegate(new CricketAccessibilityDelegate());

        // Copied into a final local so the anonymous listener below can capture it.
        final boolean finalIsDeezer = isDeezer;
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the close button only opens a confirmation dialog. Removal starts from
                // its Remove button, which passes this row's serviceName to the presenter. Keep
                // has no listener, so it just closes the dialog.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
                alertDialog.setPositiveButton("Remove", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.removeFeature(serviceName);
                    }
                });
                alertDialog.setNegativeButton("Keep", null);
                String dialogMessage;
                String title;
                // isDeezer rows get their own title and message strings. Other rows get a generic
                // message.
                if (finalIsDeezer) {
                    dialogMessage = stringsRepository.getStringById(R.string.removeThisFeatureMessage);
                    title = stringsRepository.getStringById(R.string.removeDeezer);
                } else {
                    dialogMessage = stringsRepository.getStringById(R.string.removeThisFeature);
                    title = "";
                }
                alertDialog.setMessage(dialogMessage);
                alertDialog.setTitle(title);
                alertDialog.show();
            }
        });
        parent.addView(closeButton);

        LinearLayout nameContainer = new LinearLayout(context);
        LinearLayout.LayoutParams nameContainerParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        int marginLeft = (int) getResources().getDimension(R.dimen.card_container_padding_half);
        nameContainerParams.setMargins(marginLeft, 0, 0, 0);
        nameContainer.setLayoutParams(nameContainerParams);
        nameContainer.setOrientation(LinearLayout.VERTICAL);

        // Inflated without a parent, so any layout params on the XML root are dropped. That is why
        // params are set explicitly just below.
        TextView name = (TextView) inflater.inflate(R.layout.subheading_text_view, null);
        LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        name.setLayoutParams(nameParams);
        // When billRunInd is true, the name and price text are disabled and shown gray. The close
        // button is left as it was built above.
        if (billRunInd) {
            name.setEnabled(false);
            name.setTextColor(getResources().getColor(R.color.gray));
        } else {
            name.setTextColor(getResources().getColor(R.color.black));
        }

        name.setText(serviceName);
        nameContainer.addView(name);

        TextView price = new TextView(context);
        LinearLayout.LayoutParams priceParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // padding is reused for a second dimension here: the price gets default_padding above it
        // and card_container_padding below it.
        padding = (int) getResources().getDimension(R.dimen.default_padding);
        int margin = (int) getResources().getDimension(R.dimen.card_container_padding);
        priceParams.setMargins(0, padding, 0, margin);
        price.setLayoutParams(priceParams);
        if (billRunInd) {
            price.setEnabled(false);
            price.setTextColor(getResources().getColor(R.color.gray));
        } else {
            price.setTextColor(getResources().getColor(R.color.mediumGray));
        }
        // For a formattedPrice of "$5.00" the text becomes "$5.00", a space, then the monthly
        // label. For an isDeezer row, the free-trial label and " / " are put in front of that.
        String priceSubtext = getMonthlyPrice(formattedPrice);
        if (isDeezer) {
            priceSubtext = stringsRepository.getStringById(R.string.deezerFreeTrial) + " / " + priceSubtext;
        }
        price.setText(priceSubtext);
        price.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/CricketBook.ttf"));
        nameContainer.addView(price);
        parent.addView(nameContainer);

        View hr = new View(context);
        // getDimensionPixelSize rounds a nonzero dimension to at least one pixel, so the divider
        // stays visible.
        int oneDp = getResources().getDimensionPixelSize(R.dimen.separator_height);
        hr.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, oneDp));
        hr.setBackgroundColor(getResources().getColor(R.color.gray));

        featureListContainer.addView(parent);
        // The divider goes after its row. A row the presenter marks with showDivider false
        // therefore has no line below it.
        if (showDivider) {
            featureListContainer.addView(hr);
        }
    }

    private String getMonthlyPrice(String formattedPrice) {
        return formattedPrice + " " + stringsRepository.getStringById(R.string.monthly);
    }

    @Override
    public void clearPopulatedFeatures() {
        // Removes rows and dividers alike, so a repeated populate starts from an empty list.
        featureListContainer.removeAllViews();
    }

    /**
     * Null values are left out of the intent rather than put in as extras. The "phoneNumber" and
     * "formattedDate" keys match the ones onCreate reads.
     */
    @Override
    public void launchFeatureRemovedActivity(String ctn, String formattedDate, String serviceName) {
        Intent intent = new Intent(this, FeatureRemovedActivity.class);
        if (ctn != null) {
            intent.putExtra("phoneNumber", ctn);
        }
        if (formattedDate != null) {
            intent.putExtra("formattedDate", formattedDate);
        }
        if (serviceName != null) {
            intent.putExtra(RemoveFeaturesContract.SERVICE_NAME, serviceName);
        }
        startActivity(intent, TransitionType.END);
    }

    @Override
    public void launchManageFeaturesPinActivity(String ctn) {
        Intent intent = new Intent(this, ManageFeaturesPinActivity.class);
        intent.putExtra("phoneNumber", ctn);
        startActivity(intent, TransitionType.FORWARD);
    }

}
