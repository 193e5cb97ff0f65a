/*
 * Popup strip that inflates its layout into itself, gives its inner card a radius and elevation
 * from dimension resources, and wires a close button. A Handler schedules an ActionRunner on this
 * view 1500 ms after construction, while the close button runs a ClickActionListener on it. A
 * LayoutTransition animates changes to the popup's children.
 */
package com.cyvivik.acctmgt.feature.forgot.password.verify.view;

import app.clicks.ClickActionListener;

import app.task.ActionRunner;

import android.animation.LayoutTransition;
import android.os.Handler;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.forgot.password.verify.VerificationCodeActivity;

public class VerificationCodePopupView extends LinearLayoutCompat {

    public static final int DEFAULT_STATE = 0;

    public final CardView cardView;
    public final ImageView closeButton;

    public VerificationCodePopupView(VerificationCodeActivity activity, LayoutInflater inflater) {
        super(activity);
        // Inflating with attach set to true must come before the findViewById calls, which search
        // this view's own children.
        inflater.inflate(R.layout.verification_code_popup_view, this, true);


        // RelativeLayout params mean the popup expects a RelativeLayout parent; it is sized to its
        // content and carries both the align-parent-bottom and centre-in-parent rules.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

        setLayoutParams(layoutParams);
        setLayoutTransition(new LayoutTransition());

        int horizontalMargin = Math.round(activity.getResources().getDimension(R.dimen.margin_default));
        int cardRadius = Math.round(activity.getResources().getDimension(R.dimen.cardview_default_radius));

        cardView = findViewById(R.id.pop_up_card);
        cardView.setRadius((float) cardRadius);
        cardView.setCardElevation((float) Math.round(activity.getResources().getDimension(R.dimen.elevation_default)));

        closeButton = findViewById(R.id.close_button);

        // The no-argument Handler binds to the Looper of the thread running this constructor, so
        // the delayed action runs on that same thread after 1500 ms.
        new Handler().postDelayed(new ActionRunner(this, 9), 1500L);

        closeButton.setOnClickListener(new ClickActionListener(this, 8));
    }
}
