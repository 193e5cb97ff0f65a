/*
 * Builds a card that shows a link which opens a modal through the owning line-usage fragment, and
 * hides the card's explanatory text. The title and body of the modal come from string resources.
 * All setup runs in the constructor in this order: layout params, elevation, inflation, then view
 * lookups, which must follow inflation.
 */
package com.cyvivik.acctmgt.feature.usage.views;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.usage.LineUsageFragment;

public class HowDataUsageWorksCardView extends CardView {

    /**
     * The click lambda reads this field when the link is tapped, so the modal is shown by the
     * fragment passed in.
     */
    public final LineUsageFragment lineUsageFragment;

    public HowDataUsageWorksCardView(Activity context, LineUsageFragment fragment) {
        super(context);
        lineUsageFragment = fragment;

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int marginDimension = Math.round(context.getResources().getDimension(R.dimen.space4));
        layoutParams.setMargins(marginDimension, marginDimension, marginDimension, marginDimension);

        setLayoutParams(layoutParams);
        setCardElevation(Math.round(context.getResources().getDimension(R.dimen.card_elevation)));

        // attachToRoot is true, so the layout's views become children of this card and the lookups
        // below can find them.
        LayoutInflater.from(context).inflate(R.layout.view_how_data_usage_works_card, this, true);

        TextView howItWorksLink = findViewById(R.id.txt_data_usage_works_link);
        howItWorksLink.setOnClickListener(v -> lineUsageFragment.showDynamicModal(lineUsageFragment.getString(R.string.data_usage_works_title), lineUsageFragment.getString(R.string.line_data_howitworks_body)));

        TextView howItWorksText = findViewById(R.id.txt_data_usage_works);
        howItWorksText.setVisibility(View.GONE);
    }

}
