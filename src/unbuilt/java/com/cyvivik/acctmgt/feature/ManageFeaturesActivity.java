/*
 * Screen that shows a line's number and next billing date, with rows to add or remove features,
 * acting as the passive View for ManageFeaturesPresenter. onCreate injects dependencies, hands the
 * presenter to the base class and sets itself as the presenter's view, then wires the cancel
 * action and the two buttons. It ends by passing the "phoneNumber" extra to the presenter. The
 * presenter then drives the screen through the View callbacks: it fills the text fields, enables
 * or disables the two feature rows, and opens follow-on screens with the number and the formatted
 * date as extras.
 */
package com.cyvivik.acctmgt.feature;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.add.AddOnFeaturesActivity;
import com.cyvivik.acctmgt.feature.pin.ManageFeaturesPinActivity;
import com.cyvivik.acctmgt.feature.remove.RemoveFeaturesActivity;
import com.cyvivik.acctmgt.util.CricketAccessibilityDelegate;

import javax.inject.Inject;

public class ManageFeaturesActivity extends BaseActivity implements ManageFeaturesContract.View {

  /**
   * The Context used when building Intents in the launch methods below.
   */
  private Context context = this;

  @Inject
  ManageFeaturesPresenter presenter;

  private TextView nextBillingCycleDate;
  private Button addOnFeaturesButton;
  private Button removeFeaturesButton;

  private TextView removeCurrentFeaturesTextView;
  private ImageView removeCurrentFeaturesChevron;
  private TextView addOnCurrentFeaturesTextView;
  private ImageView addOnCurrentFeaturesChevron;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_manage_features);

    // Injection has to run before the next two lines, because presenter stays null until the
    // injector fills it.
    CricketApplication.inject(this);
    super.setPresenter(presenter);

    presenter.setView(this);

    // ab, cancel and phoneNumberTextView are not declared in this class, so they are base-class
    // fields assigned here.
    ab = getSupportActionBar();
    ab.setDisplayHomeAsUpEnabled(false);
    ab.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
    ab.setCustomView(R.layout.actionbar_manage_features);

    cancel = (TextView) findViewById(R.id.actionbar_cancel);
    cancel.setAccessibilityDelegate(new CricketAccessibilityDelegate());
    cancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Reports result code 0, Android's canceled value, to any caller that started this screen
        // for a result, then closes with the END transition.
        ManageFeaturesActivity.this.setResult(0);
        ManageFeaturesActivity.this.finish(TransitionType.END);
      }
    });

    phoneNumberTextView = (TextView) findViewById(R.id.phone_number_text);
    nextBillingCycleDate = (TextView) findViewById(R.id.next_billing_cycle_date);

    addOnFeaturesButton = (Button) findViewById(R.id.add_on_features);
    addOnFeaturesButton.setAccessibilityDelegate(new CricketAccessibilityDelegate());
    addOnFeaturesButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        presenter.launchAddOnFeaturesActivity();
      }
    });

    removeFeaturesButton = (Button) findViewById(R.id.remove_current_features);
    removeFeaturesButton.setAccessibilityDelegate(new CricketAccessibilityDelegate());
    removeFeaturesButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        presenter.launchRemoveFeaturesActivity();
      }
    });

    // Row labels and chevrons are looked up separately so the enable and disable methods can
    // recolor them along with the buttons.
    removeCurrentFeaturesTextView = (TextView) findViewById(R.id.remove_current_features);
    removeCurrentFeaturesChevron = (ImageView) findViewById(R.id.remove_current_features_chevron);
    addOnCurrentFeaturesTextView = (TextView) findViewById(R.id.add_on_features);
    addOnCurrentFeaturesChevron = (ImageView) findViewById(R.id.add_on_features_chevron);

    // Without extras, setCtn is skipped. The "phoneNumber" key read here must match the key the
    // launch methods below write.
    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      String ctn = extras.getString("phoneNumber");
      presenter.setCtn(ctn);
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
  public void launchAddOnFeaturesActivity(String ctn, String formattedDate) {
    Intent intent = new Intent(context, AddOnFeaturesActivity.class);

    // Null values are left out rather than stored, so the next screen sees a missing extra.
    // formattedDate stays null until the presenter has parsed a billing date.
    if (ctn != null) {
      intent.putExtra("phoneNumber", ctn);
    }
    if (formattedDate != null) {
      intent.putExtra("formattedDate", formattedDate);
    }

    startActivity(intent, TransitionType.FORWARD);
  }

  /**
   * Works like launchAddOnFeaturesActivity, with the same two optional extras, but opens
   * RemoveFeaturesActivity.
   */
  @Override
  public void launchRemoveFeaturesActivity(String ctn, String formattedDate) {
    Intent intent = new Intent(context, RemoveFeaturesActivity.class);

    if (ctn != null) {
      intent.putExtra("phoneNumber", ctn);
    }
    if (formattedDate != null) {
      intent.putExtra("formattedDate", formattedDate);
    }

    startActivity(intent, TransitionType.FORWARD);
  }

  @Override
  public void enableRemoveFeatures() {
    // Enabled rows use black text and a medium gray chevron, while the disable methods set both to
    // gray, so the four methods must stay in step when colors change.
    removeFeaturesButton.setEnabled(true);
    removeCurrentFeaturesTextView.setTextColor(getResources().getColor(R.color.black));
    removeCurrentFeaturesChevron.setColorFilter(getResources().getColor(R.color.mediumGray));
  }

  @Override
  public void disableRemoveFeatures() {
    removeFeaturesButton.setEnabled(false);
    removeCurrentFeaturesTextView.setTextColor(getResources().getColor(R.color.gray));
    removeCurrentFeaturesChevron.setColorFilter(getResources().getColor(R.color.gray));
  }

  @Override
  public void disableAddFeatures() {
    addOnFeaturesButton.setEnabled(false);
    addOnCurrentFeaturesTextView.setTextColor(getResources().getColor(R.color.gray));
    addOnCurrentFeaturesChevron.setColorFilter(getResources().getColor(R.color.gray));
  }

  @Override
  public void enableAddFeatures() {
    addOnFeaturesButton.setEnabled(true);
    addOnCurrentFeaturesTextView.setTextColor(getResources().getColor(R.color.black));
    addOnCurrentFeaturesChevron.setColorFilter(getResources().getColor(R.color.mediumGray));
  }

  /**
   * Unlike the other launchers, this one puts the number even when it is null.
   */
  @Override public void launchManageFeaturesPinActivity(String ctn) {
      Intent intent = new Intent(context, ManageFeaturesPinActivity.class);
      intent.putExtra("phoneNumber", ctn);

    startActivity(intent, BaseActivity.TransitionType.FORWARD);
  }
}
