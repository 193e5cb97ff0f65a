/*
 * Builds the data usage card around a CricketGauge, taking megabyte values and showing gigabytes
 * by dividing by 1024. When hasTrackableData is false, the layout is inflated but nothing is
 * bound, and the gauge wrapper keeps the visibility the layout gives it. Otherwise the gauge color
 * follows the usage percentage and is then forced to past-due for suspended accounts or plans. At
 * 100% or more, the remaining text turns past-due and an upgrade prompt appears unless the plan is
 * unlimited. Below 100%, a task is posted to run one second later.
 */
package com.cyvivik.acctmgt.feature.overview.views;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.design.custom.CricketGauge;

public class UsageLayout extends LinearLayout {
    public static final int DEFAULT_ID = 0;
    public final Activity activity;
    public final int usedMb;
    public final int limitMb;
    public final String accountStatus;
    public final String planStatus;
    public CricketGauge gauge = null;

    public UsageLayout(
            Activity activity,
            String planName,
            int usedMb,
            int overageMb,
            int limitMb,
            float percentageUsed,
            boolean hasTrackableData,
            boolean isUnlimited,
            String accountStatus,
            String planStatus
    ) {
        super(activity);
        this.activity = activity;
        this.usedMb = usedMb;
        this.limitMb = limitMb;
        this.accountStatus = accountStatus;
        this.planStatus = planStatus;

        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        setLayoutParams(params);

        LayoutInflater inflater = LayoutInflater.from(activity);

        inflater.inflate(R.layout.cont_usage_watchtower, this, true);
        gauge = findViewById(R.id.overview_cricketgauge);
        LinearLayout upgrade = findViewById(R.id.watchtower_unlimited_container);
        TextView upgradeButton = findViewById(R.id.watchtower_unlimited_button);
        if (hasTrackableData) {
            // For example, 3072 used of a 5120 limit gives 3.00 GB used, 2.00 GB remaining and
            // 5.00 GB total. The subtraction is done in int, so usage over the limit gives a
            // negative remaining value.
            float usedGb = usedMb / 1024f;
            float remainingGb = (limitMb - usedMb) / 1024f;
            float limitGb = limitMb / 1024f;

            gauge.setEndValue(limitMb);
            gauge.setValue(limitMb);
            // The bands do not overlap: below 75 is green, 75 up to 100 is yellow, and 100 or more
            // is past-due. A NaN percentage matches no band and leaves the gauge's default colors.
            if (percentageUsed < 75) {
                gauge.setPointStartColor(activity.getColor(R.color.colorGreenLighter));
                gauge.setPointEndColor(activity.getColor(R.color.colorGreen));
            }
            if (percentageUsed >= 75 && percentageUsed < 100) {
                gauge.setPointStartColor(activity.getColor(R.color.colorSecondaryYellowLighter));
                gauge.setPointEndColor(activity.getColor(R.color.colorYellow));
            }
            if (percentageUsed >= 100) {
                gauge.setPointStartColor(activity.getColor(R.color.colorPastDue));
                gauge.setPointEndColor(activity.getColor(R.color.colorPastDue));
            } else {
                // Handler() binds to the current thread's looper. The posted task is built with
                // this layout and code 12 and runs after 1000 ms.
                new Handler().postDelayed(
                        new androidx.constraintlayout.helper.widget.a_2(this, 12), 1000);
            }

            // Suspended accounts and plans always show the past-due color
            if (gauge != null) {
                // This check runs after the percentage colors, so it overrides them. The account
                // check matches "account-suspended" exactly, and the plan check matches
                // "suspended" exactly.
                if (accountStatus != null && accountStatus.equals("account-suspended")) {
                    gauge.setPointStartColor(activity.getColor(R.color.colorPastDue));
                    gauge.setPointEndColor(activity.getColor(R.color.colorPastDue));
                } else if (planStatus != null && planStatus.equals("suspended")) {
                    gauge.setPointStartColor(activity.getColor(R.color.colorPastDue));
                    gauge.setPointEndColor(activity.getColor(R.color.colorPastDue));
                }
            }

            TextView remainingData = findViewById(R.id.remaining_tv);
            TextView watchtowerTvLabel3orange = findViewById(R.id.watchtower_tv_label_3_orange);
            if (percentageUsed >= 100) {
                remainingData.setTextColor(activity.getColor(R.color.colorPastDue));
                watchtowerTvLabel3orange.setTextColor(activity.getColor(R.color.colorPastDue));
                // isUnlimited is checked first, so planName is only dereferenced for non-unlimited
                // plans and must be non-null there.
                if (isUnlimited || planName.equals("Unlimited Cricket More")) {
                    upgrade.setVisibility(GONE);
                } else {
                    upgradeButton.setText(activity.getString(R.string.watchtower_upgrade_button));
                    upgrade.setVisibility(VISIBLE);
                }
            }

            // The remaining value is shown without the " GB" suffix that the used and total values
            // carry. All three use the default locale.
            remainingData.setText(String.format("%.2f", remainingGb));

            TextView usedText = findViewById(R.id.used_tv);
            usedText.setText(String.format("%.2f GB", usedGb));

            TextView total = findViewById(R.id.total_tv);
            total.setText(String.format("%.2f GB", limitGb));

            FrameLayout usageContainer = findViewById(R.id.cricketGaugeWrapper);
            // The gauge wrapper is made visible only on this trackable-data path.
            usageContainer.setVisibility(VISIBLE);
        }
    }
}
