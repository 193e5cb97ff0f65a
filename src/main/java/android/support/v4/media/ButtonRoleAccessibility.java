package android.support.v4.media;

import android.view.View;

import accessibility.AccessibilityDelegate;

/**
 * An R8-merged static helper of the app parked under a library name. LineDetailCardView calls
 * announceAsButton(view) on each of its tappable texts just before it gives the text its click listener: the text
 * is announced as a button.
 */
public final class ButtonRoleAccessibility {
    private ButtonRoleAccessibility() {
    }

    public static void announceAsButton(View view) {
        view.setAccessibilityDelegate(new AccessibilityDelegate());
    }
}
