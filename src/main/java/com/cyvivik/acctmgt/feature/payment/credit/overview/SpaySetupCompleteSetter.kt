/*
 * Sets the flag held in a shared Ref box; element is read on each call, so writes go to whichever
 * state the box holds then.
 */
package com.cyvivik.acctmgt.feature.payment.credit.overview

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

class SpaySetupCompleteSetter(
    private val isSpaySetupComplete: Ref.ObjectRef<MutableState<Boolean>>
) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        isSpaySetupComplete.element.value = it
    }
}
