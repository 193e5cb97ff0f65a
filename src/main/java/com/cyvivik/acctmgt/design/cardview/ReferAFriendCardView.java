/*
 * Builds a styled card for a refer-a-friend promotion: it sizes and colors itself from resources,
 * inflates its layout into itself, fills the title, subtitle, legal text and image from the
 * promotion when one is given, and hands taps on the promotion button to a ClickDispatcher that
 * receives this card. All setup happens in the constructor.
 */
package com.cyvivik.acctmgt.design.cardview;

import app.listener.ClickDispatcher;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.response.util.ReferAFriendPromotion;
import com.cyvivik.acctmgt.feature.overview.OverviewFragment;

public class ReferAFriendCardView extends CardView {

    /**
     * Set once in the constructor. The button's ClickDispatcher receives this card, so it can
     * reach this field.
     */
    public final OverviewFragment overviewFragment;

    /**
     * Creates the card for a Refer A Friend promotion
     *
     * @param activity - Application Activity context
     */
    public ReferAFriendCardView(final Activity activity,
                                final OverviewFragment overviewFragment,
                                final ReferAFriendPromotion promotion) {
        super(activity);

        // Inject dependencies
        this.overviewFragment = overviewFragment;

        // Setup Margin between CardViews
        final LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // getDimension returns pixels as a float, which is rounded here; for example 16.4 gives
        // 16. The same value is used for the margins and the corner radius.
        int marginTopBottom = Math.round(activity.getResources()
                .getDimension(R.dimen.card_margin));
        // The bottom margin is 0, so in a vertical LinearLayout each card's top margin alone sets
        // the gap to the card above it.
        layoutParams.setMargins(marginTopBottom, marginTopBottom, marginTopBottom, 0);

        // Apply stylizations to CardView
        setRadius(marginTopBottom);
        setCardBackgroundColor(activity.getResources().getColor(R.color.raf_card_background));
        setLayoutParams(layoutParams);
        setCardElevation(Math.round
                (activity.getResources().getDimension(R.dimen.card_elevation)));

        // Inflate the CardView layout
        LayoutInflater inflater = LayoutInflater.from(activity);
        // attachToRoot is true, so the inflated views become children of this card and the
        // findViewById calls below can find them.
        inflater.inflate(R.layout.card_refer_a_friend, this, true);

        TextView promotionTitle = findViewById(R.id.raf_promo_title);
        TextView promotionSubtitle = findViewById(R.id.raf_promo_subtitle);
        TextView promotionLegal = findViewById(R.id.raf_promo_legal);
        ImageView promotionImage = findViewById(R.id.raf_promo_image);

        // With a null promotion the texts and image stay as the layout defines them, but the
        // button below is still wired.
        if (promotion != null) {
            promotionTitle.setText(promotion.getTitle());
            promotionSubtitle.setText(promotion.getSubtitle());
            promotionLegal.setText(promotion.getLegal());
            // Glide binds the request to the activity's lifecycle and loads the image
            // asynchronously into the view.
            Glide.with(activity).
                    load(promotion.getImage()).
                    into(promotionImage);
        }

        // Handle taps on the promotion button
        LinearLayout promoButton = findViewById(R.id.raf_promo_button);
        // The dispatcher gets this card and the code 10.
        promoButton.setOnClickListener(new ClickDispatcher(this, 10));

    }

}
