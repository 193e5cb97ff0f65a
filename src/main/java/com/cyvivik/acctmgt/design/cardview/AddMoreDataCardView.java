/*
 * Builds a card that prompts for more data. It lays out and inflates a fixed layout, then picks
 * the header and description text either from usage thresholds or from CMS-provided strings with
 * resource fallbacks. Taps on the inner container go to a ClickActionListener with code 9. All of
 * this runs once in the constructor, and nothing here can rerun it later.
 */
package com.cyvivik.acctmgt.design.cardview;

import cards.ServiceChangeTracker;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.clicks.ClickActionListener;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseFragment;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsAddMoreDataProperty;

public class AddMoreDataCardView extends CardView {

    public final BaseFragment fragment;
    public final boolean showUpgrade;
    public final int layoutType;

    public AddMoreDataCardView(Activity activity, ServiceChangeTracker fragment,
                               boolean showUpgrade, float currentUsagePercent,
                               CloudCmsAddMoreDataProperty addMoreDataProperty) {
        super(activity);

        // The tracker passed in must also be a BaseFragment, or this cast throws
        // ClassCastException.
        this.fragment = (BaseFragment) fragment;
        // Both fields are constants whatever the arguments are; the branch below reads the
        // showUpgrade parameter, which shadows this field.
        this.showUpgrade = true;
        this.layoutType = 3;

        // Setup layout params
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        int margin = Math.round(activity.getResources().getDimension(R.dimen.card_margin));
        layoutParams.setMargins(margin, margin, margin, 0);
        setRadius(margin);
        setCardElevation(Math.round(activity.getResources().getDimension(R.dimen.card_elevation)));
        setLayoutParams(layoutParams);

        // Inflate layout resource
        LayoutInflater inflater = LayoutInflater.from(activity);
        inflater.inflate(R.layout.card_add_more_data, this, true);

        // Setup descriptions
        TextView textViewHeader = (TextView) findViewById(R.id.header);
        TextView textViewDescription = (TextView) findViewById(R.id.description);

        // Each string falls back to its resource when the property object is null or its getter
        // returns an empty string; a non-null property whose getter returns null would throw
        // NullPointerException at isEmpty.
        String addMoreDataHeader = (addMoreDataProperty == null || addMoreDataProperty.getAddMoreDataHeader().isEmpty()) ?
                activity.getString(R.string.add_more_data_header) :
                addMoreDataProperty.getAddMoreDataHeader();
        String addMoreDataDescription = (addMoreDataProperty == null || addMoreDataProperty.getAddMoreDataDescription().isEmpty()) ?
                activity.getString(R.string.add_more_data_description) :
                addMoreDataProperty.getAddMoreDataDescription();
        String upgradePlanHeader = (addMoreDataProperty == null || addMoreDataProperty.getUpgradePlanHeader().isEmpty()) ?
                String.valueOf(R.string.upgrade_plan_header_default) :
                addMoreDataProperty.getUpgradePlanHeader();
        String upgradePlanDescription = (addMoreDataProperty == null || addMoreDataProperty.getUpgradePlanDescription().isEmpty()) ?
                String.valueOf(R.string.upgrade_plan_description_default) :
                addMoreDataProperty.getUpgradePlanDescription();

        if (showUpgrade) {
            // Thresholds are checked from the highest down: 120f gives the exceeded header, 80f
            // the high-usage header, and 50f leaves the header from the inflated layout, while the
            // description is the upgrade text in all three cases.
            if (currentUsagePercent >= 100f) {
                textViewHeader.setText(R.string.usage_exceeded_header);
            } else if (currentUsagePercent >= 75f) {
                textViewHeader.setText(R.string.usage_high_header);
            }
            textViewDescription.setText(R.string.upgrade_plan_description);
        } else {
            // Outside the upgrade path, the CMS strings or their fallbacks fill both views and the
            // usage percentage is ignored.
            textViewHeader.setText(addMoreDataHeader);
            textViewDescription.setText(addMoreDataDescription);
        }

        // Setup click handler
        LinearLayout container = (LinearLayout) findViewById(R.id.container);
        container.setOnClickListener(new ClickActionListener(this, 9));
    }
}
