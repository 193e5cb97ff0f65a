/*
 * Copies focus into isCardFlipped: gaining focus sets it true, losing focus sets it false.
 */
package com.cyvivik.acctmgt.feature.payment.credit.carddetails

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

internal class CardFocusLambda(
    private val isCardFlipped: MutableState<Boolean>
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        isCardFlipped.value = focusState.isFocused
    }
}
