package com.cyvivik.acctmgt.design.cardview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.cyvivik.acctmgt.R;

/**
 * Card with an optional status strip holding a label and an image. Its background is chosen by
 * status 0, 1 or 2.
 */
public class CricketActiveCardView extends CardView {

    public int status = 0;
    public Drawable statusImage;
    public String statusLabel;
    public final Context context;
    public final LinearLayout statusContainer;
    public final TextView labelView;
    public final ImageView statusImageView;

    /**
     * Used when inflating the View from an XML layout.
     */
    public CricketActiveCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Kept for the resource lookups in updateViews, which runs on every setter call.
        this.context = context;

        // Use a TypedArray to get ActiveCardText
        TypedArray ta = context.obtainStyledAttributes(
                attrs,
                R.styleable.CricketActiveCardView,
                0,
                0
        );

        // set status if provided from layout
        status = ta.getInteger(0, 0);

        // set label text if provided from layout
        statusLabel = ta.getString(2);

        // set image if provided from layout
        statusImage = ta.getDrawable(1);

        // Inflate layout resource
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.cricket_active_card_view, this, true);

        CardView background = (CardView) findViewById(R.id.active_card_view);
        statusContainer = (LinearLayout) findViewById(R.id.active_card_status_container);
        labelView = (TextView) findViewById(R.id.active_card_status_text);
        statusImageView = (ImageView) findViewById(R.id.active_card_status_image);

        // default the backgroundColor and elevation
        background.getBackground();
        // Color and elevation are set on the inflated inner card, while updateViews sets the
        // background of this outer view.
        background.setCardBackgroundColor(context.getResources().getColor(R.color.white));
        background.setCardElevation(Math.round(context.getResources().getDimension(
                R.dimen.card_elevation)));
        // Must run after the view lookups above, since updateViews uses every view field.
        updateViews();

        ta.recycle();
    }

    /**
     * Applies the new data to the views that display content
     */
    public final void updateViews() {
        // Reads the current fields, so each setter can change one value and restyle everything.
        String label = statusLabel;
        Drawable image = statusImage;
        int currentStatus = status;

        // update label if new value provided
        if (label != null && !label.isEmpty()) {
            statusContainer.setVisibility(VISIBLE);
            labelView.setVisibility(VISIBLE);
            labelView.setText(statusLabel);
        } else {
            labelView.setVisibility(GONE);
        }

        // update status image if provided
        if (image != null) {
            statusContainer.setVisibility(VISIBLE);
            statusImageView.setVisibility(VISIBLE);
            statusImageView.setImageDrawable(statusImage);
        } else {
            statusImageView.setVisibility(GONE);
        }

        // update background color and status if new value provided
        switch (currentStatus) {

            case 2:
                statusContainer.setBackgroundColor(
                        context.getResources().getColor(R.color.active_card_status_color));
                setBackground(ContextCompat.getDrawable(context, R.drawable.active_card_background_status));
                break;

            case 1:
                setBackground(ContextCompat.getDrawable(context, R.drawable.active_card_background_highlighted));
                break;

            case 0:
                statusContainer.setVisibility(GONE);
                setBackground(ContextCompat.getDrawable(context, R.drawable.active_card_background_default));
                break;

        }
    }

    /**
     * Returns the status of the card
     *
     * @return int representing status corresponding to a color
     */
    public int getStatus() {
        return status;
    }

    /**
     * Every setter reruns the full updateViews pass.
     */
    public void setStatus(int status) {
        this.status = status;
        updateViews();
    }

    public void setStatusImage(Drawable statusImage) {
        this.statusImage = statusImage;
        updateViews();
    }

    public void setStatusLabel(String statusLabel) {
        this.statusLabel = statusLabel;
        updateViews();
    }

}
