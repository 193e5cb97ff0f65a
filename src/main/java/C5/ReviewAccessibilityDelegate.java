package C5;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.cyvivik.acctmgt.feature.shop.review.ActivityReview;

/**
 * The review's reading order and spoken names: 0 the payment edit link after the card, 1 the state
 * before the ZIP, 2 the address edit link after the ZIP, 3 the tax details icon.
 */
public final class ReviewAccessibilityDelegate extends View.AccessibilityDelegate {
    public final ActivityReview activity;
    public final int kind;

    public ReviewAccessibilityDelegate(ActivityReview activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        switch (kind) {
            case 0:
                info.setTraversalAfter(activity.cardNumberText);
                break;
            case 1:
                info.setTraversalBefore(activity.zipText);
                break;
            case 2:
                info.setTraversalAfter(activity.zipText);
                break;
            default:
                info.setContentDescription("Tax Details");
                break;
        }
    }
}
