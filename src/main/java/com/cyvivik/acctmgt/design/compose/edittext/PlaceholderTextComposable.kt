/*
 * Draws the placeholder Text, taking its wording, colour, size and font from the shared focus,
 * text and error states; because those MutableStates are read here, the text redraws when any of
 * them changes.
 */
package com.cyvivik.acctmgt.design.compose.edittext

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.sp
import com.cyvivik.acctmgt.R

/**
 * Composable that renders the label text of the input field; shows the label when
 * unfocused and empty, otherwise the hint.
 */
internal class PlaceholderTextComposable(
    private val hint: String,
    private val label: String,
    private val isFocused: MutableState<Boolean>,
    private val textFieldValueState: MutableState<TextFieldValue>,
    private val error: MutableState<String?>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // showStyled holds only when the field is unfocused and its text is empty; then the label
        // is drawn at 14sp in the regular font with accountTextGrey.
        val showStyled = !isFocused.value && textFieldValueState.value.text.length <= 0
        // Otherwise the hint is drawn at 9sp in the bold font, coloured editTextColorRed while
        // error holds a message and editTextColorCTNGreen when it is null.
        Text(
            text = if (showStyled) label else hint,
            style = TextStyle(
                color = if (showStyled) colorResource(R.color.accountTextGrey)
                        else if (error.value != null) colorResource(R.color.editTextColorRed)
                        else colorResource(R.color.editTextColorCTNGreen),
                fontSize = if (showStyled) 14.sp else 9.sp,
                fontFamily = FontFamily(Font(
                    if (showStyled) R.font.cerebrisans_regular else R.font.cerebrisans_bold
                ))
            )
        )
    }
}
