/*
 * Inflates a card layout and sets its status label, status image and background from three styled
 * attributes or from later setter calls. The constructor reads the attributes into fields,
 * inflates the layout into this view, looks up the child views and then calls updateStatus. Each
 * setter stores its value and calls updateStatus again, so the view follows the latest fields.
 * updateStatus applies the label and image first and the status switch last, so the status can
 * hide the container that the label or image has just made visible.
 */
package com.cyvivik.acctmgt.views.v2;

import android.content.Context;
import android.content.res.Resources;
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

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.R;

/**
 * Card view showing a contract status with an optional status label and status image.
 */

public class CricketActiveCardView extends CardView {

    /**
     * Kept from the constructor; updateStatus reads its resources for the dark yellow colour.
     */
    public Context context;

    public LinearLayout statusContainer;
    public TextView statusText;
    /**
     * The switch in updateStatus handles 0, 1 and 2; any other value leaves the background as it
     * was.
     */
    public int status = 0;
    public String statusLabel;
    /**
     * cardBackground first holds the inner card's own background, then the drawable chosen by
     * updateStatus.
     */
    public Drawable statusImage, cardBackground;
    public ImageView statusImageView;
    public CardView card;

    public CricketActiveCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        // Attribute indices used below: 0 is the status, 1 the image and 2 the label; a missing
        // status defaults to 0.
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.CricketActiveCardView, 0, 0);

        //Get the attributes
        status = a.getInteger(0, 0);
        statusLabel = a.getString(2);
        statusImage = resolveDrawable(a, 1);

        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Attaching to this view (true) lets the child lookups below succeed; updateStatus must
        // not run before them, or its views are null.
        inflater.inflate(R.layout.cricket_active_card_view, this, true);

        card = findViewById(R.id.cricket_active_card);
        statusContainer = findViewById(R.id.ly_status_container);
        statusText = findViewById(R.id.cricket_active_card_status_text);
        statusImageView = findViewById(R.id.cricket_active_card_status_image);

        cardBackground = card.getBackground();
        // The inner card is painted white, while updateStatus sets its drawable on this outer
        // view.
        card.setCardBackgroundColor(this.context.getResources().getColor(R.color.v2_white));

        updateStatus();

        // Recycled only after every attribute read, since a recycled TypedArray must not be read
        // again.
        a.recycle();
    }

    // Reads a drawable attribute, going through the FullStory instrumentation where it applies
    public static Drawable resolveDrawable(TypedArray array, int index) {
        if ((Object) array instanceof Context) {
            return InstrumentInjector.Resources_getDrawable((Context) (Object) array, index);
        }
        if ((Object) array instanceof Resources) {
            return InstrumentInjector.Resources_getDrawable((Resources) (Object) array, index);
        }
        return array.getDrawable(index);
    }

    public final void updateStatus() {
        // A null or empty label leaves the text's visibility as it was; it neither shows nor hides
        // it.
        if (statusLabel != null && !statusLabel.isEmpty()) {
            statusContainer.setVisibility(VISIBLE);
            statusText.setVisibility(VISIBLE);
            statusText.setText(statusLabel);
        }
        if (statusImage != null) {
            statusContainer.setVisibility(VISIBLE);
            statusImageView.setVisibility(VISIBLE);
            statusImageView.setImageDrawable(statusImage);
        } else {
            statusImageView.setVisibility(GONE);
        }

        // For example, status 1 keeps the container as the label and image left it and sets the
        // in-contract background, while status 0 hides the container even when a label was set.
        switch (status) {
            case 0:
                statusContainer.setVisibility(GONE);
                cardBackground = ContextCompat.getDrawable(getContext(), R.drawable.bg_ic_fragment_not_in_contract);

                setBackground(cardBackground);
                break;
            case 1:
                cardBackground = ContextCompat.getDrawable(getContext(), R.drawable.bg_ic_fragment_in_contract);

                setBackground(cardBackground);
                break;
            case 2:
                // Only status 2 recolours the container; a later change to 0 or 1 keeps this
                // colour.
                statusContainer.setBackgroundColor(context.getResources().getColor(R.color.v2_dark_yellow));

                cardBackground = ContextCompat.getDrawable(getContext(), R.drawable.bg_ic_fragment_out_of_contract);

                setBackground(cardBackground);
                break;
        }
    }

    public int getStatus() {
        return this.status;
    }

    /**
     * Setting the same status again still re-runs updateStatus, which reloads the background
     * drawable.
     */
    public void setStatus(int status) {
        this.status = status;
        updateStatus();
    }

    public void setStatusImage(Drawable statusImage) {
        this.statusImage = statusImage;
        updateStatus();
    }

    public void setStatusLabel(String statusLabel) {
        this.statusLabel = statusLabel;
        updateStatus();
    }

}
