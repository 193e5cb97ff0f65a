/*
 * Inflates the feature details header into itself and fills it from one add-on: the icon through
 * Glide, heading entry 0 and subheading entry 1. Entry 2 becomes the description only when there
 * are exactly three entries. The heading list needs at least two entries. The status row comes
 * from updateStatus, which the constructor calls with editing true only when the add-on is both
 * current and selected; callers may call it again later.
 */
package com.cyvivik.acctmgt.feature.servicechange.feature.details.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.bumptech.glide.Glide;
import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.network.onlinecatalog.model.property.CatalogAddOn;
import com.cyvivik.acctmgt.design.textview.CricketHtmlTextView;

public class FeatureDetailsHeaderView extends LinearLayoutCompat {

    public final Activity activity;
    public final LinearLayoutCompat statusContainer;
    public final TextView statusLabel;
    public final TextView headingLabel;
    public final TextView subheadingLabel;
    public final ImageView statusIcon;
    public final ImageView iconView;
    public final CricketHtmlTextView descriptionView;

    public FeatureDetailsHeaderView(Activity activity, LayoutInflater inflater, CatalogAddOn addOn) {
        super(activity);
        this.activity = activity;

        // Attaching to this makes the layout's views children of the header, so the findViewById
        // calls below can find them.
        inflater.inflate(R.layout.feature_details_header_view, this, true);
        statusContainer = findViewById(R.id.feature_details_detail_status_container);
        statusLabel = findViewById(R.id.feature_details_detail_status_label);

        headingLabel = findViewById(R.id.feature_details_header_heading);
        subheadingLabel = findViewById(R.id.feature_details_header_subheading);
        statusIcon = findViewById(R.id.feature_details_detail_status_icon);
        iconView = findViewById(R.id.feature_details_header_icon);
        descriptionView = findViewById(R.id.feature_details_header_description);
        // Example: current and selected gives editing true and "Feature Updated"; current alone
        // gives "Current Feature".
        updateStatus(addOn.isCurrent(), addOn.isSelected(), addOn.isCurrent() && addOn.isSelected());
        Glide.with(activity).load(addOn.getIconPath()).into(iconView);

        headingLabel.setText(addOn.getHeading().get(0));
        subheadingLabel.setText(addOn.getHeading().get(1));

        if (addOn.getHeading().size() == 3) {
            //Set the description
            setTextOrHide(addOn.getHeading().get(2), descriptionView);
        }
        else {
            descriptionView.setVisibility(GONE);
        }
    }

    /**
     * Unlike the activity's helper, this hides on null or empty text rather than on "none". It
     * never sets VISIBLE again.
     */
    private void setTextOrHide(String value, CricketHtmlTextView textView) {
        if (value == null || value.isEmpty()) {
            textView.setVisibility(GONE);
        } else {
            textView.setText(value);
        }
    }
    /**
     * There are three states. Current with no selection or edit shows "Current Feature" with the
     * accent check. Any selection or edit shows a green check, with "Feature Updated" when editing
     * or current and "New Selected Feature" otherwise. In every other case the whole row is
     * INVISIBLE, which keeps its space so the layout does not shift.
     */
    public final void updateStatus(boolean isCurrent, boolean isSelected, boolean isEditing) {
        if (isCurrent && !isEditing && !isSelected) {
            statusLabel.setText("Current Feature");
            statusLabel.setVisibility(VISIBLE);
            statusIcon.setImageDrawable(FS.Resources_getDrawable(activity, R.drawable.ic_check_accent));
            statusIcon.setVisibility(VISIBLE);
            statusContainer.setVisibility(VISIBLE);
        } else if (isSelected || isEditing) {
            if(isEditing || isCurrent){
                statusLabel.setText("Feature Updated");
            }
            else {
                statusLabel.setText("New Selected Feature");
            }

            statusLabel.setVisibility(VISIBLE);
            statusIcon.setImageDrawable(FS.Resources_getDrawable(activity, R.drawable.ic_check_green));
            statusIcon.setVisibility(VISIBLE);
            statusContainer.setVisibility(VISIBLE);
        } else {
            statusContainer.setVisibility(INVISIBLE);
            statusLabel.setVisibility(INVISIBLE);
            statusIcon.setVisibility(INVISIBLE);
        }
    }
    public TextView getFeatureDetailStatusLabel() {
        return statusLabel;
    }
}
