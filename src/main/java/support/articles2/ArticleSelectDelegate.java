/*
 * Adds a click action labelled Select to a view's accessibility node. SupportArticlesAdapter
 * attaches it to each overview article row.
 */
package support.articles2;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class ArticleSelectDelegate extends AccessibilityDelegateCompat {
    @Override
    public void onInitializeAccessibilityNodeInfo(View v, AccessibilityNodeInfoCompat info) {
        // The base call fills the default node info first, so the added action extends it.
        super.onInitializeAccessibilityNodeInfo(v, info);

        // This gives the click action the label Select for screen
        // readers.
        info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK, (CharSequence) "Select"));
    }
}
