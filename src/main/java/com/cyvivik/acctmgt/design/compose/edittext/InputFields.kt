/*
 * Builds a labelled single-line form field. InputField keeps the shown text, focus and validity in
 * remembered state, hands each edit and each focus or initial-value change to
 * SupportingTextValidator, and turns the validity it reports plus focus history into an error
 * state. That error state picks the border and label colours, and swaps the supporting text under
 * the field for an inline error label. HintText draws the label as a large hint while the field is
 * empty and unfocused, and as a small coloured caption otherwise. ClearButton empties a focused
 * field, and InputFields.InputField maps the add-a-line screens' parameter names onto the
 * top-level InputField.
 */
package com.cyvivik.acctmgt.design.compose.edittext

import androidx.compose.ui.semantics.contentDescription

import androidx.compose.ui.platform.testTag

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.design.compose.customalert.CricketInlineErrorLabel
import com.cyvivik.acctmgt.design.compose.utils.TextFilterType
import com.cyvivik.acctmgt.design.compose.utils.clickableWithoutRipple

/**
 * Drawn under the field only when no error is showing, in the bold 10sp caption style and the
 * placeholder colour.
 */
@Composable
fun SupportingText(supportingText: String) {
    Text(
        text = supportingText,
        modifier = Modifier.padding(vertical = 1.dp),
        style = TextStyle(
            fontFamily = FontFamily(
                Font(R.font.roboto_bold)
            ),
            fontWeight = FontWeight(600),
            fontSize = 10.sp,
            lineHeight = 12.sp,
            color = colorResource(id = R.color.cricket_placeholder)
        ),
    )
}

/**
 * errorMessage also acts as the switch for errors: an empty message keeps isError false whatever
 * the check reports. keyboardType defaults to Number here. The modifier is applied to the outer
 * Column, not to the TextField.
 */
