/*
 * Builds a vertical usage card for one line entirely in code. The eight-argument constructor
 * stores the usage figures, injects the repositories and calls initializeStyles. That method
 * stacks a title row with an arrow, a colored progress bar and a type/amount row inside a
 * clickable padded container. The computed percentage sets the bar color and decides whether an
 * add-more-data panel is appended; for unlimited lines a QoS notice may be appended instead,
 * measured against a limit from the temp data repository. Each builder step appends to
 * catoUsageDescription, and the container's accessibility delegate reads the finished string.
 */
package com.cyvivik.acctmgt.util.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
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
import com.cyvivik.acctmgt.util.CricketAccessibilityDelegate;

import java.text.DecimalFormat;

import javax.inject.Inject;

/**
 * Children exist only when the eight-argument constructor is used; the other two constructors
 * leave an empty LinearLayout with no injected fields.
 */
public class LineDetailsUsageItem extends LinearLayout {
    private static final String TAG = LineDetailsUsageItem.class.getSimpleName();

    /**
     * One of these two labels fills the left side of the info row and is appended to the
     * accessibility text; isUnlimited alone decides which.
     */
    private static final String DATA_TYPE_UNLIMITED_TEXT = "UNLIMITED HIGH-SPEED DATA";
    private static final String DATA_TYPE_TEXT = "HIGH-SPEED DATA";
    /**
     * Size in sp for both info-row texts; the arrow size below goes through setTextSize(float),
     * which also uses sp.
     */
    private static final float DATA_TYPE_SIZE = 12f;
    private static final float ACTION_RIGHT_ARROW_SIZE = 20f;

    Context context;
    Typeface demi, bold;

    private String lineCtn = "";
    private String usageTitle = "";
    private String usageType = "";
    /**
     * Accessibility text that starts as usageTitle and grows in call order, e.g. "Data. 50%.
     * HIGH-SPEED DATA. 2.5 GB OF 5.0 GB".
     */
    private String catoUsageDescription;
    private float progressConsumed = 0f;
    private float progressTotal = 0f;
    /**
     * Set once in initializeStyles as consumed / total * 100; with progressTotal 0 the float
     * division yields Infinity, or NaN when consumed is also 0, instead of throwing.
     */
    private float progressPercentage = 0f;

    private ProgressBar dataProgress;

    private boolean isUnlimited;
    private boolean isSuspended;

    /**
     * Percent of the CMS data limit at which a QoS notice first appears (warning text) and at
     * which it switches to the applied text.
     */
    public static final float UNL_PLAN_THRESHOLD_WARNING = 75.0f;
    public static final float UNL_PLAN_THRESHOLD_THROTTLE = 100.0f;

    @Inject
    StringsRepository stringsRepository;

    /**
     * Filled by the inject call in the eight-argument constructor, so it stays null after the
     * other constructors; only the QoS notice methods read it.
     */
    @Inject
    TempDataRepository tempDataRepository;

    /**
     * Used for XML inflation: stores the context but skips injection and initializeStyles, so no
     * child views are added.
     */
    public LineDetailsUsageItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public LineDetailsUsageItem(Context context, String lineCtn, String usageTitle, float
        progressConsumed, float progressTotal, String usageType, boolean isUnlimited, boolean
                                    isSuspended) {
        super(context);
        this.context = context;
        this.lineCtn = lineCtn;
        this.usageTitle = usageTitle;
        this.usageType = usageType;
        this.progressConsumed = progressConsumed;
        this.progressTotal = progressTotal;
        this.isUnlimited = isUnlimited;
        this.isSuspended = isSuspended;

        // Must run before initializeStyles, because the QoS notice methods reached from it read
        // tempDataRepository.
        CricketApplication.inject(this);

        this.initializeStyles();
    }

    public LineDetailsUsageItem(Context context) {
        this(context, null);
    }

