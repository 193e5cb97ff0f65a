package com.cyvivik.acctmgt.feature.esimactivation.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Calls ErrorScreenButton again with the stored onClick and the given Composer. p2 is ignored. Bit
 * 1 is ORed into changed, so 4 becomes 5.
 */
internal class ErrorScreenButtonUpdater(private val onClick: () -> Unit, private val changed: Int) : (Composer?, Int) -> Unit {
    override fun invoke(p1: Composer?, p2: Int) {
        ErrorScreenButton(onClick, p1, updateChangedFlags(changed.or(1)))
    }
}
