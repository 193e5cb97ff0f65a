/*
 * Draws a single-line input field with a floating label, a border coloured by error and focus
 * state, an optional clear button and an error row underneath. The text comes from the caller's
 * TextFieldValue when one is passed, otherwise from remembered internal state, and every accepted
 * edit is written to that internal state and reported through onTextChange. Validation runs the
 * caller's rules in order and keeps the first message returned. It runs when focus is lost, when
 * the Done action fires, and on each edit while an error is showing or isError is set.
 */
package com.cyvivik.acctmgt.design.compose.edittext

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.focused
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyvivik.acctmgt.R

/**
 * Keyboard type, prefix and edit filtering come from the isPhone, isDecimal, isNumber and
 * isPassword flags. isReadOnly and maxLength do not disable the field; they make it drop edits,
 * while isEnabled is passed straight to the TextField.
 */
@Composable
fun CricketInputField(
    modifier: Modifier = Modifier,
    label: String = "Cricket Label",
    hint: String = "Cricket Hint",
    isPassword: Boolean = false,
    isPhone: Boolean = false,
    isNumber: Boolean = false,
    isDecimal: Boolean = false,
    maxLength: Int = Int.MAX_VALUE,
    isEnabled: Boolean = false,
    // Each rule returns an error message, or null when the text passes
    suggestions: List<(String) -> String?> = emptyList(),
    text: String = "",
    onTextChange: (String) -> Unit = {},
    showClear: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    onDone: ((String) -> Unit)? = null,
    isError: Boolean = false,
    isRequired: Boolean = false,
    isFocusable: Boolean = false,
    isReadOnly: Boolean = false,
    imeKeyboardAction: ImeAction? = null,
    textFieldValue: TextFieldValue? = null
) {
    // Holds the current validation message, with null meaning no error; it picks the border
    // colour, the label text, the TextField error state and whether the error row is shown.
    val inlineValidationErrorMsg = remember { mutableStateOf<String?>(null) }
    // Set only from the Box's focus callback; it also keys the LaunchedEffect below, which
    // requests focus whenever the flag turns true.
    val focusedState = remember { mutableStateOf(false) }

    // Internal state for the text, used when no TextFieldValue is provided
    val internalTextFieldValue = remember {
        // remember has no key, so the text parameter seeds this state only on first composition;
        // later changes to text do not reach it.
        mutableStateOf(
            TextFieldValue(
                text = text,
                selection = TextRange(text.length)
            )
        )
    }
    // A caller-supplied TextFieldValue takes precedence for display, semantics and the clear
    // button check.
    val currentValue = textFieldValue ?: internalTextFieldValue.value

    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current

    // The order of these branches decides ties, so a field flagged both isPhone and isDecimal gets
    // the Phone keyboard.
    val defaultKeyboardType = when {
        isPhone -> KeyboardType.Phone
        isDecimal -> KeyboardType.Decimal
        isNumber -> KeyboardType.Number
        isPassword -> KeyboardType.Password
        else -> KeyboardType.Text
    }
    // A keyboard type set by the caller wins over the one derived from the flags
    val customKeyboardType = keyboardOptions.keyboardType.takeIf { it != KeyboardType.Text }
    // For example, with isNumber set and keyboardOptions carrying KeyboardType.Text, the resolved
    // type is Number. Any other type in keyboardOptions is kept as given, and a non-null
    // imeKeyboardAction replaces the imeAction from keyboardOptions.
    val resolvedKeyboardOptions = keyboardOptions.copy(
        keyboardType = customKeyboardType ?: defaultKeyboardType,
        imeAction = imeKeyboardAction ?: keyboardOptions.imeAction
    )

    // The effect is keyed on the flag's value, so it restarts each time focus toggles and only
    // requests focus when the flag has just become true.
    LaunchedEffect(readBooleanState(focusedState)) {
        if (focusedState.value) {
            focusRequester.requestFocus()
        }
    }

    // The same corner size is used for the column background, the box background and the border,
    // so all three outlines line up.
    val outerContainerCornerSize = 6.dp
    val outerContainerBorderSize = 1.dp
    val outerContainerHeight = 56.dp
    Column(
        modifier = modifier.background(Color.White, RoundedCornerShape(outerContainerCornerSize))
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(outerContainerHeight)
                .background(
                    Color.White,
                    RoundedCornerShape(outerContainerCornerSize)
                )
                .border(
                    outerContainerBorderSize,
                    if (inlineValidationErrorMsg.value != null) colorResource(R.color.error)
                    else if (focusedState.value) colorResource(R.color.colorPrimary)
                    else colorResource(R.color.input_border_grey),
                    RoundedCornerShape(outerContainerCornerSize)
                )
                .onFocusChanged { focusState ->
                    val lostFocus = focusedState.value && !focusState.isFocused
                    // lostFocus must be computed before this assignment because it compares the
                    // previous flag with the new state; for example, previous true and isFocused
                    // false gives lostFocus true.
                    focusedState.value = focusState.isFocused
                    // firstNotNullOfOrNull stops at the first rule that returns a message; with no
                    // rules, or when every rule returns null, the error is cleared.
                    if (lostFocus) {
                        // Validate the complete text once the field loses focus
                        inlineValidationErrorMsg.value =
                            suggestions.firstNotNullOfOrNull { it(internalTextFieldValue.value.text) }
                    }
                }
                .semantics(mergeDescendants = true) {
                    // Phone and number entries are read digit by digit
                    val spokenText = if (isPassword) {
                        ""
                    } else if (isPhone || isNumber) {
                        // Spaces each character apart, so "123" becomes "1 2 3".
                        currentValue.text.toList().joinToString(" ")
                    } else {
                        currentValue.text
                    }
                    // With hint "Phone" and text "55" on a phone field this reads "Phone, 5 5"; a
                    // password or empty field reads only the hint.
                    contentDescription = if (spokenText.isEmpty()) hint else "$hint, $spokenText"
                    focused = focusedState.value
                }
        ) {
            val hasError = inlineValidationErrorMsg.value != null
            TextField(
                value = currentValue,
                onValueChange = { newValue ->
                    val acceptsText = if (isDecimal) {
                        // Accepts "", "12" and "1.25", but rejects "1.2.3" and "-1", since only
                        // digits and at most one dot pass.
                        newValue.text.count { it == '.' } <= 1 &&
                            newValue.text.all { it.isDigit() || it == '.' }
                    } else {
                        true
                    }
                    if (!isReadOnly && acceptsText && newValue.text.length <= maxLength) {
                        // Reached only when the field is not read-only, the decimal filter passes
                        // and the length is within maxLength. A rejected edit changes nothing and
                        // calls nothing, so the field keeps its previous value.
                        internalTextFieldValue.value = newValue
                        onTextChange(newValue.text)
                        // Re-validate while an error is shown so it clears as soon as the text is fixed
                        if (isError || inlineValidationErrorMsg.value != null) {
                            // isError makes validation live from the first edit, while an already
                            // shown error is rechecked so it disappears once the text satisfies
                            // every rule.
                            inlineValidationErrorMsg.value =
                                suggestions.firstNotNullOfOrNull { it(newValue.text) }
                        }
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester)
                    .semantics { testTag = "cricket_input_field" },
                enabled = isEnabled,
                readOnly = false,
                textStyle = TextStyle(
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.font_regular)),
                    lineHeight = 21.sp
                ),
                label = {
                    val showLabel = focusedState.value ||
                        internalTextFieldValue.value.text.isNotEmpty() ||
                        inlineValidationErrorMsg.value != null
                    Text(text = if (showLabel) label else hint)
                },
                placeholder = {
                    if (isEnabled && text.isEmpty()) {
                        // The placeholder depends on the text parameter, not on the current value,
                        // and it appears only while the field is enabled.
                        Text(text = hint)
                    }
                },
                leadingIcon = null,
                trailingIcon = {
                    if (showClear && currentValue.text.isNotEmpty()) {
                        // Shown only when clearing is allowed and there is text to clear.
                        IconButton(
                            onClick = {
                                if (textFieldValue == null) {
                                    // Internal state is reset only when no TextFieldValue is
                                    // supplied. A caller that supplies one must clear its own
                                    // value in response to onTextChange("").
                                    internalTextFieldValue.value = TextFieldValue(
                                        text = "",
                                        selection = TextRange(0)
                                    )
                                }
                                onTextChange("")
                                inlineValidationErrorMsg.value = null
                                focusRequester.requestFocus()
                                keyboardController?.show()
                            }
                        ) {
                            // contentDescription is null, so the button adds no spoken label of
                            // its own.
                            Icon(imageVector = Icons.Filled.Clear, contentDescription = null)
                        }
                    }
                },
                prefix = {
                    if (isDecimal && (focusedState.value || currentValue.text.isNotEmpty())) {
                        // Decimal fields show a dollar prefix while focused or holding text, so an
                        // empty unfocused field shows only its label.
                        Text(text = "$")
                    }
                },
                suffix = null,
                supportingText = null,
                isError = hasError,
                visualTransformation = if (isPassword) PasswordVisualTransformation() else VisualTransformation.None,
                keyboardOptions = resolvedKeyboardOptions,
                keyboardActions = KeyboardActions(
                    onDone = {
                        inlineValidationErrorMsg.value =
                            suggestions.firstNotNullOfOrNull { it(internalTextFieldValue.value.text) }
                        if (resolvedKeyboardOptions.imeAction == ImeAction.Done) {
                            // The keyboard is hidden only when the resolved action is Done, but
                            // validation and onDone run regardless.
                            keyboardController?.hide()
                        }
                        onDone?.invoke(internalTextFieldValue.value.text)
                    }
                ),
                singleLine = true,
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = Color.White,
                    unfocusedContainerColor = Color.Transparent,
                    errorContainerColor = Color.Transparent,
                    cursorColor = colorResource(R.color.colorPrimary),
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    errorIndicatorColor = Color.Transparent,
                    focusedLabelColor = colorResource(R.color.colorPrimary),
                    unfocusedLabelColor = colorResource(R.color.input_border_grey),
                    errorLabelColor = colorResource(R.color.error)
                )
            )
        }
        // Inline error icon and error text below the field
        if (inlineValidationErrorMsg.value != null) {
            // Sits below the 56.dp box inside the same column, so an error makes the whole
            // component taller.
            Row(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .semantics { testTag = "cricket_input_error" }
            ) {
                Icon(
                    painter = painterResource(R.drawable.input_error_icon),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = colorResource(R.color.error)
                )
                Spacer(modifier = Modifier.width(4.dp))
                // The enclosing null check on the same state makes the non-null assertion hold in
                // this composition.
                Text(
                    text = inlineValidationErrorMsg.value!!,
                    modifier = Modifier.padding(top = 1.dp),
                    color = colorResource(R.color.error),
                    fontFamily = FontFamily(Font(R.font.font_bold)),
                    style = TextStyle(fontSize = 12.sp)
                )
            }
        }
    }
}

/**
 * Returning the plain value makes it usable as the LaunchedEffect key, so the effect restarts
 * whenever the Boolean changes.
 */
fun readBooleanState(state: MutableState<Boolean>): Boolean = state.value
