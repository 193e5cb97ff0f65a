package accessibility;

import android.view.View;

/** The line card's plan disclaimer: read as the web view's own text. */
public final class DisclaimerAccessibilityDelegate extends View.AccessibilityDelegate {
}
