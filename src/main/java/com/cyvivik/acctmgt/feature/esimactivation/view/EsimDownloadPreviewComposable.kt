/*
 * Supplies a composable lambda that takes PaddingValues and renders DownloadEsimContent with them.
 */
package com.cyvivik.acctmgt.feature.esimactivation.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

object EsimDownloadPreviewComposable {

    @Composable
    fun getInstance(): @Composable ((PaddingValues) -> Unit) = { padding ->
        DownloadEsimContent(values = padding)
    }
}
