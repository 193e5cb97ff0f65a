package helpers;

import android.view.View;

import com.fullstory.FS;

import accessibility.ContentDescriptionDelegate;

/**
 * Accessibility helpers the screens call: a view announced with the texts it holds, and a
 * StringBuilder for composed texts.
 */
public final class AccessibilityExt {
    private AccessibilityExt() {
    }

    /** Gives the view the delegate that builds its description from its texts. */
    public static void applyAccessibility(int position, View view) {
        FS.setAccessibilityDelegate(view, new ContentDescriptionDelegate(position));
    }

    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }
}
