package androidx.core.view;

import android.view.View;

import com.cyvivik.acctmgt.util.CricketAccessibilityDelegate;

/**
 * A helper R8 placed in this package (the app's own logic): screen readers announce a link or
 * title with its text (the older rating sheet's delegate on each of its links).
 */
public final class a_2 {
    private a_2() {
    }

    public static void announceWithText(View view) {
        view.setAccessibilityDelegate(new CricketAccessibilityDelegate());
    }

    /** Whether the line's status code is the one given ("A" active, "R" reserved). */
    public static boolean hasStatus(com.cyvivik.acctmgt.data.model.response.util.Subscriber subscriber, String status) {
        return status.equals(subscriber.getStatus());
    }
}