    /**
     * Order matters here: the percentage must be set before createDataProgress reads it, the fonts
     * before createInfoContainer applies demi, and the bar before the info row so the
     * accessibility text lists the percent before the type and amount.
     */
    private void initializeStyles() {

        // Adding CATO usage description
        catoUsageDescription = usageTitle;

        // Setting styles
        this.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT));
        this.setOrientation(LinearLayout.VERTICAL);

        // Creating container
        LinearLayout container = new LinearLayout(this.context);
        container.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams
            .MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        container.setOrientation(LinearLayout.VERTICAL);
        // getDimension returns pixels and the cast truncates; top padding is 0 because the title
        // row adds its own vertical padding.
        int paddingDp = (int) getDimenResource(R.dimen.card_container_padding);
        container.setPadding(paddingDp, 0, paddingDp, paddingDp);

        // Creating, positioning and styling Usage Title
        container.addView(createUsageTitleContainer());

        // Loading font
        this.demi = Typeface.createFromAsset(context.getAssets(), "fonts/SimplyCricket-Demibold" +
                ".ttf");
        this.bold = Typeface.createFromAsset(context.getAssets(), "fonts/SimplyCricket-Bold.ttf");

        // Obtaining progress value
        this.progressPercentage = (progressConsumed / progressTotal) * 100;

        // Creating data progress bar
        this.dataProgress = createDataProgress();
        container.addView(this.dataProgress);

        // Adding Usage Title amount and type
        container.addView(createInfoContainer());

        // Setting container click listener
        container.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the home screen with fragment key 2 and refresh extras naming this line
                // and usage; the cast below requires the constructor's context to be a
                // BaseActivity, otherwise a tap throws ClassCastException.
                Intent i = new Intent(context, HomeActivityNew.class);
                i.putExtra("fragmentSelectionKey", 2);
                i.putExtra("usageRefresh", true);
                i.putExtra("usageCtnRefresh", lineCtn);
                i.putExtra("usageDataTitle", usageTitle);
                i.putExtra("usageDataType", usageType);
                ((BaseActivity) context).startActivity(i, BaseActivity.TransitionType.FORWARD);
            }
        });

        // Setting container accessibility
        container.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View v, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(v, info);
                // Built when node info is requested, so it sees catoUsageDescription after every
                // builder step has appended to it.
                String catoButtonText = context.getString(R.string.cato_button);
                info.setContentDescription(catoUsageDescription + ", " + catoButtonText);
            }
        });

        // Adding the completed container
        this.addView(container);

        // Check if we should add the Add More Data Dialog
        if (progressPercentage >= 74.5 && !this.isUnlimited && this.usageType.equals("D")) {
            // Only limited lines of usage type "D" at 74.5% or more get the panel, e.g. 3.0 of 4.0
            // GB is 75%; at 74.7% the panel appears while the bar keeps the default layout.
            this.addView(addAddMoreDataDialog());
        }

        // check if unlimited line for throttling
        if (isUnlimited) {
            // Usage type "T" reads the "mobileHotspot" entry; every other type on an unlimited
            // line reads "qualityOfService".
            if (this.usageType.equals("T")) {
                executeMhtQoSNoticeLogic();
            } else {
                executeQoSNoticeLogic();
            }
        }
    }


    /**
     * Starts with the gold panel and swaps to the red one above 99%, e.g. 99.5%; from 74.5 up to
     * 99 it stays gold.
     */
    private LinearLayout addAddMoreDataDialog() {

        LinearLayout layout = (LinearLayout)inflate(this.context, R.layout
                .view_account_home_add_more_data_dialog_gold, null);

        if (((progressConsumed / progressTotal) * 100) > 99) {
            layout = (LinearLayout)inflate(this.context, R.layout
                    .view_account_home_add_more_data_dialog_red, null);
        }


        // get the add more data button and add the click listener
        CricketButton button =
                (CricketButton)layout.findViewById(R.id.account_home_add_more_data);
        button.setAccessibilityDelegate((new CricketAccessibilityDelegate()));
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, LinesListActivity.class);
                intent.putExtra("ctn", lineCtn);
                // Uses plain startActivity, so unlike the card taps this listener needs no
                // BaseActivity cast.
                context.startActivity(intent);
            }
        });

        return layout;
    }

    /**
     * Usage is measured against the CMS data limit, not progressTotal: a limit of 22 with 17 GB
     * consumed gives about 77.3%, a warning; 22 GB or more gives the applied text; below 75%
     * nothing is added.
     */
    private void executeQoSNoticeLogic() {

        if (tempDataRepository.getQoSUnlimitedNotice() == null) {
            return;
        }

        CloudCmsQualityOfServiceProperty qosProperty = (CloudCmsQualityOfServiceProperty)
                tempDataRepository.getQoSUnlimitedNotice().get("qualityOfService");
        // A missing "qualityOfService" entry leaves qosProperty null, and a limit string that is
        // not numeric makes parseFloat throw NumberFormatException.
        float threshold = Float.parseFloat(qosProperty.getDataLimit());

        float usagePercentage = (progressConsumed / threshold) * 100;

        Log.d(TAG, "progressConsumed: " + progressConsumed);
        Log.d(TAG, "percentageConsumed: " + usagePercentage);

        if (usagePercentage < UNL_PLAN_THRESHOLD_WARNING) {
            return;
        }

        LinearLayout view = null;

        // variables required for processing content and chunks of text
        String rtb = "";
        String dataUnit = context.getString(R.string.gb_unit);
        String thresholdThrottleParam = context.getString(R.string.unl_threshold_throttle_param);
        String currentUsgParam = context.getString(R.string.unl_current_usg_param);
        // One decimal place, e.g. 17.0 prints "17.0"; the threshold below goes through
        // String.valueOf instead, so 22 prints "22.0".
        DecimalFormat df = new DecimalFormat("0.0");

        view = (LinearLayout)inflate(context, R.layout.view_quality_service_notice, null);
        TextView textView = (TextView)view.findViewById(R.id.tv_qos_notice_txt);
            TextView detailsText = (TextView)view.findViewById(R.id.tv_what_is_qos_prior_link);

            Log.d(TAG, "executeQoSNoticeLogic: " + usagePercentage);
            // Warning text gets both the current usage and the limit substituted, applied text
            // only the limit; replaceAll treats each param as a regular expression and the
            // replacement as a pattern, so $ or backslash in them is interpreted rather than
            // copied.
            if (usagePercentage < UNL_PLAN_THRESHOLD_THROTTLE) {
                // append to notice variable
                rtb = qosProperty.getWarningContent();
                // replace usage param
                rtb = rtb.replaceAll(currentUsgParam,
                        df.format(progressConsumed) + " " + dataUnit);
                // replace threshold param
                rtb = rtb.replaceAll(thresholdThrottleParam,
                        String.valueOf(threshold) + " " + dataUnit);
            } else if (usagePercentage >= UNL_PLAN_THRESHOLD_THROTTLE) {
                // append to notice variable
                rtb = qosProperty.getAppliedContent();
                // replace threshold param
                rtb = rtb.replaceAll(thresholdThrottleParam,
                        String.valueOf(threshold) + " " + dataUnit);

            }

            // Set link click listener
            detailsText.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(context, HomeActivityNew.class);
                    i.putExtra("fragmentSelectionKey", 2);
                    i.putExtra("usageRefresh", true);
                    i.putExtra("usageCtnRefresh", lineCtn);
                    i.putExtra("usageDataTitle", usageTitle);
                    i.putExtra("usageDataType", usageType);
                    ((BaseActivity) context).startActivity(i, BaseActivity.TransitionType.FORWARD);
                }
            });

            textView.setText(rtb);
                // set the content description
                String prefix = context.getString(R.string.qos_notice_header) + ".\n ";
                String contentDescription = prefix + rtb;
                view.setContentDescription(contentDescription);
            // Appended to this vertical layout, so it sits below the card container.
            addView(view);
    }

    // Execute logic for MHT throttling
    private void executeMhtQoSNoticeLogic() {

        // Same 75% and 100% thresholds as the data notice, but against the hotspot limit; the CMS
        // texts are shown without placeholder substitution and the title comes from string
        // resources.
        if (tempDataRepository.getQoSUnlimitedNotice() == null) {
            return;
        }

        CloudCmsQualityOfServiceProperty qosProperty = (CloudCmsQualityOfServiceProperty)
                tempDataRepository.getQoSUnlimitedNotice().get("mobileHotspot");
        float threshold = Float.parseFloat(qosProperty.getDataLimit());
        Log.d(TAG, "executeMhtQoSNoticeLogic: " + threshold);

        float usagePercentage = (progressConsumed / threshold) * 100;

        Log.d(TAG, "progressConsumed: " + progressConsumed);
        Log.d(TAG, "percentageConsumed: " + usagePercentage);

        if (usagePercentage < UNL_PLAN_THRESHOLD_WARNING) {
            return;
        }

        LinearLayout view = (LinearLayout)inflate(context, R.layout
                .view_mht_quality_service_notice, null);
        TextView mhtStatus = (TextView)view.findViewById(R.id.mht_data_throttling_title);
        TextView mhtDescription = (TextView)view.findViewById(R.id.mht_data_throttling_txt);
        CricketButton mhtButton = (CricketButton)view.findViewById(R.id.view_mht_usage_btn);

        if (usagePercentage < UNL_PLAN_THRESHOLD_THROTTLE) {
            mhtStatus.setText(R.string.mht_data_throttling_warning);
            mhtDescription.setText(qosProperty.getWarningContent());
        } else if (usagePercentage >= UNL_PLAN_THRESHOLD_THROTTLE) {
            mhtStatus.setText(R.string.mht_data_throttling_active);
            mhtDescription.setText(qosProperty.getAppliedContent());
        }

        // Same destination and extras as the card tap, with the same BaseActivity requirement.
        mhtButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, HomeActivityNew.class);
                i.putExtra("fragmentSelectionKey", 2);
                i.putExtra("usageRefresh", true);
                i.putExtra("usageCtnRefresh", lineCtn);
                i.putExtra("usageDataTitle", usageTitle);
                i.putExtra("usageDataType", usageType);
                ((BaseActivity) context).startActivity(i, BaseActivity.TransitionType.FORWARD);
            }
        });


        addView(view);

    }

    /**
     * Returns pixels for the current density; callers truncate with an int cast.
     */
    private float getDimenResource(int id) {
        return this.getResources().getDimension(id);
    }

    /**
     * Title row: the heading shows usageTitle in black across the full width, and the arrow is
     * pinned to the right edge; top and bottom padding both use account_home_line_margin_top.
     */
    private RelativeLayout createUsageTitleContainer() {
        // Creating container
        RelativeLayout container = new RelativeLayout(this.context);
        container.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams
            .MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        container.setPadding(0, (int) getDimenResource(R.dimen.account_home_line_margin_top), 0,
                (int) getDimenResource(R.dimen.account_home_line_margin_top));

        // Creating and adding the usage title heading
        TextView caretLink = (TextView) inflate(context, R.layout
            .view_line_details_data_heading, null);
        caretLink.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams
            .MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        int paddingDp = (int) getDimenResource(R.dimen.default_padding);
        caretLink.setPadding(0, paddingDp, 0, paddingDp);
        caretLink.setText(usageTitle);
        caretLink.setTextColor(getColorResource(R.color.black));

        // Adding the created caret link
        container.addView(caretLink);

        // Creating and adding the right arrow (for action indication)
        TextView rightArrow = (TextView) this.inflate(context, R.layout
            .view_account_home_main_line_right_arrow, null);
        // Positioning in the very right
        RelativeLayout.LayoutParams arrowParams = new RelativeLayout.LayoutParams(RelativeLayout
            .LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rightArrow.setLayoutParams(arrowParams);
        // The rule still takes effect after setLayoutParams because the view holds this same
        // params object.
        arrowParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        // Styling arrow
        rightArrow.setTextSize(ACTION_RIGHT_ARROW_SIZE);

        // Adding the completed arrow
        container.addView(rightArrow);

        return container;
    }

    /**
     * Each later check overrides the earlier one: default, gold for 75 up to under 100, red above
     * 99, gray when suspended. So 80% is gold, 99.5% red, and a suspended line is gray at any
     * percent.
     */
    private ProgressBar createDataProgress() {
        this.dataProgress = (ProgressBar) inflate(context, R.layout
            .view_account_home_data_progress, null);

        if (this.progressPercentage >= 75 && this.progressPercentage < 100) {
            this.dataProgress = (ProgressBar) inflate(context, R.layout
                .view_account_home_data_progress_gold, null);
        }

        if (this.progressPercentage > 99) {
            this.dataProgress = (ProgressBar) inflate(context, R.layout
                .view_account_home_data_progress_red, null);
        }

        if (this.isSuspended) {
            this.dataProgress = (ProgressBar) inflate(context, R.layout
                .view_account_home_data_progress_gray, null);
        }

        // Positioning uniformly
        RelativeLayout.LayoutParams progressParams = new RelativeLayout.LayoutParams(RelativeLayout
            .LayoutParams.MATCH_PARENT, (int) getDimenResource(R.dimen
            .account_home_progressbar_height));
        progressParams.setMargins(0, (int) getDimenResource(R.dimen.card_container_padding), 0, 0);
        this.dataProgress.setLayoutParams(progressParams);

        // Setting progress indicators
        if (this.isUnlimited && this.usageType.equals("D")) {
            // Unlimited "D" lines always show a full bar and announce 100%; otherwise the percent
            // is truncated, e.g. 74.9 shows and announces 74.
            this.dataProgress.setProgress(100);
            this.catoUsageDescription += ". 100%";
        } else {
            this.dataProgress.setProgress((int) this.progressPercentage);
            this.catoUsageDescription += ". " + (int) this.progressPercentage + "%";
        }

        // Hidden from accessibility because its percent is already part of catoUsageDescription.
        this.dataProgress.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

        return this.dataProgress;
    }

    /**
     * Info row: type label on the left, amount aligned right, both grayed when suspended and black
     * otherwise.
     */
    private RelativeLayout createInfoContainer() {
        // Creating container
        RelativeLayout container = new RelativeLayout(this.context);
        container.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams
            .MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        container.setPadding(0, (int) getDimenResource(R.dimen.default_padding), 0, (int)
            getDimenResource(R.dimen.default_padding));

        // Creating data type text
        TextView dataType = new TextView(this.context);
        dataType.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams
            .WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        dataType.setTextSize(TypedValue.COMPLEX_UNIT_SP, DATA_TYPE_SIZE);
        dataType.setTypeface(this.demi);
        if (this.isSuspended) {
            dataType.setTextColor(getColorResource(R.color.mediumGray));
        } else {
            dataType.setTextColor(getColorResource(R.color.black));
        }

        // Concatenating the description and adding data type text
        if (this.isUnlimited) {
            dataType.setText(DATA_TYPE_UNLIMITED_TEXT);
            this.catoUsageDescription += ". " + DATA_TYPE_UNLIMITED_TEXT;
        } else {
            dataType.setText(DATA_TYPE_TEXT);
            this.catoUsageDescription += ". " + DATA_TYPE_TEXT;
        }

        // Adding the completed data type text
        container.addView(dataType);

        // Creating data amount text
        TextView dataAmount = new TextView(this.context);
        RelativeLayout.LayoutParams dataAmountParams = new RelativeLayout.LayoutParams
            (RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        dataAmountParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        dataAmount.setLayoutParams(dataAmountParams);
        dataAmount.setText(getProgressText());
        // Calls getProgressText a second time; it depends only on fields, so it returns the same
        // string that is shown.
        this.catoUsageDescription += ". " + getProgressText();
        if (this.isSuspended) {
            dataAmount.setTextColor(getColorResource(R.color.mediumGray));
        } else {
            dataAmount.setTextColor(getColorResource(R.color.black));
        }
        dataAmount.setTypeface(this.demi);
        dataAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, DATA_TYPE_SIZE);

        // Adding the completed data amount text
        container.addView(dataAmount);

        return container;
    }

    private int getColorResource(int id) {
        return this.getResources().getColor(id);
    }

    /**
     * Unlimited "T" lines and all limited lines show consumed and total, e.g. 2.5 of 5 gives "2.5
     * GB OF 5.0 GB"; other unlimited lines show only "2.5 GB".
     */
    private String getProgressText() {
        DecimalFormat df = new DecimalFormat("0.0");

        if (this.isUnlimited) {
            if (this.usageType.equals("T")) {
                return df.format(progressConsumed) + " GB OF " + df.format(progressTotal) + " " +
                    "GB";
            } else {
                return df.format(progressConsumed) + " GB";
            }
        } else {
            return df.format(progressConsumed) + " GB OF " + df.format(progressTotal) + " GB";
        }
    }
}
