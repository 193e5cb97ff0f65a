/*
 * Renders Logo as composable content, using the modifier given at construction.
 */
package com.cyvivik.acctmgt.feature.esimactivation.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ModifierContent(private val modifier: Modifier) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Logo(modifier)
    }
}
