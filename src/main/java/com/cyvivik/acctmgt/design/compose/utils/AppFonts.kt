/*
 * Holds four single-font families built from bundled font resources, shared through one internal
 * object so styles reuse the same FontFamily instances.
 */
package com.cyvivik.acctmgt.design.compose.utils

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.cyvivik.acctmgt.R

internal object AppFonts {
    val primaryFont = FontFamily(
        Font(R.font.tmobile_text_interface_regular)
    )

    val secondaryFont = FontFamily(
        Font(R.font.tmobiletext_interface_jumbo_bold)
    )

    val tertiaryFont = FontFamily(
        Font(R.font.tmobiletext_interface_jumbo_semibold)
    )

    val accentFont = FontFamily(
        Font(R.font.tmobile_text_interface_bold)
    )
}
