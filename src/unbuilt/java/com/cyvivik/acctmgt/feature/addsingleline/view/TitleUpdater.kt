/*
 * Shows ErrorTitle with the title stored at construction.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.runtime.Composable

class TitleUpdater(
    private val title: String,
) {
    @Composable
    operator fun invoke() = run {
        ErrorTitle(title = title)
    }
}
