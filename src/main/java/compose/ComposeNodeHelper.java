package compose;

import android.view.View;

import accessibility.ContentDescriptionDelegate;

import com.fullstory.FS;

/**
 * Accessibility set-up of a screen's control, picked by index. 0 (the support menu's back button):
 * the description its neighbours get, built from the control's own text.
 */
public final class ComposeNodeHelper {
    private ComposeNodeHelper() {
    }

    public static void apply(int which, View view) {
        if (which == 0) {
            FS.setAccessibilityDelegate(view, new ContentDescriptionDelegate());
        }
    }
}
