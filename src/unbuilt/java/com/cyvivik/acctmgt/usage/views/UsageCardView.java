/*
 * Builds one card summarising a line's usage, and picks which inner sections to show from the
 * flags passed in. The constructor stores every value, sets full-width layout params with equal
 * margins, and inflates the card, so all display work happens once. Nothing redraws if a field
 * changes later. Limited and no-usage plans share the gauge and amount views, while unlimited and
 * talk-and-text plans each reveal their own container. The flag blocks run in a fixed order, so a
 * later block overwrites disclaimer text and colours set by an earlier one. Taps on the card and
 * on the days-left info button are forwarded to the Contract host.
 */
package com.cyvivik.acctmgt.usage.views;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.util.ui.CricketGauge;
import com.cyvivik.acctmgt.util.ui.CricketGaugeAnimation;

public class UsageCardView extends CardView {
    private Context context;
    private Contract parentView;

    String daysLeftNumber;
    String planNameDescription;
    String planLegalDisclaimer;
    /**
     * Raw amounts: each is divided by 1024 before it is shown beside a GB label, so 3584 displays
     * as 3.50.
     */
    int limitedAmountUsed;
    int limitedAmountLeft;
    int limitedAmountTotal;
    /**
     * Percent of the allowance used, compared against 75 and 100 to pick the gauge colour. The
     * unlimited branch computes its own local value instead of reading this field.
     */
    float usedPercentage;
    /**
     * The plan flags are checked one by one, not as a single choice, so several true flags each
     * add or overwrite their own section.
     */
    boolean isLimited;
    boolean isUnlimited;
    boolean isTalkAndText;
    boolean isDataOnlyPlan;
    boolean hasNoUsage;
    boolean isClickable;
    /**
     * Compared against literal status strings in displayGuageColorRed; a null status leaves the
     * gauge colours unchanged.
     */
    String accountStatus;
    String lineStatus;
    /**
     * Assigned during inflation and null before it, which displayGuageColorRed checks for.
     */
    CricketGauge limitedUsageGaugeView = null;
    public UsageCardView(@NonNull Context context, Contract parentView, String daysLeftNumber, String planNameDescription, String planLegalDisclaimer,
                         int limitedAmountUsed, int limitedAmountLeft, int limitedAmountTotal, float usedPercentage,
                         boolean isLimited, boolean isUnlimited, boolean isTalkAndText, boolean isDataOnlyPlan, boolean hasNoUsage,
                         boolean isClickable, String accountStatus, String lineStatus) {

        super(context);
        this.context = context;
        this.parentView = parentView;
        this.daysLeftNumber = daysLeftNumber;
        this.planNameDescription = planNameDescription;
        this.planLegalDisclaimer = planLegalDisclaimer;
        this.limitedAmountUsed = limitedAmountUsed;
        this.limitedAmountLeft = limitedAmountLeft;
        this.limitedAmountTotal = limitedAmountTotal;
        this.usedPercentage = usedPercentage;
        this.isLimited = isLimited;
        this.isUnlimited = isUnlimited;
        this.isTalkAndText = isTalkAndText;
        this.isDataOnlyPlan = isDataOnlyPlan;
        this.hasNoUsage = hasNoUsage;
        this.isClickable = isClickable;
        this.accountStatus = accountStatus;
        this.lineStatus = lineStatus;

        // inflateLayout reads every field, so all the assignments above must come first.
        configureLayout();
        inflateLayout();
    }

    private void configureLayout() {
        // The dp8 margin is rounded to whole pixels and applied on all four sides of a full-width,
        // content-height card.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int margin = Math.round(context.getResources().getDimension(R.dimen.dp8_margin));
        params.setMargins(margin, margin, margin, margin);
        this.setLayoutParams(params);
    }

