/*
 * Builds a full-size card that inflates the add-a-line layout and sends clicks on its inner
 * background card to a ClickDispatcher with code 8, passing this card along. The fragment
 * reference is only stored here.
 */
package com.cyvivik.acctmgt.design.cardview;

import app.listener.ClickDispatcher;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.overview.OverviewFragment;

public class AddALineCardView extends CardView {

    public final OverviewFragment overviewFragment;

    public AddALineCardView(Activity activity, OverviewFragment overviewFragment) {
        super(activity);
        this.overviewFragment = overviewFragment;

        // Sets layout params
        LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        );

        int margin = Math.round(activity.getResources().getDimension(R.dimen.card_margin));
        int standardMargin = Math.round(activity.getResources().getDimension(R.dimen.standard_margin));
        // Uses the card margin on the left, right and bottom and the standard margin on top; the
        // corner radius below reuses the card margin pixel value.
        layoutParams.setMargins(margin, standardMargin, margin, margin);

        setLayoutParams(layoutParams);
        setCardElevation(Math.round(activity.getResources().getDimension(R.dimen.card_elevation)));
        setRadius(margin);

        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflating with attach set to true makes the layout this card's child, which the
        // findViewById below relies on.
        inflater.inflate(R.layout.card_add_a_line, this, true);

        CardView background = (CardView) findViewById(R.id.ata_background);

        background.setOnClickListener(new ClickDispatcher(this, 8));

    }
}
