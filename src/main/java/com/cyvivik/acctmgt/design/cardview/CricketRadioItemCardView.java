/*
 * A card that holds one radio button inflated from its own layout. It labels the button from the
 * first styleable attribute, applies a fixed corner radius and elevation, and turns a click
 * anywhere on the card into checking that button.
 */
package com.cyvivik.acctmgt.design.cardview;

import viewutil.ViewHelper;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.cyvivik.acctmgt.R;

public class CricketRadioItemCardView extends CardView {
    public final RadioButton radioButton;
    public String text;

    public CricketRadioItemCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_cricket_radio_item_card, this, true);

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CricketRadioItemCardView, 0, 0);
            // Index 0 is the first attribute of the CricketRadioItemCardView styleable; text stays
            // null when no attribute set is given.
            text = typedArray.getString(0);
            typedArray.recycle();
        }

        radioButton = findViewById(R.id.view_card_radio_button);
        radioButton.setText(text);
        // The button loses its layout id here, so later code reaches it through the radioButton
        // field rather than findViewById.
        radioButton.setId(0);

        final int radius = Math.round(context.getResources().getDimension(R.dimen.dimen_8dp));
        setCardElevation(ViewHelper.dimenPixels(context, R.dimen.dimen_2dp));
        setRadius(radius);

        setOnClickListener(v -> radioButton.setChecked(true));
    }
}
