package com.att.jallefen.common.utils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.cyvivik.acctmgt.design.toolbar.CricketLightToolbar;

/**
 * View binding of the AutoPay host (activity_auto_pay): root, content layout, error message (g),
 * navigation host and toolbar (k). kind is the binding's layout (16: the AutoPay host).
 */
public final class m_2 {
    public final View d;
    public final View f;
    public final View g;
    public final View h;
    public final View k;
    public final int kind;

    public m_2(LinearLayout root, ConstraintLayout contentLayout, TextView errorMessage, FragmentContainerView navHost, CricketLightToolbar toolbar, int kind) {
        this.d = root;
        this.f = contentLayout;
        this.g = errorMessage;
        this.h = navHost;
        this.k = toolbar;
        this.kind = kind;
    }
}
