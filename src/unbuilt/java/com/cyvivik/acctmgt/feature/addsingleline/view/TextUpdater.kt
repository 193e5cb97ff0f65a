/*
 * Shows SectionTitle with the text stored at construction.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.runtime.Composable

class TextUpdater(
    private val text: String,
) {
    @Composable
    operator fun invoke() = run {
        SectionTitle(text = text)
    }
}
