/*
 * Writes each received boolean into isSpayUpdated; the state is looked up through the Ref on every
 * call, so reassigning element redirects later writes.
 */
package com.cyvivik.acctmgt.feature.payment.credit.overview

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

class SpayUpdatedSetter(
    private val isSpayUpdated: Ref.ObjectRef<MutableState<Boolean>>
) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        isSpayUpdated.element.value = it
    }
}