@Composable
fun InputField(
    type: String,
    hint: String,
    maxLength: Int,
    errorMessage: String,
    supportingText: String = "",
    visualTransformation: VisualTransformation = VisualTransformation.None,
    imeAction: ImeAction = ImeAction.Unspecified,
    keyboardType: KeyboardType = KeyboardType.Number,
    onValidStateChanged: (isValid: Boolean) -> Unit,
    onTextChanged: (String) -> Unit,
    isEnabled: Boolean,
    initialValue: String = "",
    focusRequester: FocusRequester? = null,
    filterType: TextFilterType? = null,
    onImeAction: (() -> Unit)? = null,
    modifier: Modifier = Modifier.padding(vertical = 0.dp, horizontal = 0.dp)
) {
    // Current text of the field
    var compositeUserText by remember {
        // remember has no key, so a later initialValue does not replace what is shown; it only
        // feeds the LaunchedEffect check below.
        mutableStateOf(
            initialValue
        )
    }

    // The checks of initialValue below (the first when the field shows). isError needs this above
    // 1 while the field is unfocused, so an error stays hidden until then.
    var visitCount by remember { mutableIntStateOf(0) }

    // Whether the text passed the field type's check
    var passedCheck by remember { mutableStateOf(true) }

    // Error state
    var otherCauseError by remember { mutableStateOf(false) }

    // Num field focus state
    var isFocused by remember { mutableStateOf(false) }

    // Clear text button click event mutable interaction source
    val interactionSource = remember { MutableInteractionSource() }

    // Fallback focus requester when none is passed in
    val requester = remember { FocusRequester() }

    // Whether the field has gained focus at least once
    var hasBeenFocused by remember { mutableStateOf(false) }

    // Focus manager
    val focusManger = LocalFocusManager.current

    // Error state
    val isError =
        errorMessage.isNotEmpty() && !passedCheck && !otherCauseError && (visitCount > 1 && !isFocused)

    // Validate
    LaunchedEffect(key1 = initialValue, key2 = isFocused) {
            // Runs once on first composition and again each time initialValue or isFocused
            // changes. For example, the field is shown (1), tapped (2, focused, no error) and left
            // (3, unfocused), after which a failed check can show. This run checks initialValue
            // rather than the typed text and passes no filterType; compositeUserText, focus and
            // the count go along as context.
            visitCount++
            SupportingTextValidator.validateText(
                text = initialValue,
                maxLength = maxLength,
                fieldType = type,
                onTextChanged = { updatedText ->
                    onTextChanged(updatedText)
                },
                onValidStateChanged = { isValid ->
                    passedCheck = isValid
                    onValidStateChanged(isValid)
                },
                compositeUserText = compositeUserText,
                otherCauseError = otherCauseError,
                fieldHasFocus = isFocused,
                visitCount = visitCount
            )
    }

    // Field row on top, then at most one line beneath it: the error label or the supporting text.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Each edit is validated with the new value while compositeUserText still holds the
            // previous text, and only then is the state updated. The field displays value as
            // typed; whatever text the validator passes to onTextChanged goes only to the caller.
            TextField(
                value = compositeUserText,
                onValueChange = { value ->
                    // A text change clears any error raised for another cause
                    otherCauseError = false

                    SupportingTextValidator.validateText(
                        text = value,
                        maxLength = maxLength,
                        fieldType = type,
                        filterType = filterType,
                        onTextChanged = { updatedText ->
                            onTextChanged(updatedText)
                        },
                        onValidStateChanged = { isValid ->
                            passedCheck = isValid
                            onValidStateChanged(isValid)
                        },
                        compositeUserText = compositeUserText,
                        otherCauseError = otherCauseError
                    )

                    compositeUserText = value
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 48.dp)
                    .onFocusChanged { focusState ->
                        isFocused = focusState.isFocused
                        // hasBeenFocused only ever goes from false to true; losing focus leaves it
                        // set.
                        if (focusState.isFocused) {
                            hasBeenFocused = true
                        }
                    }
                    .background(color = Color.White)
                    .border(
                        1.dp, when {
                            // Order matters. A full-length unfocused text takes the placeholder
                            // border even when isError is true, so the red border appears only
                            // when the length differs from maxLength. Example with maxLength 10:
                            // 10 chars unfocused gives placeholder; 7 chars unfocused with a
                            // failed check after a visit gives red; 7 chars focused gives blue.
                            compositeUserText.length == maxLength && !isFocused -> colorResource(id = R.color.cricket_placeholder)
                            isError -> colorResource(id = R.color.cricket_red_error)
                            compositeUserText.length == maxLength -> colorResource(id = R.color.cricket_blue)
                            isFocused -> colorResource(id = R.color.cricket_blue)
                            else -> colorResource(id = R.color.cricket_placeholder)
                        },
                        RoundedCornerShape(4.dp)

                    ).focusRequester(focusRequester ?: requester),
                enabled = isEnabled,
                textStyle = TextStyle(
                    fontFamily = FontFamily(
                        Font(R.font.roboto_regular)
                    ), fontSize = 14.sp, color = colorResource(R.color.cricket_placeholder)
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = keyboardType,
                    imeAction = imeAction,
                    capitalization = KeyboardCapitalization.Words
                ),
                singleLine = true,
                colors = TextFieldDefaults.textFieldColors(
                    disabledTextColor = colorResource(id = R.color.cricket_purple),
                    backgroundColor = Color.Transparent,
                    cursorColor = colorResource(id = R.color.cricket_blue),
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    errorIndicatorColor = Color.Transparent,
                    focusedLabelColor = colorResource(id = R.color.cricket_blue),
                    unfocusedLabelColor = colorResource(id = R.color.cricket_placeholder),
                    errorLabelColor = colorResource(id = R.color.cricket_red_error),
                ),
                trailingIcon = {
                    ClearButton(
                        isVisible = compositeUserText.isNotEmpty() && isFocused,
                        onClear = {
                            onTextChanged("")
                            onValidStateChanged(false)
                            otherCauseError = false
                            compositeUserText = ""
                        },
                        interactionSource = interactionSource
                    )

                },
                label = {
                    HintText(hint = hint, isError = isError, text = compositeUserText, isFocused = isFocused)
                },
                visualTransformation = visualTransformation,
                keyboardActions = KeyboardActions(
                    onDone = { focusManger.clearFocus() },
                    onNext = {
                        onImeAction?.invoke() ?: run {
                            // invoke() returns Unit, which is never null, so this branch runs only
                            // when no onImeAction was passed; Next then behaves like Done and just
                            // drops focus.
                            focusManger.clearFocus()
                        }
                    }),

                // Error params
                isError = isError
            )
        }

        // isError already requires the field to be unfocused, so the error label appears only
        // after focus leaves. It replaces any supporting text rather than stacking under it.
        if (isError) {
            Spacer(modifier = Modifier.height(5.dp))
            CricketInlineErrorLabel(errorMessage = errorMessage)
        } else if (supportingText.isNotEmpty()) {
            Spacer(modifier = Modifier.height(5.dp))
            SupportingText(supportingText = supportingText)
        }
    }
}

/**
 * Renders nothing when hidden, leaving the trailing slot empty. InputField's onClear reports empty
 * text and invalid to the caller directly, without going through the validator, and resets the
 * displayed text.
 */
@Composable
fun ClearButton(
    isVisible: Boolean,
    onClear: () -> Unit,
    interactionSource: MutableInteractionSource
) {
    if (isVisible) {
        // Padding is applied after size, so the 12dp end gap comes out of the 32dp box and keeps
        // the cross off the field's right edge.
        Image(
            painter = painterResource(id = R.drawable.ic_cross),
            contentDescription = stringResource(id = R.string.cd_clear_button),
            modifier = Modifier
                .size(32.dp)
                .padding(end = 12.dp)
                .clickableWithoutRipple(interactionSource, onClick = onClear)
        )
    }
}

/**
 * The same hint string has two looks: a 14sp resting hint while the field is empty and unfocused,
 * and a bold 10sp caption coloured by state otherwise.
 */
