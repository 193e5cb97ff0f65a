/*
 * Shows and hides a password tooltip made of three views, the tooltip, a view and an image, on a
 * screen's frame layout. Type 0 hides it on ChangePasswordActivity, type 1 shows it there, and any
 * other type hides it on LoginActivity. The activity must be of the matching class, or the cast
 * fails. A flag on the activity records whether the views are attached, so a hide removes only
 * views that were added and a show never adds them twice.
 */
package app.passwordchange;

import android.view.View;
import android.widget.ImageView;

import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.design.custom.CricketTooltip;
import com.cyvivik.acctmgt.feature.forgot.password.change.ChangePasswordActivity;
import com.cyvivik.acctmgt.feature.login.LoginActivity;

public final class PasswordTooltipListener implements View.OnClickListener {

    // MARK: - Properties
    public final BaseActivity activity;
    public final CricketTooltip tooltip;
    public final View view;
    public final ImageView imageView;
    public final int type;

    // MARK: - Constructor
    public PasswordTooltipListener(BaseActivity activity, CricketTooltip tooltip, View view, ImageView imageView, int type) {
        this.type = type;
        this.activity = activity;
        this.tooltip = tooltip;
        this.view = view;
        this.imageView = imageView;
    }

    // MARK: - Implementation
    @Override
    public void onClick(View v) {
        switch (this.type) {
            case 0: {
                ChangePasswordActivity changePasswordActivity = (ChangePasswordActivity) this.activity;
                if (changePasswordActivity.hasPendingRequest) {
                    changePasswordActivity.contentFrame.removeView(this.tooltip);
                    changePasswordActivity.contentFrame.removeView(this.view);
                    changePasswordActivity.contentFrame.removeView(this.imageView);
                    changePasswordActivity.hasPendingRequest = false;
                }
                return;
            }

            case 1: {
                ChangePasswordActivity changePasswordActivity = (ChangePasswordActivity) this.activity;
                if (!changePasswordActivity.hasPendingRequest) {
                    // Adding a view that already has a parent throws IllegalStateException; the
                    // flag check prevents that on a repeated tap.
                    changePasswordActivity.contentFrame.addView(this.tooltip);
                    changePasswordActivity.contentFrame.addView(this.view);
                    changePasswordActivity.contentFrame.addView(this.imageView);

                    // The tooltip sits above the image and the image above the view, whatever
                    // order they were added in.
                    this.tooltip.setTranslationZ(102.0F);
                    this.imageView.setTranslationZ(101.0F);
                    this.view.setTranslationZ(100.0F);

                    changePasswordActivity.hasPendingRequest = true;
                    changePasswordActivity.logScreenEvent(null, "forgot_password_create_tip", "Forgot Password Change Password");
                }
                return;
            }

            default: {
                LoginActivity loginActivity = (LoginActivity) this.activity;
                if (loginActivity.pendingFlag) {
                    loginActivity.frameLayout.removeView(this.tooltip);
                    loginActivity.frameLayout.removeView(this.view);
                    loginActivity.frameLayout.removeView(this.imageView);
                    loginActivity.pendingFlag = false;
                }
                return;
            }
        }
    }
}
