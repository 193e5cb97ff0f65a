package com.att.jallefen.common.utils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.cyvivik.acctmgt.design.toolbar.CricketLightToolbar;

/**
 * View binding of the AutoPay host (activity_auto_pay): root, content layout, error message,
 * navigation host and toolbar. kind is the binding's layout (16: the AutoPay host).
 */
public final class AutoPayHostBinding {
    public final View rootView;
    public final View contentLayout;
    public final View errorMessage;
    public final View navHost;
    public final View toolbar;
    public final int kind;

    public AutoPayHostBinding(LinearLayout root, ConstraintLayout contentLayout, TextView errorMessage, FragmentContainerView navHost, CricketLightToolbar toolbar, int kind) {
        this.rootView = root;
        this.contentLayout = contentLayout;
        this.errorMessage = errorMessage;
        this.navHost = navHost;
        this.toolbar = toolbar;
        this.kind = kind;
    }
}
