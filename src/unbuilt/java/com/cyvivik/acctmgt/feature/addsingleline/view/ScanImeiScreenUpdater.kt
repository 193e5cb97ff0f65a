/*
 * A callable composable that renders ImeiInstructions and hands it the stored scan-click callback.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.runtime.Composable

internal class ScanImeiScreenUpdater(
    private val onScanimeiClicked: () -> Unit
) {
    @Composable
    operator fun invoke() {
        ImeiInstructions(onScanimeiClicked)
    }
}
