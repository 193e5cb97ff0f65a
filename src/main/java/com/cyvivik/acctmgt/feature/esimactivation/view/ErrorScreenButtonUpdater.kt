package com.cyvivik.acctmgt.feature.esimactivation.view

import androidx.compose.runtime.Composable

/**
 * Calls ErrorScreenButton again with the stored onClick (changed is not needed: the Compose compiler
 * tracks the changes itself).
 */
internal class ErrorScreenButtonUpdater(private val onClick: () -> Unit, private val changed: Int) {
    @Composable
    operator fun invoke() {
        ErrorScreenButton(onClick)
    }
}
