/*
 * Builds a tappable usage card for one line: a heading row, a progress bar, and a row with the
 * usage label and amounts, followed by optional banners. The constructor does all the work and
 * appends each spoken fragment to description as it goes, so the text is complete only after
 * construction. The top block's click listener and its accessibility delegate both receive this
 * view. A low-data tethering banner may follow for limited "D" lines. Unlimited lines may instead
 * get a hotspot notice (type "T") or a quality-of-service notice (any other type), each driven by
 * a limit read from tempDataRepository.
 */
package com.cyvivik.acctmgt.feature.usage.views;

import S2.ButtonAccessibilityDelegate;

import W5.PaymentOptionListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsQualityOfServiceProperty;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.di.CricketApplication;

import e3.AppComponent;

import g4.UsageAccessibilityDelegate;

import java.text.DecimalFormat;
import java.text.NumberFormat;

@SuppressLint("ViewConstructor")
public class LineDetailsUsageItem extends LinearLayout {

  /**
   * Fetched from the application-wide component; only tempDataRepository is read, for the hotspot
   * and QoS limits.
   */
  public final StringsRepository stringsRepository;
  public final TempDataRepository tempDataRepository;
  public final float dataUsed;
  /**
   * Keeps the plan limit passed in; the QoS branch parses its own limit into the shadowing
   * parameter instead.
   */
  public final float dataLimit;
  public final boolean unlimited;
  public final String title;
  public final String subtitle;
  /**
   * The medium font, applied to both text views in the label row.
   */
  public final Typeface typeface;
  public final Context context;
  public final String usageType;
  /**
   * Accumulated accessibility text, e.g. "Heading. 60%. HIGH-SPEED DATA. 6.0 GB OF 10.0 GB". It
   * starts empty so the first append gives just the title.
   */
  public String description = "";
  /**
   * Reset to zero here, then set once from dataUsed and dataLimit; every threshold check below
   * reads it.
   */
  public float percentUsed;
  public ProgressBar progressBar;


