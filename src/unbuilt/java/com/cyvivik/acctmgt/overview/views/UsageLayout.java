/*
 * Builds the usage card on the overview screen. The constructor stores the plan and usage values
 * in fields, then inflates overview_usage_layout into itself and fills it in one pass. Separate
 * checks for limited, unlimited, talk-and-text and no-usage plans each fill and show their own
 * section, in that order, so a later block can overwrite gauge settings made by an earlier one.
 * After each block's own colouring, displayGuageColorRed turns the shared gauge red if the account
 * or line is suspended. Clicks on the days-left info button go to the parent view.
 */
package com.cyvivik.acctmgt.overview.views;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.overview.OverviewContract;
import com.cyvivik.acctmgt.util.ui.CricketGauge;
import com.cyvivik.acctmgt.util.ui.CricketGaugeAnimation;

public class UsageLayout extends LinearLayout {
    /**
     * Gets the days-left info click. It is not null-checked, so a null parent only fails when the
     * button is tapped.
     */
    private OverviewContract.View parentView;
    private Context context;

    /**
     * Null until inflateLayout finds it in the inflated layout; displayGuageColorRed does nothing
     * while it is null.
     */
    CricketGauge limitedUsageGaugeView = null;

    String planNameDescription;
    String planLegalDisclaimer;
    String daysLeftNumber;
    /**
     * Raw amounts; every displayed figure divides them by 1024, so 1536 shows as "1.50" and 2560
     * as "2.50 GB".
     */
    int limitedAmountUsed;
    int limitedAmountLeft;
    int limitedAmountTotal;
    /**
     * Compared against 75 and 100 to pick the green, yellow or red band in the limited block. The
     * unlimited block ignores it and computes its own percentage.
     */
    float usedPercentage;
    /**
     * These flags are not exclusive: inflateLayout tests each one separately, so more than one
     * section can be shown.
     */
    boolean isLimited;
    boolean isUnlimited;
    boolean isTalkAndText;
    boolean isDataOnlyPlan;
    boolean hasNoUsage;
    /**
     * Matched exactly against "account-suspended" and "suspended" in displayGuageColorRed; null
     * counts as not suspended.
     */
    String accountStatus;
    String lineStatus;

    public UsageLayout(@NonNull Context context,
                       OverviewContract.View parentView, String daysLeftNumber,
                       String planNameDescription, String planLegalDisclaimer,
                       int limitedAmountUsed, int limitedAmountLeft, int limitedAmountTotal, float usedPercentage,
                       boolean isLimited, boolean isUnlimited, boolean isTalkAndText, boolean isDataOnlyPlan,
                       boolean hasNoUsage,
                       String accountStatus, String lineStatus) {
        super(context);
        this.context = context;
        this.parentView = parentView;
        this.planNameDescription = planNameDescription;
        this.planLegalDisclaimer = planLegalDisclaimer;
        this.daysLeftNumber = daysLeftNumber;
        this.limitedAmountUsed = limitedAmountUsed;
        this.limitedAmountLeft = limitedAmountLeft;
        this.limitedAmountTotal = limitedAmountTotal;
        this.usedPercentage = usedPercentage;
        this.isLimited = isLimited;
        this.isUnlimited = isUnlimited;
        this.isTalkAndText = isTalkAndText;
        this.isDataOnlyPlan = isDataOnlyPlan;
        this.hasNoUsage = hasNoUsage;
        this.accountStatus = accountStatus;
        this.lineStatus = lineStatus;
        // Every field is assigned above because inflateLayout reads them while the constructor is
        // still running.
        configureLayout();
        inflateLayout();
    }

