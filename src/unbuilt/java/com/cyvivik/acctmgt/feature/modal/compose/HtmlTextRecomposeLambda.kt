package com.cyvivik.acctmgt.feature.modal.compose

import androidx.compose.runtime.Composable

/**
 * Recomposition entry point that re-invokes HtmlParagraphs.
 */
@Composable
private fun HtmlTextRecomposeLambda(html: String, textType: Int) {
    // Forwards both arguments unchanged, adding no behaviour of its own.
    HtmlParagraphs(html, textType)
}
