/*
 * Builds a usage card whose gauge and texts show data used, remaining and limit. Three constructor
 * flags choose what is shown, and their blocks run in order: chart, plan-limit description,
 * suspended. A later block overwrites gauge values, colors and buy-more visibility set by an
 * earlier one, so when several flags are true the last one wins. Each block then calls
 * applySuspendedColors, which makes the gauge red when the account or line is suspended. Amounts
 * are divided by 1024 and shown with two decimals.
 */
package com.cyvivik.acctmgt.feature.usage.views;

import app.task.ActionRunner;
import task.CardClickListener;
import task.ComposeClickHandler;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseFragment;
import com.cyvivik.acctmgt.design.custom.CricketGauge;
import com.cyvivik.acctmgt.design.webview.CricketCmsWebView;

public class UsageCardView extends CardView {

    public static final int DEFAULT_STATE = 0;

    public final Activity activity;
    public final BaseFragment fragment;
    public final int usedKb;
    public final int limitKb;
    /**
     * Kept so that applySuspendedColors can read the statuses after construction.
     */
    public final String accountStatus;
    public final String lineStatus;
    /**
     * Null until it is looked up in the inflated layout; applySuspendedColors checks for null and
     * does nothing before then.
     */
    public CricketGauge gauge = null;

    public UsageCardView(Activity context, ComposeClickHandler handler, String nameOfMDN, String nameOfPlan, int amtUsedKb, int remainingKbChartValue, int backgroundRate, float planPercentage, boolean chartVisibility, boolean planLimitDesc, boolean textBoxVisibility, boolean suspendedVisibility, boolean clickable, String accountStatus, String lineStatus) {
        super(context);
        this.activity = context;
        // The handler is cast to BaseFragment, so passing any other type throws
        // ClassCastException.
        this.fragment = (BaseFragment) handler;
        this.usedKb = amtUsedKb;
        this.limitKb = backgroundRate;
        this.accountStatus = accountStatus;
        this.lineStatus = lineStatus;

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int marginDimension = Math.round(context.getResources().getDimension(R.dimen.space4));
        layoutParams.setMargins(marginDimension, marginDimension, marginDimension, marginDimension);
        setLayoutParams(layoutParams);
        setCardElevation(Math.round(context.getResources().getDimension(R.dimen.card_elevation)));

        LayoutInflater.from(context).inflate(R.layout.view_line_usage_card, this, true);

        RelativeLayout gaugePanel = findViewById(R.id.gauge_area);
        gauge = findViewById(R.id.gauge);

        // Only clickable cards get a listener on the gauge area and the forward chevron; the close
        // button below is always wired.
        if (clickable) {
            gaugePanel.setOnClickListener(new CardClickListener(this, 0));

            ImageView iconArrowForward = findViewById(R.id.icon_chevron_right);
            iconArrowForward.setVisibility(View.VISIBLE);

        }

        TextView planNameText = findViewById(R.id.text_plan_name);
        planNameText.setText(nameOfMDN);
        // Only the exact string "account-suspended" turns the name red; a null status is allowed.
        if (accountStatus != null && accountStatus.equals("account-suspended")) {
            planNameText.setTextColor(getResources().getColor(R.color.red_alert));
        }
        ImageView closeButton = findViewById(R.id.close_card_button);
        closeButton.setOnClickListener(new CardClickListener(this, 1));

        LinearLayout buyMoreParent = findViewById(R.id.view_plan_details_textarea);
        TextView buyMoreText = findViewById(R.id.text_view_plan_details);

        if (chartVisibility) {
            // Example: amtUsedKb 2048 and backgroundRate 5120 give remaining "3.00", used "2.00
            // GB" and limit "5.00 GB".
            float remainingStringValue = (backgroundRate - amtUsedKb) / 1024.0F;
            float limitStringValue = backgroundRate / 1024.0F;
            float usedStringValue = amtUsedKb / 1024.0F;

            // The gauge ends at backgroundRate and fills to remainingKbChartValue, the value the
            // caller supplies, not the remaining amount computed above.
            gauge.setEndValue(backgroundRate);
            gauge.setValue(remainingKbChartValue);

            // Color bands: below 75 uses primary-to-blue, 75 up to 100 uses orange, 100 and above
            // uses solid red; for example, 80 picks orange.
            if (planPercentage < 75.0F) {
                gauge.setPointStartColor(context.getColor(R.color.colorPrimary));
                gauge.setPointEndColor(context.getColor(R.color.blue_tmo_primary));
            }

            if (planPercentage >= 75.0F
                    && planPercentage < 100.0F) {
                gauge.setPointStartColor(context.getColor(R.color.orange_at_risk_light));
                gauge.setPointEndColor(context.getColor(R.color.orange_at_risk));
            }

            if (planPercentage >= 100.0F) {
                gauge.setPointStartColor(context.getColor(R.color.red_alert));
                gauge.setPointEndColor(context.getColor(R.color.red_alert));
            } else {
                // Below 100 percent, an ActionRunner bound to this card runs once after 1000 ms on
                // the looper of the thread that builds the card.
                final Handler delayHandler = new Handler();
                delayHandler.postDelayed(new ActionRunner(this, 0), 1000);
            }

            // Called after the band colors, so a suspended account or line replaces them with red.
            applySuspendedColors();

            TextView usedText = findViewById(R.id.text_value_remaining);
            TextView usedTextGraphSuffix = findViewById(R.id.text_bottom_right);

            if (planPercentage >= 100.0F) {
                usedText.setTextColor(context.getColor(R.color.red_alert));
                usedTextGraphSuffix.setTextColor(context.getColor(R.color.red_alert));

                // At 100 percent or more, the buy-more area is hidden when textBoxVisibility is
                // set or nameOfPlan equals the literal; otherwise it shows the view-more-data
                // text. nameOfPlan must be non-null here.
                if (textBoxVisibility || nameOfPlan.equals("Unlimited Cricket More")) {
                    buyMoreParent.setVisibility(View.GONE);
                } else {

                    buyMoreText.setText(context.getString(R.string.usage_view_data_more));
                    buyMoreParent.setVisibility(View.VISIBLE);
                }
            }

            usedText.setText(String.format("%.2f", remainingStringValue));
            TextView usedStringText = findViewById(R.id.text_bottom_left);
            usedStringText.setText(String.format("%.2f GB", usedStringValue));

            TextView limitStringText = findViewById(R.id.text_top_left);
            limitStringText.setText(String.format("%.2f GB", limitStringValue));

            FrameLayout dataLimitContainer = findViewById(R.id.data_limit_colors_contanier);
            dataLimitContainer.setVisibility(View.VISIBLE);
        }

        if (planLimitDesc) {
            float floatusedAmount = amtUsedKb / 1024.0F;
            float percentage = 0;

            // The zero check avoids division by zero. For example, 5120 used of 4096 gives 125 and
            // red text, while a limit of 0 leaves 0 and the default color.
            if (backgroundRate != 0) {
                percentage = amtUsedKb * 100.0F / backgroundRate;
            }

            TextView planIndicator = findViewById(R.id.is_used_up_text);
            planIndicator.setText("of " + nameOfPlan);

            CricketCmsWebView cricketCmsWebView = findViewById(R.id.cricket_cms_webview);
            TextView usedAmountString = findViewById(R.id.num_used_plan_gb);
            TextView usedAmountSuffix = findViewById(R.id.num_used_plan_gb_suffix);

            applySuspendedColors();

            if (percentage >= 100.0F) {
                usedAmountString.setTextColor(context.getColor(R.color.red_alert));
                usedAmountSuffix.setTextColor(context.getColor(R.color.red_alert));
            }

            usedAmountString.setText(String.format("%.2f", floatusedAmount));

            FrameLayout dataLimitContainer = findViewById(R.id.plan_limit_desc_container);
            dataLimitContainer.setVisibility(View.VISIBLE);

            // The text is set but the parent is hidden, so the buy-more area stays hidden even if
            // the chart block showed it.
            buyMoreText.setText(context.getString(R.string.select_another_plan));
            buyMoreParent.setVisibility(View.GONE);
        }

        if (suspendedVisibility) {
            float usedStringValue = amtUsedKb / 1024.0F;
            float remainingStringValue = remainingKbChartValue / 1024.0F;
            float limitStringValue = backgroundRate / 1024.0F;

            // Suspended mode fills the gauge completely, 100 of 100, in gray; applySuspendedColors
            // may then turn it red.
            int gaugeFillValueSuspended = 100;
            gauge.setEndValue(gaugeFillValueSuspended);
            gauge.setValue(gaugeFillValueSuspended);

            gauge.setPointStartColor(context.getColor(R.color.gray_suspended));
            gauge.setPointEndColor(context.getColor(R.color.gray_suspended));

            applySuspendedColors();

            TextView usedText = findViewById(R.id.text_value_remaining);
            TextView usedTextGraphSuffix = findViewById(R.id.text_bottom_right);

            // Sets the text colors back to black, which undoes any red the chart block set at 100
            // percent or more.
            usedText.setTextColor(context.getColor(R.color.colorBlack2));
            usedTextGraphSuffix.setTextColor(context.getColor(R.color.colorBlack2));

            float usedand = remainingStringValue;

            // Here the large number is remainingKbChartValue / 1024 and not the limit minus usage
            // as in chart mode.
            usedText.setText(String.format("%.2f", usedand));

            TextView usedStringText = findViewById(R.id.text_bottom_left);
            usedStringText.setText(String.format("%.2f GB", usedStringValue));

            TextView limitStringText = findViewById(R.id.text_top_left);
            limitStringText.setText(String.format("%.2f GB", limitStringValue));

            FrameLayout dataLimitContainer = findViewById(R.id.data_limit_colors_contanier);
            dataLimitContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The account status is checked first and returns early. Either status paints both gauge
     * colors red; with neither, the colors are left unchanged.
     */
    public final void applySuspendedColors() {
        if (gauge != null) {
            if (accountStatus != null && accountStatus.equals("account-suspended")) {
                gauge.setPointStartColor(activity.getColor(R.color.red_alert));
                gauge.setPointEndColor(activity.getColor(R.color.red_alert));
                return;
            }

            if (lineStatus != null && lineStatus.equals("suspended")) {
                gauge.setPointStartColor(activity.getColor(R.color.red_alert));
                gauge.setPointEndColor(activity.getColor(R.color.red_alert));
            }
        }
    }
}
