/*
 * Chooses the leading adornment for an input field from flags and state captured at construction.
 * A currency field gets a "$" label in the gotham_black font. A card-formatted field gets a card
 * icon, and any other field gets nothing.
 */
package com.cyvivik.acctmgt.design.compose.edittext

import com.cyvivik.acctmgt.R
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class InputAdornmentContent(
    private val isCurrency: Boolean,
    private val enableCreditCardFormatting: Boolean,
    private val displayedTextFieldValue: TextFieldValue,
    private val isFocusedState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
            // Currency is checked first, so a field with both flags set shows only the "$".
            if (isCurrency) {
                Text(
                    text = "$",
                    style = TextStyle(
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.gotham_black))
                    )
                )
            } else if (enableCreditCardFormatting && (isFocusedState.value || displayedTextFieldValue.text.isNotEmpty())) {
                // The content description comes from a string resource, so screen readers announce
                // the icon.
                Icon(
                    painter = painterResource(id = R.drawable.ic_credit_card_black_36dp),
                    contentDescription = stringResource(id = R.string.accessibility_credit_card_icon),
                    modifier = Modifier.size(16.dp).padding(end = 8.dp)
                )
            }
    }
}
