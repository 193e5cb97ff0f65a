/*
 * Card that hosts the login form. The constructor inflates the form, sizes and styles the card
 * from dimension resources, and looks up every child view. It then optionally embeds the
 * create-account view behind a feature flag, and attaches focus, text, validation, editor, checked
 * and click listeners. The listener classes read this card's public fields, so those fields must
 * be assigned before the listeners can fire. They are, because every lookup precedes the wiring.
 */
package com.cyvivik.acctmgt.feature.login.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import analytics.AnalyticsTracker;
import android.view.ViewGroup;

import app.ui.CheckedChangeListener;

import app.ui.validation.InputValidator;

import viewutil.ViewInflater;

import app.autopay.ui.EditorActionListener;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.design.edittext.CricketFloatingLabelInputField;
import com.cyvivik.acctmgt.design.edittext.CricketFloatingLabelSecureInputField;
import com.cyvivik.acctmgt.feature.login.LoginActivity;

public class LoginFormCardView extends CardView {
    /**
     * Shared zero constant that the focus listener reads when a field loses focus.
     */
    public static final int NONE = 0;
    public final CheckBox keepMeSignedIn;
    public final ImageView infoKeepMeSignedIn;
    public final LinearLayoutCompat fingerprintContainer;
    public final LinearLayoutCompat esimContainer;
    public final CricketButton signInButton;
    public final TextView signInHelp;
    /**
     * Set from the activity parameter and used by the click listener for sign-in actions. activity
     * below is set from context and used for strings and system services.
     */
    public final LoginActivity loginActivity;
    public final CricketFloatingLabelInputField userName;
    public final CricketFloatingLabelSecureInputField passwordField;
    public final LoginActivity activity;

    /**
     * analyticsTracker is dereferenced without a null check here, unlike in
     * LoginCreateAccountView, so callers must pass a non-null tracker.
     */
    public LoginFormCardView(final LoginActivity context, final LayoutInflater inflater, final LoginActivity activity, final AnalyticsTracker analyticsTracker, final LoginCreateAccountView view) {
        super(context);
        this.activity = context;
        this.loginActivity = activity;
        inflater.inflate(R.layout.view_login_form, this, true);
        this.setUseCompatPadding(true);
        // Full width; height wraps content.
        final LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Dimension values are floats in pixels. Each is rounded to a whole pixel before it is
        // used as a margin, radius or elevation.
        final int margin = Math.round(context.getResources().getDimension(R.dimen.feature_details_content_top_margin));
        final float cornerRadius = context.getResources().getDimension(R.dimen.login_card_corner_radius);
        layoutParams.setMargins(margin, 0, margin, Math.round(context.getResources().getDimension(R.dimen.login_card_bottom_margin)));
        this.setLayoutParams(layoutParams);
        this.setRadius((float)Math.round(cornerRadius));
        this.setCardElevation((float)Math.round(context.getResources().getDimension(R.dimen.card_elevation)));
        this.userName = (CricketFloatingLabelInputField)this.findViewById(R.id.login_username_field);
        this.passwordField = (CricketFloatingLabelSecureInputField)this.findViewById(R.id.login_password_field);
        this.keepMeSignedIn = (CheckBox)this.findViewById(R.id.keep_me_signed_in_checkbox);
        this.infoKeepMeSignedIn = (ImageView)this.findViewById(R.id.info_keep_me_signed_in);
        this.fingerprintContainer = (LinearLayoutCompat)this.findViewById(R.id.fingerprint_container);
        this.esimContainer = (LinearLayoutCompat)this.findViewById(R.id.esim_container);
        this.signInButton = (CricketButton)this.findViewById(R.id.login_sign_in_button);
        this.signInHelp = (TextView)this.findViewById(R.id.tv_sign_in_help);
        // The passed LoginCreateAccountView is attached only inside esimContainer and only when
        // this flag is on. With the flag off, this card never adds that view.
        if (analyticsTracker.isFeatureEnabled("display_activate_esim_android")) {
            this.esimContainer.setVisibility(View.VISIBLE);
            this.esimContainer.addView(view);
        } else {
            this.esimContainer.setVisibility(View.GONE);
        }
        this.userName.updateIcon();
        // The opt codes differ by class. For the user name, the focus listener and not-empty
        // predicate use 1, but the text watcher uses 0. The password uses the reverse.
        this.userName.setOnFocusChangeListener(new LoginFieldFocusListener(this, 1));
        this.userName.editText.addTextChangedListener(new LoginFieldTextWatcher(this, 0));
        // Each field pairs its not-empty predicate with its required message. An empty field
        // therefore fails validation with that text, which the sign-in click checks before logging
        // in.
        this.userName.addValidator(new InputValidator(new LoginFieldNotEmptyPredicate(this, 1), context.getString(R.string.login_username_required)));
        this.passwordField.setOnFocusChangeListener(new LoginFieldFocusListener(this, 0));
        // The password's editor action is handled by EditorActionListener with this card and
        // selector 2.
        this.passwordField.setOnEditorActionListener(new EditorActionListener(this, 2));
        this.passwordField.editText.addTextChangedListener(new LoginFieldTextWatcher(this, 1));
        this.passwordField.addValidator(new InputValidator(new LoginFieldNotEmptyPredicate(this, 0), context.getString(R.string.login_password_required)));
        // Checkbox changes go to CheckedChangeListener with this card and selector 4.
        this.keepMeSignedIn.setOnCheckedChangeListener(new CheckedChangeListener(this, 4));
        // Click codes: 0 starts biometric sign-in, 2 submits the form, and 1 opens sign-in help.
        this.fingerprintContainer.setOnClickListener(new LoginFormClickListener(this, 0));
        ViewInflater.setupView(this.signInButton);
        this.signInButton.setOnClickListener(new LoginFormClickListener(this, 2));
        ViewInflater.setupView(this.signInHelp);
        this.signInHelp.setOnClickListener(new LoginFormClickListener(this, 1));
    }

    public LinearLayoutCompat getFingerprintContainer() {
        return this.fingerprintContainer;
    }

    public ImageView getInfoKeepMeSignedIn() {
        return this.infoKeepMeSignedIn;
    }

    public CheckBox getKeepMeSignedIn() {
        return this.keepMeSignedIn;
    }

    public CricketFloatingLabelSecureInputField getPassword() {
        return this.passwordField;
    }

    public TextView getSignInHelp() {
        return this.signInHelp;
    }

    public CricketFloatingLabelInputField getUsername() {
        return this.userName;
    }
}
