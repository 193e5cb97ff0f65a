/*
 * Builds a card with two links that call back into a line-usage parent view: one opens the
 * data-usage explanation and passes whether the plan is data-only, the other opens the hotspot and
 * tethering explanation. The constructor stores its flags before laying out and inflating, because
 * the click listeners and the visibility choices read them. Talk-and-text plans hide the data
 * link, and the hotspot link shows only when the line has a hotspot. Visibility is decided once,
 * at construction.
 */
package com.cyvivik.acctmgt.usage.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.usage.LineUsageContract;

public class HowDataUsageWorksCardView extends CardView {
    private Context context;
    private LineUsageContract.View parentView;
    private boolean isTalkAndText;
    private boolean isDataOnlyPlan;
    private boolean hasMobileHotspot;

    /**
     * Fields must be assigned before inflateLayout runs, since the listeners capture parentView
     * and the flags, and visibility is set from the flags only there.
     */
    public HowDataUsageWorksCardView(@NonNull Context context, LineUsageContract.View parentView, boolean isTalkAndText, boolean isDataOnlyPlan, boolean hasMobileHotspot) {
        super(context);
        this.context = context;
        this.parentView = parentView;
        this.isTalkAndText = isTalkAndText;
        this.isDataOnlyPlan = isDataOnlyPlan;
        this.hasMobileHotspot = hasMobileHotspot;

        configureLayout();
        inflateLayout();
    }

    private void configureLayout() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // The dimension is rounded to whole pixels for setMargins and used on all four sides, with
        // full width and content height.
        int margin = Math.round(context.getResources().getDimension(R.dimen.dp8_margin));
        layoutParams.setMargins(margin, margin, margin, margin);

        this.setLayoutParams(layoutParams);
    }

    private void inflateLayout() {
        LayoutInflater.from(context).inflate(R.layout.how_data_usage_works_cardview_layout, this, true);

        TextView howDataUsageWorksLinkView = findViewById(R.id.howDataUsageWorksLink);
        howDataUsageWorksLinkView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                parentView.launchHowDataUsageWorksModal(isDataOnlyPlan);
            }
        });

        // The data link's listener is attached before this check; with GONE the link is neither
        // drawn nor tappable and gives up its space.
        if (isTalkAndText) {
            howDataUsageWorksLinkView.setVisibility(GONE);
        }

        TextView mobileHotspotLinkView = findViewById(R.id.howMobileHotspotTetheringWorksLink);
        // The hotspot listener is set only on the visible path, so the hidden link gets no
        // listener from this code.
        if (hasMobileHotspot) {
            mobileHotspotLinkView.setVisibility(VISIBLE);
            mobileHotspotLinkView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    parentView.launchHowMobileHotspotTetheringWorks();
                }
            });
        } else {
            mobileHotspotLinkView.setVisibility(GONE);
        }
    }
}