    private void configureLayout() {
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    private void inflateLayout() {
        // attachToRoot true makes this view the parent of the inflated children, so the
        // findViewById calls below search this view's own subtree.
        LayoutInflater.from(context).inflate(R.layout.overview_usage_layout, this, true);

        // Usage gauge
        limitedUsageGaugeView = findViewById(R.id.limitedUsageGauge);

        // Days left info
        TextView daysLeftNumberView = findViewById(R.id.daysLeftNumber);
        daysLeftNumberView.setText(daysLeftNumber);
        ((ImageView) findViewById(R.id.daysLeftInfoButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the modal is left to the parent view; this layout keeps no modal state.
                parentView.launchDaysLeftInfoModal();
            }
        });

        // Shared by the limited and talk-and-text blocks; if both run, the talk-and-text block
        // sets the text last and its text stays.
        LinearLayout planDisclaimerContainer = findViewById(R.id.usagePlanDisclaimerContainer);
        TextView planDisclaimerTextView = findViewById(R.id.usagePlanDisclaimer);

        // Populate view if they have a limited data plan
        if (isLimited) {
            // Divides the raw amounts by 1024 for display, so 5120 used becomes 5.00.
            float limitedAmountUsedGB = limitedAmountUsed / 1024.0F;
            float limitedAmountLeftGB = limitedAmountLeft / 1024.0F;
            float limitedAmountTotalGB = limitedAmountTotal / 1024.0F;

            // The gauge is first set full at the total; the delayed animation below then receives
            // the amount left.
            limitedUsageGaugeView.setEndValue(limitedAmountTotal);
            limitedUsageGaugeView.setValue(limitedAmountTotal);

            // Green
            if (usedPercentage < 75 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                limitedUsageGaugeView.setPointStartColor(context.getColor(R.color.startGreen));
                limitedUsageGaugeView.setPointEndColor(context.getColor(R.color.endGreen));
            }

            // Yellow
            if (usedPercentage >= 75  && usedPercentage < 100 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                limitedUsageGaugeView.setPointStartColor(context.getColor(R.color.startYellow));
                limitedUsageGaugeView.setPointEndColor(context.getColor(R.color.endYellow));
            }

            // Red
            if (usedPercentage >= 100) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    limitedUsageGaugeView.setPointStartColor(context.getColor(R.color.startRed));
                    limitedUsageGaugeView.setPointEndColor(context.getColor(R.color.endRed));
                }
            // Animate gauges
            } else if (!hasNoUsage) {
                // The no-argument Handler binds to the current thread's Looper, so the runnable
                // runs one second later on the thread that built this view.
                Handler timerHandler = new Handler();
                timerHandler.postDelayed(() -> {
                    CricketGaugeAnimation gaugeAnimation = new CricketGaugeAnimation(limitedUsageGaugeView, 500L);
                    gaugeAnimation.setInterpolator(new AccelerateInterpolator());
                    // The animation is given limitedAmountLeft as its progress, along with 500L
                    // and an accelerating interpolator.
                    gaugeAnimation.setProgress(limitedAmountLeft);
                }, 1000);
            }

            // change color of gauge to red if accounts are suspended
            this.displayGuageColorRed();

            TextView limitedAmountLeftTextView = (TextView) findViewById(R.id.limitedAmountLeft);
            TextView usedUnitLabel = (TextView) findViewById(R.id.usedUnitLabel);

            // Below 100 percent, the text colours and disclaimer visibility stay as the layout
            // defines them.
            if (usedPercentage >= 100) {
                // If over limit
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    limitedAmountLeftTextView.setTextColor(context.getColor(R.color.warningRed));
                    usedUnitLabel.setTextColor(context.getColor(R.color.warningRed));
                }

