/*
 * Inflates the item_sim layout into this view and fills a SIM option card with an icon, title,
 * offer text and a fixed price. The card is forced to checked and selected and is made
 * non-clickable, so it shows a chosen option instead of taking input.
 */
package com.cyvivik.acctmgt.feature.shop.sim.view;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.bumptech.glide.Glide;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.design.cardview.CricketGroupCheckableCardView;
import com.cyvivik.acctmgt.feature.shop.sim.SimActivity;

public class ItemSimView extends LinearLayoutCompat {

    public ItemSimView(SimActivity context, LayoutInflater inflater, int icon, String title, String offer) {
        super(context);

        // Passing true attaches the inflated views as children of this view, which is why the
        // findViewById calls below can find them.
        inflater.inflate(R.layout.item_sim, this, true);

        LinearLayout container = (LinearLayout) findViewById(R.id.empty);
        ImageView itemSimIcon = (ImageView) findViewById(R.id.item_sim_icon);
        TextView itemSimTitle = (TextView) findViewById(R.id.item_sim_title);
        TextView itemSimOffer = (TextView) findViewById(R.id.item_sim_offer);
        TextView itemSimPrice  = (TextView) findViewById(R.id.item_sim_price);

        CricketGroupCheckableCardView itemSimContainer = (CricketGroupCheckableCardView) findViewById(R.id.item_sim_container);
        itemSimContainer.setSelected(true);
        itemSimContainer.setChecked(true);
        itemSimContainer.setClickable(false);

        // The icon argument is loaded as a drawable through Glide, and the request is tied to the
        // SimActivity's lifecycle.
        Glide.with(context).as(Drawable.class).load(icon).into(itemSimIcon);
        itemSimTitle.setText(title);
        itemSimOffer.setText(offer);
        itemSimPrice.setText("$9.99");
    }
}
