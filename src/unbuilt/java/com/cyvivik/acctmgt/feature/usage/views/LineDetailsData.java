/*
 * Builds a vertical usage card for one line's high-speed data. The card has a heading, a progress
 * bar whose style follows the percent used, and a row with the plan label and the amounts.
 * Everything is assembled once in the constructor from the passed values. getDataTypeText and
 * getProgressText read the stored fields, so they can only run after those fields are assigned at
 * the top. The top block gets one spoken content description built from the same two helpers,
 * while its inner row is hidden from accessibility. Below it, a low-data tethering banner and, for
 * unlimited plans, a quality-of-service notice are appended when their thresholds are met.
 */
package com.cyvivik.acctmgt.feature.usage.views;

import S2.ButtonAccessibilityDelegate;

import W5.DetailsClickListener;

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

import java.text.DecimalFormat;
import java.text.NumberFormat;

@SuppressLint("ViewConstructor")
public class LineDetailsData extends LinearLayout {

    /**
     * Both repositories come from the application-wide component in the constructor; only
     * tempDataRepository is read here, for the quality-of-service notice.
     */
    public final StringsRepository stringsRepository;
    public final TempDataRepository tempDataRepository;
    /**
     * Plan amounts in gigabytes, formatted with one decimal by getProgressText; the field
     * dataLimit always keeps the value passed in, even when a QoS limit is parsed later.
     */
    public final float dataUsed;
    public final float dataLimit;
    /**
     * Together these choose the label text, the text colors, the bar style and which banners
     * appear.
     */
    public final boolean unlimited;
    public final boolean suspended;
    public final String planName;
    public final String label;
    /**
     * Only compared with "T", and only when unlimited, to decide whether the progress text
     * includes the limit; it must be non-null in that case or equals throws.
     */
    public final String usageType;
    public final Context context;
    /**
     * Assigned exactly once, in one of the two branches below, before its layout params are set.
     */
    public final ProgressBar progressBar;

    public LineDetailsData(Context context, boolean unlimited, boolean suspended, float dataUsed, float dataLimit, String planName,
            String label, String heading, String usageType) {
        super(context, null);

        this.context = context;
        this.unlimited = unlimited;
        this.suspended = suspended;
        this.dataUsed = dataUsed;
        this.dataLimit = dataLimit;
        this.planName = planName;
        this.label = label;
        this.usageType = usageType;

        // Dependencies are read from a static component, so CricketApplication.appComponent must
        // be set before this view is constructed.
        AppComponent component = CricketApplication.appComponent;
        tempDataRepository = (TempDataRepository) component.tempDataRepositoryProvider.get();
        stringsRepository = (StringsRepository) component.stringsRepositoryProvider.get();

        RelativeLayout.LayoutParams params;

        Typeface spaceGroteskMedium = ResourcesCompat.getFont(context, R.font.space_grotesk_medium);
        Typeface spaceGroteskRegular = ResourcesCompat.getFont(context, R.font.space_grotesk_medium);

        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);

