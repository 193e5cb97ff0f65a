package com.cyvivik.acctmgt.design.compose.dialog

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration

/**
 * A dialog button's label. It reads the configuration, so a change of language recomposes it.
 */
@Composable
fun TextThatUpdatesOnLanguageChange(text: String) {
    LocalConfiguration.current
    Text(text = text)
}
