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

/**
 * Card that shows either usage-based upgrade text or the add-more-data header and description.
 */
public class AddMoreDataCardView extends CardView {

    public final BaseFragment fragment;
    public final boolean showUpgrade;
    public final int layoutType;

    public AddMoreDataCardView(Activity activity, ServiceChangeTracker fragment,
                               boolean showUpgrade, float currentUsagePercent,
                               CloudCmsAddMoreDataProperty addMoreDataProperty) {
        super(activity);

        this.fragment = (BaseFragment) fragment;
        this.showUpgrade = true;
        this.layoutType = 3;

        // Setup layout params
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        int margin = Math.round(activity.getResources().getDimension(2131165422));
        // No bottom margin. The corner radius reuses the side margin dimension.
        layoutParams.setMargins(margin, margin, margin, 0);
        setRadius(margin);
        setCardElevation(Math.round(activity.getResources().getDimension(2131165291)));
        setLayoutParams(layoutParams);

        // Inflate layout resource
        LayoutInflater inflater = LayoutInflater.from(activity);
        inflater.inflate(2131558725, this, true);

        // Setup descriptions
        TextView textViewHeader = (TextView) findViewById(R.id.header);
        TextView textViewDescription = (TextView) findViewById(R.id.description);

        // A value is taken from the property only when the property is non-null and the value is
        // non-empty; otherwise the string resource is used. A getter that returns null would throw
        // on isEmpty.
        String addMoreDataHeader = (addMoreDataProperty == null || addMoreDataProperty.getAddMoreDataHeader().isEmpty()) ?
                activity.getString(2131951702) :
                addMoreDataProperty.getAddMoreDataHeader();
        String addMoreDataDescription = (addMoreDataProperty == null || addMoreDataProperty.getAddMoreDataDescription().isEmpty()) ?
                activity.getString(2131952546) :
                addMoreDataProperty.getAddMoreDataDescription();
        String upgradePlanHeader = (addMoreDataProperty == null || addMoreDataProperty.getUpgradePlanHeader().isEmpty()) ?
                String.valueOf(2131952969) :
                addMoreDataProperty.getUpgradePlanHeader();
        String upgradePlanDescription = (addMoreDataProperty == null || addMoreDataProperty.getUpgradePlanDescription().isEmpty()) ?
                String.valueOf(2131952968) :
                addMoreDataProperty.getUpgradePlanDescription();

        // The header depends on usage. For example, 100 or more picks the first message, 80 picks
        // the second, and 50 leaves the header text from the inflated layout. The description is
        // set in every case.
        if (showUpgrade) {
            if (currentUsagePercent >= 100f) {
                textViewHeader.setText(2131952901);
            } else if (currentUsagePercent >= 75f) {
                textViewHeader.setText(2131952899);
            }
            textViewDescription.setText(2131952900);
        } else {
            textViewHeader.setText(addMoreDataHeader);
            textViewDescription.setText(addMoreDataDescription);
        }

        // Setup click handler
        LinearLayout container = (LinearLayout) findViewById(R.id.container);
        // Taps are handled on the inner container with click code 9.
        container.setOnClickListener(new ClickActionListener(this, 9));
    }
}
