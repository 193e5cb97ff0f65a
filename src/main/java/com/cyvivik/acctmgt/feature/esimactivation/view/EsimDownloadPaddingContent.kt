/*
 * Wraps a fixed PaddingValues in a no-argument composable function object that renders
 * DownloadEsimContent with that padding.
 */
package com.cyvivik.acctmgt.feature.esimactivation.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

class EsimDownloadPaddingContent(
    private val padding: PaddingValues
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        DownloadEsimContent(values = padding)
    }
}
