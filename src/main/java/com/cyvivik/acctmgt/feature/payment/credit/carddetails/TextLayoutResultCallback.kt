/*
 * Keeps the most recent text layout in Compose state so that tap handling can read it later.
 */
package com.cyvivik.acctmgt.feature.payment.credit.carddetails

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

// Stores the latest text layout result.
internal class TextLayoutResultCallback(
    private val textLayoutResult: MutableState<TextLayoutResult?>
) : (TextLayoutResult) -> Unit {
    /**
     * Each call replaces the previous layout with the new one.
     */
    override operator fun invoke(it: TextLayoutResult) { textLayoutResult.value = it }
}