                // Data-only plans hide the disclaimer instead of showing the data-limit message.
                if (!isDataOnlyPlan) {
                    planDisclaimerTextView.setText(context.getString(R.string.data_limit_reached_disclaimer));
                    planDisclaimerContainer.setVisibility(VISIBLE);
                } else {
                    planDisclaimerContainer.setVisibility(GONE);
                }
            }

            // The amount left is shown without a unit, unlike used and total. %.2f uses the
            // default locale, so the decimal separator may be a comma.
            limitedAmountLeftTextView.setText(String.format("%.2f", limitedAmountLeftGB));
            TextView limitedAmountUsedTextView = findViewById(R.id.limitedAmountUsed);

            limitedAmountUsedTextView.setText(String.format("%.2f GB", limitedAmountUsedGB));
            TextView limitedAmountTotalTextView = findViewById(R.id.limitedAmountTotal);

            limitedAmountTotalTextView.setText(String.format("%.2f GB", limitedAmountTotalGB));
            FrameLayout limitedUsageContainer = findViewById(R.id.limitedUsageContainer);

            limitedUsageContainer.setVisibility(VISIBLE);
        }

        // Populate view if they have a unlimited data plan
        if (isUnlimited) {
            float unlimitedAmountUsed = limitedAmountUsed / 1024.0F;
            // Guards against a zero total, which would otherwise give an infinite or NaN float.
            // For example, 3072 used of 2048 gives 150, which turns the text red.
            float percentageOfDataUsed = limitedAmountTotal == 0 ? 0 : (limitedAmountUsed * 100.0F / limitedAmountTotal);
            
            TextView planNameDescriptionTextView = findViewById(R.id.planNameDescription);
            // Wraps the plan name as "of <name>*"; a null name is shown as the text "null".
            planNameDescriptionTextView.setText("of " + planNameDescription + "*");
            TextView planLegalDisclaimerTextview = findViewById(R.id.planLegalDisclaimer);
            planLegalDisclaimerTextview.setText(planLegalDisclaimer);

            TextView unlimitedAmountUsedTextView = findViewById(R.id.unlimitedAmountUsed);
            TextView unlimitedUsedUnitLabelTextView = findViewById(R.id.unlimitedUsedUnitLabel);
            // change color of gauge to red if accounts are suspended
            this.displayGuageColorRed();

            // If over 100 percent used
            if (percentageOfDataUsed >= 100) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    unlimitedAmountUsedTextView.setTextColor(context.getColor(R.color.warningRed));
                    unlimitedUsedUnitLabelTextView.setTextColor(context.getColor(R.color.warningRed));
                }
            }

            Log.d("TAG", "inflateLayout: " + unlimitedAmountUsed);
            // The used amount divided by 1024 with two decimals, so 10240 shows as 10.00.
            unlimitedAmountUsedTextView.setText(String.format("%.2f", unlimitedAmountUsed));
            FrameLayout unlimitedUsageContainer = findViewById(R.id.unlimitedUsageContainer);

            unlimitedUsageContainer.setVisibility(VISIBLE);
        }

        // If they have a Talk and Text plan (no data)
        if (isTalkAndText) {
            FrameLayout talkAndTextContainer = findViewById(R.id.talkAndTextContainer);

            talkAndTextContainer.setVisibility(VISIBLE);
            // Replaces any data-limit disclaimer set by the limited block and forces the container
            // visible.
            planDisclaimerTextView.setText(context.getString(R.string.talk_and_text_disclaimer));
            planDisclaimerContainer.setVisibility(VISIBLE);
        }

        // Gray full gauge for plans without tracked usage
        if (hasNoUsage) {
            // Uses the same 1024 conversion as the limited block. This block runs last and reuses
            // the limited container, overwriting its gauge values and text colours.
            float limitedAmountUsedGB = limitedAmountUsed / 1024.0F;
            float limitedAmountLeftGB = limitedAmountLeft / 1024.0F;
            float limitedAmountTotalGB = limitedAmountTotal / 1024.0F;

            // A fixed 100 of 100 fills the gauge whatever the plan's amounts are.
            limitedUsageGaugeView.setEndValue(100);
            limitedUsageGaugeView.setValue(100);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                limitedUsageGaugeView.setPointStartColor(context.getColor(R.color.extraLightGray));
                limitedUsageGaugeView.setPointEndColor(context.getColor(R.color.extraLightGray));
            }
            // change color of gauge to red if accounts are suspended
            this.displayGuageColorRed();

            TextView limitedAmountLeftTextView = (TextView) findViewById(R.id.limitedAmountLeft);
            TextView usedUnitLabel = (TextView) findViewById(R.id.usedUnitLabel);

            // Gray text replaces any warning red set earlier by the limited block.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                limitedAmountLeftTextView.setTextColor(context.getColor(R.color.mediumGray));
                usedUnitLabel.setTextColor(context.getColor(R.color.mediumGray));
            }

            limitedAmountLeftTextView.setText(String.format("%.2f", limitedAmountLeftGB));
            TextView limitedAmountUsedTextView = findViewById(R.id.limitedAmountUsed);

            limitedAmountUsedTextView.setText(String.format("%.2f GB", limitedAmountUsedGB));
            TextView limitedAmountTotalTextView = findViewById(R.id.limitedAmountTotal);

            limitedAmountTotalTextView.setText(String.format("%.2f GB", limitedAmountTotalGB));
            FrameLayout limitedUsageContainer = findViewById(R.id.limitedUsageContainer);

            limitedUsageContainer.setVisibility(VISIBLE);
        }
    }

    /**
     * Only ever sets red and never restores a colour, so calling it again is harmless. An account
     * status of "account-suspended" takes the first branch; otherwise a line status of "suspended"
     * gives the same red, so an active account with a suspended line still turns red. Below API 23
     * nothing changes.
     */
    public void displayGuageColorRed(){
        if(limitedUsageGaugeView != null) {
            // change color of gauge to red if accounts are suspended
            if (accountStatus != null && accountStatus.equals("account-suspended")){
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        limitedUsageGaugeView.setPointStartColor(context.getColor(R.color.startRed));
                        limitedUsageGaugeView.setPointEndColor(context.getColor(R.color.endRed));
                    }
            }else{
                if (lineStatus != null && lineStatus.equals("suspended")){
                    // change color of gauge to red if the line is suspended
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        limitedUsageGaugeView.setPointStartColor(context.getColor(R.color.startRed));
                        limitedUsageGaugeView.setPointEndColor(context.getColor(R.color.endRed));
                    }
                }
            }
        }
    }
}
