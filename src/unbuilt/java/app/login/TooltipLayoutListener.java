/*
 * Once the tooltip is laid out, places it above an anchor point and shows it with its overlay and
 * arrow. It removes itself first so this runs once, then sets size and margins, reveals the views,
 * stacks them by elevation and sets the activity's pendingFlag.
 */
package app.login;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cyvivik.acctmgt.design.custom.CricketTooltip;
import com.cyvivik.acctmgt.feature.login.LoginActivity;

public final class TooltipLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final LoginActivity activity;
    public final CricketTooltip tooltip;
    public final int tooltipWidth;
    public final int leftMargin;
    public final int anchorY;
    public final View overlayView;
    public final ImageView arrowView;

    public TooltipLayoutListener(LoginActivity loginActivity, CricketTooltip cricketTooltip, int i, int i2, int i3, View view, ImageView imageView) {
        this.activity = loginActivity;
        this.tooltip = cricketTooltip;
        this.tooltipWidth = i;
        this.leftMargin = i2;
        this.anchorY = i3;
        this.overlayView = view;
        this.arrowView = imageView;
    }

    @Override
    public final void onGlobalLayout() {
        CricketTooltip cricketTooltip = this.tooltip;
        ViewTreeObserver viewTreeObserver = cricketTooltip.getViewTreeObserver();
        // Without removal every later layout pass would re-run this and add the overlay and arrow
        // again.
        viewTreeObserver.removeGlobalOnLayoutListener(this);
        // -2 is WRAP_CONTENT, so only the width is fixed.
        FrameLayout.MarginLayoutParams marginLayoutParams = new FrameLayout.LayoutParams(this.tooltipWidth, -2);
        // Place the tooltip above the anchor, leaving a small gap
        int height = cricketTooltip.getHeight() + 24;
        // Example: a 120-pixel tooltip and an anchor Y of 500 give a top margin of 500 - 144 =
        // 356.
        int i2 = this.anchorY - height;
        marginLayoutParams.setMargins(this.leftMargin, i2, 0, 0);
        cricketTooltip.setLayoutParams(marginLayoutParams);
        cricketTooltip.setVisibility(0);
        LoginActivity loginActivity = this.activity;
        loginActivity.frameLayout.addView(this.overlayView);
        loginActivity.frameLayout.addView(this.arrowView);
        // Elevations stack the arrow over the tooltip over the overlay.
        this.arrowView.setTranslationZ(102.0f);
        cricketTooltip.setTranslationZ(101.0f);
        this.overlayView.setTranslationZ(100.0f);
        loginActivity.pendingFlag = true;
    }
}
