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
 * this package: close image (e), terms check box (i), tick image (j), terms label (k), title (n),
 * terms text (s), terms note (t), enroll button (v), account image (w).
 */
public final class m_2 {
    public final View d;
    public final View w;
    public final View f;
    public final View i;
    public final View j;
    public final View n;
    public final View o;
    public final View p;
    public final View s;
    public final View q;
    public final View v;
    public final View e;
    public final View k;
    public final View t;
    public final View u;

    public m_2(ConstraintLayout root, ImageView accountImage, CardView cardViewContainer, CheckBox termCheckBox, ImageView tickImage, TextView titleTextView, TextView detailTextView, TextView footerTextView, TextView termsTextView, TextView infoTextView, CricketButton enrollNowButton, ImageView closeImage, TextView termsLabel, TextView termsNote, View titleDivider) {
        this.d = root;
        this.w = accountImage;
        this.f = cardViewContainer;
        this.i = termCheckBox;
        this.j = tickImage;
        this.n = titleTextView;
        this.o = detailTextView;
        this.p = footerTextView;
        this.s = termsTextView;
        this.q = infoTextView;
        this.v = enrollNowButton;
        this.e = closeImage;
        this.k = termsLabel;
        this.t = termsNote;
        this.u = titleDivider;
    }
}
