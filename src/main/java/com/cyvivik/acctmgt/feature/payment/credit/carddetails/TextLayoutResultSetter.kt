package com.cyvivik.acctmgt.feature.payment.credit.carddetails

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

/**
 * Callback object that stores the latest TextLayoutResult in shared state and replaces any earlier
 * result.
 */
internal class TextLayoutResultSetter(private val textLayoutResult: MutableState<TextLayoutResult?>) :
    (TextLayoutResult) -> Unit {
    override fun invoke(result: TextLayoutResult) {
        textLayoutResult.value = result
    }
}
