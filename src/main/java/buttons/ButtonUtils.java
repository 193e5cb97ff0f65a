package buttons;

import android.view.View;

import com.cyvivik.acctmgt.util.CricketAccessibilityDelegate;

public final class ButtonUtils {
    private ButtonUtils() {
    }

    /** Screen readers announce the button with its text (the older rating sheet's delegate). */
    public static void styleButton(View button) {
        button.setAccessibilityDelegate(new CricketAccessibilityDelegate());
    }
}
