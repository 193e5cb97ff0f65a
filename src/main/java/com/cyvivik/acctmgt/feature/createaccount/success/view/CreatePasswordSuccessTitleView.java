package com.cyvivik.acctmgt.feature.createaccount.success.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.runtime.internal.StabilityInferred;

import com.airbnb.lottie.LottieAnimationView;

/**
 * View that shows the header for the Create password success view
 */
@StabilityInferred(parameters = 0)
public final class CreatePasswordSuccessTitleView extends LinearLayoutCompat {
    /**
     * Starts null and is set only through this public field or setConfettiAnimationView, so the
     * getter can return null.
     */
    public LottieAnimationView confettiAnimationView;

    public final LottieAnimationView getConfettiAnimationView() {
        return this.confettiAnimationView;
    }

    public final void setConfettiAnimationView(LottieAnimationView lottieAnimationView) {
        this.confettiAnimationView = lottieAnimationView;
    }

    /**
     * This is the only constructor and it takes just a Context, so the view is built in code, not
     * from XML.
     */
    public CreatePasswordSuccessTitleView(Context context) {
        super(context);
    }

    /** The header of the password-created screen: its title and confetti, from its own layout. */
    public CreatePasswordSuccessTitleView(Context context, LayoutInflater inflater, Activity activity) {
        super(context);
        inflater.inflate(com.cyvivik.acctmgt.R.layout.view_create_password_success_title, this, true);
        this.confettiAnimationView = findViewById(com.cyvivik.acctmgt.R.id.create_password_success_confetti);
    }
}
