package util;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Argument checks shared by the image, camera and callback code. checkArgument takes the message
 * first and the condition second; both checks delegate to the Play services Preconditions.
 */
public final class Preconditions2 {
    private Preconditions2() {
    }

    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static void checkArgument(String errorMessage, boolean expression) {
        Preconditions.checkArgument(expression, errorMessage);
    }
}
