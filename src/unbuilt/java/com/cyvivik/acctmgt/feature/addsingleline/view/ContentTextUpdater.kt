/*
 * Shows ErrorContent with the content string stored at construction.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.runtime.Composable

class ContentTextUpdater(
    private val content: String,
) {
    @Composable
    operator fun invoke() = run {
        ErrorContent(content = content)
    }
}
