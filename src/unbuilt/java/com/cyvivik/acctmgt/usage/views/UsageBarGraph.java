/*
 * Draws a card with up to three usage bars, oldest on the left and newest on the right, each sized
 * against the plan total capped at MAX_GB. The main constructor sorts the list newest first,
 * inflates and wires the views in init, and fills the bars in populateUI through populateBar and
 * calcBarHeight. updateExtraHeight then lowers the upper line by however far the tallest bar
 * passed the full-scale height. Selecting a bar, at start or on tap, recolours the labels, moves
 * the selector and sends the matching model to the parent view's history table. largestBar is
 * shared state that calcBarHeight raises and updateExtraHeight reads, so the bars must be filled
 * before that call.
 */
package com.cyvivik.acctmgt.usage.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.models.view.UsageBarGraphModel;
import com.cyvivik.acctmgt.usage.UsageDetailsContract;
import com.cyvivik.acctmgt.util.StringUtil;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class UsageBarGraph extends CardView {

    public static final String TAG = UsageBarGraph.class.getSimpleName();
    /**
     * Cap, in GB, on both the limit label and the scale used for bar heights; larger plans still
     * draw bars against 22 GB.
     */
    public final int MAX_GB = 22;

    /**
     * Held after sorting, newest first; only the first three entries are drawn or reported.
     */
    private List<UsageBarGraphModel> usageDataList;
    private ConstraintLayout mConstraintLayout;
    ImageView mBar1, mBar2, mBar3;
    TextView mBardate1, mBardate2, mBardate3;
    TextView mBarUsage1, mBarUsage2, mBarUsage3;
    TextView mDataLimit;
    /**
     * Tappable wrappers around each bar; their selected state and content descriptions carry the
     * current selection and the spoken summary.
     */
    View barWrapper1, barWrapper2, barWrapper3;
    /**
     * Plan total in MB as passed in; it is converted to GB where it is used.
     */
    int mPlanTotal;

    /**
     * Full-scale bar height in pixels, read from bar 3's layout height in init before any bar is
     * resized.
     */
    int barMaxHeight = 0;
    /**
     * Tallest height calcBarHeight has returned for this instance; it starts at 0 and only grows.
     */
    private int largestBar = 0;

    /**
     * When true, the newest bar is given the suspended image.
     */
    boolean mIsSuspended = false;
    boolean isDataOnly = false;

    UsageDetailsContract.View view;

    /**
     * Calls only super, so no layout is inflated and the view fields stay null; every other method
     * needs the views that init finds.
     */
    public UsageBarGraph(@NonNull Context context) {
        super(context);
    }

    /**
     * Fields are set before init, because init reads mPlanTotal and isDataOnly to write the limit
     * label and choose the icon's visibility.
     */
    public UsageBarGraph(@NonNull Context context, List<UsageBarGraphModel> usageDataList, int planTotal, UsageDetailsContract.View view, boolean suspended, boolean isDataOnly) {
        super(context);
        this.mIsSuspended = suspended;
        this.mPlanTotal = planTotal;
        this.view = view;
        this.isDataOnly = isDataOnly;

        // Sorts the caller's list in place, newest first. fromDate is MM/dd with no year, so a
        // month after the current one is taken as last year's, older than this year's dates.
        final String month = new SimpleDateFormat("MM").format(new Date());
        // Example with current month 03: "12/15" is keyed as "012/15" and "02/15" as "102/15", so
        // February sorts ahead of December. A fromDate in the current month gets the "1" prefix.
        // Each fromDate needs at least two characters for substring(0, 2).
        Collections.sort(usageDataList, new Comparator<UsageBarGraphModel>() {
            @Override
            public int compare(UsageBarGraphModel o1, UsageBarGraphModel o2) {
                return ((o2.getFromDate().substring(0, 2).compareTo(month) > 0 ? "0" : "1") + o2.getFromDate())
                        .compareTo((o1.getFromDate().substring(0, 2).compareTo(month) > 0 ? "0" : "1") + o1.getFromDate());
            }
        });

        this.usageDataList = usageDataList;

        // init must come before populateUI: it finds the views and records barMaxHeight from the
        // untouched bar 3 height that calcBarHeight scales against.
        init(context);
        populateUI();

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        int margin = Math.round(context.getResources().getDimension(R.dimen.dp8_margin));
        layoutParams.setMargins(margin, margin, margin, margin);

        this.setLayoutParams(layoutParams);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    private void populateUI() {
        // Entry 0, the newest, always goes to the rightmost shown bar, which is then selected;
        // unused bars on the right are hidden.
        if (usageDataList.size() == 1) {
            showHideBar(true,1);
            showHideBar(false,2);
            showHideBar(false,3);

            // A ParseException is printed and otherwise ignored; within one try block, bars after
            // the failing one are left unfilled.
            try {
                populateBar(usageDataList.get(0), 1);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            selectGraph(0);

            // Set after selectGraph, which assigns the selected image, so the suspended image is
            // the one left on the newest bar.
            if (mIsSuspended) {
                mBar1.setImageResource(R.drawable.usage_bar_graph_suspended);
            }
        } else if (usageDataList.size() == 2) {
            showHideBar(true,1);
            showHideBar(true,2);
            showHideBar(false,3);

            try {
                populateBar(usageDataList.get(0), 2);
                populateBar(usageDataList.get(1), 1);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            selectGraph(1);

            if (mIsSuspended) {
                mBar2.setImageResource(R.drawable.usage_bar_graph_suspended);
            }
        } else {
            showHideBar(true,1);
            showHideBar(true,2);
            showHideBar(true,3);

            try {
                populateBar(usageDataList.get(0), 3);
                populateBar(usageDataList.get(1), 2);
                populateBar(usageDataList.get(2), 1);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            selectGraph(2);

            if (mIsSuspended) {
                mBar3.setImageResource(R.drawable.usage_bar_graph_suspended);
            }
        }
        //If any change in bar height, extract the corresponding height from the limit line
        updateExtraHeight();
    }

    /**
     * graphNumber 0, 1 and 2 mean bars 1, 2 and 3, left to right. Each call resets all three bar
     * images, so a suspended image from populateUI is replaced once any bar is selected again.
     */
    private void selectGraph(int graphNumber) {
        switch (graphNumber) {
            case 0:
                //bar1 on selected mode
                mBardate1.setTextColor(Color.parseColor("#036B37"));
                mBarUsage1.setTextColor(Color.parseColor("#036B37"));
                mBardate2.setTextColor(Color.parseColor("#6E6F72"));
                mBarUsage2.setTextColor(Color.parseColor("#6E6F72"));
                mBardate3.setTextColor(Color.parseColor("#6E6F72"));
                mBarUsage3.setTextColor(Color.parseColor("#6E6F72"));
                mBar2.setImageResource(R.drawable.usage_bar_graph_nonselected);
                mBar3.setImageResource(R.drawable.usage_bar_graph_nonselected);
                mBar1.setImageResource(R.drawable.usage_bar_graph_selected);

                barWrapper1.setSelected(true);
                barWrapper2.setSelected(false);
                barWrapper3.setSelected(false);
                break;
            case 1:
                //bar2 on selected mode
                mBardate2.setTextColor(Color.parseColor("#036B37"));
                mBarUsage2.setTextColor(Color.parseColor("#036B37"));
                mBardate1.setTextColor(Color.parseColor("#6E6F72"));
                mBarUsage1.setTextColor(Color.parseColor("#6E6F72"));
                mBardate3.setTextColor(Color.parseColor("#6E6F72"));
                mBarUsage3.setTextColor(Color.parseColor("#6E6F72"));
                mBar1.setImageResource(R.drawable.usage_bar_graph_nonselected);
                mBar3.setImageResource(R.drawable.usage_bar_graph_nonselected);
                mBar2.setImageResource(R.drawable.usage_bar_graph_selected);

                barWrapper1.setSelected(false);
                barWrapper2.setSelected(true);
                barWrapper3.setSelected(false);
                break;
            case 2:
                //bar3 on selected mode
                mBardate3.setTextColor(Color.parseColor("#036B37"));
                mBarUsage3.setTextColor(Color.parseColor("#036B37"));
                mBardate2.setTextColor(Color.parseColor("#6E6F72"));
                mBarUsage2.setTextColor(Color.parseColor("#6E6F72"));
                mBardate1.setTextColor(Color.parseColor("#6E6F72"));
                mBarUsage1.setTextColor(Color.parseColor("#6E6F72"));
                mBar2.setImageResource(R.drawable.usage_bar_graph_nonselected);
                mBar1.setImageResource(R.drawable.usage_bar_graph_nonselected);
                mBar3.setImageResource(R.drawable.usage_bar_graph_selected);

                barWrapper1.setSelected(false);
                barWrapper2.setSelected(false);
                barWrapper3.setSelected(true);
                break;
        }

        updateSelectorConstraint(graphNumber);

        if (usageDataList != null) {
            // The first three entries are copied and reversed so the index matches the bar
            // position. With three entries, graphNumber 2 gets entry 0, the newest; with two
            // entries, graphNumber 1 gets entry 0.
            List<UsageBarGraphModel> reversed = new ArrayList<>(usageDataList.subList(0, Math.min(usageDataList.size(), 3)));
            Collections.reverse(reversed);
            view.updateTableHistory(reversed.get(graphNumber));
        }
    }

    /**
     * Called once, from the main constructor, after the fields are set.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.usage_bar_graph, this, true);
        mConstraintLayout = findViewById(R.id.usage_constraint_layout);
        mBar1 = findViewById(R.id.usage_bar_graph_bar1);
        mBar2 = findViewById(R.id.usage_bar_graph_bar2);
        mBar3 = findViewById(R.id.usage_bar_graph_bar3);

        mBarUsage1 = findViewById(R.id.usage_data_data_used_text1);
        mBarUsage2 = findViewById(R.id.usage_data_data_used_text2);
        mBarUsage3 = findViewById(R.id.usage_data_data_used_text3);

        mBardate1 = findViewById(R.id.usage_data_data_month_text1);
        mBardate2 = findViewById(R.id.usage_data_data_month_text2);
        mBardate3 = findViewById(R.id.usage_data_data_month_text3);
        mDataLimit = findViewById(R.id.usage_bar_graph_data_limit_text);

        barWrapper1 = findViewById(R.id.bar_wrapper_1);
        barWrapper1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                selectGraph(0);
            }
        });

        barWrapper2 = findViewById(R.id.bar_wrapper_2);
        barWrapper2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                selectGraph(1);
            }
        });

        barWrapper3 = findViewById(R.id.bar_wrapper_3);
        barWrapper3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                selectGraph(2);
            }
        });

        // Plan total converted from MB to GB by StringUtil and truncated to a whole number for the
        // label.
        int value = (int) StringUtil.getProgressInGB(mPlanTotal, "MB");
        findViewById(R.id.usage_bar_graph_info_icon).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                UsageBarGraph.this.view.launchUsageModal();
            }
        });
        // Data-only plans hide the info icon and cap the label at 22. Other plans show the icon
        // only at or above 22 GB, where the label is capped: a 30 GB plan reads "22 GB" with the
        // icon, and a 10 GB plan reads "10 GB" without it.
        if (isDataOnly) {
            findViewById(R.id.usage_bar_graph_info_icon).setVisibility(INVISIBLE);
            if (value > MAX_GB) {
                value = MAX_GB;
            }
        } else {
            if (value < MAX_GB) {
                findViewById(R.id.usage_bar_graph_info_icon).setVisibility(INVISIBLE);
            } else {
                value = MAX_GB;
            }
        }
        mDataLimit.setText(value + " GB");

        // Read here, before populateBar changes any height, so it holds the layout's full-scale
        // height.
        barMaxHeight = mBar3.getLayoutParams().height;
    }

    /**
     * The gap between the limit label and the upper line is 20 px plus any overshoot: barMaxHeight
     * 200 and largestBar 260 give 80, while a largest bar at or below 200 gives 20. Every bar must
     * be filled first, since calcBarHeight gathers largestBar.
     */
    void updateExtraHeight() {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(mConstraintLayout);

        if (largestBar > barMaxHeight) {
            constraintSet.connect(R.id.usage_bar_graph_upper_line,
                    ConstraintSet.TOP,
                    R.id.usage_bar_graph_data_limit_text,
                    ConstraintSet.BOTTOM,
                    largestBar - barMaxHeight + 20);
            constraintSet.applyTo(mConstraintLayout);
        } else {
            constraintSet.connect(R.id.usage_bar_graph_upper_line,
                    ConstraintSet.TOP,
                    R.id.usage_bar_graph_data_limit_text,
                    ConstraintSet.BOTTOM,
                    20);
            constraintSet.applyTo(mConstraintLayout);

        }
    }

    /**
     * Case 0 pins the selector to the parent's start, case 1 to both edges so it sits between
     * them, and case 2 to the end only. Any other value just reapplies the cloned constraints.
     */
    void updateSelectorConstraint(int graphSlected) {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(mConstraintLayout);

        switch (graphSlected) {
            case 0:
                constraintSet.clear(R.id.usage_bar_graph_image_selector,
                        ConstraintSet.END);
                constraintSet.clear(R.id.usage_bar_graph_image_selector,
                        ConstraintSet.START);

                constraintSet.connect(R.id.usage_bar_graph_image_selector,
                        ConstraintSet.START,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.START,
                        0);
                break;
            case 1:
                constraintSet.clear(R.id.usage_bar_graph_image_selector,
                        ConstraintSet.END);
                constraintSet.clear(R.id.usage_bar_graph_image_selector,
                        ConstraintSet.START);

                constraintSet.connect(R.id.usage_bar_graph_image_selector,
                        ConstraintSet.START,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.START,
                        0);

                constraintSet.connect(R.id.usage_bar_graph_image_selector,
                        ConstraintSet.END,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.END,
                        0);

                break;
            case 2:
                constraintSet.clear(R.id.usage_bar_graph_image_selector,
                        ConstraintSet.START);
                constraintSet.connect(R.id.usage_bar_graph_image_selector,
                        ConstraintSet.END,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.END,
                        0);
                break;
        }

        constraintSet.applyTo(mConstraintLayout);
    }

    /**
     * GONE rather than INVISIBLE lets a hidden bar give up its space. Only the image and its two
     * labels change; the bar's wrapper is left as it is, and bar numbers other than 1 to 3 do
     * nothing.
     */
    void showHideBar(Boolean isVisible, int barNumber) {

        int visible = isVisible ? VISIBLE : GONE;

        switch (barNumber) {
            case 1:
                mBardate1.setVisibility(visible);
                mBarUsage1.setVisibility(visible);
                mBar1.setVisibility(visible);
                break;
            case 2:
                mBardate2.setVisibility(visible);
                mBarUsage2.setVisibility(visible);
                mBar2.setVisibility(visible);
                break;
            case 3:
                mBardate3.setVisibility(visible);
                mBarUsage3.setVisibility(visible);
                mBar3.setVisibility(visible);
                break;
        }
    }

    /**
     * Both dates are parsed before any view changes, so a ParseException leaves this bar
     * untouched. Dates are in "MM/dd" form and are parsed within a leap year, so "02/29" reads as
     * "February 29".
     */
    void populateBar(UsageBarGraphModel barModel, int barNumber) throws ParseException {

        // Usage is in MB, divided by 1000.0 and printed with two decimals: 1500 shows as "1.50 GB"
        // and 500 as ".50 GB", since "#" prints no leading zero.
        DecimalFormat df = new DecimalFormat("#.00");

        SimpleDateFormat inputFormat = new SimpleDateFormat("MM/dd/yyyy");
        SimpleDateFormat outputFormat = new SimpleDateFormat("MMMM dd");
        // Month names follow the default locale, so "03/05" becomes "March 05". Only the
        // accessibility description uses these; the visible label keeps the raw MM/dd text.
        String fromDate = outputFormat.format(inputFormat.parse(barModel.getFromDate() + "/2000"));
        String toDate = outputFormat.format(inputFormat.parse(barModel.getToDate() + "/2000"));

        switch (barNumber) {
            case 1:
                mBardate1.setText(barModel.getFromDate() + " - " + barModel.getToDate());
                mBarUsage1.setText(df.format(barModel.getUsageTotal()/1000.0) + " GB");
                ConstraintLayout.LayoutParams params1 = ((ConstraintLayout.LayoutParams)mBar1.getLayoutParams());
                // calcBarHeight also raises largestBar as a side effect, which updateExtraHeight
                // reads later.
                params1.height = calcBarHeight(barModel.getUsageTotal(), mPlanTotal);
                mBar1.setLayoutParams(params1);
                barWrapper1.setContentDescription(df.format(barModel.getUsageTotal()/1000.0) + " GB used from " + fromDate + " to " +  toDate);
                break;
            case 2:
                mBardate2.setText(barModel.getFromDate() + " - " + barModel.getToDate());
                mBarUsage2.setText(df.format(barModel.getUsageTotal()/1000.0) + " GB");
                ConstraintLayout.LayoutParams params2 = ((ConstraintLayout.LayoutParams)mBar2.getLayoutParams());
                params2.height = calcBarHeight(barModel.getUsageTotal(), mPlanTotal);
                mBar2.setLayoutParams(params2);
                barWrapper2.setContentDescription(df.format(barModel.getUsageTotal()/1000.0) + " GB used from " + fromDate + " to " +  toDate);
                break;
            case 3:
                mBardate3.setText(barModel.getFromDate() + " - " + barModel.getToDate());
                mBarUsage3.setText(df.format(barModel.getUsageTotal()/1000.0) + " GB");
                ConstraintLayout.LayoutParams params3 = ((ConstraintLayout.LayoutParams)mBar3.getLayoutParams());
                params3.height = calcBarHeight(barModel.getUsageTotal(), mPlanTotal);
                mBar3.setLayoutParams(params3);
                barWrapper3.setContentDescription(df.format(barModel.getUsageTotal()/1000.0) + " GB used from " + fromDate + " to " +  toDate);
                break;
        }
    }

    /**
     * Returns barMaxHeight times usage over plan, in pixels, with the plan capped at MAX_GB and
     * usage first truncated to whole MB. With barMaxHeight 200, 5 GB used of a 10 GB plan gives
     * 100. 33 GB used of a 30 GB plan, capped to 22, gives 300, taller than full scale, and
     * updateExtraHeight then makes room for it.
     */
    int calcBarHeight(double usage, int totalPlan) {

        //The bars are displayed in GB but the usage and plan total data come in MB. Hence the conversion.
        float usageInGb = StringUtil.getProgressInGB((int)usage, "MB");
        float maxInGb = StringUtil.getProgressInGB(totalPlan, "MB");

        if (maxInGb > MAX_GB) {
            maxInGb = MAX_GB;
        }

        float percentage = usageInGb / maxInGb;
        int barHeight = (int) (barMaxHeight * percentage);

        // percentage is a fraction, 0.5 for half, despite the "%" in the log text.
        Log.d(TAG, "calcBarHeight: " + barHeight + " percentage: " + percentage + "%");

        if (barHeight > largestBar) {
            largestBar = barHeight;
        }

        return barHeight;
    }
}
