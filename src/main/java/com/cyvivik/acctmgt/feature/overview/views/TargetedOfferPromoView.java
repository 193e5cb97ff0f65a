/*
 * Shows one targeted offer image and routes taps on it to a ClickActionListener with code 18. The
 * promo code and fragment are kept in public final fields so they can be read back from this view.
 */
package com.cyvivik.acctmgt.feature.overview.views;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.clicks.ClickActionListener;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.overview.OverviewFragment;

public class TargetedOfferPromoView extends LinearLayoutCompat {
    public final OverviewFragment fragment;

    public final String promoCode;

    public ImageView getPromotionalImage() {
        return promotionalImage;
    }

    public final ImageView promotionalImage;

    public TargetedOfferPromoView(Activity activity, String imageUrl, String promoCode,
            OverviewFragment fragment) {
        super(activity, null);
        this.promoCode = promoCode;
        this.fragment = fragment;

        // no layout parameters needed here
        // just inflate, set image, and add on listener
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.cont_overview_promo_view, this, true);

        this.promotionalImage = findViewById(R.id.targetedOfferPromoImage);
        // Glide loads the URL asynchronously, tied to the activity's lifecycle, so the image can
        // appear after construction returns.
        com.bumptech.glide.Glide.with(activity).load(imageUrl).into(promotionalImage);
        this.promotionalImage.setOnClickListener(new ClickActionListener(this, 18));
    }
}
