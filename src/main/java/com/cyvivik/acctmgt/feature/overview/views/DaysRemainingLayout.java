/*
 * Inflates a card showing the days remaining, which arrives as ready-made display text. Taps on
 * its info icon go to a ClickDispatcher with code 22.
 */
package com.cyvivik.acctmgt.feature.overview.views;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.listener.ClickDispatcher;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.overview.OverviewFragment;

public class DaysRemainingLayout extends LinearLayout {
    public final OverviewFragment fragment;

    public DaysRemainingLayout(Activity activity, OverviewFragment fragment, String daysRemain, boolean onGracePeriod) {
        super(activity);
        this.fragment = fragment;
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        setLayoutParams(params);

        LayoutInflater inflater = LayoutInflater.from(activity);
        inflater.inflate(R.layout.overview_days_remaining_layout, this, true);

        TextView daysRemaining = findViewById(R.id.tvDaysRemaining);
        daysRemaining.setText(daysRemain);
        if (onGracePeriod) {
            // In a grace period, this overrides the text set just above, so the card shows "0"
            // whatever daysRemain holds.
            daysRemaining.setText("0");
            // The past-due color marks the grace period; outside it, the layout's own text color
            // stays.
            daysRemaining.setTextColor(getResources().getColor(R.color.colorPastDue));
        }

        ImageView daysRemainingInfo = findViewById(R.id.ivDaysRemainingInfo);
        daysRemainingInfo.setOnClickListener(new ClickDispatcher(this, 22));
    }
}
