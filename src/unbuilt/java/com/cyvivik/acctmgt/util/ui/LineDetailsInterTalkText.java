/*
 * Builds a vertical card that shows a line's talk-minute and text-message usage, each as a
 * coloured progress bar followed by a label row. The full constructor stores the usage figures,
 * the header flag, the plan name and the suspension flag, loads two typefaces from assets, and
 * then calls initializeStyles, which builds every child view once. initializeStyles decides which
 * sections exist, the create helpers build each bar and row from those shared fields, and two
 * small helpers read dimensions and colours. Nothing rebuilds the children later, so every value
 * must be passed at construction.
 */
package com.cyvivik.acctmgt.util.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvivik.acctmgt.R;

/**
 * Configures itself as a full-width, wrap-height vertical LinearLayout that wraps a single padded
 * inner container.
 */
public class LineDetailsInterTalkText extends LinearLayout {

    private static final String TAG = LineDetailsInterTalkText.class.getSimpleName();

    /**
     * Scaled-pixel size used for both the label and the count text in each usage row.
     */
    private static final float DATA_TYPE_SIZE = 12f;

    /**
     * A total of exactly 0 drops its section; the ratio of consumed to total sets both the bar's
     * level and its colour.
     */
    private float talkProgressConsumed;
    private float talkProgressTotal;
    private float smsProgressConsumed;
    private float smsProgressTotal;
    private boolean createHeader;
    private String planName;
    /**
     * When true, the bars are gray whatever the percentage, and the labels and texts switch to
     * suspended wording in a medium gray.
     */
    private boolean isSuspended;
    /**
     * Set only by the full constructor; the one- and two-argument constructors leave the typefaces
     * null, but they also never build children.
     */
    Typeface demi;
    Typeface bold;


    /**
     * Assigned by the create methods, and left null when a section is skipped.
     */
    private ProgressBar talkProgress;
    private ProgressBar smsProgress;

    Context context;

    public LineDetailsInterTalkText(Context context) {
        this(context, (AttributeSet) null);
    }

    /**
     * Used directly or by XML inflation; the usage fields keep their defaults and initializeStyles
     * is never called, so the view has no children.
     */
    public LineDetailsInterTalkText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    // Heading Only
    public LineDetailsInterTalkText(Context context, boolean createHeader, String planName) {
        // All four usage values are zero, so only the heading can appear, and only when
        // createHeader is true; isSuspended is false.
        this(context, 0f, 0f, 0f, 0f, createHeader, planName, false);
    }

    public LineDetailsInterTalkText(final Context context, final float talkProgressConsumed,
            float talkProgressTotal, float planConsumed,
            float planTotal, boolean isSuspended) {
        // Passes createHeader as false, so the stored plan name is never shown; planConsumed and
        // planTotal feed the text-message section.
        this(context, talkProgressConsumed, talkProgressTotal, planConsumed, planTotal, false, "Cricket International Talk & Text", isSuspended);
    }

    public LineDetailsInterTalkText(final Context context, final float talkProgressConsumed,
            float talkProgressTotal, float smsProgressConsumed,
            float smsProgressTotal, boolean createHeader, String planName, boolean isSuspended) {
        // Delegating first sets context, which initializeStyles and every helper need before any
        // view is built.
        this(context, null);
        this.talkProgressConsumed = talkProgressConsumed;
        this.talkProgressTotal = talkProgressTotal;
        this.smsProgressConsumed = smsProgressConsumed;
        this.smsProgressTotal = smsProgressTotal;
        this.createHeader = createHeader;
        this.planName = planName;
        this.isSuspended = isSuspended;
        // The typefaces must load before initializeStyles runs, because the heading and both rows
        // apply demi.
        this.demi = Typeface.createFromAsset(context.getAssets(), "fonts/SimplyCricket-Demibold.ttf");
        this.bold = Typeface.createFromAsset(context.getAssets(), "fonts/SimplyCricket-Bold.ttf");

        initializeStyles();
    }

