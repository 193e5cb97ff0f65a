/*
 * A ConstraintLayout that inflates a payment-card layout into itself. It shows or hides the label
 * view from the showLabel XML attribute, which defaults to hidden.
 */
package com.cyvivik.acctmgt.design.viewgroup;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyvivik.acctmgt.R;

public class PaymentCardLayout extends ConstraintLayout {

    public final TextView label;
    public boolean showLabel = false;

    public PaymentCardLayout(Context context, AttributeSet attrs) {
        super(context,attrs);
        // View.inflate with this as the root attaches the layout's views, so the findViewById
        // calls below search them.
        View.inflate(getContext(), R.layout.ph_payment_card_layout, this);
        TextView cardHolder = findViewById(R.id.card_holder);
        TextView timePeriod = findViewById(R.id.time_period);
        label = findViewById(R.id.label);
        TextView cardNumber = findViewById(R.id.card_number);
        ImageView editIcon = findViewById(R.id.edit_icon);
        ImageView paymentOption = findViewById(R.id.cardTypeImage);
        TypedArray arr = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PaymentCardLayout, 0, 0);

        // The visibility change, the recycling and the relayout sit in finally. The TypedArray is
        // therefore recycled even if getBoolean throws, and the label keeps showLabel's value,
        // false unless the read succeeds.
        try{
            showLabel = arr.getBoolean(R.styleable.PaymentCardLayout_showLabel, false);
        }finally {
            if (showLabel) {
                label.setVisibility(VISIBLE);
            } else {
                label.setVisibility(GONE);
            }
            arr.recycle();
            invalidate();
            requestLayout();
        }
    }
}
