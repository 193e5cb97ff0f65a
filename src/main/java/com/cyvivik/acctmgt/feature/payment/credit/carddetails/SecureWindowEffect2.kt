/*
 * Disposable effect that sets FLAG_SECURE on the activity window when it starts and clears it when
 * disposed, so the window content is treated as secure only while the effect is active. A null
 * activity or window turns both steps into no-ops.
 */
package com.cyvivik.acctmgt.feature.payment.credit.carddetails

import android.app.Activity
import android.view.WindowManager
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

internal class SecureWindowEffect2(private val activity: Activity?) :
    (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        return object : DisposableEffectResult {
            override fun dispose() {
                activity?.window
                    ?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        }
    }
}
