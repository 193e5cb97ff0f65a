package b

import app.security.SuppressedMethodHolder
import sdk.SdkVersionHolder

fun addSuppressed(e: Throwable, exception: Throwable) {
    // Throwable.addSuppressed throws IllegalArgumentException when given itself, so that case is
    // skipped.
    if (e !== exception) {
        val sdk_int = SdkVersionHolder.version
        // An unknown version is treated as 19 or later.
        if (sdk_int == null || sdk_int >= 19) {
            e.addSuppressed(exception)
        } else {
            // Below version 19 the method is called through the stored reflective handle
            SuppressedMethodHolder.addSuppressedMethod?.invoke(e, exception)
        }
    }
}
