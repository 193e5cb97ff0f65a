/*
 * Gives accessibility text to four different screens from one delegate class, and the index picks
 * the screen. Each branch first lets the platform fill the node through the superclass and then
 * replaces one property. For three screens that property is a content description built from a
 * label or a string resource. For the input field it is a labelled-by link to the inner edit text.
 */
package app.accountinfo;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.design.edittext.CricketFloatingLabelInputField;

import com.cyvivik.acctmgt.feature.pay.PaymentsLandingFragment;
import com.cyvivik.acctmgt.feature.raf.code.ReferralCodeActivity;
import com.cyvivik.acctmgt.feature.settings.account.info.AccountInformationActivity;

/**
 * Sets accessibility text for several screens. The type of target must match index (0
 * AccountInformationActivity, 1 CricketFloatingLabelInputField, 2 PaymentsLandingFragment, otherwise
 * ReferralCodeActivity), or the cast throws.
 */
public final class AccountInfoAccessibilityDelegate extends View.AccessibilityDelegate {
/**
 * Kept as Object so that one delegate class can serve every screen; the index alone decides the
 * cast.
 */
public final Object target;
public final int index;

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        switch (this.index) {
            case 0:
                // The superclass call comes first in every branch so the platform's default node
                // data is in place before one property is overwritten.
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                // The button label is read each time the node is built, so a label of "Successful"
                // gives "Successful Button. Double Tap to Select".
                accessibilityNodeInfo.setContentDescription(((AccountInformationActivity) this.target).actionButton.getText().toString() + " Button. Double Tap to Select");
                return;
            case 1:
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                EditText editText = ((CricketFloatingLabelInputField) this.target).inputLayout.getEditText();
                // A null edit text leaves the node with no labelled-by link.
                if (editText != null) {
                    accessibilityNodeInfo.setLabeledBy(editText);
                    return;
                }
                return;
            case 2:
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                // The fragment's resources are used here, so the fragment must be attached when
                // the node is built.
                accessibilityNodeInfo.setContentDescription(((PaymentsLandingFragment) this.target).getResources().getString(R.string.payments_landing_link_description) + "Link");
                return;
            default:
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                accessibilityNodeInfo.setContentDescription(((ReferralCodeActivity) this.target).getString(R.string.referral_code_back_description));
                return;
        }
    }

    public AccountInfoAccessibilityDelegate(Object target, int index) {
        this.index = index;
        this.target = target;
    }
}