  public LineDetailsUsageItem(Context context, String subtitle, String heading, float dataUsed, float dataLimit,
      String usageType, boolean unlimited, boolean suspended) {
    super(context);
    percentUsed = 0;
    this.context = context;
    this.subtitle = subtitle;
    this.title = heading;
    this.usageType = usageType;
    this.dataUsed = dataUsed;
    this.dataLimit = dataLimit;
    this.unlimited = unlimited;
    description += title;
    // Read from a static component, so CricketApplication.appComponent must be set before
    // construction.
    AppComponent component = CricketApplication.appComponent;
    tempDataRepository = (TempDataRepository) component.tempDataRepositoryProvider.get();
    stringsRepository = (StringsRepository) component.stringsRepositoryProvider.get();


    setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    setOrientation(VERTICAL);

    //start top view
    LinearLayout topLayout = new LinearLayout(context);
    topLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
        LayoutParams.MATCH_PARENT));
    topLayout.setOrientation(LinearLayout.VERTICAL);
    int topPadding = (int) getDim(R.dimen.dp_16);

    topLayout.setPadding(topPadding, 0, topPadding, topPadding);

    //asset info
    RelativeLayout assetLayout = new RelativeLayout(context);
    assetLayout.setLayoutParams(
        new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    assetLayout.setPadding(0, (int) getDim(R.dimen.dp_12), 0, (int) getDim(R.dimen.dp_12));

    // Text view for device name/plan
    TextView nameTV = (TextView) View.inflate(context, R.layout.bold_text_view, null);
    LayoutParams textParams = new LayoutParams(LayoutParams.MATCH_PARENT,
        LayoutParams.WRAP_CONTENT);
    nameTV.setLayoutParams(textParams);
    int textPadding = (int) getDim(R.dimen.dp_8);
    nameTV.setPadding(0, textPadding, 0, textPadding);
    nameTV.setText(heading);
    nameTV.setTextColor(getResources().getColor(R.color.mcBlack));
    assetLayout.addView(nameTV);

    // Right-aligned text view beside the name
    TextView numberTV = (TextView) View.inflate(context, R.layout.suj_text_view, null);
    RelativeLayout.LayoutParams numberParams = new RelativeLayout.LayoutParams(
        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    numberParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
    numberTV.setLayoutParams(numberParams);
    // The single-argument setTextSize uses scaled pixels, so this is 20sp.
    numberTV.setTextSize(20);
    assetLayout.addView(numberTV);

    topLayout.addView(assetLayout);

    typeface = ResourcesCompat.getFont(context, R.font.space_grotesk_medium);
    Typeface spaceGroteskRegular = ResourcesCompat.getFont(context, R.font.space_grotesk_regular);

    //progress bar logic
    percentUsed = (dataUsed / dataLimit) * 100;

    // The default bar is inflated first, and the checks below replace it in order, so the last
    // match wins. 80 gives warning. 99.5 passes the warning check and then becomes danger.
    // Suspended overrides all of them.
    progressBar = (ProgressBar) View.inflate(context, R.layout.device_progress_bar, null);

    // progressbar colors
    if (percentUsed >= 75 && percentUsed < 100) {
      progressBar = (ProgressBar) View.inflate(context, R.layout.device_progress_bar_warning,
          null);
    }
    if (percentUsed > 99) {
      progressBar = (ProgressBar) View.inflate(context, R.layout.device_progress_bar_danger,
          null);
    }
    if (suspended) {
      progressBar = (ProgressBar) View.inflate(context, R.layout.device_progress_bar_suspended,
          null);
    }

    ViewGroup.MarginLayoutParams progressBarParams = new RelativeLayout.LayoutParams(
        LayoutParams.MATCH_PARENT, (int) getDim(R.dimen.dp_32));
    progressBarParams.setMargins(0, (int) getDim(R.dimen.dp_16), 0, 0);
    progressBar.setLayoutParams(progressBarParams);
    // Unlimited data lines ("D") always show a full bar and 100%. Unlimited lines of other types
    // show the real percentage, truncated to an int.
    if (unlimited && usageType.equals("D")) {
      progressBar.setProgress(100);
      description += ". 100%";
    } else {
      progressBar.setProgress((int) percentUsed);
      description += ". " + ((int) percentUsed) + "%";
    }
    // The bar is hidden from accessibility because its percentage is already in description.
    progressBar.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);


    topLayout.addView(progressBar);

    // Top view for current data source and progress
    RelativeLayout progressLayout = new RelativeLayout(context);
    progressLayout.setLayoutParams(
        new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT));
    progressLayout
        .setPadding(0, (int) getDim(R.dimen.dp_8), 0, (int) getDim(R.dimen.dp_8));

    TextView dataTV = new TextView(context);
    dataTV.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
        LayoutParams.WRAP_CONTENT));
    dataTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
    dataTV.setTypeface(typeface);
    if (suspended) {
      dataTV.setTextColor(getResources().getColor(R.color.mcDisabledGrey));
    } else {
      dataTV.setTextColor(getResources().getColor(R.color.mcBlack));
    }

    // The label depends only on unlimited; suspended changes only the color.
    if (unlimited) {
      dataTV.setText("UNLIMITED HIGH-SPEED DATA");
      description += ". UNLIMITED HIGH-SPEED DATA";
    } else {
      dataTV.setText("HIGH-SPEED DATA");
      description += ". HIGH-SPEED DATA";
    }

    progressLayout.addView(dataTV);

    // Text view which shows progress, eg. "10.0 GB OF 24.0 GB"
    TextView progressTV = new TextView(context);
    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
    progressTV.setLayoutParams(params);
    progressTV.setText(getProgressText());
    // getProgressText is called a second time, and both calls produce the same string because the
    // fields are final.
    description += ". "+getProgressText();
    if (suspended) {
      progressTV.setTextColor(getResources().getColor(R.color.mcDisabledGrey));
    } else {
      progressTV.setTextColor(getResources().getColor(R.color.mcBlack));
    }

    progressTV.setTypeface(typeface);
    progressTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
    progressLayout.addView(progressTV);

    topLayout.addView(progressLayout);
    // The tap listener gets code 0 and the accessibility delegate gets 7; both receive this view,
    // so description must already be complete.
    topLayout.setOnClickListener(new PaymentOptionListener(this, 0));
    FS.setAccessibilityDelegate(topLayout, new UsageAccessibilityDelegate(this,7));


    addView(topLayout);

    //Show mobile tethering banner, if data is low
    if (percentUsed >= 74.5 && !unlimited && usageType.equals("D")) {
      LinearLayout mobileTetheringContainer = (LinearLayout) View
          .inflate(context, R.layout.mobile_tethering_low_data, null);
      if (percentUsed > 99) {
        mobileTetheringContainer = (LinearLayout) View
            .inflate(context, R.layout.mobile_tethering_low_data_interior, null);
      }

      CricketButton mobileTetheringButton = mobileTetheringContainer
          .findViewById(R.id.mobile_tethering_button);

      FS.setAccessibilityDelegate(mobileTetheringButton,  new ButtonAccessibilityDelegate());
      // Code 1 marks this button; the notice buttons below use 3 and 2.
      mobileTetheringButton.setOnClickListener(new PaymentOptionListener(this,1));

      addView(mobileTetheringContainer);


    }


    if (unlimited) {
      // Unlimited lines of type "T" are checked against the hotspot limit; every other unlimited
      // type falls to the QoS branch.
      if (usageType.equals("T")) {
        if (tempDataRepository.getQoSUnlimitedNotice() != null) {
          CloudCmsQualityOfServiceProperty qos = tempDataRepository.getQoSUnlimitedNotice()
              .get("mobileHotspot");
          // Example: 12 GB used against a 15 GB hotspot limit gives 80, which shows the warning
          // title and content. Using 15 GB or more shows the applied title and content. The limit
          // string must parse as a float, or NumberFormatException escapes the constructor.
          float percentage = (dataUsed / Float.parseFloat(qos.getDataLimit())) * 100;
          if (percentage >= 75) {
            LinearLayout lowQualityServiceContainer = null;
            TextView mobileHotspotText = null;
            TextView mobileHotspotTextDetail = null;
            CricketButton mobileHotspotButton = null;

            lowQualityServiceContainer = (LinearLayout) View
                .inflate(context, R.layout.new_low_mobile_hotspot_service, null);
            mobileHotspotText = (TextView) lowQualityServiceContainer
                .findViewById(R.id.mobile_hotspot_text);
            mobileHotspotTextDetail = (TextView) lowQualityServiceContainer
                .findViewById(R.id.mobile_hotspot_text_detail);
            mobileHotspotButton = (CricketButton) lowQualityServiceContainer
                .findViewById(R.id.mobile_hotspot_button);

            if (percentage < 100) {
              mobileHotspotText.setText(R.string.mobileHotspotWarningOptimized);
              mobileHotspotTextDetail.setText(qos.getWarningContent());

            } else if (percentage >= 100) {
              mobileHotspotText.setText(R.string.mobileHotspotTitleOptimized);
              mobileHotspotTextDetail.setText(qos.getAppliedContent());
            }
            // Code 3 marks the hotspot button.
            mobileHotspotButton.setOnClickListener(new PaymentOptionListener(this, 3));
            addView(lowQualityServiceContainer);

          }
        }
      } else {
        if (tempDataRepository.getQoSUnlimitedNotice() != null) {
          CloudCmsQualityOfServiceProperty qos = tempDataRepository.getQoSUnlimitedNotice()
              .get("qualityOfService");
          // This assigns the constructor parameter, not the final field, so getProgressText
          // (already called) and the field keep the plan limit.
          dataLimit = Float.parseFloat(qos.getDataLimit());
          // Example: 30 GB used against a 35 GB QoS limit gives about 85.7, so the warning content
          // is shown. Using 35 GB or more shows the applied content.
          float percentage = (dataUsed / dataLimit) * 100;
          if ((percentage >= 75)) {
            LinearLayout lowQualityServiceContainer = null;
            String warningText = "";

            String unit = context.getString(R.string.gbLabel);
            String usageLabel = context.getString(R.string.placeholder_usage);
            String limitLabel = context.getString(R.string.placeholder_limit);
            NumberFormat format = new DecimalFormat("0.0");
            lowQualityServiceContainer = (LinearLayout) View.inflate(context,
                R.layout.unlimied_data_container, null);
            TextView unlimitedText = (TextView) lowQualityServiceContainer.findViewById(R.id.text_view_unlimited);
            TextView unlimitedTextButton = (TextView) lowQualityServiceContainer.findViewById(R.id.text_view_unlimited_button);

            if (percentage < 100) {
              // replaceAll treats the placeholders as regular expressions. The used amount is
              // formatted with one decimal, but the limit uses Float's default string, e.g. "35.0
              // GB".
              warningText =
                  qos.getWarningContent()
                      .replaceAll(usageLabel, format.format(dataUsed) + " " + unit)
                      .replaceAll(limitLabel, dataLimit + " " + unit);
            } else if (percentage >= 100) {
              warningText = qos.getAppliedContent()
                  .replaceAll(limitLabel, dataLimit + " " + unit);
            }
            // Code 2 marks the QoS notice link.
            unlimitedTextButton.setOnClickListener(new PaymentOptionListener(this, 2));
            unlimitedText.setText(warningText);
            // The spoken text is the notice label, a period and a line break, then the visible
            // warning text.
            lowQualityServiceContainer.setContentDescription(context.getString(R.string.notice_notice)+".\n "+ warningText );
            addView(lowQualityServiceContainer);

          }
        }
      }
    }
  }


  /**
   * Unlimited "T" lines and all limited lines show "used GB OF limit GB", e.g. "6.0 GB OF 10.0
   * GB". Other unlimited lines show only "6.0 GB". The format follows the default locale's decimal
   * separator.
   */
  private String getProgressText() {
    NumberFormat format = new DecimalFormat("0.0");
    if (unlimited) {
      if (usageType.equals("T")) {
        return format.format(dataUsed) + " GB OF " + format.format(dataLimit) + " GB";
      } else {
        return format.format(dataUsed) + " GB";
      }
    }
    return format.format(dataUsed) + " GB OF " + format.format(dataLimit) + " GB";
  }

  /**
   * Returns the dimension in pixels for the current display as a float; callers cast it to int,
   * which truncates.
   */
  public final float getDim(int dimName) {
    return getResources().getDimension(dimName);
  }


}
