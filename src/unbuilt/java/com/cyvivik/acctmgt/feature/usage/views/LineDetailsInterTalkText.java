package com.cyvivik.acctmgt.feature.usage.views;

import C.ToolbarUtils;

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

import com.cyvivik.acctmgt.R;

/**
 * This class displays a card with up to 2 progress bars, one for talk minutes and one for
 * text messages
 */
public class LineDetailsInterTalkText extends LinearLayout {

    /**
     * Each bar stays null when its limit is 0, because no bar is built for it.
     */
    public ProgressBar talkProgressBar;
    public ProgressBar smsProgressBar;
    public final float talkUsed;
    public final float talkLimit;
    public final float smsUsed;
    public final float smsLimit;

    /**
     * <p>Constructor for TWO progress bars</p>
     *
     * @param context The current application context
     * @param talkUsed The number of minutes used
     * @param talkLimit The number of minutes allowed
     * @param smsUsed The number of text messages used
     * @param smsLimit The number of text messages allowed
     * @param suspended Whether this device is suspended
     */
    public LineDetailsInterTalkText(Context context, float talkUsed, float talkLimit, float smsUsed, float smsLimit, boolean suspended) {
        // headerOnly is false here, so no heading row is added and the fixed heading string is
        // never displayed.
        this(context, talkUsed, talkLimit, smsUsed, smsLimit, false, "Cricket International Talk & Text", suspended);
    }

    /**
     * <p>Constructor for heading only</p>
     *
     * @param context The current application context
     * @param subject The text to display in the header
     */
    public LineDetailsInterTalkText(Context context, String subject) {
        // Every limit is 0, so neither progress block is built and the card holds only the
        // heading.
        this(context, 0, 0, 0, 0, true, subject, false);
    }

