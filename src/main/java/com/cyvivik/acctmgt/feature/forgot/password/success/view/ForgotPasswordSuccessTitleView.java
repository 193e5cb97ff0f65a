/*
 * Title view for the password-change success screen: it inflates its layout into itself, attaches
 * a ForgotPasswordAnimationListener built with this view to the Lottie animation, and starts
 * playback during construction.
 */
package com.cyvivik.acctmgt.feature.forgot.password.success.view;

import app.forgotpassword.ForgotPasswordAnimationListener;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.forgot.password.success.ForgotPasswordSuccessActivity;

public class ForgotPasswordSuccessTitleView extends LinearLayoutCompat {

    public final ForgotPasswordSuccessActivity hostActivity;
    public final LottieAnimationView animationView;

    public ForgotPasswordSuccessTitleView(ForgotPasswordSuccessActivity activity, LayoutInflater inflater, ForgotPasswordSuccessActivity hostActivity) {
        super(activity);
        this.hostActivity = hostActivity;

        inflater.inflate(R.layout.view_forgot_password_success_title, this, true);

        final TextView messageView = findViewById(R.id.change_password_success_message);
        animationView = findViewById(R.id.clock_animation);

        // The listener is added before playAnimation so that it is registered when the animation
        // starts and gets its start event.
        ForgotPasswordAnimationListener setMessage = new ForgotPasswordAnimationListener(this);
        animationView.addAnimatorListener(setMessage);
        animationView.playAnimation();


    }
}
