/*
 * Builds the overview card that offers adding a line. The constructor sizes the card to fill its
 * parent with margins, inflates its content into itself, and forwards a tap on the content
 * container to the overview screen's `launchAddALine`.
 */
package com.cyvivik.acctmgt.overview.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.overview.OverviewContract;

public class AddALineCardView extends CardView {

    private Context context;
    private OverviewContract.View parentView;

    /**
     * Both fields must be assigned before the two setup calls, because both read `context` and the
     * click listener captures `parentView`.
     */
    public AddALineCardView(@NonNull Context context, OverviewContract.View parentView) {
        super(context);
        this.context = context;
        this.parentView = parentView;

        configureLayout();
        inflateLayout();
    }

    private void configureLayout() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        
        // Converts the dimension to whole pixels by rounding and applies it on the left, top and
        // right only. The bottom stays 0, so stacked cards are spaced by each card's top margin.
        int margin = Math.round(context.getResources().getDimension(R.dimen.dp8_margin));
        layoutParams.setMargins(margin, margin, margin, 0);

        setLayoutParams(layoutParams);
    }

    private void inflateLayout() {
        // Passing `true` attaches the inflated layout to this card, so the `findViewById` call
        // that follows can find the container inside it.
        LayoutInflater.from(context).inflate(R.layout.overview_add_a_line_layout, this, true);
        LinearLayout container = (LinearLayout) findViewById(R.id.addALineContainer);
        container.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                parentView.launchAddALine();
            }
        });
    }
}
