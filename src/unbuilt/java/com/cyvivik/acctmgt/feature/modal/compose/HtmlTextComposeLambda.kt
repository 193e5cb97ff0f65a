package com.cyvivik.acctmgt.feature.modal.compose

import androidx.compose.runtime.Composable

/**
 * Recomposition entry point that re-invokes HtmlText.
 */
@Composable
fun HtmlTextComposeLambda(html: String, textType: Int) {
    // Forwards both arguments unchanged, so it behaves exactly like HtmlText.
    HtmlText(html, textType)
}
