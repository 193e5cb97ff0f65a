/*
 * Builds the data-usage card for one line as a vertical LinearLayout: a heading, a colored
 * progress bar, and a row with the data type and amount used. Depending on the plan it also adds
 * an add-more-data prompt, a quality-of-service notice and two underlined links. Only the
 * ten-argument constructor builds anything: it stores the plan values, requests injection of both
 * repositories, loads two fonts, then calls initializeStyles. initializeStyles reads those fields
 * and calls the builder helpers in order. Usage is consumed divided by total, times 100, and
 * thresholds on that percentage choose colors and which prompts appear.
 */
package com.cyvivik.acctmgt.util.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsQualityOfServiceProperty;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.home.HomeActivityNew;
import com.cyvivik.acctmgt.mast.lineslist.LinesListActivity;
import com.cyvivik.acctmgt.modal.ModalActivity;
import com.cyvivik.acctmgt.util.CricketAccessibilityDelegate;

import java.text.DecimalFormat;

import javax.inject.Inject;

public class LineDetailsData extends LinearLayout {
    private static final String TAG = LineDetailsData.class.getSimpleName();
    /**
     * Text size, in sp, for the data-type and amount labels in the info row.
     */
    private static final float DATA_TYPE_SIZE = 12f;
    /**
     * Percentage of the QoS data limit at or above which executeQoSNoticeLogic adds its notice.
     */
    public static final float UNL_PLAN_THRESHOLD_WARNING = 75f;
    public static final float UNL_PLAN_THRESHOLD_THROTTLE = 100f;

    /**
     * Line identifier and date that the add-more-data button passes as extras to
     * LinesListActivity.
     */
    private String ctn;
    private String formattedDate;
    /**
     * Used to inflate views, read resources and start activities. Three click handlers cast it to
     * BaseActivity, so those clicks need an activity context.
     */
    Context context;
    /**
     * Set by CricketApplication.inject in the full constructor and left null by the two shorter
     * constructors.
     */
    @Inject
    TempDataRepository tempDataRepository;
    @Inject
    StringsRepository stringsRepository;

    /**
     * Loaded from assets in the full constructor; the heading and both info labels use demi.
     */
    Typeface demi;
    Typeface bold;

    /**
     * Holds the bar built by createDataProgress.
     */
    private ProgressBar dataProgress;

    //  Constructors
    public LineDetailsData(Context context) {
        this(context, null);
    }

