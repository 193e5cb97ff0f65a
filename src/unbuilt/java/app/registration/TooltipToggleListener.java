/*
 * Shows or hides a tooltip on the create-password screen: action 0 hides it and any other value
 * shows it. Both instances share the activity's pendingFlag, which records whether the tooltip,
 * its anchor view and its image are currently added to contentFrame.
 */
package app.registration;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cyvivik.acctmgt.design.custom.CricketTooltip;
import com.cyvivik.acctmgt.feature.createaccount.create.password.CreatePasswordActivity;

public final class TooltipToggleListener implements View.OnClickListener {
    public final int action;
    public final CreatePasswordActivity activity;
    public final View anchorView;
    public final ImageView image;
    public final CricketTooltip tooltip;

    public TooltipToggleListener(CreatePasswordActivity createPasswordActivity, CricketTooltip cricketTooltip, View view, ImageView imageView, int i) {
        this.action = i;
        this.activity = createPasswordActivity;
        this.tooltip = cricketTooltip;
        this.anchorView = view;
        this.image = imageView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CreatePasswordActivity createPasswordActivity = this.activity;
                // The flag check limits removal to views that were added, so hiding twice does
                // nothing.
                if (createPasswordActivity.pendingFlag) {
                    createPasswordActivity.contentFrame.removeView(this.tooltip);
                    createPasswordActivity.contentFrame.removeView(this.anchorView);
                    createPasswordActivity.contentFrame.removeView(this.image);
                    createPasswordActivity.pendingFlag = false;
                    return;
                }
                return;
            default:
                CreatePasswordActivity createPasswordActivity2 = this.activity;
                // Without this check, a second show would call addView on views that already have
                // a parent, which Android rejects with IllegalStateException.
                if (!createPasswordActivity2.pendingFlag) {
                    ViewGroup contentFrame = createPasswordActivity2.contentFrame;
                    contentFrame.addView(this.tooltip);
                    createPasswordActivity2.contentFrame.addView(this.anchorView);
                    createPasswordActivity2.contentFrame.addView(this.image);
                    // A higher translationZ draws on top within the parent. The tooltip therefore
                    // sits above the image, which sits above the anchor, whatever the add order.
                    this.tooltip.setTranslationZ(102.0f);
                    this.image.setTranslationZ(101.0f);
                    this.anchorView.setTranslationZ(100.0f);
                    createPasswordActivity2.pendingFlag = true;
                    createPasswordActivity2.trackAnalyticsEvent(null, "create_account_show_tip", "Create Account Create Password");
                    return;
                }
                return;
        }
    }
}
