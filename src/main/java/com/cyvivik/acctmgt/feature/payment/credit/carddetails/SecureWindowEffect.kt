/*
 * When the disposable effect starts, this sets FLAG_SECURE on the activity window, which blocks
 * screenshots and display of the content on non-secure screens. It returns a SecureFlagEffect,
 * built from the same activity and the value 1, as the effect result.
 */
package com.cyvivik.acctmgt.feature.payment.credit.carddetails

import android.app.Activity
import android.view.WindowManager
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

internal class SecureWindowEffect(private val activity: Activity?) :
    (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // If the activity or its window is null, the flag is not set, but a result is still
        // returned.
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        return SecureFlagEffect(activity, 1)
    }
}