    private void initializeStyles() {
        this.setLayoutParams(
                new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        this.setOrientation(LinearLayout.VERTICAL);

        LinearLayout contentContainer = new LinearLayout(context);
        LayoutParams contentContainerParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        contentContainer.setLayoutParams(contentContainerParams);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) getDimenResource(R.dimen.card_container_padding);
        // Padding is applied to the sides and bottom only, so the heading or the first bar sits
        // flush with the top.
        contentContainer.setPadding(padding, 0, padding, padding);

        if (createHeader) {
            TextView heading = (TextView) inflate(context, R.layout.view_line_details_data_heading, null);
            heading.setLayoutParams(
                    new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            getDimenResource(R.dimen.action_bar_heading_padding);
            // The bottom padding is twice default_padding, which separates the heading from the
            // first bar.
            heading.setPadding(0, 0, 0, (int) getDimenResource(R.dimen.default_padding) * 2);
            heading.setText(planName);
            heading.setTypeface(demi);
            heading.setTextColor(getColorResource(R.color.black));
            contentContainer.addView(heading);
        }

        // This exact zero check guards the division in createTalkProgress; without it, 0/0 gives
        // NaN (cast to 0) and x/0 gives infinity (cast to Integer.MAX_VALUE).
        if(talkProgressTotal != 0f) {
            talkProgress = createTalkProgress();
            // Each bar is added before its label row, so every section reads bar first, then text.
            contentContainer.addView(talkProgress);
            contentContainer.addView(createTalkInfoContainer());
        }

        if(smsProgressTotal != 0f) {
            smsProgress = createSmsProgress();
            contentContainer.addView(smsProgress);
            contentContainer.addView(createSmsInfoContainer());
        }
        // The inner container carries the padding, so the outer view stays unpadded.
        this.addView(contentContainer);
    }

    private ProgressBar createTalkProgress() {
        // The float ratio is multiplied by 100 and truncated: 80 of 100 gives 80, 99.5 of 100
        // gives 99, and overuse such as 150 of 100 gives 150.
        int progressPointConsumed = (int) ((talkProgressConsumed / talkProgressTotal) * 100f);
        Log.d(TAG,"% points: " + progressPointConsumed);
        // Suspension takes priority over usage. Otherwise, values above 99 (that is, 100 or more
        // after truncation) are red, 75 to 99 are gold, and anything lower uses the default
        // layout; for example, 74.9 becomes 74, which is default.
        if (isSuspended == false) {
            if (progressPointConsumed > 99) {
                talkProgress = (ProgressBar) inflate(context, R.layout.view_account_home_data_progress_red, null);
            } else if (progressPointConsumed >= 75) {
                talkProgress = (ProgressBar) inflate(context, R.layout.view_account_home_data_progress_gold, null);
            } else {
                talkProgress = (ProgressBar) inflate(context, R.layout.view_account_home_data_progress, null);
            }
        } else
        {
            talkProgress = (ProgressBar) inflate(context, R.layout.view_account_home_data_progress_gray, null);
        }

        // The height comes from account_home_progressbar_height, and a top margin of
        // card_container_padding spaces each bar from the view above it.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (int) getDimenResource(R.dimen.account_home_progressbar_height));
        layoutParams.setMargins(0, (int) getDimenResource(R.dimen.card_container_padding), 0, 0);
        talkProgress.setLayoutParams(layoutParams);

        // The percentage is passed unchanged; the bar's maximum comes from the inflated layout.
        talkProgress.setProgress(progressPointConsumed);

        return talkProgress;
    }

    private ProgressBar createSmsProgress() {

        // Uses the same truncated percentage as talk; for example, 45 of 60 messages gives 75.0,
        // which becomes 75 and selects gold.
        int progressPointConsumed = (int) ((smsProgressConsumed / smsProgressTotal) * 100f);

        // These thresholds duplicate those in createTalkProgress, so a change to one must be made
        // in both.
        if (isSuspended == false) {
            if (progressPointConsumed > 99) {
                smsProgress = (ProgressBar) inflate(context, R.layout.view_account_home_data_progress_red, null);
            } else if (progressPointConsumed >= 75) {
                smsProgress = (ProgressBar) inflate(context, R.layout.view_account_home_data_progress_gold, null);
            } else {
                smsProgress = (ProgressBar) inflate(context, R.layout.view_account_home_data_progress, null);
            }
        } else {
            smsProgress = (ProgressBar) inflate(context, R.layout.view_account_home_data_progress_gray, null);
        }

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (int) getDimenResource(R.dimen.account_home_progressbar_height));
        layoutParams.setMargins(0, (int) getDimenResource(R.dimen.card_container_padding), 0, 0);
        smsProgress.setLayoutParams(layoutParams);

        smsProgress.setProgress(progressPointConsumed);

        return smsProgress;
    }

