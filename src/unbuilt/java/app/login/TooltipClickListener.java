/*
 * On click, adds the tooltip to the login screen's frame layout invisibly and registers a layout
 * listener that later positions and reveals it with its overlay and arrow, then logs an analytics
 * event. The listener sets pendingFlag, after which further clicks do nothing.
 */
package app.login;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.cyvivik.acctmgt.design.custom.CricketTooltip;
import com.cyvivik.acctmgt.feature.login.LoginActivity;

public final class TooltipClickListener implements View.OnClickListener {
    public final LoginActivity activity;
    public final CricketTooltip tooltip;
    public final int tooltipWidth;
    public final int leftMargin;
    public final int anchorY;
    public final View overlayView;
    public final ImageView arrowView;

    /**
     * The three ints are width, left margin and anchor Y, passed on unchanged to the layout
     * listener.
     */
    public TooltipClickListener(LoginActivity loginActivity, CricketTooltip cricketTooltip, int i, int i2, int i3, View view, ImageView imageView) {
        this.activity = loginActivity;
        this.tooltip = cricketTooltip;
        this.tooltipWidth = i;
        this.leftMargin = i2;
        this.anchorY = i3;
        this.overlayView = view;
        this.arrowView = imageView;
    }

    @Override
    public final void onClick(View view) {
        LoginActivity loginActivity = this.activity;
        if (!loginActivity.pendingFlag) {
            CricketTooltip cricketTooltip = this.tooltip;
            // 4 is View.INVISIBLE: the tooltip is measured and laid out but not drawn, so its
            // height is known before it is placed.
            cricketTooltip.setVisibility(4);
            loginActivity.frameLayout.addView(cricketTooltip);
            // Position the tooltip once its height is known
            cricketTooltip.getViewTreeObserver().addOnGlobalLayoutListener(new TooltipLayoutListener(loginActivity, cricketTooltip, this.tooltipWidth, this.leftMargin, this.anchorY, this.overlayView, this.arrowView));
            loginActivity.logAnalyticsEvent(null, "forgot_password_create_tip", "Forgot Password Change Password");
        }
    }
}