    private void inflateLayout() {
        // Attaches the layout as children of this card, so the findViewById calls below search
        // inside it.
        LayoutInflater.from(context).inflate(R.layout.line_usage_layout, this, true);

        RelativeLayout lineUsageCardViewContainer = (RelativeLayout)findViewById(R.id.lineUsageCardViewContainer);
        limitedUsageGaugeView = (CricketGauge) findViewById(R.id.limitedUsageGauge);

        // A talk-and-text card never gets the details tap or the arrow, even when clickable; other
        // cards show the arrow only when they get the listener.
        if (isClickable && !isTalkAndText) {
            lineUsageCardViewContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    parentView.launchUsageDetailsFragment();
                }
            });

            ImageView rightArrowImage = (ImageView)findViewById(R.id.rightArrowImage);
            rightArrowImage.setVisibility(View.VISIBLE);
        }

        // Bottom Days Left
        TextView daysLeftNumberTextView = (TextView)findViewById(R.id.daysLeftNumber);
        // Shown exactly as given, with no formatting.
        daysLeftNumberTextView.setText(daysLeftNumber);

        ImageView daysLeftInfoImageView = (ImageView)findViewById(R.id.daysLeftInfoButton);
        daysLeftInfoImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                parentView.launchDaysLeftInfoModal();
            }
        });

        // Bottom Plan Disclaimer Message
        LinearLayout disclaimerContainer = (LinearLayout)findViewById(R.id.usagePlanDisclaimerContainer);
        TextView disclaimerText = (TextView)findViewById(R.id.usagePlanDisclaimer);

        if (isLimited) {
            float roundedLimitedAmountUsed = (float)limitedAmountUsed/1024;
            float roundedLimitedAmountLeft = (float)limitedAmountLeft/1024;
            float roundedLimitedAmountTotal = (float)limitedAmountTotal/1024;
            // End and current value both start at the total. Below 100 percent, a delayed
            // animation is later handed limitedAmountLeft. At 100 percent or more no animation is
            // posted, so the gauge keeps this value.
            limitedUsageGaugeView.setEndValue((int)limitedAmountTotal);
            limitedUsageGaugeView.setValue((int)limitedAmountTotal);

            // Colour bands: below 75 is green, 75 up to but not including 100 is yellow, and 100
            // or more is red; for 80 only the yellow test passes. Each band needs API 23 for
            // Context.getColor, so older devices keep the layout's colours.
            if (usedPercentage < 75 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ((CricketGauge) limitedUsageGaugeView).setPointStartColor(context.getColor(R.color.startGreen));
                ((CricketGauge) limitedUsageGaugeView).setPointEndColor(context.getColor(R.color.endGreen));
            }
            if (usedPercentage >= 75 && usedPercentage < 100 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ((CricketGauge) limitedUsageGaugeView).setPointStartColor(context.getColor(R.color.startYellow));
                ((CricketGauge) limitedUsageGaugeView).setPointEndColor(context.getColor(R.color.endYellow));
            }
            if (usedPercentage >= 100) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ((CricketGauge) limitedUsageGaugeView).setPointStartColor(context.getColor(R.color.startRed));
                    ((CricketGauge) limitedUsageGaugeView).setPointEndColor(context.getColor(R.color.endRed));
                }
            } else {
                // The Handler binds to the constructing thread's looper, so the card must be built
                // on a looper thread. The one-second delay starts after construction returns.
                Handler handler = new Handler();
                handler.postDelayed(()->{
                    // The animation is built with the gauge and 500, given an accelerating
                    // interpolator, then handed the remaining amount.
                    CricketGaugeAnimation anim = new CricketGaugeAnimation(limitedUsageGaugeView, 500);
                    anim.setInterpolator(new AccelerateInterpolator());
                    anim.setProgress(limitedAmountLeft);
                }, 1000);
            }

            // Runs after the band colours, so a suspended account or line overrides them with red.
            displayGuageColorRed();

            TextView limitedAmountLeftTextView = (TextView)findViewById(R.id.limitedAmountLeft);
            TextView usedUnitLabelTextView = (TextView)findViewById(R.id.usedUnitLabel);

            // At 100 percent or more the remaining-amount text turns warning red, and plans that
            // are not data-only also show the limit-reached disclaimer. Below 100 the disclaimer
            // container keeps its layout visibility.
            if (usedPercentage >= 100) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    limitedAmountLeftTextView.setTextColor(context.getColor(R.color.warningRed));
                    usedUnitLabelTextView.setTextColor(context.getColor(R.color.warningRed));
                }
                if(!isDataOnlyPlan){
                    disclaimerText.setText(context.getString(R.string.data_limit_reached_disclaimer));
                    disclaimerContainer.setVisibility(View.VISIBLE);
                } else {
                    disclaimerContainer.setVisibility(View.GONE);
                }

            }

            // String.format with two decimals follows the default locale, so a device that uses
            // comma decimals shows 3,50.
            limitedAmountLeftTextView.setText(String.format("%.2f", roundedLimitedAmountLeft));
            ((TextView)findViewById(R.id.limitedAmountUsed)).setText(String.format("%.2f GB", roundedLimitedAmountUsed));
            ((TextView)findViewById(R.id.limitedAmountTotal)).setText(String.format("%.2f GB", roundedLimitedAmountTotal));

            // The limited section appears only when this branch runs.
            FrameLayout limitedUsageContainer = (FrameLayout)findViewById(R.id.limitedUsageContainer);
            limitedUsageContainer.setVisibility(View.VISIBLE);
        }

        if (isUnlimited) {
            float roundedLimitedAmountUsed = (float)this.limitedAmountUsed/1024;
            int roundedLimitedAmountTotal = this.limitedAmountTotal;
            float usedPercentage = 0;

            // The guard leaves the percentage at 0 when the total is zero, instead of dividing by
            // zero. Used 2048 of a total of 1024 gives 200, which turns the text red below.
            if (this.limitedAmountTotal != 0) {
                usedPercentage = ((float) this.limitedAmountUsed * 100) / ((float) this.limitedAmountTotal);
            }

            TextView planNameDescriptionTextView = (TextView)findViewById(R.id.planNameDescription);
            // Shown as "of " + description + "*".
            planNameDescriptionTextView.setText("of " + planNameDescription + "*");

            TextView planLegalDisclaimerTextView = (TextView)findViewById(R.id.planLegalDisclaimer);
            planLegalDisclaimerTextView.setText(planLegalDisclaimer);

            TextView unlimitedAmountUsedTextView = (TextView)findViewById(R.id.unlimitedAmountUsed);
            TextView unlimitedUsedUnitLabelTextView = (TextView)findViewById(R.id.unlimitedUsedUnitLabel);
            // Applies the suspended-status red to the shared gauge, as the other branches do.
            displayGuageColorRed();

            if (usedPercentage >= 100) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    unlimitedAmountUsedTextView.setTextColor(context.getColor(R.color.warningRed));
                    unlimitedUsedUnitLabelTextView.setTextColor(context.getColor(R.color.warningRed));
                }
            }

            unlimitedAmountUsedTextView.setText(String.format("%.2f", roundedLimitedAmountUsed));

            FrameLayout unlimitedUsageContainer = (FrameLayout)findViewById(R.id.unlimitedUsageContainer);
            unlimitedUsageContainer.setVisibility(View.VISIBLE);

            // The text is set but the container is hidden. Nothing shows unless the talk-and-text
            // branch later makes the container visible.
            disclaimerText.setText(context.getString(R.string.legal_text_55unl));
            disclaimerContainer.setVisibility(View.GONE);
        }

        if (isTalkAndText) {
            FrameLayout talkAndTextContainer = (FrameLayout)findViewById(R.id.talkAndTextContainer);
            talkAndTextContainer.setVisibility(View.VISIBLE);

            // Overwrites any disclaimer set by an earlier branch and forces the container visible.
            disclaimerText.setText(context.getString(R.string.talk_and_text_disclaimer));
            disclaimerContainer.setVisibility(View.VISIBLE);
        }

        // Reuses the limited section's views: the gauge is fixed at 100 of 100 in light gray and
        // the amounts turn medium gray. This replaces anything the limited branch wrote.
        if (hasNoUsage) {
            float roundedLimitedAmountUsed = (float)limitedAmountUsed/1024;
            float roundedLimitedAmountLeft = (float)limitedAmountLeft/1024;
            float roundedLimitedAmountTotal = (float)limitedAmountTotal/1024;
            // End and current value are equal and no animation is posted, so the gauge stays full.
            limitedUsageGaugeView.setEndValue(100);
            limitedUsageGaugeView.setValue(100);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ((CricketGauge) limitedUsageGaugeView).setPointStartColor(context.getColor(R.color.extraLightGray));
                ((CricketGauge) limitedUsageGaugeView).setPointEndColor(context.getColor(R.color.extraLightGray));
            }

            displayGuageColorRed();

            TextView limitedAmountLeftTextView = (TextView)findViewById(R.id.limitedAmountLeft);
            TextView usedUnitLabelTextView = (TextView)findViewById(R.id.usedUnitLabel);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                limitedAmountLeftTextView.setTextColor(context.getColor(R.color.mediumGray));
                usedUnitLabelTextView.setTextColor(context.getColor(R.color.mediumGray));
            }

            limitedAmountLeftTextView.setText(String.format("%.2f", roundedLimitedAmountLeft));
            ((TextView)findViewById(R.id.limitedAmountUsed)).setText(String.format("%.2f GB", roundedLimitedAmountUsed));
            ((TextView)findViewById(R.id.limitedAmountTotal)).setText(String.format("%.2f GB", roundedLimitedAmountTotal));

            FrameLayout limitedUsageContainer = (FrameLayout)findViewById(R.id.limitedUsageContainer);
            limitedUsageContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Callbacks the host implements. This class calls only the days-left and details methods, each
     * from a click listener.
     */
    public interface Contract {
        void trackClickEvent(String eventName);
        void launchDaysLeftInfoModal();
        void launchUsageDetailsFragment();
    }

    /**
     * Checks account suspension first, then line suspension; both give the same red pair. Any
     * other status, or null, leaves the current colours. Statuses come only from the constructor,
     * so calling this again gives the same result.
     */
    public void displayGuageColorRed() {
        if (limitedUsageGaugeView != null) {

            if (accountStatus != null && accountStatus.equals("account-suspended")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ((CricketGauge) limitedUsageGaugeView).setPointStartColor(context.getColor(R.color.startRed));
                    ((CricketGauge) limitedUsageGaugeView).setPointEndColor(context.getColor(R.color.endRed));
                }
            } else if (lineStatus != null && lineStatus.equals("suspended")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ((CricketGauge) limitedUsageGaugeView).setPointStartColor(context.getColor(R.color.startRed));
                    ((CricketGauge) limitedUsageGaugeView).setPointEndColor(context.getColor(R.color.endRed));
                }
            }
        }
    }

}
