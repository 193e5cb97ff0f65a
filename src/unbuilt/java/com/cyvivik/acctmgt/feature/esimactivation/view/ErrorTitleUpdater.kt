package com.cyvivik.acctmgt.feature.esimactivation.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Calls ErrorTitle again with the stored title and the given Composer. p2 is ignored, and bit 1 is
 * ORed into changed.
 */
internal class ErrorTitleUpdater(private val title: String, private val changed: Int) : (Composer?, Int) -> Unit {
    override fun invoke(p1: Composer?, p2: Int) {
        ErrorTitle(title, p1, updateChangedFlags(changed.or(1)))

    }
}