@Composable
fun HintText(hint: String, isFocused: Boolean, text: String, isError: Boolean) {
    if (!isFocused && text.isEmpty()) {
        Text(
            text = hint,
            fontWeight = FontWeight(400),
            fontFamily = FontFamily(
                Font(R.font.roboto_regular)
            ),
            lineHeight = 21.sp,
            style = TextStyle(
                fontSize = 14.sp
            ), modifier = Modifier.semantics {
                // HintRequiredSemantics(hint) yields a function that is applied to this semantics
                // receiver. The caption branch below uses RequiredDescriptionSemantics, which also
                // gets focus and the current text.
                HintRequiredSemantics(hint)(this)
            },
        )
    } else {
        Text(
            text = hint,
            fontWeight = FontWeight(600),
            fontFamily = FontFamily(
                Font(R.font.roboto_bold)
            ),
            lineHeight = 12.sp,
            style = TextStyle( //use this instead of direct fontSize
                fontSize = 10.sp
            ),
            color = when {
                // InputField passes isError true only while the field is unfocused, so the red and
                // blue cases never both apply; error still takes priority over focus.
                isError -> colorResource(id = R.color.cricket_red_error)
                isFocused -> colorResource(id = R.color.cricket_blue)
                else -> colorResource(id = R.color.cricket_placeholder)
            },
            modifier = Modifier.semantics {
                RequiredDescriptionSemantics(isFocused, text, hint)(this)
            }
        )

    }

}

/**
 * The add-a-line screens' form field: InputField under the names those screens pass. type (or
 * allowedCharacters) is the validator's field type; value (or textInput) the text shown; the hint
 * is the label or hint given; onValueChange (the customer form: onNextFocus) gets the formatted
 * text and mandatoryFieldNotFilled (onTextChanged, onValidStateChanged) the validity; onDoneFocus
 * is the field's focus requester and onStartFocus its keyboard action; enabled/enableEdit turn editing on;
 * an "email" field whose text fails its check shows the invalid-email message under it;
 * testTag and contentDescription go on the field's semantics when given.
 */
object InputFields {
    /**
     * Defaults chain so that whichever alias a screen sets flows through: type → allowedCharacters
     * → input_field_type, value → textInput, textLabel → label → descriptionText, enabled →
     * enableEdit, onValueChange → onNextFocus, and mandatoryFieldNotFilled → onTextChanged →
     * onValidStateChanged. When a caller sets more than one alias, the later name wins. For
     * example, type = "text" with input_field_type = "email" validates as email. keyboardType
     * defaults to Text here, not Number.
     */
    @Composable
    fun InputField(
        type: String = "text",
        allowedCharacters: String = type,
        input_field_type: String = allowedCharacters,
        value: String = "",
        textInput: String = value,
        textLabel: String = "",
        label: String = textLabel,
        hintText: String = "",
        descriptionText: String = label,
        keyboardDescription: String = "",
        supportingText: String = "",
        maxLength: Int,
        enabled: Boolean = true,
        enableEdit: Boolean = enabled,
        imeAction: ImeAction = ImeAction.Unspecified,
        keyboardType: KeyboardType = KeyboardType.Text,
        visualTransformation: VisualTransformation = VisualTransformation.None,
        textFilterType: TextFilterType? = null,
        onValueChange: (String) -> Unit = {},
        onNextFocus: (String) -> Unit = onValueChange,
        mandatoryFieldNotFilled: (Boolean) -> Unit = {},
        onTextChanged: (Boolean) -> Unit = mandatoryFieldNotFilled,
        onValidStateChanged: (Boolean) -> Unit = onTextChanged,
        testTag: String = "",
        contentDescription: String = "",
        onDoneFocus: FocusRequester? = null,
        onStartFocus: (() -> Unit)? = null,
        modifier: Modifier = Modifier,
    ) {
        // The named arguments hint, errorMessage and isEnabled fit only the top-level InputField,
        // so this call resolves there rather than recursing. hintText is used only when
        // descriptionText, label and textLabel are all empty: textLabel "Name" with hintText
        // "Enter" gives "Name". Any type other than "email" gets an empty errorMessage and so
        // never shows an error. The tag and description go on the outer Column modifier, not on
        // the TextField itself.
        InputField(
            type = input_field_type,
            hint = descriptionText.ifEmpty { hintText },
            maxLength = maxLength,
            errorMessage = if (input_field_type == "email") stringResource(R.string.invalid_email) else "",
            supportingText = supportingText,
            visualTransformation = visualTransformation,
            imeAction = imeAction,
            keyboardType = keyboardType,
            onValidStateChanged = onValidStateChanged,
            onTextChanged = onNextFocus,
            isEnabled = enableEdit,
            initialValue = textInput,
            filterType = textFilterType,
            focusRequester = onDoneFocus,
            onImeAction = onStartFocus,
            modifier = modifier
                .then(if (testTag.isNotEmpty()) Modifier.testTag(testTag) else Modifier)
                .then(if (contentDescription.isNotEmpty()) Modifier.semantics { this.contentDescription = contentDescription } else Modifier),
        )
    }
}
