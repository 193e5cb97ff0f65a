/*
 * Shows the details of one monthly add-on feature and moves on to the amount screen when Next is
 * tapped. onCreate injects dependencies and wires the action bar. It then passes the intent extras
 * (service id, phone number, billing date) to the presenter and renders only the price itself. The
 * presenter calls back through the contract's View methods to fill the phone number, date, title
 * and description. The description's links become separate buttons under its text.
 */
package com.cyvivik.acctmgt.feature.add.monthly;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.Html;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.add.amount.AddOnFeaturesAmountActivity;
import com.cyvivik.acctmgt.util.CricketAccessibilityDelegate;
import com.cyvivik.acctmgt.util.ui.CricketButton;

import java.text.NumberFormat;

import javax.inject.Inject;

public class AddOnMonthlyFeatureActivity extends BaseActivity
    implements AddOnMonthlyFeatureContract.View {

  /**
   * Both injected fields stay null until the application's inject call in onCreate, so nothing may
   * use them before that point.
   */
  @Inject
  AddOnMonthlyFeaturePresenter presenter;
  @SuppressWarnings("WeakerAccess")
  @Inject
  StringsRepository stringsRepository;
  private TextView featureTitle;
  private TextView featureDescription;
  private LinearLayout featureDescriptionContainer;
  /**
   * Set on the first populateDescription call, so a later call does not append a second set of
   * link buttons. A later call can come from the presenter filling the view again after fetching
   * the feature store.
   */
  private boolean descriptionPopulated = false;
  private Typeface book;
  private Context context;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_add_on_monthly_feature);
    context = this;
    // Injection must come before the next two lines. They hand the injected presenter to the base
    // class and register this activity as its view.
    CricketApplication.inject(this);
    super.setPresenter(presenter);
    presenter.setView(this);
    ab = getSupportActionBar();
    ab.setDisplayHomeAsUpEnabled(false);
    ab.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
    ab.setCustomView(R.layout.actionbar_back_cancel);
    backButton = (ImageView) findViewById(R.id.actionbar_back);
    // set custom accessibilityDelegate
    backButton.setAccessibilityDelegate(new CricketAccessibilityDelegate(""));
    backButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Back reports RESULT_OK while Cancel reports RESULT_CANCELED, so the caller can tell the
        // two exits apart.
        setResult(Activity.RESULT_OK);
        finish(TransitionType.BACK);
      }
    });
    //set accessibility delegate for cancel button
    cancel = (TextView) findViewById(R.id.actionbar_cancel);
    cancel.setAccessibilityDelegate(new CricketAccessibilityDelegate());
    cancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        setResult(Activity.RESULT_CANCELED);
        finish(TransitionType.END);
      }
    });
    ImageView back = (ImageView) findViewById(R.id.actionbar_back);
    back.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        setResult(Activity.RESULT_OK);
        finish(TransitionType.BACK);
      }
    });

    TextView title = (TextView) findViewById(R.id.actionbar_title);
    title.setText(stringsRepository.getStringById(R.string.featureDetails));

    book = Typeface.createFromAsset(context.getAssets(), "fonts/CricketBook.ttf");

    final Bundle extras = getIntent().getExtras();
    // Without extras the presenter receives no service id, phone number or date, and the price
    // text is never set.
    if (extras != null) {
      String serviceId = extras.getString("serviceId");
      presenter.setServiceId(serviceId);
      // The return-on-cancel class arrives as a Serializable extra and is cast back to Class; a
      // missing key yields null.
      onCancel = (Class) extras.get("onCancel");
      String ctn = extras.getString("phoneNumber");
      presenter.setCtn(ctn);
      String formattedDate = extras.getString("formattedDate");
      presenter.populateNextBillingCycleDate(formattedDate);
      // getFloat returns 0 when the key is absent, so a missing amount shows as a zero price.
      float amount = extras.getFloat("amount");
      displayAmount(amount);
    }


    phoneNumberTextView = (TextView) findViewById(R.id.phone_number_text);
    nextBillingCycleDate = (TextView) findViewById(R.id.next_billing_cycle_date);
    featureTitle = (TextView) findViewById(R.id.feature_details_title);
    featureDescription = (TextView) findViewById(R.id.feature_details_description);
    featureDescriptionContainer = (LinearLayout) findViewById(R.id.details_content_container);
    CricketButton nextButton = (CricketButton) findViewById(R.id.next_button);
    nextButton.setAccessibilityDelegate(new CricketAccessibilityDelegate());
    nextButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        presenter.determineNextScreen();
      }
    });
  }

  /**
   * Uses the default locale's currency format; in a US locale 4.5 becomes "$4.50 Monthly".
   */
  private void displayAmount(float amount) {
    TextView amountTextView = (TextView) findViewById(R.id.feature_details_price);
    NumberFormat nf = NumberFormat.getCurrencyInstance();
    String amountString =  nf.format(amount) + " Monthly";
    amountTextView.setText(amountString);
  }

  /**
   * Each clickable span becomes an underlined bold button in the details container, in the order
   * getSpans returns them, and its text is removed from the plain text. For example, "See terms
   * here" with a span on "terms" shows "See  here" plus a button labelled "terms". String.replace
   * removes every occurrence of the link text, not only the linked one. The loaded book typeface
   * must already be set, which onCreate does.
   */
  @SuppressWarnings({"NullableProblems", "deprecation"})
  @Override
  public void populateDescription(Spanned description) {
    if(!descriptionPopulated) {
      descriptionPopulated = true;

      ClickableSpan[] spans =
          description.getSpans(0, description.length(), ClickableSpan.class);
      String extraText = description.toString();

      for (final ClickableSpan span : spans) {

        int start = description.getSpanStart(span);
        int end = description.getSpanEnd(span);

        String linkName = description.subSequence(start, end).toString();
        extraText = extraText.replace(linkName, "");

        Button linkButton = new Button(this);
        linkButton.setText(Html.fromHtml("<u><b>" + linkName + "</b></u>"));
        linkButton.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        linkButton.setAllCaps(false);
        linkButton.setTypeface(book);
        linkButton.setTextColor(getResources().getColor(R.color.darkBlue));
        linkButton.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
        linkButton.setTextSize(15);

        linkButton.setAccessibilityDelegate(new CricketAccessibilityDelegate());
        linkButton.setOnClickListener(new View.OnClickListener() {

          @Override
          public void onClick(View view) {
            try {
              // The cast throws for a ClickableSpan that is not a URLSpan, and startActivity
              // throws when no app handles the URI. Both cases fall back to the span's own
              // onClick.
              URLSpan urlSpan = (URLSpan)span;
              String url = urlSpan.getURL();

              // Every backslash and double-quote character is removed from the href before it is
              // parsed as a URI.
              String originalUrl = url.replace("\\", "");
              originalUrl = originalUrl.replace("\"", "");

              Intent i = new Intent(Intent.ACTION_VIEW);
              i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
              i.setData(Uri.parse(originalUrl));
              startActivity(i);
            } catch (Exception e) {
              span.onClick(view);
            }
          }
        });
        featureDescriptionContainer.addView(linkButton);
      }
      featureDescription.setText(extraText);
    }
  }

  @Override
  public void populateTitle(String serviceName) {
    featureTitle.setText(serviceName);
  }

  /**
   * The next screen receives this activity's class as its onCancel target and a fixed quantity of
   * 1, along with the presenter's values.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void launchAddOnFeaturesAmountActivityWithMonthlyFeature(String ctn, String formattedDate, String serviceId) {
    Intent intent = new Intent(context, AddOnFeaturesAmountActivity.class);
    intent.putExtra("onCancel", getClass());
    intent.putExtra("serviceId", serviceId);
    intent.putExtra("phoneNumber", ctn);
    intent.putExtra("formattedDate", formattedDate);
    intent.putExtra("quantity", 1);

    startActivity(intent, TransitionType.FORWARD);
  }

  @Override
  public void displayNextBillingCycleDate(String formattedDate) {
    nextBillingCycleDate.setText(formattedDate);
  }

  @Override
  public void populateCtn(String ctn) {
    phoneNumberTextView.setText(ctn);
  }
}
