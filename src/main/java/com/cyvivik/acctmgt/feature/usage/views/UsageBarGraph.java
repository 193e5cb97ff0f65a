/*
 * Shows up to three bars of bill-cycle data usage and lets one be selected. bindBillCycle sums a
 * cycle's daily usage, fills a bar's date label, GB value and accessibility text, and sizes its
 * image through calculateBarHeight. highlightBar recolors the chosen bar, passes the matching
 * UsageBillCycle to the fragment and moves correctBar with a ConstraintSet. Bars are numbered 1 to
 * 3 in bindBillCycle and setBarVisibility but 0 to 2 in highlightBar. The view fields, fragment,
 * barScale and scaleType must be set before these calls; only billCycles is checked for null.
 */
package com.cyvivik.acctmgt.feature.usage.views;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.fullstory.FS;
import com.google.android.gms.internal.mlkit_vision_barcode.DataAmounts;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.network.datausage.model.DailyDataUsage;
import com.cyvivik.acctmgt.data.network.datausage.model.UsageBillCycle;
import com.cyvivik.acctmgt.feature.usage.UsageDetailsFragment;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Custom view for creating an add-on component on the usage screen
 * that displays upto 3 bar graphs of data usage
 */
public class UsageBarGraph extends CardView {
    /**
     * A bar position in highlightBar's 0-to-2 range, where 0 is the first bar.
     */
    public static final int DEFAULT_SELECTION = 0;

    public ImageView firstBarImage;
    public ImageView secondBarImage;
    public ImageView thirdBarImage;
    public TextView firstBarLabel;
    public TextView secondBarLabel;
    public TextView thirdBarLabel;
    public TextView thirdBarLabelUnused;
    public TextView firstBarValue;
    public TextView secondBarValue;
    public TextView thirdBarValue;
    public View firstBarContent;
    public View secondBarContent;
    public View thirdBarContent;
    public ConstraintLayout constraintLayout;

    public UsageDetailsFragment usageDetailsFragment;
    /**
     * Items are cast to UsageBillCycle; highlightBar reads the list in reverse of bar order.
     */
    public List billCycles;
    /**
     * The height given to a bar whose usage equals the capped divisor in calculateBarHeight.
     */
    public int barScale;
    /**
     * The largest bar height computed so far; calculateBarHeight only ever raises it.
     */
    public int maxBarHeight;
    /**
     * Passed as the limit argument to calculateBarHeight for every bar.
     */
    public int scaleType;

    /**
     * Only calls super and inflates nothing, so callers supply the child views through the public
     * fields.
     */
    public UsageBarGraph(Context context) {
        super(context);
    }

    /**
     * Check the correct value and percentage for the bar and then give it the appropriate height
     * @param gbUsed usage in terms of gb
     * @param limit bar graph type
     * @return height of the bar
     */
    public final int calculateBarHeight(double gbUsed, int limit) {
        int barHeight;
        // The divisor is the value from DataAmounts.toGigabytes(2, limit), capped at 22 below, so
        // a larger value never makes bars shorter.
        float percentage = DataAmounts.toGigabytes(2, limit);
        if (percentage > 22) {
            percentage = 22;
        }
        // Example: gbUsed 11, divisor 22 and barScale 200 give 11 / 22 * 200 = 100. The cast
        // truncates toward zero. A divisor of 0 gives Integer.MAX_VALUE for positive usage and 0
        // for zero usage.
        barHeight = (int) (gbUsed / percentage * barScale);
        // maxBarHeight persists across calls, so after several bars are bound it holds the
        // tallest.
        if (barHeight > maxBarHeight) {
            maxBarHeight = barHeight;
        }
        return barHeight;
    }

    /**
     * Turns the corresponding cards on and off
     * @param barPosition that corresponds to the card
     * @param visibility Boolean for visibility
     */
    public final void setBarVisibility(int barPosition, Boolean visibility) {
        int enabled = View.VISIBLE;
        int disabled = View.GONE;
        // visibility is unboxed, so it must be non-null; false uses GONE, which frees the bar's
        // space in the layout.
        int visibleResourceId = visibility ? enabled : disabled;

        // Positions are 1 to 3 and any other value changes nothing; the content container views
        // are never touched here.
        switch (barPosition) {
            case 1:
                firstBarLabel.setVisibility(visibleResourceId);
                firstBarValue.setVisibility(visibleResourceId);
                firstBarImage.setVisibility(visibleResourceId);
                break;
            case 2:
                secondBarLabel.setVisibility(visibleResourceId);
                secondBarValue.setVisibility(visibleResourceId);
                secondBarImage.setVisibility(visibleResourceId);
                break;
            case 3:
                thirdBarLabel.setVisibility(visibleResourceId);
                thirdBarValue.setVisibility(visibleResourceId);
                thirdBarImage.setVisibility(visibleResourceId);
                break;
        }
    }

