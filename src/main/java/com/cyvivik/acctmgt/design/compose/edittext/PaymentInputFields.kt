package com.cyvivik.acctmgt.design.compose.edittext

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation

/**
 * The first failing rule's message for text, or null when every rule passes. A required field
 * that is empty fails with "Required" before the rules are asked.
 */
private fun firstFailure(text: String, isRequired: Boolean, rules: List<Pair<(String) -> Boolean, String>>): String? {
    if (isRequired && text.isEmpty()) {
        return "Required"
    }
    return rules.firstOrNull { !it.first(text) }?.second
}

/**
 * Outlined text field of the payment forms. The value is the caller's (fieldValue); input longer
 * than maxLength is not passed on. Rule messages show under the field once it has been left after
 * an edit. showRightAlignedImage keeps room for the card brand image the caller draws beside it.
 */
@Composable
fun AppInputField(
    modifier: Modifier = Modifier,
    label: String,
    hint: String,
    isRequired: Boolean = false,
    maxLength: Int = Int.MAX_VALUE,
    showLabel: Boolean = true,
    charRequirements: List<Pair<(String) -> Boolean, String>> = emptyList(),
    fieldValue: String,
    onFieldValueChange: (String) -> Unit,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    isEnabled: Boolean = true,
    showRightAlignedImage: Boolean = false,
) {
    var touched by remember { mutableStateOf(false) }
    var edited by remember { mutableStateOf(false) }
    val error = if (touched && edited) firstFailure(fieldValue, isRequired, charRequirements) else null
    Column(modifier = modifier) {
        OutlinedTextField(
            value = fieldValue,
            onValueChange = {
                if (it.length <= maxLength) {
                    edited = true
                    onFieldValueChange(it)
                }
            },
            label = if (showLabel) ({ Text(if (isRequired) "$label*" else label) }) else null,
            placeholder = { Text(hint) },
            singleLine = true,
            enabled = isEnabled,
            isError = error != null,
            keyboardOptions = keyboardOptions,
            visualTransformation = visualTransformation,
            supportingText = error?.let { { Text(it) } },
            modifier = Modifier.fillMaxWidth().onFocusChanged { if (!it.isFocused && edited) touched = true }
        )
    }
}

/**
 * Outlined text field with rules (validations) and an input filter applied to every edit before
 * it reaches onValueChange. The clear icon empties the field; isCardNumber groups the digits in
 * fours as they are shown.
 */
@Composable
fun CricketInputField2(
    modifier: Modifier = Modifier,
    label: String,
    hint: String,
    showClearIcon: Boolean = false,
    maxLength: Int = Int.MAX_VALUE,
    singleLine: Boolean = true,
    validations: List<Pair<(String) -> Boolean, String>> = emptyList(),
    value: String,
    onValueChange: (String) -> Unit,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    inputFilter: (String) -> String = { it },
    isRequired: Boolean = false,
    isCardNumber: Boolean = false,
) {
    var touched by remember { mutableStateOf(false) }
    val error = if (touched) firstFailure(value, isRequired, validations) else null
    val shown = if (isCardNumber) value.filter { it.isDigit() }.chunked(4).joinToString(" ") else value
    Column(modifier = modifier) {
        OutlinedTextField(
            value = shown,
            onValueChange = {
                val filtered = inputFilter(if (isCardNumber) it.filter { c -> c.isDigit() } else it)
                if (filtered.length <= maxLength) {
                    onValueChange(filtered)
                }
            },
            label = { Text(if (isRequired) "$label*" else label) },
            placeholder = { Text(hint) },
            singleLine = singleLine,
            isError = error != null,
            keyboardOptions = keyboardOptions,
            trailingIcon = if (showClearIcon && value.isNotEmpty()) ({
                IconButton(onClick = { onValueChange("") }) { Icon(Icons.Filled.Clear, contentDescription = "Clear $label") }
            }) else null,
            supportingText = error?.let { { Text(it) } },
            modifier = Modifier.fillMaxWidth().onFocusChanged { if (!it.isFocused && value.isNotEmpty()) touched = true }
        )
    }
}

/**
 * Text field keyed by a type name ("text", ...) with its label, length limit and hint; every edit
 * goes through inputFilter before onValueChange. defaultValue is the text it starts with;
 * productAdded keeps the field editable (false shows it read-only).
 */
@Composable
fun CricketInputField(
    type: String,
    label: String,
    maxLength: Int,
    hint: String,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    imeOption: ImeAction = ImeAction.Default,
    keyboardOption: KeyboardType = KeyboardType.Text,
    inputFilter: (String) -> String = { it },
    onValueChange: (String) -> Unit,
    productAdded: Boolean = true,
    defaultValue: String = "",
) {
    var text by remember { mutableStateOf(defaultValue) }
    OutlinedTextField(
        value = text,
        onValueChange = {
            val filtered = inputFilter(it)
            if (filtered.length <= maxLength) {
                text = filtered
                onValueChange(filtered)
            }
        },
        label = { Text(label) },
        placeholder = { Text(hint) },
        singleLine = type == "text",
        readOnly = !productAdded,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardOption, imeAction = imeOption),
        visualTransformation = visualTransformation,
        modifier = Modifier.fillMaxWidth()
    )
}
