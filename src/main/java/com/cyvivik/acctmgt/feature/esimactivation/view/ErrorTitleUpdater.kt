package com.cyvivik.acctmgt.feature.esimactivation.view

import androidx.compose.runtime.Composable

/**
 * Calls ErrorTitle again with the stored title (changed is not needed: the Compose compiler tracks
 * the changes itself).
 */
internal class ErrorTitleUpdater(private val title: String, private val changed: Int) {
    @Composable
    operator fun invoke() {
        ErrorTitle(title)

    }
}
