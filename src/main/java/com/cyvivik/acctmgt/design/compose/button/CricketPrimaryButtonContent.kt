/*
 * Holds the label settings for a button and, when invoked inside a RowScope, emits exactly one
 * child: the e3_logo_purple image for buttonType 8, the e3_logo_gold image for 7, or text in the
 * eszar font otherwise. The caller must pass the scope it is running in, because the row's align
 * modifier is reachable only through it.
 */
package com.cyvivik.acctmgt.design.compose.button

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.design.compose.utils.getTextColor

/**
 * A custom composable content for Cricket Primary Button that maintains the font family and graphics
 * and handles icon alignment
 */
class CricketPrimaryButtonContent(
    private val buttonType: Int,
    private val text: String,
    private val textSize: Int,
    private val lineHeight: Int,
    private val enabled: Boolean,
    private val fontWeight: FontWeight
) {
    /**
     * Declared as operator invoke so an instance can be called like a function, for example
     * content(this) from inside a row's content block.
     */
    @Composable
    operator fun invoke(scope: RowScope) {
        // Only 8 and 7 are special-cased; any other value, including negatives, falls through to
        // the text branch.
        when (buttonType) {
            8 -> {
                // Images are centered vertically through the scope's align, while the text branch
                // sets no alignment and follows the row's own vertical alignment.
                Image(
                    painter = painterResource(id = R.drawable.e3_logo_purple),
                    contentDescription = null,
                    modifier = with(scope) { Modifier.align(alignment = Alignment.CenterVertically) }
                )
            }
            7 -> {
                Image(
                    painter = painterResource(id = R.drawable.e3_logo_gold),
                    contentDescription = null,
                    modifier = with(scope) { Modifier.align(alignment = Alignment.CenterVertically) }
                )
            }
            else -> {
                // Regular text display
                Text(
                    text = text,
                    style = TextStyle(
                        color = getTextColor(enabled, buttonType),
                        fontSize = textSize.sp,
                        fontWeight = fontWeight,
                        fontFamily = FontFamily(Font(R.font.eszar)),
                        lineHeight = lineHeight.sp
                    )
                )
            }
        }
    }
}