    /**
     * Builds one row with the label at the left and the used-of-total count pinned to the right
     * edge through ALIGN_PARENT_RIGHT.
     */
    private RelativeLayout createTalkInfoContainer() {

        RelativeLayout infoContainer = new RelativeLayout(context);
        infoContainer.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Vertical default_padding above and below keeps the row clear of the bar above it and of
        // the next section.
        infoContainer.setPadding(0, (int) getDimenResource(R.dimen.default_padding), 0,
                (int) getDimenResource(R.dimen.default_padding));

        TextView dataTypeText = new TextView(context);
        dataTypeText.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        dataTypeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, DATA_TYPE_SIZE);
        dataTypeText.setTypeface(demi);
        // Suspension replaces the TALK label with suspended wording and grays it, while the count
        // on the right still shows the stored figures.
        if (isSuspended == false) {
            dataTypeText.setText("TALK");
            dataTypeText.setTextColor(getColorResource(R.color.black));
        } else {
            dataTypeText.setText("CALLING SUSPENDED");
            dataTypeText.setTextColor(getColorResource(R.color.mediumGray));
        }
        infoContainer.addView(dataTypeText);

        TextView progressText = new TextView(context);
        RelativeLayout.LayoutParams progressTextParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        progressTextParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        progressText.setLayoutParams(progressTextParams);
        progressText.setText(getTalkProgressText());
        if (isSuspended == false) {
            progressText.setTextColor(getColorResource(R.color.black));
        } else
        {
            progressText.setTextColor(getColorResource(R.color.mediumGray));
        }
        progressText.setTypeface(demi);
        progressText.setTextSize(TypedValue.COMPLEX_UNIT_SP, DATA_TYPE_SIZE);
        infoContainer.addView(progressText);

        return infoContainer;
    }

    /**
     * The casts truncate fractions, so 12.7 consumed of 100 reads "12 OF 100 MINUTES".
     */
    private String getTalkProgressText() {
        return (int) talkProgressConsumed + " OF "
                + (int) talkProgressTotal + " MINUTES";

    }

    /**
     * Mirrors createTalkInfoContainer with message wording, so a styling change to one row usually
     * has to be repeated here.
     */
    private RelativeLayout createSmsInfoContainer() {

        RelativeLayout infoContainer = new RelativeLayout(context);
        infoContainer.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        infoContainer.setPadding(0, (int) getDimenResource(R.dimen.default_padding), 0,
                (int) getDimenResource(R.dimen.default_padding));


        TextView dataTypeText = new TextView(context);
        dataTypeText.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        dataTypeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, DATA_TYPE_SIZE);
        dataTypeText.setTypeface(demi);
        if (isSuspended == false) {
            dataTypeText.setTextColor(getColorResource(R.color.black));
            dataTypeText.setText("TEXT");
        } else {
            dataTypeText.setText("MESSAGING SUSPENDED");
            dataTypeText.setTextColor(getColorResource(R.color.mediumGray));
        }
        infoContainer.addView(dataTypeText);

        TextView progressText = new TextView(context);
        RelativeLayout.LayoutParams progressTextParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        progressTextParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        progressText.setLayoutParams(progressTextParams);
        progressText.setText(getSmsProgressText());
        if (isSuspended == false) {
            progressText.setTextColor(getColorResource(R.color.black));
        } else
        {
            progressText.setTextColor(getColorResource(R.color.mediumGray));
        }
        progressText.setTypeface(demi);
        progressText.setTextSize(TypedValue.COMPLEX_UNIT_SP, DATA_TYPE_SIZE);
        infoContainer.addView(progressText);

        return infoContainer;
    }

    /**
     * For example, 45.0 and 60.0 give "45 OF 60 MESSAGES".
     */
    private String getSmsProgressText() {
        return (int) smsProgressConsumed + " OF "
                + (int) smsProgressTotal + " MESSAGES";
    }

    /**
     * Returns the dimension in pixels for the current display; callers cast the result to int,
     * which drops any fraction.
     */
    private float getDimenResource(int dimenResId) {
        return this.getResources().getDimension(dimenResId);
    }

    /**
     * Resolves a colour resource id to a packed ARGB int through the view's resources.
     */
    private int getColorResource(int colorResId) {
        return this.getResources().getColor(colorResId);
    }
}