    /**
     * These two constructors only store the context. They add no children and leave the plan
     * fields, fonts and repositories unset.
     */
    public LineDetailsData(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Plan state, written only by the full constructor and read by every builder method.
     */
    private boolean isUnlimited;
    private boolean isSuspended;
    private float progressConsumed;
    /**
     * Divisor of the usage percentage in initializeStyles, createDataProgress and
     * addAddMoreDataDialog. A zero total makes the float division yield Infinity or NaN instead of
     * throwing.
     */
    private float progressTotal;
    private boolean displayUsageDetails;
    private String dataTilte;
    /**
     * Compared with "T" in getProgressText for unlimited plans, so it must be non-null there.
     */
    private String dataType;


    public LineDetailsData(Context context, boolean isUnlimited, boolean isSuspended, float progressConsumed,
                           float progressTotal, boolean displayUsageDetails, String ctn, String formattedDate,
                           String dataTilte, String dataType) {
        this(context, null);

        this.isUnlimited = isUnlimited;
        this.isSuspended = isSuspended;
        this.progressConsumed = progressConsumed;
        this.progressTotal = progressTotal;
        this.displayUsageDetails = displayUsageDetails;
        this.ctn = ctn;
        this.formattedDate = formattedDate;
        this.dataTilte = dataTilte;
        this.dataType = dataType;

        // Must run before initializeStyles, because the QoS notice reads tempDataRepository and
        // the usage links read stringsRepository.
        CricketApplication.inject(this);

        // The fonts must exist before initializeStyles applies them to the labels.
        demi = Typeface.createFromAsset(context.getAssets(), "fonts/SimplyCricket-Demibold.ttf");
        bold = Typeface.createFromAsset(context.getAssets(), "fonts/SimplyCricket-Bold.ttf");

        initializeStyles();
    }

    private void initializeStyles() {
        //TODO look for layout that can participate in accessability
        //FIXME all this should be done with LINEAR and RELATIVE layouts
        this.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Vertical, so contentLayout and the optional sections stack in the order they are added.
        this.setOrientation(LinearLayout.VERTICAL);

        LinearLayout contentLayout = new LinearLayout(context);
        contentLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        contentLayout.setOrientation(LinearLayout.VERTICAL);

        // Card padding on the sides and bottom only; the heading's own padding gives the spacing
        // below it.
        int cardContainerPadding = (int) getDimenResource(R.dimen.card_container_padding);
        contentLayout.setPadding(cardContainerPadding, 0, cardContainerPadding, cardContainerPadding);

        // Create heading.
        TextView dataHeading = (TextView) this.inflate(context, R.layout.view_line_details_data_heading, null);
        dataHeading.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        int actionBarHeadingPadding = (int) getDimenResource(R.dimen.action_bar_heading_padding);
        // Bottom padding of twice default_padding separates the heading from the bar.
        dataHeading.setPadding(0, 0, 0, (int) getDimenResource(R.dimen.default_padding) * 2);
        dataHeading.setText(dataTilte);
        dataHeading.setTypeface(demi);
        dataHeading.setTextColor(getColorResource(R.color.black));
        contentLayout.addView(dataHeading);

        // Create data progress
        dataProgress = createDataProgress();
        contentLayout.addView(dataProgress);

        // Calculate percentage to compare against for business logic purposes.
        float usagePercentage = 100f;
        if (!this.isUnlimited) {
            usagePercentage = (progressConsumed / progressTotal) * 100f;
        }

        // Set CONTENT DESCRIPTION (accessibility)
        String percentText = "";
        // Both branches truncate to an int, so 76.9 reads as "76%" and an unlimited plan reads as
        // "100%".
        if (!this.isUnlimited)
            percentText = ((int) (usagePercentage)) + "%";
        else
            percentText = (int) (usagePercentage) + "%";

        // Joins the label, percent, type text, amount text and button label with ". " so a screen
        // reader announces the card in one pass, for example "... 76%. HIGH-SPEED DATA. 3.8 GB OF
        // 5.0 GB. ...".
        String progressDescription = context.getString(R.string.data_label) + ". "
                + percentText + ". " + getDataTypeText() + ". " + getProgressText() + ". "
                + context.getString(R.string.cato_button);

        // Data info (used vs. allowed | # | etc).
        contentLayout.addView(createInfoContainer());
        // Set CONTENT DESCRIPTION (accessibility)
        contentLayout.setContentDescription(progressDescription);
        // The add-more prompt appears from 74.5%, the same gold cutoff createDataProgress uses,
        // and only for limited plans that are not suspended. The QoS notice needs an unlimited
        // plan, so the two never appear together.
        this.addView(contentLayout);
        // Create add more data dialog
        if (usagePercentage >= 74.5 && !this.isUnlimited && !isSuspended) {
            // Add add more data dialog.
            this.addView(addAddMoreDataDialog());
        }

        //Show the QoS notice if customer has an UNL plan
        if (isUnlimited) {
            // Reached only for unlimited plans; whether a notice is added also depends on
            // repository data and the QoS limit.
            executeQoSNoticeLogic();
        }
        //TODO Refactor to another function.
        // Create usage details links.
        if (displayUsageDetails) {
            // how data usage works
            TextView howDataUsageLabel = (TextView) this.inflate(context,
                    R.layout.view_line_details_data_view_usage_details, null);

            // This one LayoutParams object is shared by both links, so changing it moves both.
            LinearLayout.LayoutParams howDataUsageLabelLp = new LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

            int lateralMargins = (int) getDimenResource(R.dimen.activity_vertical_margin);

            int contentPadding = (int) getDimenResource(R.dimen.card_container_padding);

            // When the links are shown, this replaces the card padding set earlier with
            // activity_vertical_margin on three sides.
            contentLayout.setPadding(lateralMargins, 0, lateralMargins, lateralMargins);

            howDataUsageLabelLp.setMargins(contentPadding, lateralMargins, contentPadding, lateralMargins);

            howDataUsageLabel.setLayoutParams(howDataUsageLabelLp);

            howDataUsageLabel.setText(stringsRepository.getStringById(R.string.howDataUsageWorks));
            howDataUsageLabel.setPaintFlags(howDataUsageLabel.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            howDataUsageLabel.setTextColor(getColorResource(R.color.darkBlue));
            howDataUsageLabel.setAccessibilityDelegate(new CricketAccessibilityDelegate());
            // Opens ModalActivity with a title, body, footer and a link to LinesListActivity. The
            // cast makes the click throw ClassCastException if context is not a BaseActivity.
            howDataUsageLabel.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {

                    Intent modalIntent = new Intent(context, ModalActivity.class);
                    modalIntent.putExtra("title", stringsRepository.getStringById(R.string.howDataUsageWorks));
                    modalIntent.putExtra("content", stringsRepository.getStringById(R.string.howDataUsageWorksContent));
                    modalIntent.putExtra("appLinkText", stringsRepository.getStringById(R.string.viewDataOptions));
                    // The class object travels as a Serializable extra.
                    modalIntent.putExtra("appLinkClass", LinesListActivity.class);
                    modalIntent.putExtra("contentFooter", stringsRepository.getStringById(R.string.howDataUsageWorksTip));
                    modalIntent.putExtra("displayCharacter", true);

                    ((BaseActivity) context).startActivity(modalIntent, BaseActivity.TransitionType.START);
                }

            });
            this.addView(howDataUsageLabel);

            // view usage details
            TextView viewUsageLabel = (TextView) this.inflate(context,
                    R.layout.view_line_details_data_view_usage_details, null);

            viewUsageLabel.setLayoutParams(howDataUsageLabelLp);

            viewUsageLabel.setText(stringsRepository.getStringById(R.string.viewUsageDetails));
            viewUsageLabel.setPaintFlags(viewUsageLabel.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            //TODO color constant color.
            viewUsageLabel.setTextColor(getColorResource(R.color.darkBlue));
            viewUsageLabel.setAccessibilityDelegate(new CricketAccessibilityDelegate());
            viewUsageLabel.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {

                    // Opens HomeActivityNew with fragmentSelectionKey set to 2, using the same
                    // BaseActivity transition as the first link.
                    Intent homeNewIntent = new Intent(context, HomeActivityNew.class);
                    homeNewIntent.putExtra("fragmentSelectionKey", 2);

                    ((BaseActivity) context).startActivity(homeNewIntent, BaseActivity.TransitionType.START);
                }

            });
            this.addView(viewUsageLabel);
        }
    }

    /**
     * Chooses the bar layout: red above 99, gold from 74.5 through 99, the default below that, and
     * gray whenever the line is suspended, whatever the usage. For example, 4.96 of 5 GB is 99.2,
     * so red, and 3.8 of 5 is 76, so gold. Unlike initializeStyles, it divides for unlimited plans
     * too, so an unlimited line that is not suspended gets its color from the raw ratio.
     */
    private ProgressBar createDataProgress() {
        float usagePercentage = (progressConsumed / progressTotal) * 100f;
        if (!isSuspended) {
            if (usagePercentage > 99)
                dataProgress = (ProgressBar) inflate(context, R.layout.view_account_home_data_progress_red, null);
            else if (usagePercentage >= 74.5)
                dataProgress = (ProgressBar) inflate(context, R.layout.view_account_home_data_progress_gold, null);
            else
                dataProgress = (ProgressBar) inflate(context, R.layout.view_account_home_data_progress, null);
        } else {
            dataProgress = (ProgressBar) inflate(context, R.layout.view_account_home_data_progress_gray, null);
            if (isUnlimited)
                usagePercentage = 100f;
        }
        // Height comes from account_home_progressbar_height, with a top margin of
        // card_container_padding.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, (int) getDimenResource(R.dimen.account_home_progressbar_height));
        params.setMargins(0, (int) getDimenResource(R.dimen.card_container_padding), 0, 0);
        dataProgress.setLayoutParams(params);

        // Properly set the Progress percentage.
        // Overriding the value if unlimited
        if (isUnlimited)
            usagePercentage = 100f;
        // Unlimited bars always show full. The cast truncates, so 76.9 becomes 76.
        dataProgress.setProgress((int) usagePercentage);

        return dataProgress;
    }

    /**
     * Builds the row under the bar: the data-type label at the left and the amount text aligned to
     * the right edge, both 12 sp in demi. Both are black, or medium gray when the line is
     * suspended.
     */
    private RelativeLayout createInfoContainer() {
        RelativeLayout pace = new RelativeLayout(context);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        pace.setLayoutParams(layoutParams);

        //FIXME arbitrary padding values.
        pace.setPadding(0, (int) getDimenResource(R.dimen.default_padding),
                0, (int) getDimenResource(R.dimen.default_padding));


        // data type
        TextView dataTypeTextView = new TextView(context);
        RelativeLayout.LayoutParams paceStatusLabelLP = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        dataTypeTextView.setLayoutParams(paceStatusLabelLP);

        dataTypeTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, DATA_TYPE_SIZE);
        dataTypeTextView.setTypeface(demi);

        if (!isSuspended) {
            dataTypeTextView.setTextColor(getColorResource(R.color.black));
        } else {
            dataTypeTextView.setTextColor(getColorResource(R.color.mediumGray));
        }

        dataTypeTextView.setText(getDataTypeText());

        pace.addView(dataTypeTextView);

        // progress text
        TextView progressTextView = new TextView(context);
        RelativeLayout.LayoutParams percentageLabelLp = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        percentageLabelLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        progressTextView.setLayoutParams(percentageLabelLp);

        progressTextView.setText(getProgressText());

        if (!isSuspended) {
            progressTextView.setTextColor(getColorResource(R.color.black));
        } else {
            progressTextView.setTextColor(getColorResource(R.color.mediumGray));
        }
        progressTextView.setTypeface(demi);

        progressTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, DATA_TYPE_SIZE);

        pace.addView(progressTextView);

        // On API 16 and later the row and both labels are marked not important for accessibility,
        // because contentLayout's content description already speaks this text.
        pace.setFocusable(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            dataTypeTextView.setImportantForAccessibility(TextView.IMPORTANT_FOR_ACCESSIBILITY_NO);
            progressTextView.setImportantForAccessibility(TextView.IMPORTANT_FOR_ACCESSIBILITY_NO);
            pace.setImportantForAccessibility(TextView.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }

        return pace;
    }

    /**
     * Starts from the gold dialog and swaps in the red one above 99%. For example, 4.96 of 5 GB is
     * 99.2, so red, while 3.8 of 5 stays gold. initializeStyles adds it only from 74.5%.
     */
    private LinearLayout addAddMoreDataDialog() {
        LinearLayout addMoreDataExceeded = (LinearLayout) this.inflate(context, R.layout.view_account_home_add_more_data_dialog_gold, null);
        float usagePercentage = (progressConsumed / progressTotal) * 100f;
        if (usagePercentage > 99)
            addMoreDataExceeded = (LinearLayout) this.inflate(context, R.layout.view_account_home_add_more_data_dialog_red, null);

        // Add more Data
        CricketButton btn = (CricketButton) addMoreDataExceeded.findViewById(R.id.account_home_add_more_data);
        btn.setAccessibilityDelegate(new CricketAccessibilityDelegate());
        // Sends ctn and formattedDate to LinesListActivity through context.startActivity, without
        // the BaseActivity transition the links use.
        btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent addonViewIntent = new Intent(context, LinesListActivity.class);
                addonViewIntent.putExtra("ctn", ctn);
                addonViewIntent.putExtra("formattedDate", formattedDate);
                context.startActivity(addonViewIntent);
            }
        });

        return addMoreDataExceeded;
    }

    /**
     * Returns one of four labels, chosen by the suspended and unlimited flags: HIGH-SPEED DATA,
     * UNLIMITED HIGH-SPEED DATA, USAGE SUSPENDED or UNLIMITED USAGE SUSPENDED.
     */
    private String getDataTypeText() {
        String type = "HIGH-SPEED DATA";
        if (!isSuspended) {
            if (isUnlimited)
                type = "UNLIMITED HIGH-SPEED DATA";

            return type;
        } else {
            type = "USAGE SUSPENDED";

            if (isUnlimited)
                type = "UNLIMITED " + type;

            return type;
        }
    }

    /**
     * Formats to one decimal, so 3.84 shows as 3.8. Limited plans, and unlimited plans with
     * dataType "T", show used OF total; other unlimited plans show only the amount used.
     */
    private String getProgressText() {
        DecimalFormat df = new DecimalFormat("0.0");
        if (isUnlimited) {
            // A null dataType on an unlimited plan throws NullPointerException here.
            if (dataType.equals("T")) {
                return df.format(progressConsumed) + " GB OF " +
                        df.format(progressTotal) + " GB";
            } else {
                return df.format(progressConsumed) + " GB";
            }
        }
        return df.format(progressConsumed) + " GB OF " +
                df.format(progressTotal) + " GB";
    }

    private float getDimenResource(int id) {
        return context.getResources().getDimension(id);
    }

    private int getColorResource(int id) {
        return context.getResources().getColor(id);
    }

    /**
     * Adds a notice only when the repository holds a notice map. The percentage here is consumed
     * over the QoS dataLimit, not over progressTotal. For example, with a limit of "22", 17 GB
     * gives about 77.3, so warning content is shown; 23 GB gives about 104.5, so applied content
     * is shown. Below 75 nothing is added.
     */
    private void executeQoSNoticeLogic() {

        if (tempDataRepository.getQoSUnlimitedNotice() != null) {
            //Shorten lines
            CloudCmsQualityOfServiceProperty qos = (CloudCmsQualityOfServiceProperty) tempDataRepository.getQoSUnlimitedNotice().get("qualityOfService");
            String qosThresholdThrottle = context.getString(R.string.unl_threshold_throttle_param);
            String qosCurrUsage = context.getString(R.string.unl_current_usg_param);

            // parseFloat throws NumberFormatException if the data limit is not numeric.
            float qosThreshold = Float.parseFloat(qos.getDataLimit());
            float qosCurrentUsage = (progressConsumed / qosThreshold) * 100f; // calculates percentage
            Log.d(TAG, "progressConsumed: " + progressConsumed);
            Log.d(TAG, "percentageConsumed: " + qosCurrentUsage);

            //QoS >= 75%
            if (qosCurrentUsage >= UNL_PLAN_THRESHOLD_WARNING) {
                String qosWarningContent = "";
                String gbUnit = context.getString(R.string.gb_unit);
                DecimalFormat df = new DecimalFormat("0.0");
                LinearLayout qosNoticeLayout = (LinearLayout) this.inflate(context, R.layout.view_quality_service_notice, null);
                TextView tvQosNotice = (TextView) qosNoticeLayout.findViewById(R.id.tv_qos_notice_txt);
                TextView tvWhatIsQosPrior = (TextView) qosNoticeLayout.findViewById(R.id.tv_what_is_qos_prior_link);

                if (qosCurrentUsage < 100) {
                    //Logic for QoS Warning Content
                    qosWarningContent = qos.getWarningContent();
                    // replaceAll treats the placeholder strings as regular expressions and the
                    // replacement as a pattern, so $ or backslash characters in either have
                    // special meaning.
                    qosWarningContent = qosWarningContent.replaceAll(qosCurrUsage, (df.format(progressConsumed)) + " " + gbUnit); //Curr usage
                    // The threshold uses Float.toString, for example "22.0", while the consumed
                    // amount uses the 0.0 format.
                    qosWarningContent = qosWarningContent.replaceAll(qosThresholdThrottle, (qosThreshold + " " + gbUnit));

                } else if (qosCurrentUsage >= 100) {
                    //Logic for QoS Applied Content >= 100%
                    qosWarningContent = qos.getAppliedContent();
                    qosWarningContent = qosWarningContent.replaceAll(qosThresholdThrottle, (qosThreshold + " " + gbUnit)); //DataLimit
                }

                // Opens the dynamic modal keyed qualityOfService, which also requires context to
                // be a BaseActivity.
                tvWhatIsQosPrior.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((BaseActivity) context).triggerDynamicModal("qualityOfService");
                    }
                });

                tvQosNotice.setText(qosWarningContent);
                // The header is prefixed so a screen reader reads the header and the notice text
                // together.
                qosNoticeLayout.setContentDescription(context.getString(R.string.qos_notice_header) + ".\n " + qosWarningContent);
                this.addView(qosNoticeLayout);
            }
        }
    }
}