    /**
     * Bind the data on the corresponding bill cycle
     * @param billCycle dataset
     * @param index of the card,
     * @throws ParseException
     */
    public final void bindBillCycle(UsageBillCycle billCycle, int index) throws ParseException {
        // "#.00" always prints two decimals and drops a leading zero: 1.5 becomes "1.50" and 0.5
        // becomes ".50".
        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        DateFormat format = new SimpleDateFormat("yyyyMMdd");
        DateFormat newFormat = new SimpleDateFormat("MM/dd");
        // Dates are parsed before the index switch, so a bad date throws ParseException to the
        // caller even when the index is outside 1 to 3.
        String billCycleStartDate = newFormat.format(format.parse(billCycle.getStartDate()));
        String billCycleEndDate = newFormat.format(format.parse(billCycle.getEndDate()));
        double totalUsage = 0;
        // An empty daily list leaves the total at 0, which gives a zero-height bar and ".00 GB".
        for (DailyDataUsage dailyDataUsage : billCycle.getDailyDataUsage()) {
            totalUsage += dailyDataUsage.getDataUsed();
        }

        // The cast drops the fractional part of the summed usage before DataAmounts.toGigabytes receives it.
        double dataUsedStringValue = DataAmounts.toGigabytes(1, (long) totalUsage);
        // One converted amount drives the label text, the bar height and the spoken description.
        double graphValue = dataUsedStringValue;
        int limit = scaleType;

        // index is 1-based here; 0 or any value above 3 reaches default and changes no view.
        switch (index) {
            case 1:
                firstBarLabel.setText(billCycleStartDate + " - " + billCycleEndDate);
                firstBarValue.setText(decimalFormat.format(dataUsedStringValue) + " GB");

                // The image's params are cast to ConstraintLayout.LayoutParams, so it must sit in
                // a ConstraintLayout; setting the params again applies the new height.
                ConstraintLayout.LayoutParams firstBarParams = (ConstraintLayout.LayoutParams) firstBarImage.getLayoutParams();
                firstBarParams.height = calculateBarHeight(graphValue, limit);
                firstBarImage.setLayoutParams(firstBarParams);

                // The spoken text says "used from" one date "to" the other, where the screen shows
                // a dash.
                String accessibilityDescription1 = decimalFormat.format(dataUsedStringValue) + " GB used from "
                        + billCycleStartDate + " to " + billCycleEndDate;

                firstBarContent.setContentDescription(accessibilityDescription1);
                break;

            case 2:
                secondBarLabel.setText(billCycleStartDate + " - " + billCycleEndDate);
                secondBarValue.setText(decimalFormat.format(dataUsedStringValue) + " GB");

                ConstraintLayout.LayoutParams secondBarParams = (ConstraintLayout.LayoutParams) secondBarImage.getLayoutParams();
                secondBarParams.height = calculateBarHeight(graphValue, limit);
                secondBarImage.setLayoutParams(secondBarParams);

                String accessibilityDescription2 = decimalFormat.format(dataUsedStringValue) + " GB used from "
                        + billCycleStartDate + " to " + billCycleEndDate;

                secondBarContent.setContentDescription(accessibilityDescription2);
                break;

            case 3:
                thirdBarLabel.setText(billCycleStartDate + " - " + billCycleEndDate);
                thirdBarValue.setText(decimalFormat.format(dataUsedStringValue) + " GB");

                ConstraintLayout.LayoutParams thirdBarParams = (ConstraintLayout.LayoutParams) thirdBarImage.getLayoutParams();
                thirdBarParams.height = calculateBarHeight(graphValue, limit);
                thirdBarImage.setLayoutParams(thirdBarParams);

                String accessibilityDescription3 = decimalFormat.format(dataUsedStringValue) + " GB used from "
                        + billCycleStartDate + " to " + billCycleEndDate;

                thirdBarContent.setContentDescription(accessibilityDescription3);
                break;

            default:
        }
    }

