/*
 * Looks up Throwable's one-argument addSuppressed method by reflection once, at class
 * initialization, and exposes it as a static field that is null when nothing matches.
 */
package app.security

import java.lang.reflect.Method

internal abstract class SuppressedMethodHolder {

    internal companion object {
        @JvmField
        val addSuppressedMethod: Method?
        init {
            // Find addSuppressed method
            addSuppressedMethod = Throwable::class.java.methods.firstOrNull { method ->
                method.name == "addSuppressed"
                        && method.parameterTypes.size == 1
                        && method.parameterTypes.firstOrNull() == Throwable::class.java
            }

            // Look up getSuppressed method; the result is not kept
            Throwable::class.java.methods.firstOrNull { method ->
                method.name == "getSuppressed"
            }
        }
    }
}
