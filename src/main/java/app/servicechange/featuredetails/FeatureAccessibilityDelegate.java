/*
 * Accessibility delegate that replaces the content description a screen reader announces for a
 * view once the default node info is filled in. type 0 builds the "feature is removed" text with
 * an add hint, and any other value builds the "feature is added" text with a remove hint. Both
 * texts use the first heading of the fragment's add-on and the fragment's sku field.
 */
package app.servicechange.featuredetails;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.cyvivik.acctmgt.feature.servicechange.feature.details.FeatureDetailsFragment;

public final class FeatureAccessibilityDelegate extends View.AccessibilityDelegate {
    public final FeatureDetailsFragment fragment;
    public final int type;

    public FeatureAccessibilityDelegate(FeatureDetailsFragment featureDetailsFragment, int type) {
        this.type = type;
        this.fragment = featureDetailsFragment;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        switch (this.type) {
            case 0: {
                // super runs first, so the default node info is in place before the description is
                // overwritten.
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                FeatureDetailsFragment featureDetailsFragment = this.fragment;
                // get(0) needs a non-empty heading list; an empty list throws
                // IndexOutOfBoundsException while the node is being set up.
                accessibilityNodeInfo.setContentDescription(featureDetailsFragment.addOn.getHeading().get(0) + " Feature is removed." + featureDetailsFragment.sku + "Double Tap to Add to the Cart");
                return;
            }
            default: {
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                FeatureDetailsFragment featureDetailsFragment = this.fragment;
                accessibilityNodeInfo.setContentDescription(featureDetailsFragment.addOn.getHeading().get(0) + " Feature is added." + featureDetailsFragment.sku + "Double Tap to Remove from the Cart");
            }
        }
    }
}
