package com.google.android.gms.internal.gtm;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyvivik.acctmgt.design.button.CricketButton;

/**
 * View binding of layout_autopay_enrollment (the AutoPay enrollment offer), a class R8 placed in
 * this package: close image, terms check box, tick image, terms label, title,
 * terms text, terms note, enroll button, account image.
 */
public final class AutopayEnrollmentBinding {
    public final View rootView;
    public final View accountImage;
    public final View cardViewContainer;
    public final View termCheckBox;
    public final View tickImage;
    public final View titleTextView;
    public final View detailTextView;
    public final View footerTextView;
    public final View termsTextView;
    public final View infoTextView;
    public final View enrollNowButton;
    public final View closeImage;
    public final View termsLabel;
    public final View termsNote;
    public final View titleDivider;

    public AutopayEnrollmentBinding(ConstraintLayout root, ImageView accountImage, CardView cardViewContainer, CheckBox termCheckBox, ImageView tickImage, TextView titleTextView, TextView detailTextView, TextView footerTextView, TextView termsTextView, TextView infoTextView, CricketButton enrollNowButton, ImageView closeImage, TextView termsLabel, TextView termsNote, View titleDivider) {
        this.rootView = root;
        this.accountImage = accountImage;
        this.cardViewContainer = cardViewContainer;
        this.termCheckBox = termCheckBox;
        this.tickImage = tickImage;
        this.titleTextView = titleTextView;
        this.detailTextView = detailTextView;
        this.footerTextView = footerTextView;
        this.termsTextView = termsTextView;
        this.infoTextView = infoTextView;
        this.enrollNowButton = enrollNowButton;
        this.closeImage = closeImage;
        this.termsLabel = termsLabel;
        this.termsNote = termsNote;
        this.titleDivider = titleDivider;
    }
}