    /**
     * Primary constructor
     *
     * @param context The current application context
     * @param talkUsed The number of minutes used
     * @param talkLimit The number of minutes allowed
     * @param smsUsed The number of text messages used
     * @param smsLimit The number of text messages allowed
     * @param headerOnly Whether the heading text view is shown
     * @param heading The text to display in the header
     * @param suspended Whether this device is suspended
     */
    public LineDetailsInterTalkText(Context context, float talkUsed, float talkLimit, float smsUsed, float smsLimit, boolean headerOnly, String heading, boolean suspended) {
        super(context, null);

        // A limit of exactly 0 means that service is absent. The checks below skip it, which also
        // avoids dividing by zero.
        this.talkUsed = talkUsed;
        this.talkLimit = talkLimit;
        this.smsUsed = smsUsed;
        this.smsLimit = smsLimit;

        RelativeLayout.LayoutParams params;

        Typeface spaceGroteskMedium = ResourcesCompat.getFont(context, R.font.space_grotesk_medium);
        Typeface spaceGroteskRegular = ResourcesCompat.getFont(context, R.font.space_grotesk_regular);

        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        this.setOrientation(VERTICAL);

        //start top view
        LinearLayout topLayout = new LinearLayout(context);
        topLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));
        topLayout.setOrientation(LinearLayout.VERTICAL);

        int topPadding = (int) getDim(R.dimen.dp_16);
        topLayout.setPadding(topPadding, 0, topPadding, topPadding);

        // Heading text view
        if (headerOnly) {
            TextView nameTV = (TextView) View.inflate(context, R.layout.bold_text_view, null);
            LayoutParams nameParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT);
            nameTV.setLayoutParams(nameParams);
            float textSizeTitle = getDim(R.dimen.sp_20);
            nameTV.setPadding(0, 0, 0, (int) getDim(R.dimen.dp_8) * 2);
            nameTV.setText(heading);
            nameTV.setTypeface(spaceGroteskMedium);
            nameTV.setTextColor(getColor(R.color.mcBlack));
            topLayout.addView(nameTV);
        }

        // Check if the talk exists
        if (talkLimit != 0) {

            // Calculate the percentage
            int talkPercentage = (int) ((talkUsed / talkLimit) * 100);
            // The percentage is truncated to an int before the thresholds, so danger needs a full
            // 100: 99.9 truncates to 99 and stays yellow. Warning starts at exactly 75. Example:
            // 30 of 40 minutes gives 75, which is warning.
            int talkProgressBarStyle;

            // A suspended line always gets the grey bar whatever its usage, and the label below
            // changes to the suspended wording.
            if (!suspended) {
                // Set the color (red, yellow or default) based on how close the plan is to being fully utilized
                if (talkPercentage > 99) {
                    talkProgressBarStyle = R.layout.device_progress_bar_danger;
                } else if (talkPercentage >= 75) {
                    talkProgressBarStyle = R.layout.device_progress_bar_warning;
                } else {
                    talkProgressBarStyle = R.layout.device_progress_bar;
                }
                talkProgressBar = (ProgressBar) View.inflate(context, talkProgressBarStyle, null);
            } else {
                //suspended logic
                talkProgressBar = (ProgressBar) View.inflate(context,
                        R.layout.device_progress_bar_suspended, null);
            }

            ViewGroup.MarginLayoutParams progressBarParams = new RelativeLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, (int) getDim(R.dimen.dp_32));
            progressBarParams.setMargins(0, (int) getDim(R.dimen.dp_16), 0, 0);
            talkProgressBar.setLayoutParams(progressBarParams);
            // ProgressBar clamps values outside its range, so over-limit or negative usage still
            // draws within bounds.
            talkProgressBar.setProgress(talkPercentage);

            topLayout.addView(talkProgressBar);

            // Row with the label and progress text
            RelativeLayout talkTopLayout = new RelativeLayout(context);
            talkTopLayout.setLayoutParams(
                    new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            talkTopLayout.setPadding(0, (int) getDim(R.dimen.dp_8), 0, (int) getDim(R.dimen.dp_8));

            TextView dataTV = new TextView(context);
            dataTV.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT));
            dataTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            dataTV.setTypeface(spaceGroteskMedium);

            if (!suspended) {
                dataTV.setText("TALK");
                dataTV.setTextColor(getColor(R.color.mcBlack));
            } else {
                dataTV.setText("CALLING SUSPENDED");
                dataTV.setTextColor(getColor(R.color.mcDisabledGrey));
            }

            talkTopLayout.addView(dataTV);

            // Text view which shows progress, eg. "10 OF 24 MINUTES"
            TextView progressTV = new TextView(context);
            params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            progressTV.setLayoutParams(params);
            progressTV.setText(getTalkProgressText());

            if (!suspended) {
                progressTV.setTextColor(getColor(R.color.mcBlack));
            } else {
                progressTV.setTextColor(getColor(R.color.mcDisabledGrey));
            }

            progressTV.setTypeface(spaceGroteskMedium);
            progressTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            talkTopLayout.addView(progressTV);

            topLayout.addView(talkTopLayout);
        }

        // Check if text exists
        if (smsLimit != 0) {
            // Calculate the percentage
            int smsPercentage = (int) ((smsUsed / smsLimit) * 100);
            // This follows the same rules as talk: a truncated int percentage, warning from 75,
            // danger only at 100 or more, and grey when suspended.
            int smsProgressBarStyle;

            if (!suspended) {
                // Set the color (red, yellow or default) based on how close the plan is to being fully utilized
                if (smsPercentage > 99) {
                    smsProgressBarStyle = R.layout.device_progress_bar_danger;
                } else if (smsPercentage >= 75) {
                    smsProgressBarStyle = R.layout.device_progress_bar_warning;
                } else {
                    smsProgressBarStyle = R.layout.device_progress_bar;
                }
                smsProgressBar = (ProgressBar) View.inflate(context, smsProgressBarStyle, null);
            } else {
                //suspended logic
                smsProgressBar = (ProgressBar) View.inflate(context,
                        R.layout.device_progress_bar_suspended, null);
            }

            ViewGroup.MarginLayoutParams progressBarParams = new RelativeLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, (int) getDim(R.dimen.dp_32));
            progressBarParams.setMargins(0, (int) getDim(R.dimen.dp_16), 0, 0);
            smsProgressBar.setLayoutParams(progressBarParams);
            // The bar and its label row are added in this order, so each service shows its bar
            // above its "TEXT"/"TALK" row.
            smsProgressBar.setProgress(smsPercentage);

            topLayout.addView(smsProgressBar);

            // Row with the label and progress text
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
                dataTV.setText("TEXT");
            } else {
                dataTV.setText("MESSAGING SUSPENDED");
                dataTV.setTextColor(getColor(R.color.mcDisabledGrey));
            }

            progressLayout.addView(dataTV);

            // Text view which shows progress, eg. "10 OF 24 MESSAGES"
            TextView progressTV = new TextView(context);
            params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            progressTV.setLayoutParams(params);
            progressTV.setText(getSmsProgressText());
            if(!suspended) {
                progressTV.setTextColor(getColor(R.color.mcBlack));
            }
            else {
                progressTV.setTextColor(getColor(R.color.mcDisabledGrey));
            }
            progressTV.setTypeface(spaceGroteskMedium);
            progressTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            progressLayout.addView(progressTV);

            topLayout.addView(progressLayout);
        }
        this.addView(topLayout);
    }

    private String getSmsProgressText() {
        // Used and limit are cast to int, truncating any fraction (12.7 becomes 12). The text is
        // then built by ToolbarUtils.appendLimit from "<used> OF ", the limit and the unit.
        return ToolbarUtils.appendLimit(new StringBuilder().append((int) smsUsed).append(" OF "), (int) smsLimit, " MESSAGES");
    }

    private String getTalkProgressText() {
        // This is the same as the SMS text but with " MINUTES", built from truncated int values.
        return ToolbarUtils.appendLimit(new StringBuilder().append((int) talkUsed).append(" OF "), (int) talkLimit, " MINUTES");
    }

    public final int getColor(int color) {
        return getResources().getColor(color);
    }

    public final float getDim(int dimName) {
        // The dimension is in pixels for the current display. Callers cast to int, which drops any
        // fraction.
        return getResources().getDimension(dimName);
    }

}
