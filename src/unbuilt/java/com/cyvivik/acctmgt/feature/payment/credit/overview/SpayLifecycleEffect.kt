/*
 * Disposable effect that builds a lifecycle observer with b_2 from the context, the two Ref-boxed
 * Samsung Pay flags and showSamsungPay, registers it on lifecycleOwner, and returns a result that
 * removes it on disposal. Because the flags are passed as Ref boxes, the observer and the setters
 * share the same state objects. Each run of invoke adds a fresh observer, so every run depends on
 * its paired disposal to avoid duplicates.
 */
package com.cyvivik.acctmgt.feature.payment.credit.overview

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import com.cyvivik.acctmgt.feature.addsingleline.AddSingleLineDisposableEffect
import kotlin.jvm.internal.Ref

class SpayLifecycleEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val context: Context,
    private val isSpaySetupComplete: Ref.ObjectRef<MutableState<Boolean>>,
    private val isSpayUpdated: Ref.ObjectRef<MutableState<Boolean>>,
    private val showSamsungPay: MutableState<Boolean>
) : Function1<DisposableEffectScope, androidx.compose.runtime.DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = androidx.activity.result.b_2(
            context,
            isSpaySetupComplete,
            isSpayUpdated,
            showSamsungPay,
            1,
        )
        // Registered before the result is built, so the disposal result holds the same observer
        // instance it must remove.
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removes the observer again when the effect is disposed
        return AddSingleLineDisposableEffect(lifecycleOwner, observer, 2)
    }
}