    /**
     * Highlights the bar when selected and updates the bill cycle respectively
     *
     * @param barPosition position of the bar
     */
    public final void highlightBar(int barPosition) {
        // The fragment and the list are read once into locals for this call.
        UsageDetailsFragment fragment = usageDetailsFragment;
        List billingCycles = billCycles;
        // Each case gives the selected bar primary-colored text and the bar_border image, gives
        // the other two black text and bar_solid, and sets each content view's selected state to
        // match.
        switch (barPosition) {
            case 0:
                firstBarLabel.setTextColor(getResources().getColor(R.color.colorPrimary, null));
                firstBarValue.setTextColor(getResources().getColor(R.color.colorPrimary, null));
                secondBarLabel.setTextColor(getResources().getColor(R.color.colorBlack2, null));
                secondBarValue.setTextColor(getResources().getColor(R.color.colorBlack2, null));
                thirdBarLabel.setTextColor(getResources().getColor(R.color.colorBlack2, null));
                thirdBarValue.setTextColor(getResources().getColor(R.color.colorBlack2, null));

                FS.Resources_setImageResource(secondBarImage, R.drawable.bar_solid);
                FS.Resources_setImageResource(thirdBarImage, R.drawable.bar_solid);
                FS.Resources_setImageResource(firstBarImage, R.drawable.bar_border);

                firstBarContent.setSelected(true);
                secondBarContent.setSelected(false);
                thirdBarContent.setSelected(false);
                // Bars map to the list in reverse. With three cycles, position 0 takes index 2,
                // position 1 takes 1 and position 2 takes 0. With two cycles, 0 takes 1 and 1
                // takes 0. With one, 0 takes 0. The list must hold enough items for the chosen
                // position.
                if (billingCycles != null) {
                    if (billingCycles.size() == 1) {
                        fragment.updateBillCycle((UsageBillCycle) billingCycles.get(0));
                    } else if (billingCycles.size() == 2) {
                        fragment.updateBillCycle((UsageBillCycle) billingCycles.get(1));
                    } else {
                        fragment.updateBillCycle((UsageBillCycle) billingCycles.get(2));
                    }
                }
                break;
            case 1:
                secondBarLabel.setTextColor(getResources().getColor(R.color.colorPrimary, null));
                secondBarValue.setTextColor(getResources().getColor(R.color.colorPrimary, null));
                firstBarLabel.setTextColor(getResources().getColor(R.color.colorBlack2, null));
                firstBarValue.setTextColor(getResources().getColor(R.color.colorBlack2, null));
                thirdBarLabel.setTextColor(getResources().getColor(R.color.colorBlack2, null));
                thirdBarValue.setTextColor(getResources().getColor(R.color.colorBlack2, null));

                FS.Resources_setImageResource(firstBarImage, R.drawable.bar_solid);
                FS.Resources_setImageResource(thirdBarImage, R.drawable.bar_solid);
                FS.Resources_setImageResource(secondBarImage, R.drawable.bar_border);

                firstBarContent.setSelected(false);
                secondBarContent.setSelected(true);
                thirdBarContent.setSelected(false);
                if (billingCycles != null) {
                    if (billingCycles.size() == 2) {
                        fragment.updateBillCycle((UsageBillCycle) billingCycles.get(0));
                    } else {
                        fragment.updateBillCycle((UsageBillCycle) billingCycles.get(1));
                    }
                }
                break;
            case 2:
                thirdBarLabel.setTextColor(getResources().getColor(R.color.colorPrimary, null));
                thirdBarValue.setTextColor(getResources().getColor(R.color.colorPrimary, null));
                secondBarLabel.setTextColor(getResources().getColor(R.color.colorBlack2, null));
                secondBarValue.setTextColor(getResources().getColor(R.color.colorBlack2, null));
                firstBarLabel.setTextColor(getResources().getColor(R.color.colorBlack2, null));
                firstBarValue.setTextColor(getResources().getColor(R.color.colorBlack2, null));

                FS.Resources_setImageResource(secondBarImage, R.drawable.bar_solid);
                FS.Resources_setImageResource(firstBarImage, R.drawable.bar_solid);
                FS.Resources_setImageResource(thirdBarImage, R.drawable.bar_border);

                firstBarContent.setSelected(false);
                secondBarContent.setSelected(false);
                thirdBarContent.setSelected(true);
                if (billingCycles != null) {
                    fragment.updateBillCycle((UsageBillCycle) billingCycles.get(0));
                }
                break;
            default:
        }
        // Cloning copies the layout's current constraints, so applying the set changes only
        // correctBar's horizontal anchors.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(constraintLayout);
        switch (barPosition) {
            // Position 0 anchors correctBar to the parent's start. Position 1 anchors it to both
            // sides, which centers it under the default bias. Position 2 anchors it to the
            // parent's end.
            case 0:
                constraintSet.clear(R.id.correctBar, ConstraintSet.END);
                constraintSet.clear(R.id.correctBar, ConstraintSet.START);
                constraintSet.connect(R.id.correctBar, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0);
                break;
            case 1:
                constraintSet.clear(R.id.correctBar, ConstraintSet.END);
                constraintSet.clear(R.id.correctBar, ConstraintSet.START);
                constraintSet.connect(R.id.correctBar, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0);
                constraintSet.connect(R.id.correctBar, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
                break;
            case 2:
                constraintSet.clear(R.id.correctBar, ConstraintSet.START);
                constraintSet.connect(R.id.correctBar, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
                break;
            default:
        }
        // The set is applied even for a position outside 0 to 2; then colors, images and anchors
        // stay as they were and no cycle is sent to the fragment.
        constraintSet.applyTo(constraintLayout);
    }

    @Override
    public final void onDraw(Canvas canvas){
        // Only delegates to CardView; the bars are child views and are not painted on the canvas.
        super.onDraw(canvas);
    }
}
