package viewutil;

import android.content.Context;

/**
 * Small view helpers of the design layer.
 */
public final class ViewHelper {

    private ViewHelper() {
    }

    /** A dimension resource in whole pixels. */
    public static int dimenPixels(Context context, int dimenRes) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }
}