        //start top view
        LinearLayout topLayout = new LinearLayout(context);
        topLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));
        topLayout.setOrientation(LinearLayout.VERTICAL);
        int topPadding = (int) getDim(R.dimen.dp_16);

        // No top padding, so the heading sits flush with the top of the card.
        topLayout.setPadding(topPadding, 0, topPadding, topPadding);

        // Text view for device name/plan name
        TextView nameTV = (TextView) View.inflate(context, R.layout.bold_text_view, null);
        LayoutParams nameParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        nameTV.setLayoutParams(nameParams);
        float textSizeTitle = getDim(R.dimen.sp_20);
        // Bottom padding is twice the 8dp dimension, spacing the heading from the bar.
        nameTV.setPadding(0, 0, 0, (int) getDim(R.dimen.dp_8) * 2);
        nameTV.setText(heading);
        nameTV.setTypeface(spaceGroteskMedium);
        nameTV.setTextColor(getColor(R.color.mcBlack));
        topLayout.addView(nameTV);

        //progress bar logic
        int progressBarStyle = 0;
        // Percent of the plan limit used, e.g. 7.5 of 10 GB gives 75.0. By float rules a zero
        // dataLimit gives Infinity, or NaN when nothing is used, and NaN fails every comparison
        // below.
        float percentage = (dataUsed / dataLimit) * 100;

        float invisUsed = percentage;

        if (!suspended) {

            // Above 99 picks the danger bar and 74.5 up to 99 picks the warning bar; the 75.0
            // example picks warning. Suspended lines skip this and always get the suspended style.
            if (percentage > 99) {
                progressBarStyle = R.layout.device_progress_bar_danger;
            } else if (percentage >= 74.5) {
                progressBarStyle = R.layout.device_progress_bar_warning;
            } else {
                progressBarStyle = R.layout.device_progress_bar;
            }
            progressBar = (ProgressBar) View.inflate(context, progressBarStyle, null);
        } else {
            //suspended logic
            progressBar = (ProgressBar) View.inflate(context, R.layout.device_progress_bar_suspended, null);
            if (unlimited) {
                invisUsed = 100;
            }
        }

        ViewGroup.MarginLayoutParams progressBarParams = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, (int) getDim(R.dimen.dp_32));
        progressBarParams.setMargins(0, (int) getDim(R.dimen.dp_16), 0, 0);
        progressBar.setLayoutParams(progressBarParams);
        // Unlimited plans always show a full bar. Otherwise the percentage is truncated, so 74.9
        // shows as 74, and ProgressBar clamps values above its maximum.
        if (unlimited) {
            progressBar.setProgress((int) 100);
        } else {
            progressBar.setProgress((int) invisUsed);
        }

        topLayout.addView(progressBar);

        // The spoken percentage matches the bar: 100 for unlimited, otherwise the real percentage
        // truncated to an int.
        float invisPercentage = unlimited ? 100 : percentage;

        // For 6 of 10 GB, limited and active, this reads as the line-data string, then "60%",
        // "HIGH-SPEED DATA", "6.0 GB OF 10.0 GB", then the tethering-exclusion string, joined by
        // ". ".
        String topViewContent = context.getString(R.string.usage_details_line_data)
                + ". "
                + (int) invisPercentage
                + "%. "
                + getDataTypeText()
                + ". "
                + getProgressText()
                + ". "
                + context.getString(R.string.usage_details_hot_spot_and_wireless_tethering_is_not_included);

        // Top view for current data source and progress
        RelativeLayout progressLayout = new RelativeLayout(context);
        progressLayout.setLayoutParams(
                new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        progressLayout.setPadding(0, (int) getDim(R.dimen.dp_8), 0, (int) getDim(R.dimen.dp_8));

        TextView dataTV = new TextView(context);
        dataTV.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT));
        dataTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        dataTV.setTypeface(spaceGroteskMedium);

        if (!suspended) {
            dataTV.setTextColor(getColor(R.color.mcBlack));
        } else {
            dataTV.setTextColor(getColor(R.color.mcDisabledGrey));
        }
        dataTV.setText(getDataTypeText());

        progressLayout.addView(dataTV);

        // Text view which shows progress in GB, eg. "10.0 GB OF 24.0 GB"
        TextView progressTV = new TextView(context);
        params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        progressTV.setLayoutParams(params);
        progressTV.setText(getProgressText());
        if (!suspended) {
            progressTV.setTextColor(getColor(R.color.mcBlack));
        } else {
            progressTV.setTextColor(getColor(R.color.mcDisabledGrey));
        }
        progressTV.setTypeface(spaceGroteskMedium);
        progressTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        progressLayout.addView(progressTV);
        // The row and both of its text views are excluded from accessibility, so the description
        // set on topLayout is the only announcement for the bar, label and amounts.
        progressLayout.setFocusable(true);
        dataTV.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
        progressTV.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
        progressLayout.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);


        topLayout.addView(progressLayout);

        topLayout.setContentDescription(topViewContent);
        addView(topLayout);

        // Show mobile tethering banner, if data is low
        if ((percentage >= 74.5 && !unlimited && !suspended)) {

            LinearLayout mobileTetheringContainer =
                    (LinearLayout) View.inflate(context, R.layout.mobile_tethering_low_data, null);
            if (percentage > 99) {
                mobileTetheringContainer =
                        (LinearLayout) View.inflate(context, R.layout.mobile_tethering_low_data_interior, null);
            }
            CricketButton mobileTetheringButton = mobileTetheringContainer.findViewById(
                    R.id.mobile_tethering_button);

            FS.setAccessibilityDelegate(mobileTetheringButton,  new ButtonAccessibilityDelegate());
            // The listener receives this view and the code 2; the notice link further down passes
            // 3 to the same listener type.
            mobileTetheringButton.setOnClickListener(new DetailsClickListener(this,2));
            addView(mobileTetheringContainer);
        }


        // Stays empty unless the notice branch below fills it.
        String warningText = "";

        // getQoSUnlimitedNotice is called twice, once for the null check and once to fetch the
        // qualityOfService entry.
        if (unlimited && tempDataRepository.getQoSUnlimitedNotice() != null) {
            CloudCmsQualityOfServiceProperty qos = tempDataRepository.getQoSUnlimitedNotice()
                    .get("qualityOfService");

            // This assigns the constructor parameter, which shadows the field, so the field and
            // the progress text already built keep the plan limit. A non-numeric limit string
            // makes Float.parseFloat throw NumberFormatException out of the constructor.
            dataLimit = Float.parseFloat(qos.getDataLimit());
            // Example: 30 GB used against a 35 GB QoS limit gives about 85.7, which shows the
            // warning content. Using 35 GB or more gives the applied content instead.
            float percentage2 = (dataUsed / dataLimit) * 100;
            if ((percentage2 >= 75)) {
                LinearLayout lowQualityServiceContainer = null;

                String unit = context.getString(R.string.gbLabel);
                String usageLabel = context.getString(R.string.placeholder_usage);
                String limitLabel = context.getString(R.string.placeholder_limit);
                NumberFormat format = new DecimalFormat("0.0");
                lowQualityServiceContainer = (LinearLayout) View.inflate(context,
                        R.layout.unlimied_data_container, null);
                TextView unlimitedText = (TextView) lowQualityServiceContainer.findViewById(R.id.text_view_unlimited);
                TextView unlimitedTextButton = (TextView) lowQualityServiceContainer.findViewById(R.id.text_view_unlimited_button);

                if (percentage2 < 100) {
                    // replaceAll treats the placeholder strings as regular expressions. The used
                    // amount goes through the one-decimal format, but the limit uses Float's
                    // default string, giving "30.0 GB" and "35.0 GB" in the example.
                    warningText =
                            qos.getWarningContent()
                                    .replaceAll(usageLabel, format.format(dataUsed) + " " + unit)
                                    .replaceAll(limitLabel, dataLimit + " " + unit);
                } else if (percentage2 >= 100) {
                    warningText = qos.getAppliedContent()
                            .replaceAll(limitLabel, dataLimit + " " + unit);
                }
                unlimitedTextButton.setOnClickListener(new DetailsClickListener(this, 3));
                unlimitedText.setText(warningText);
                // The spoken text is the notice label, a period and a line break, then the same
                // warning text that is shown on screen.
                lowQualityServiceContainer.setContentDescription(context.getString(R.string.notice_notice)+".\n "+ warningText );
                addView(lowQualityServiceContainer);

            }
        }
    }

    /**
     * Picks one of four labels from suspended and unlimited; the progress text is chosen
     * separately.
     */
    private String getDataTypeText() {
        if (!suspended) {
            return unlimited ? "UNLIMITED HIGH-SPEED DATA" : "HIGH-SPEED DATA";
        } else {
            return unlimited ? "UNLIMITED USAGE SUSPENDED" : "USAGE SUSPENDED";
        }

    }

    /**
     * Unlimited plans of type "T" and all limited plans show "used GB OF limit GB", so 6 and 10
     * give "6.0 GB OF 10.0 GB". Other unlimited plans show only "6.0 GB". DecimalFormat follows
     * the default locale, so the decimal separator can vary.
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
     * Resolves a color resource through the context stored by the constructor.
     */
    public final int getColor(int color) {
        return context.getResources().getColor(color);
    }

    /**
     * Returns the dimension converted to pixels for the current display as a float; callers cast
     * it to int, which truncates.
     */
    public final float getDim(int dimName) {
        return context.getResources().getDimension(dimName);
    }
}
